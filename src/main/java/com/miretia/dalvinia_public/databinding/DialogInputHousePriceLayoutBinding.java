/*
 * Binds dialog_input_house_price_layout, a LinearLayout root with one required TextView,
 * dialog_notice_tv. inflate creates the tree, and bind either wraps it or throws a
 * NullPointerException naming that id.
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

public final class DialogInputHousePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNoticeTv;

  private DialogInputHousePriceLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogInputHousePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputHousePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when non-null, only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_input_house_price_layout, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputHousePriceLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the null check below throws at once, using
    // the same constant id.
    TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, R.id.dialog_notice_tv);
    if (dialogNoticeTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialog_notice_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast comes after the lookup, so a wrong root type gives ClassCastException
    // rather than the missing-view message.
    return new DialogInputHousePriceLayoutBinding((LinearLayout) rootView, dialogNoticeTv);
  }
}
