/*
 * Binds the adapter_video_channel layout: a LinearLayout root, two custom image views, text fields
 * for the video's details and a nested LinearLayout. Inflate creates the tree and passes it to
 * bind, which checks each id-based child in order and throws on the first one it can't find. One
 * field, onClickItem, is not looked up at all: it is the root itself. So it and getRoot always
 * return the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapterVideoChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the RoundAngleImageView class, so the view under this id is expected to be of
   * that type.
   */
  @NonNull
  public final RoundAngleImageView imageview;

  @NonNull
  public final CircleImageView ivVideoPic;

  /**
   * Holds the same LinearLayout as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout onClickItem;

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

  private AdapterVideoChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imageview, @NonNull CircleImageView ivVideoPic,
      @NonNull LinearLayout onClickItem, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoGoodNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoVisitNum,
      @NonNull LinearLayout videoNumLayout) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivVideoPic = ivVideoPic;
    this.onClickItem = onClickItem;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoGoodNum = tvVideoGoodNum;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoVisitNum = tvVideoVisitNum;
    this.videoNumLayout = videoNumLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.adapter_video_channel, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the first missing child; if
    // imageview exists but iv_video_pic does not, the exception names iv_video_pic.
    missingId: {
      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      CircleImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, because ViewBindings.findChildViewById
      // looks only inside the root's children and can't return the root itself. Since no id is
      // involved, this step can't trigger the missing-view exception.
      LinearLayout onClickItem = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootView and once as onClickItem, so both fields refer
      // to one view.
      return new AdapterVideoChannelBinding((LinearLayout) rootView, imageview, ivVideoPic,
          onClickItem, tvVideoDuration, tvVideoGoodNum, tvVideoName, tvVideoTitle, tvVideoVisitNum,
          videoNumLayout);
    }
    // Only one missing id is reported per call, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
