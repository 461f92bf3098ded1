/*
 * Wraps an inflated house_photo_item layout, a RelativeLayout root with a FrameLayout, a
 * description TextView, a PhotoView from com.bm.library and a video ImageView. The inflate
 * overloads build the tree and call bind. bind looks up the four ids once, in order, and either
 * constructs the binding or throws naming the first id missing.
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

import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;

public final class HousePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final TextView photoItemDescText;

  /**
   * Typed as PhotoView, so the view with id pic must be that class or a subclass, or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final PhotoView pic;

  @NonNull
  public final ImageView videoImage;

  private HousePhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actShakeImage, @NonNull TextView photoItemDescText,
      @NonNull PhotoView pic, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.photoItemDescText = photoItemDescText;
    this.pic = pic;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is detached and carries no parent layout params.
   */
  @NonNull
  public static HousePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, not inside the inflater. It requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static HousePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With act_shake_image present but photo_item_desc_text absent, id ends on photo_item_desc_text,
   * and pic and video_image are never checked.
   */
  @NonNull
  public static HousePhotoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.photo_item_desc_text;
      TextView photoItemDescText = ViewBindings.findChildViewById(rootView, id);
      if (photoItemDescText == null) {
        break missingId;
      }

      id = R.id.pic;
      PhotoView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new HousePhotoItemBinding((RelativeLayout) rootView, actShakeImage, photoItemDescText,
          pic, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
