/*
 * Binds the views of the housing_subscribeto_dialog layout, rooted at a FrameLayout, to typed
 * final fields. inflate builds the view tree, optionally adds its root to a parent and passes it
 * to bind. bind finds six required children in a fixed order and either returns a complete binding
 * or throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding for a single resource layout file. This provides direct access to the layout's
 * view hierarchy with type-safe references to all child views.
 */
public final class HousingSubscribetoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox codeCheckBox;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvCodeLoginReminder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every reference has been found non-null.
   */
  private HousingSubscribetoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox codeCheckBox, @NonNull LinearLayout llPhoneCode, @NonNull TextView sure,
      @NonNull TextView tvCodeLoginReminder, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.codeCheckBox = codeCheckBox;
    this.llPhoneCode = llPhoneCode;
    this.sure = sure;
    this.tvCodeLoginReminder = tvCodeLoginReminder;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingSubscribetoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingSubscribetoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own FrameLayout root rather
    // than parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.housing_subscribeto_dialog, parent, false);
    // A true flag needs a non-null parent, and the root is attached before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingSubscribetoDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.code_check_box;
      // The CheckBox lookup comes first, so if it and tv_title are both absent, code_check_box is
      // the one reported.
      CheckBox codeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_code_login_reminder;
      TextView tvCodeLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginReminder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // all six lookups succeeded.
      return new HousingSubscribetoDialogBinding((FrameLayout) rootView, codeCheckBox, llPhoneCode,
          sure, tvCodeLoginReminder, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
