/*
 * Binds the adapter_video_channel_vertical layout: a ConstraintLayout root, a nested
 * ConstraintLayout, a rounded image view, several TextViews, a LinearLayout and one plain View.
 * The inflate overloads create the tree and delegate to bind, which resolves every child by id in
 * a fixed order. bind returns a binding only when all ten children are present, so every public
 * field is non-null once constructed.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapterVideoChannelVerticalBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is typed as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root's children, so it is a descendant view separate from rootView, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RoundAngleImageView imageview;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoGoodNum;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoVisitNum;

  @NonNull
  public final LinearLayout videoNumLayout;

  /**
   * Typed as plain View, so any widget under this id passes, and callers need a cast for
   * type-specific methods.
   */
  @NonNull
  public final View view;

  private AdapterVideoChannelVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull RoundAngleImageView imageview,
      @NonNull TextView lastTime, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoGoodNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoVisitNum,
      @NonNull LinearLayout videoNumLayout, @NonNull View view) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.imageview = imageview;
    this.lastTime = lastTime;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoGoodNum = tvVideoGoodNum;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoVisitNum = tvVideoVisitNum;
    this.videoNumLayout = videoNumLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoChannelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoChannelVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent supplies only layout params; the optional addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_channel_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoChannelVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every lookup, so breaking out leaves the first missing child's id
    // for the message. For example, if cl_video, imageview and last_time are found but
    // tv_video_duration is not, the exception names tv_video_duration and later children are never
    // checked.
    missingId: {
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_good_num;
      TextView tvVideoGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_visit_num;
      TextView tvVideoVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVisitNum == null) {
        break missingId;
      }

      id = R.id.video_num_layout;
      LinearLayout videoNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoNumLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout, even when every child lookup passed.
      return new AdapterVideoChannelVerticalBinding((ConstraintLayout) rootView, clVideo, imageview,
          lastTime, tvVideoDuration, tvVideoGoodNum, tvVideoName, tvVideoTitle, tvVideoVisitNum,
          videoNumLayout, view);
    }
    // Converts the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
