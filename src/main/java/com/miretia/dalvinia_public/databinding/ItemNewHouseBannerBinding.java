/*
 * Binds the item_new_house_banner layout: a RelativeLayout root with two MyGifView children (iv3d,
 * ivPan) and two ImageViews (ivPic, ivVideo). inflate creates the views and passes the root to
 * bind, which checks the four ids in order and throws, naming the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class ItemNewHouseBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyGifView, so bind's assignment of the lookup result fails with ClassCastException if
   * the view at R.id.iv_3d is of another class.
   */
  @NonNull
  public final MyGifView iv3d;

  @NonNull
  public final MyGifView ivPan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  private ItemNewHouseBannerBinding(@NonNull RelativeLayout rootView, @NonNull MyGifView iv3d,
      @NonNull MyGifView ivPan, @NonNull ImageView ivPic, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.iv3d = iv3d;
    this.ivPan = ivPan;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fixed attachToRoot of false makes the inflater return the layout root for bind.
    // attachToParent is applied by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_house_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_3d, iv_pan, iv_pic, iv_video, and a null at any step breaks out with id set
    // to that step. A missing iv_pan is therefore reported even if iv_video is also missing.
    missingId: {
      id = R.id.iv_3d;
      MyGifView iv3d = ViewBindings.findChildViewById(rootView, id);
      if (iv3d == null) {
        break missingId;
      }

      id = R.id.iv_pan;
      MyGifView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check and throws ClassCastException for another root
      // class.
      return new ItemNewHouseBannerBinding((RelativeLayout) rootView, iv3d, ivPan, ivPic, ivVideo);
    }
    // Turns the failing int id into a name such as "com.miretia.dalvinia_public:id/iv_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
