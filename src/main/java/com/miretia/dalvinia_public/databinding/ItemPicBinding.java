/*
 * Binds the item_pic layout, a RelativeLayout holding an ImageView img_edit and a
 * RoundAngleImageView img_pic, to typed fields. inflate builds the view tree and hands it to bind.
 * bind checks both children before the private constructor stores them, so a returned binding
 * never holds a null view.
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
import com.netease.nim.uikit.tool.RoundAngleImageView;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RoundAngleImageView imgPic;

  private ItemPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull RoundAngleImageView imgPic) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked in field order, so if both ids are absent the error names img_edit,
      // not img_pic.
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, R.id.img_edit);
      if (imgEdit == null) {
        id = R.id.img_edit;
        break missingId;
      }

      // The lookup result is cast to RoundAngleImageView on assignment; a view of another class
      // under this id throws ClassCastException.
      RoundAngleImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.img_pic);
      if (imgPic == null) {
        id = R.id.img_pic;
        break missingId;
      }

      // Casting the root assumes item_pic's top view is a RelativeLayout.
      return new ItemPicBinding((RelativeLayout) rootView, imgEdit, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
