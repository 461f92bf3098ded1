/*
 * Binds the views of the image_item layout, rooted at a RelativeLayout, to typed final fields: two
 * FrameLayouts, three ImageViews, a RoundAngleImageView and a TextView. inflate builds the tree,
 * optionally attaches the root to a parent and hands it to bind. bind finds the seven required
 * children in a fixed order and returns a complete binding or throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * A view binding for a single resource layout file. This provides direct access to the layout's
 * view hierarchy with type-safe references to all child views.
 */
public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final ImageView bannerShadowImage;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as RoundAngleImageView, so the view with id pic must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView pic;

  @NonNull
  public final TextView titleForBanner;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private; bind calls it only once all seven lookups returned non-null views.
   */
  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout act3dImage,
      @NonNull FrameLayout actShakeImage, @NonNull ImageView bannerShadowImage,
      @NonNull ImageView ivRight, @NonNull RoundAngleImageView pic,
      @NonNull TextView titleForBanner, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actShakeImage = actShakeImage;
    this.bannerShadowImage = bannerShadowImage;
    this.ivRight = ivRight;
    this.pic = pic;
    this.titleForBanner = titleForBanner;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's RelativeLayout root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    // attachToParent true requires a non-null parent; attaching happens before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Breaking out of this block on a null lookup leaves id set to the missing view's id for the
    // error below.
    missingId: {
      id = R.id.act_3d_image;
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      if (act3dImage == null) {
        break missingId;
      }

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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pic;
      RoundAngleImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title_for_banner;
      TextView titleForBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleForBanner == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails after every child
      // was already found.
      return new ImageItemBinding((RelativeLayout) rootView, act3dImage, actShakeImage,
          bannerShadowImage, ivRight, pic, titleForBanner, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
