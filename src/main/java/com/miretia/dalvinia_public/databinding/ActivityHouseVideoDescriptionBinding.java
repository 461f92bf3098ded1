/*
 * Turns the activity_house_video_description layout into an object holding its root LinearLayout
 * and typed references to five required child views. Either inflate overload builds the tree and
 * calls bind. Bind searches the root's descendants for each id in order and builds the instance
 * only when all are found. It throws a NullPointerException naming the first missing id otherwise.
 * Fields are final and never change.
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

/**
 * Unlike the other bindings here, this one has a LinearLayout root, so getRoot returns that type.
 */
public final class ActivityHouseVideoDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView supperTitleTv;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final ImageView videoImage;

  private ActivityHouseVideoDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull ImageView supperMainBackImg,
      @NonNull TextView supperTitleTv, @NonNull TextView tvUploadVideo,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.supperMainBackImg = supperMainBackImg;
    this.supperTitleTv = supperTitleTv;
    this.tvUploadVideo = tvUploadVideo;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root itself; the add to the parent, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_house_video_description, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseVideoDescriptionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run from ll_back to video_image. If both are absent, only ll_back is reported,
      // because the first break ends the search.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child id has been found, and a
      // root of another class throws ClassCastException.
      return new ActivityHouseVideoDescriptionBinding((LinearLayout) rootView, llBack,
          supperMainBackImg, supperTitleTv, tvUploadVideo, videoImage);
    }
    // Resolves the failing id to its package:type/entry name, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
