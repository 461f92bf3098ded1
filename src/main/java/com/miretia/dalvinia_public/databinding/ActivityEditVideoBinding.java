/*
 * Wraps the activity_edit_video layout so callers get typed, non-null references to its twelve
 * id'd views plus its RelativeLayout root. Both inflate overloads end in bind, and bind ends in
 * the private constructor; bind can also be called alone on a tree that is already inflated. bind
 * looks up every view before it builds the object, so a binding either holds all views or is never
 * created. The fields are final and set once, so a binding describes one inflated tree and must be
 * rebuilt if the layout is inflated again.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityEditVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; its RelativeLayout type relies on the
   * cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final TextView dynamicEditCancelText;

  @NonNull
  public final VideoView dynamicEditVideoView;

  @NonNull
  public final ImageView dynamicGotoEditImage;

  @NonNull
  public final ImageView dynamicShadowBottomView;

  @NonNull
  public final ImageView dynamicShadowTopView;

  @NonNull
  public final TextView dynamicVideoAccomplishText;

  @NonNull
  public final RecyclerView idRvId;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView selectTimeForVideo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is null.
   */
  private ActivityEditVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTopImage, @NonNull TextView dynamicEditCancelText,
      @NonNull VideoView dynamicEditVideoView, @NonNull ImageView dynamicGotoEditImage,
      @NonNull ImageView dynamicShadowBottomView, @NonNull ImageView dynamicShadowTopView,
      @NonNull TextView dynamicVideoAccomplishText, @NonNull RecyclerView idRvId,
      @NonNull LinearLayout idSeekBarLayout, @NonNull FrameLayout layoutBottom,
      @NonNull ImageView positionIcon, @NonNull TextView selectTimeForVideo) {
    this.rootView = rootView;
    this.backTopImage = backTopImage;
    this.dynamicEditCancelText = dynamicEditCancelText;
    this.dynamicEditVideoView = dynamicEditVideoView;
    this.dynamicGotoEditImage = dynamicGotoEditImage;
    this.dynamicShadowBottomView = dynamicShadowBottomView;
    this.dynamicShadowTopView = dynamicShadowTopView;
    this.dynamicVideoAccomplishText = dynamicVideoAccomplishText;
    this.idRvId = idRvId;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layoutBottom = layoutBottom;
    this.positionIcon = positionIcon;
    this.selectTimeForVideo = selectTimeForVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on each call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the parent's layout params on the
    // root, while bind still gets the layout root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_edit_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it; reaching
    // the return inside means all twelve views were found.
    missingId: {
      id = R.id.back_top_image;
      ImageView backTopImage = ViewBindings.findChildViewById(rootView, id);
      if (backTopImage == null) {
        break missingId;
      }

      id = R.id.dynamic_edit_cancel_text;
      TextView dynamicEditCancelText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEditCancelText == null) {
        break missingId;
      }

      id = R.id.dynamic_edit_video_view;
      VideoView dynamicEditVideoView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEditVideoView == null) {
        break missingId;
      }

      id = R.id.dynamic_goto_edit_image;
      ImageView dynamicGotoEditImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGotoEditImage == null) {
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

      id = R.id.dynamic_video_accomplish_text;
      TextView dynamicVideoAccomplishText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoAccomplishText == null) {
        break missingId;
      }

      id = R.id.id_rv_id;
      RecyclerView idRvId = ViewBindings.findChildViewById(rootView, id);
      if (idRvId == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.select_time_for_video;
      TextView selectTimeForVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeForVideo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityEditVideoBinding((RelativeLayout) rootView, backTopImage,
          dynamicEditCancelText, dynamicEditVideoView, dynamicGotoEditImage,
          dynamicShadowBottomView, dynamicShadowTopView, dynamicVideoAccomplishText, idRvId,
          idSeekBarLayout, layoutBottom, positionIcon, selectTimeForVideo);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, if
    // back_top_image is found but dynamic_edit_cancel_text is not, id still holds
    // R.id.dynamic_edit_cancel_text, and the message ends with ":id/dynamic_edit_cancel_text".
    // Only the first gap in lookup order is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
