/*
 * Keeps references to the five child views of item_cms_topic_single_video (play icon, cover,
 * description, title and divider) under a LinearLayout root. The inflate overloads create the view
 * tree and delegate to bind. bind finds each view in a fixed order and builds the instance through
 * the private constructor only when none is missing. A missing ID ends binding with an exception
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

/**
 * View Binding class for layout/item_cms_topic_single_video.xml
 */
public final class ItemCmsTopicSingleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeableImageView ivVideoCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so a view of any class carrying the v_divider ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemCmsTopicSingleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull ShapeableImageView ivVideoCover,
      @NonNull TextView tvDescription, @NonNull TextView tvVideoTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoCover = ivVideoCover;
    this.tvDescription = tvDescription;
    this.tvVideoTitle = tvVideoTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_cms_topic_single_video, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicSingleVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one exit to the error path, with id holding the
    // failed ID.
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      // iv_play_icon is checked first. If it and tv_video_title were both missing, only
      // iv_play_icon is reported.
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ShapeableImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all five
      // children are found.
      return new ItemCmsTopicSingleVideoBinding((LinearLayout) rootView, ivPlayIcon, ivVideoCover,
          tvDescription, tvVideoTitle, vDivider);
    }
    // The resource name, rather than the raw int, is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
