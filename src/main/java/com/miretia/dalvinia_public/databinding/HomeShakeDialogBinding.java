/*
 * Wraps an inflated home_shake_dialog layout whose root is a RelativeLayout holding one required
 * ImageView. bind resolves that single image by id and reuses the root for the second field. Only
 * that one lookup can fail and produce the missing-view exception.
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

public final class HomeShakeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeYyy;

  /**
   * Same object as the root returned by getRoot; bind assigns it without an id lookup.
   */
  @NonNull
  public final RelativeLayout rootPrompt;

  private HomeShakeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeYyy,
      @NonNull RelativeLayout rootPrompt) {
    this.rootView = rootView;
    this.ivHomeYyy = ivHomeYyy;
    this.rootPrompt = rootPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Adding happens afterward and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static HomeShakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_shake_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShakeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_home_yyy;
      ImageView ivHomeYyy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeYyy == null) {
        break missingId;
      }

      // Only a ClassCastException can fail here, if the root is not a RelativeLayout; no
      // missing-id path exists for this field.
      RelativeLayout rootPrompt = (RelativeLayout) rootView;

      return new HomeShakeDialogBinding((RelativeLayout) rootView, ivHomeYyy, rootPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
