/*
 * Gives typed access to the buy_guide_video layout's five views: a RoundAngleImageView, an
 * ImageView with id iv_news_video_play, a View with id line_view, and time and title TextViews.
 * Both inflate overloads create the tree and pass its root to bind, which resolves each view by id
 * and returns a binding only when all five exist.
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

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class BuyGuideVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed LinearLayout because bind casts the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivNewsVideoPic;

  @NonNull
  public final ImageView ivNewsVideoPlay;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvNewsVideoTime;

  @NonNull
  public final TextView tvNewsVideoTitle;

  private BuyGuideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivNewsVideoPic, @NonNull ImageView ivNewsVideoPlay,
      @NonNull View lineView, @NonNull TextView tvNewsVideoTime,
      @NonNull TextView tvNewsVideoTitle) {
    this.rootView = rootView;
    this.ivNewsVideoPic = ivNewsVideoPic;
    this.ivNewsVideoPlay = ivNewsVideoPlay;
    this.lineView = lineView;
    this.tvNewsVideoTime = tvNewsVideoTime;
    this.tvNewsVideoTitle = tvNewsVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for that
    // parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.buy_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyGuideVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below, and id then holds the id of the
    // first missing view, checked in the order iv_news_video_pic, iv_news_video_play, line_view,
    // tv_news_video_time, tv_news_video_title.
    missingId: {
      id = R.id.iv_news_video_pic;
      RoundAngleImageView ivNewsVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsVideoPic == null) {
        break missingId;
      }

      id = R.id.iv_news_video_play;
      ImageView ivNewsVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsVideoPlay == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_news_video_time;
      TextView tvNewsVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_news_video_title;
      TextView tvNewsVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsVideoTitle == null) {
        break missingId;
      }

      return new BuyGuideVideoBinding((LinearLayout) rootView, ivNewsVideoPic, ivNewsVideoPlay,
          lineView, tvNewsVideoTime, tvNewsVideoTitle);
    }
    // For example, a layout lacking line_view produces a message ending in the resource name
    // id/line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
