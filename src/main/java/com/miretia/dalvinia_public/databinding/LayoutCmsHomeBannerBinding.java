/*
 * Binds the views that the layout_cms_home_banner layout adds into a caller's container: a
 * ViewPager2, an indicator row, count and current texts, a card and an image. Its only inflate
 * method always attaches the layout's content to the parent and then binds the parent itself. As a
 * result, getRoot returns that container rather than a separate root view. bind searches under
 * whatever view it is given and reports the first missing id, as the other bindings do.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeBannerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container passed in, not a view created from the layout,
   * so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final ViewPager2 bannerViewpager;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  private LayoutCmsHomeBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout bannerIndicator, @NonNull ViewPager2 bannerViewpager,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
      @NonNull TextView tvCount, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockContent = ivBlockContent;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the @NonNull annotation is not enforced at run time; the
    // message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // root to add and no attach choice.
    inflater.inflate(R.layout.layout_cms_home_banner, parent);
    // Binding the parent means the lookups search all of its children. The layout's ids should
    // therefore not repeat among views already in that container.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_block_content;
      ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContent == null) {
        break missingId;
      }

      // If tv_count and tv_current are both absent, only tv_count is named, since the first null
      // lookup ends the block.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      // rootView is stored as given; here it is the parent container, not the inflated content.
      return new LayoutCmsHomeBannerBinding(rootView, bannerIndicator, bannerViewpager,
          blockContentContainer, ivBlockContent, tvCount, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
