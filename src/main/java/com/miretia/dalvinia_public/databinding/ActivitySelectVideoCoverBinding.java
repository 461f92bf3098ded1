/*
 * Binds the activity_select_video_cover layout, a LinearLayout root with eight named children,
 * into final fields. The children are an image inside a frame, a RecyclerView, a SurfaceView
 * inside a RelativeLayout, a plain View, and two TextViews. inflate creates the tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up the eight ids in a fixed
 * order, then either builds the binding or throws naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySelectVideoCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedThumbnail;

  /**
   * This field and ivSelectedThumbnail are looked up separately by their own ids, so both must be
   * present, even though they are separate fields over related views.
   */
  @NonNull
  public final FrameLayout ivSelectedThumbnailWrapper;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final RelativeLayout surfaceLayout;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Held as plain View, so a view of any class with the touch_view id satisfies the lookup.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private ActivitySelectVideoCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedThumbnail, @NonNull FrameLayout ivSelectedThumbnailWrapper,
      @NonNull RecyclerView rvThumbnail, @NonNull RelativeLayout surfaceLayout,
      @NonNull SurfaceView surfaceView, @NonNull View touchView, @NonNull TextView tvCancel,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivSelectedThumbnail = ivSelectedThumbnail;
    this.ivSelectedThumbnailWrapper = ivSelectedThumbnailWrapper;
    this.rvThumbnail = rvThumbnail;
    this.surfaceLayout = surfaceLayout;
    this.surfaceView = surfaceView;
    this.touchView = touchView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value so bind can cast it to LinearLayout;
    // parent still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error: with both surface_view and tv_done missing,
   * surface_view is reported, because it is tried first.
   */
  @NonNull
  public static ActivitySelectVideoCoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break leaves id set to the id just tried; leaving the block this way skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.iv_selected_thumbnail;
      ImageView ivSelectedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_selected_thumbnail_wrapper;
      FrameLayout ivSelectedThumbnailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedThumbnailWrapper == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = R.id.surface_layout;
      RelativeLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectVideoCoverBinding((LinearLayout) rootView, ivSelectedThumbnail,
          ivSelectedThumbnailWrapper, rvThumbnail, surfaceLayout, surfaceView, touchView, tvCancel,
          tvDone);
    }
    // Resolves the failed id to its resource name, for example a name ending in id/tv_cancel when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
