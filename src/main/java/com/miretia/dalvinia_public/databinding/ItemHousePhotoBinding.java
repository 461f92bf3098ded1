/*
 * Binds the house photo item layout, whose RelativeLayout root doubles as the clickable item. bind
 * looks up the frame, picture and video image by id, takes the item view from the root itself, and
 * throws an exception naming the first child it cannot find. inflate just inflates the layout and
 * passes the root to bind.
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

public final class ItemHousePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView videoImage;

  private ItemHousePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actShakeImage, @NonNull RelativeLayout itemClick,
      @NonNull ImageView pic, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.itemClick = itemClick;
    this.pic = pic;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      // No lookup is made here because the root is the item view itself. id still holds
      // R.id.act_shake_image at this point, which is harmless because that view was found.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      // If pic is absent, id now equals R.id.pic, and the break reports it.
      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Both this cast and the earlier one for itemClick require a RelativeLayout root; if the
      // root is anything else, the earlier cast throws first.
      return new ItemHousePhotoBinding((RelativeLayout) rootView, actShakeImage, itemClick, pic,
          videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
