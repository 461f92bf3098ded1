/*
 * Binds the views of an inflated shake_video_pop layout, rooted in a LinearLayout, to typed
 * fields, one of them a RoundAngleImageView. Both inflate overloads pass the new root to bind,
 * which finds five children by id and builds the binding only when every lookup succeeds, so
 * callers can use each field without null checks. A missing child stops bind with a
 * NullPointerException whose message carries the resource name of that id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * A view binding class for the view: shake_video_pop.xml.
 */
public final class ShakeVideoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivVideoBg;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llShakeVideo;

  @NonNull
  public final LinearLayout llVideoDissmiss;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final LinearLayout videoCenterLayout;

  private ShakeVideoPopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivVideoBg, @NonNull LinearLayout llShakeVideo,
      @NonNull LinearLayout llVideoDissmiss, @NonNull RelativeLayout mainInfoLayout,
      @NonNull TextView tvVideoContent, @NonNull LinearLayout videoCenterLayout) {
    this.rootView = rootView;
    this.ivVideoBg = ivVideoBg;
    this.llShakeVideo = llShakeVideo;
    this.llVideoDissmiss = llVideoDissmiss;
    this.mainInfoLayout = mainInfoLayout;
    this.tvVideoContent = tvVideoContent;
    this.videoCenterLayout = videoCenterLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeVideoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters at this step. Passing attachToParent
    // true adds the view afterwards and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.shake_video_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeVideoPopBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: iv_video_bg, ll_video_dissmiss, main_info_layout,
    // tv_video_content, then video_center_layout. The first absent one leaves its id in id and
    // breaks out to the throw below.
    missingId: {
      id = R.id.iv_video_bg;
      RoundAngleImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      LinearLayout llShakeVideo = (LinearLayout) rootView;

      id = R.id.ll_video_dissmiss;
      LinearLayout llVideoDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDissmiss == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.video_center_layout;
      LinearLayout videoCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCenterLayout == null) {
        break missingId;
      }

      return new ShakeVideoPopBinding((LinearLayout) rootView, ivVideoBg, llShakeVideo,
          llVideoDissmiss, mainInfoLayout, tvVideoContent, videoCenterLayout);
    }
    // getResourceName gives a package:type/entry name, so the message names the view id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
