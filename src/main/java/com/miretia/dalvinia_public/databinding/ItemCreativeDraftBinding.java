/*
 * Binds the item_creative_draft layout, a RelativeLayout row with two images found under
 * iv_draft_cover and iv_draft_type, the same ids the draft row in ItemCreativeCenterDraftBinding
 * uses. bind checks them in order and throws, naming the first missing one. inflate only creates
 * the view and passes it to bind.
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

public final class ItemCreativeDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDraftCover;

  @NonNull
  public final ImageView ivDraftType;

  private ItemCreativeDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDraftCover, @NonNull ImageView ivDraftType) {
    this.rootView = rootView;
    this.ivDraftCover = ivDraftCover;
    this.ivDraftType = ivDraftType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets inflate return the row itself; attachToParent is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_creative_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeDraftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break skips straight to the exception, leaving id at the view that was not found.
    missingId: {
      id = R.id.iv_draft_cover;
      ImageView ivDraftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftCover == null) {
        break missingId;
      }

      id = R.id.iv_draft_type;
      ImageView ivDraftType = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemCreativeDraftBinding((RelativeLayout) rootView, ivDraftCover, ivDraftType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
