/*
 * Binds dialog_input_price_layout, a LinearLayout root with the single required TextView
 * dialog_notice_tv. bind either returns the binding or throws a NullPointerException carrying that
 * id's resource name.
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

public final class DialogInputPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNoticeTv;

  private DialogInputPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNoticeTv) {
    this.rootView = rootView;
    this.dialogNoticeTv = dialogNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_input_price_layout, parent, false);
    // A true attachToParent with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPriceLayoutBinding bind(@NonNull View rootView) {
    // Only one lookup is made, so the id is used directly in both the search and the error,
    // without a tracking variable.
    TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, R.id.dialog_notice_tv);
    if (dialogNoticeTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialog_notice_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after dialog_notice_tv is found.
    return new DialogInputPriceLayoutBinding((LinearLayout) rootView, dialogNoticeTv);
  }
}
