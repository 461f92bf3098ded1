/*
 * Binds the btn_second_dialog layout: a RelativeLayout root with three LinearLayout children. It
 * uses the btn_dialog_bg, dialog_btn_message and dialog_btn_share ids, which BtnDialogBinding also
 * uses; Android resource ids are shared across an app's layouts, so the same R.id constant finds
 * the matching view in either layout. bind checks the three children in order and throws naming
 * the first one that is missing.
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

public final class BtnSecondDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDialogBg;

  @NonNull
  public final LinearLayout dialogBtnMessage;

  @NonNull
  public final LinearLayout dialogBtnShare;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private BtnSecondDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDialogBg, @NonNull LinearLayout dialogBtnMessage,
      @NonNull LinearLayout dialogBtnShare) {
    this.rootView = rootView;
    this.btnDialogBg = btnDialogBg;
    this.dialogBtnMessage = dialogBtnMessage;
    this.dialogBtnShare = dialogBtnShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout params; attaching
    // happens only through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.btn_second_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSecondDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor call and reaches the throw below, where id names the view
    // that was not found.
    missingId: {
      id = R.id.btn_dialog_bg;
      LinearLayout btnDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBg == null) {
        break missingId;
      }

      // For example, if btn_dialog_bg is found but dialog_btn_message is not, id remains
      // R.id.dialog_btn_message and the lookup of dialog_btn_share never runs.
      id = R.id.dialog_btn_message;
      LinearLayout dialogBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnMessage == null) {
        break missingId;
      }

      id = R.id.dialog_btn_share;
      LinearLayout dialogBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnShare == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new BtnSecondDialogBinding((RelativeLayout) rootView, btnDialogBg, dialogBtnMessage,
          dialogBtnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
