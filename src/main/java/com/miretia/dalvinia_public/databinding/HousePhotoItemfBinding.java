/*
 * Mirrors HousePhotoItemBinding field for field and id for id, but inflates the separate
 * house_photo_itemf layout. For binding to succeed, that layout must define act_shake_image,
 * photo_item_desc_text, pic and video_image under a RelativeLayout root. inflate creates the tree
 * and calls bind, which resolves the four children once, in order, and throws naming the first
 * absent one.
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

public final class HousePhotoItemfBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final TextView photoItemDescText;

  @NonNull
  public final PhotoView pic;

  @NonNull
  public final ImageView videoImage;

  private HousePhotoItemfBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static HousePhotoItemfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater. The later addView needs it non-null when
   * attachToParent is true.
   */
  @NonNull
  public static HousePhotoItemfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_photo_itemf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If all four ids exist but pic is not a PhotoView, the assignment fails with ClassCastException
   * rather than the missing-view exception, since findChildViewById did return a view.
   */
  @NonNull
  public static HousePhotoItemfBinding bind(@NonNull View rootView) {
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

      return new HousePhotoItemfBinding((RelativeLayout) rootView, actShakeImage, photoItemDescText,
          pic, videoImage);
    }
    // getResourceName turns the kept integer id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
