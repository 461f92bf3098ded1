/*
 * Binds R.layout.dialog_lpr_layout. inflate builds the tree and bind resolves the date,
 * dialogNoticeTv, lpr1 and lpr5 text views beneath the LinearLayout root. All four are required,
 * and the first one not found stops bind with a NullPointerException naming its id.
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

public final class DialogLprLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dialogNoticeTv;

  @NonNull
  public final TextView lpr1;

  @NonNull
  public final TextView lpr5;

  private DialogLprLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dialogNoticeTv, @NonNull TextView lpr1, @NonNull TextView lpr5) {
    this.rootView = rootView;
    this.date = date;
    this.dialogNoticeTv = dialogNoticeTv;
    this.lpr1 = lpr1;
    this.lpr5 = lpr5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLprLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lpr_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLprLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Ids are resolved under this root only, so dialog_notice_tv here is independent of the view
      // with the same id in dialog_normal_notice_layout.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dialog_notice_tv;
      TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTv == null) {
        break missingId;
      }

      id = R.id.lpr1;
      TextView lpr1 = ViewBindings.findChildViewById(rootView, id);
      if (lpr1 == null) {
        break missingId;
      }

      id = R.id.lpr5;
      TextView lpr5 = ViewBindings.findChildViewById(rootView, id);
      if (lpr5 == null) {
        break missingId;
      }

      return new DialogLprLayoutBinding((LinearLayout) rootView, date, dialogNoticeTv, lpr1, lpr5);
    }
    // For a missing lpr5, the message reads "Missing required view with ID: " followed by a
    // resource name ending in id/lpr5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
