/*
 * Binds the btn_dialog layout: a RelativeLayout root with four LinearLayout children found by id.
 * inflate creates the view tree and passes its root to bind. bind checks the children in a fixed
 * order, btn_dialog_bg, btn_dialog_corner, dialog_btn_message and then dialog_btn_share. It
 * returns a binding only when all four are present, and otherwise throws naming the first id that
 * could not be found.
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

public final class BtnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDialogBg;

  @NonNull
  public final LinearLayout btnDialogCorner;

  @NonNull
  public final LinearLayout dialogBtnMessage;

  @NonNull
  public final LinearLayout dialogBtnShare;

  /**
   * Private; bind calls it only after every child has passed its null check.
   */
  private BtnDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnDialogBg,
      @NonNull LinearLayout btnDialogCorner, @NonNull LinearLayout dialogBtnMessage,
      @NonNull LinearLayout dialogBtnShare) {
    this.rootView = rootView;
    this.btnDialogBg = btnDialogBg;
    this.btnDialogCorner = btnDialogCorner;
    this.dialogBtnMessage = dialogBtnMessage;
    this.dialogBtnShare = dialogBtnShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.btn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.btn_dialog_bg;
      LinearLayout btnDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBg == null) {
        break missingId;
      }

      // Checked second, so if both btn_dialog_bg and btn_dialog_corner are absent, the reported id
      // is btn_dialog_bg, because the lookups stop at the first failure.
      id = R.id.btn_dialog_corner;
      LinearLayout btnDialogCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCorner == null) {
        break missingId;
      }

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

      // All four lookups succeeded; the cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      return new BtnDialogBinding((RelativeLayout) rootView, btnDialogBg, btnDialogCorner,
          dialogBtnMessage, dialogBtnShare);
    }
    // The id is turned into its resource name only on this failure path, so a successful bind does
    // no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
