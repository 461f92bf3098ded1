/*
 * Wraps the item_cms_home_banner layout: a FrameLayout root holding a CmsHotAreaImageView and a
 * title TextView. inflate creates the tree and forwards it to bind, which also accepts an existing
 * view. bind checks iv_image, then tv_title, and either returns a fully populated binding or
 * throws with the resource name of the first ID not found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.cms.widget.CmsHotAreaImageView;

/**
 * Both views are set once in the private constructor, which only bind calls after both lookups
 * succeed.
 */
public final class ItemCmsHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CmsHotAreaImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemCmsHomeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CmsHotAreaImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to addView, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_cms_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id moves from iv_image to tv_title as each lookup passes, so a break leaves it on the view
    // that was missing.
    missingId: {
      id = R.id.iv_image;
      CmsHotAreaImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found by this point, and the cast requires a FrameLayout root.
      return new ItemCmsHomeBannerBinding((FrameLayout) rootView, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
