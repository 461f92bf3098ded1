/*
 * Binds the views that layout_cms_home_banner_pager1 places into a caller-supplied container; here
 * the pager is a ViewPager rather than a ViewPager2. The single inflate method inflates the layout
 * into the parent, attaching it, and then binds the parent, so getRoot returns the container
 * itself. bind resolves six children by id in a fixed order and throws with the resource name of
 * the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeBannerPager1Binding implements ViewBinding {
  /**
   * Holds the container passed to bind. It is typed as View, so bind needs no cast and accepts any
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final ViewPager bannerViewpager;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  private LayoutCmsHomeBannerPager1Binding(@NonNull View rootView,
      @NonNull LinearLayout bannerIndicator, @NonNull ViewPager bannerViewpager,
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
  public static LayoutCmsHomeBannerPager1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since the annotation alone does not stop a null from reaching inflate at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so there is no detached root to add and no
    // attachToParent choice.
    inflater.inflate(R.layout.layout_cms_home_banner_pager1, parent);
    // bind(parent) searches the whole container, so the layout's ids should be distinct from those
    // of views already in it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeBannerPager1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      // The view under banner_viewpager must be a ViewPager; a view of another class fails this
      // assignment with ClassCastException, not the missing-view error.
      ViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // If both text views are missing, tv_count is the one reported, because it is looked up
      // first.
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      return new LayoutCmsHomeBannerPager1Binding(rootView, bannerIndicator, bannerViewpager,
          blockContentContainer, ivBlockContent, tvCount, tvCurrent);
    }
    // id holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
