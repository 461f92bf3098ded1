/*
 * Binds the activity_preview_video_dynamic layout: a RelativeLayout root holding a VideoView, back
 * and delete images at the top, and two shadow images. inflate inflates the layout and then calls
 * bind. bind checks the five children in order and returns a binding with every field set, or
 * throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPreviewVideoDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final ImageView delTopImage;

  @NonNull
  public final VideoView dynamicEditVideoView;

  @NonNull
  public final ImageView dynamicShadowBottomView;

  @NonNull
  public final ImageView dynamicShadowTopView;

  private ActivityPreviewVideoDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTopImage, @NonNull ImageView delTopImage,
      @NonNull VideoView dynamicEditVideoView, @NonNull ImageView dynamicShadowBottomView,
      @NonNull ImageView dynamicShadowTopView) {
    this.rootView = rootView;
    this.backTopImage = backTopImage;
    this.delTopImage = delTopImage;
    this.dynamicEditVideoView = dynamicEditVideoView;
    this.dynamicShadowBottomView = dynamicShadowBottomView;
    this.dynamicShadowTopView = dynamicShadowTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Adding happens on the next
    // lines, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_video_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, and id keeps the value of the view that
    // was not found. With del_top_image missing, back_top_image has passed and the three later ids
    // are never searched.
    missingId: {
      id = R.id.back_top_image;
      ImageView backTopImage = ViewBindings.findChildViewById(rootView, id);
      if (backTopImage == null) {
        break missingId;
      }

      id = R.id.del_top_image;
      ImageView delTopImage = ViewBindings.findChildViewById(rootView, id);
      if (delTopImage == null) {
        break missingId;
      }

      id = R.id.dynamic_edit_video_view;
      VideoView dynamicEditVideoView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEditVideoView == null) {
        break missingId;
      }

      id = R.id.dynamic_shadow_bottom_view;
      ImageView dynamicShadowBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShadowBottomView == null) {
        break missingId;
      }

      id = R.id.dynamic_shadow_top_view;
      ImageView dynamicShadowTopView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShadowTopView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all five children were found.
      return new ActivityPreviewVideoDynamicBinding((RelativeLayout) rootView, backTopImage,
          delTopImage, dynamicEditVideoView, dynamicShadowBottomView, dynamicShadowTopView);
    }
    // getResourceName maps the stored id to its full resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
