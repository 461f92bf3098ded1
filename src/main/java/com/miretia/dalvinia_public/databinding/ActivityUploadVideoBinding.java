/*
 * Holds typed references to the views of the activity_upload_video layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * ten child views by id and passes them, with the root, to the private constructor. getRoot then
 * returns that root. The references are fixed once built, so views from a fresh tree need a new
 * binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityUploadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPath;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final RelativeLayout rlVideoUpload;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView supperTitleTv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final ImageView videoDel;

  /**
   * Private so that every instance comes from bind, which has already found each argument.
   */
  private ActivityUploadVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoPath,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llLoad, @NonNull ImageView playVideo,
      @NonNull RelativeLayout rlVideoUpload, @NonNull ImageView supperMainBackImg,
      @NonNull TextView supperTitleTv, @NonNull TextView tvStatus,
      @NonNull TextView tvUploadContent, @NonNull ImageView videoDel) {
    this.rootView = rootView;
    this.ivVideoPath = ivVideoPath;
    this.llBack = llBack;
    this.llLoad = llLoad;
    this.playVideo = playVideo;
    this.rlVideoUpload = rlVideoUpload;
    this.supperMainBackImg = supperMainBackImg;
    this.supperTitleTv = supperTitleTv;
    this.tvStatus = tvStatus;
    this.tvUploadContent = tvUploadContent;
    this.videoDel = videoDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build the root's
    // layout params from it. The view is then added by hand only when asked. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups stop at the first miss, so later ids are not checked. findChildViewById
      // searches the root's children and their descendants, not the root itself.
      id = R.id.iv_video_path;
      ImageView ivVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPath == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.rl_video_upload;
      RelativeLayout rlVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoUpload == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.supper_title_tv;
      TextView supperTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload_content;
      TextView tvUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadContent == null) {
        break missingId;
      }

      id = R.id.video_del;
      ImageView videoDel = ViewBindings.findChildViewById(rootView, id);
      if (videoDel == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityUploadVideoBinding((LinearLayout) rootView, ivVideoPath, llBack, llLoad,
          playVideo, rlVideoUpload, supperMainBackImg, supperTitleTv, tvStatus, tvUploadContent,
          videoDel);
    }
    // Example: if ll_back is absent, the break leaves id at R.id.ll_back, and the message ends
    // with the full resource name for id/ll_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
