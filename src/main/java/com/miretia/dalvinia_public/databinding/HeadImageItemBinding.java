/*
 * Inflates head_image_item and binds four views under a RelativeLayout root: a FrameLayout, two
 * ImageViews and a RoundAngleImageView. Both inflate overloads go through bind. bind builds the
 * holder only when all four IDs are found, and otherwise throws NullPointerException with the
 * first missing ID's resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class HeadImageItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final ImageView bannerShadowImage;

  @NonNull
  public final RoundAngleImageView pic;

  @NonNull
  public final ImageView videoImage;

  private HeadImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actShakeImage, @NonNull ImageView bannerShadowImage,
      @NonNull RoundAngleImageView pic, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.bannerShadowImage = bannerShadowImage;
    this.pic = pic;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.head_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadImageItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.banner_shadow_image;
      ImageView bannerShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerShadowImage == null) {
        break missingId;
      }

      id = R.id.pic;
      // pic is typed as RoundAngleImageView, so a view of any other class under R.id.pic throws
      // ClassCastException at this assignment.
      RoundAngleImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new HeadImageItemBinding((RelativeLayout) rootView, actShakeImage, bannerShadowImage,
          pic, videoImage);
    }
    // For an absent video_image, the last lookup, the message ends in id/video_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
