/*
 * Binds the dialog_delete_house layout: a RelativeLayout root with a LinearLayout, three TextViews
 * and a plain View. inflate produces the tree and can attach it to a parent. bind then finds the
 * five children by id in a set order and returns the holder when all of them exist; otherwise it
 * throws with the resource name of the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogDeleteHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelDialog;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this id; only its
   * absence fails.
   */
  @NonNull
  public final View dialogDelLineView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView enterDialog;

  private DialogDeleteHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancelDialog,
      @NonNull View dialogDelLineView, @NonNull TextView dialogText,
      @NonNull TextView enterDialog) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelDialog = cancelDialog;
    this.dialogDelLineView = dialogDelLineView;
    this.dialogText = dialogText;
    this.enterDialog = enterDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching waits for attachToParent below.
    View root = inflater.inflate(R.layout.dialog_delete_house, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteHouseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every break lands on the throw with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      // A view with this id that is not a TextView makes the implicit cast throw
      // ClassCastException.
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.dialog_del_line_view;
      View dialogDelLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelLineView == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.enter_dialog;
      TextView enterDialog = ViewBindings.findChildViewById(rootView, id);
      if (enterDialog == null) {
        break missingId;
      }

      return new DialogDeleteHouseBinding((RelativeLayout) rootView, bottomLayout, cancelDialog,
          dialogDelLineView, dialogText, enterDialog);
    }
    // If bottom_layout, cancel_dialog and dialog_del_line_view are found but dialog_text is not,
    // id is R.id.dialog_text here, and enter_dialog is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
