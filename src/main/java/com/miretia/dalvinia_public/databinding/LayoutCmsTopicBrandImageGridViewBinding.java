/*
 * Binds a LinearLayout-rooted layout to five typed child views, one of them a RecyclerView, so
 * content can be set without repeated lookups. Each inflate path ends in bind, which resolves
 * every child once and passes it to the private constructor, and no field is reassigned
 * afterwards.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicBrandImageGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBrandImageBackground;

  @NonNull
  public final RecyclerView rvBrandImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  private LayoutCmsTopicBrandImageGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBrandImageBackground,
      @NonNull RecyclerView rvBrandImage, @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBrandImageBackground = ivBrandImageBackground;
    this.rvBrandImage = rvBrandImage;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicBrandImageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no parent layout parameters apply, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicBrandImageGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below with addView only when asked, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cms_topic_brand_image_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicBrandImageGridViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error code after this block. Because id is set before
    // each search, it names the first missing child in this order.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_brand_image_background;
      ImageView ivBrandImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImageBackground == null) {
        break missingId;
      }

      id = R.id.rv_brand_image;
      RecyclerView rvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new LayoutCmsTopicBrandImageGridViewBinding((LinearLayout) rootView,
          blockContentContainer, ivBrandImageBackground, rvBrandImage, tvTitle, tvViewMore);
    }
    // For example, a layout that lacks rv_brand_image passes its first four lookups and then
    // produces a message ending in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
