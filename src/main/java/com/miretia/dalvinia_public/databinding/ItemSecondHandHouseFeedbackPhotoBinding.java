/*
 * Gives callers typed fields for the three image views of item_second_hand_house_feedback_photo,
 * which sit under a FrameLayout root. inflate builds the tree, optionally adds it to a parent, and
 * hands the root to bind. bind resolves iv_add_photo, iv_delete_photo and iv_photo in that order
 * and throws on the first one that is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_second_hand_house_feedback_photo layout.
 */
public final class ItemSecondHandHouseFeedbackPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ItemSecondHandHouseFeedbackPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddPhoto, @NonNull ImageView ivDeletePhoto, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only sets layout params. Adding to the
    // parent happens in the next step and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_feedback_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_add_photo is found but iv_delete_photo is not, id equals R.id.iv_delete_photo
    // at the break, iv_photo is never searched, and the message names iv_delete_photo.
    missingId: {
      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSecondHandHouseFeedbackPhotoBinding((FrameLayout) rootView, ivAddPhoto,
          ivDeletePhoto, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
