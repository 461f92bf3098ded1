/*
 * Binds the adapter_item_pic_all layout, whose RelativeLayout root also serves as the clickable
 * item container. bind looks up the frame, the rounded image and the video icon by id in that
 * order and stops at the first one missing, reporting its id. Otherwise it returns a binding whose
 * fields are all set.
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

public final class AdapterItemPicAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final RoundAngleImageView itemPicAllImage;

  @NonNull
  public final ImageView videoImage;

  private AdapterItemPicAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actShakeImage, @NonNull RelativeLayout itemClick,
      @NonNull RoundAngleImageView itemPicAllImage, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.itemClick = itemClick;
    this.itemPicAllImage = itemPicAllImage;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPicAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after detached inflation.
   */
  @NonNull
  public static AdapterItemPicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_pic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPicAllBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      // This container is the root itself, so it is taken by casting rootView rather than by a
      // lookup, and no id is set for it; this step can fail only with a ClassCastException when
      // the root is not a RelativeLayout.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.item_pic_all_image;
      RoundAngleImageView itemPicAllImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPicAllImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and itemClick end up as the
      // same object.
      return new AdapterItemPicAllBinding((RelativeLayout) rootView, actShakeImage, itemClick,
          itemPicAllImage, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
