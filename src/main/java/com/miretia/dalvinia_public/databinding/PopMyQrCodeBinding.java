/*
 * Binds the pop_my_qr_code layout: a LinearLayout root holding a RoundAngleImageView and a
 * RelativeLayout. inflate produces the view tree and calls bind. bind checks iv_save_my_qr and
 * then rl_save_my_qr, and throws a NullPointerException naming whichever it finds missing first.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class PopMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivSaveMyQr;

  @NonNull
  public final RelativeLayout rlSaveMyQr;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private PopMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivSaveMyQr, @NonNull RelativeLayout rlSaveMyQr) {
    this.rootView = rootView;
    this.ivSaveMyQr = ivSaveMyQr;
    this.rlSaveMyQr = rlSaveMyQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_save_my_qr;
      // A view under this id that is not a RoundAngleImageView triggers ClassCastException here.
      RoundAngleImageView ivSaveMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveMyQr == null) {
        break missingId;
      }

      id = R.id.rl_save_my_qr;
      RelativeLayout rlSaveMyQr = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveMyQr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PopMyQrCodeBinding((LinearLayout) rootView, ivSaveMyQr, rlSaveMyQr);
    }
    // Reached only after a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
