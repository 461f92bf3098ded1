/*
 * Binds the delete dialog layout. inflate builds the tree from R.layout.dialog_layout_delete, can
 * add it to a parent, and passes it to bind, which finds four text views by id. The returned
 * object keeps the root and those views as final fields, so callers reach them without
 * findViewById.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogLayoutDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteEnter;

  @NonNull
  public final TextView deleteMsg;

  @NonNull
  public final TextView deleteTitle;

  private DialogLayoutDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteCancel, @NonNull TextView deleteEnter, @NonNull TextView deleteMsg,
      @NonNull TextView deleteTitle) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteEnter = deleteEnter;
    this.deleteMsg = deleteMsg;
    this.deleteTitle = deleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, so if delete_cancel and
      // delete_title were both missing, only delete_cancel is reported.
      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_enter;
      TextView deleteEnter = ViewBindings.findChildViewById(rootView, id);
      if (deleteEnter == null) {
        break missingId;
      }

      id = R.id.delete_msg;
      TextView deleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (deleteMsg == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogLayoutDeleteBinding((LinearLayout) rootView, deleteCancel, deleteEnter,
          deleteMsg, deleteTitle);
    }
    // getResourceName maps the int back to a name, so the message ends in id/delete_msg rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
