/*
 * Wraps the item_vr layout, a LinearLayout root holding a FrameLayout act_shake_image and a
 * MyGifView, and exposes both as fields. inflate builds the tree and calls bind; bind finds the
 * two children in order and returns the holder, or throws naming the first child it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class ItemVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final MyGifView mygifview;

  private ItemVrBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actShakeImage,
      @NonNull MyGifView mygifview) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.mygifview = mygifview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to a single error path, with id still naming the
    // child that was missing.
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      // mygifview is sought only after act_shake_image is found, so with both absent the error
      // names act_shake_image.
      id = R.id.mygifview;
      MyGifView mygifview = ViewBindings.findChildViewById(rootView, id);
      if (mygifview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVrBinding((LinearLayout) rootView, actShakeImage, mygifview);
    }
    // getResourceName converts the id to the package:id/name form, for example one ending in
    // :id/mygifview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
