/*
 * Wraps the activity_information layout, a LinearLayout root that holds an ImageView and an
 * EditText, in a binding with one final field per view. inflate passes the inflated root to bind,
 * which must find both ids or throw a NullPointerException naming the first one that is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView informationBtnIvDelete;

  @NonNull
  public final EditText informationEtModifyData;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView informationBtnIvDelete, @NonNull EditText informationEtModifyData) {
    this.rootView = rootView;
    this.informationBtnIvDelete = informationBtnIvDelete;
    this.informationEtModifyData = informationEtModifyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the returned view is the layout's root, which bind needs;
    // attaching happens manually just below.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.information_btn_iv_delete;
      ImageView informationBtnIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (informationBtnIvDelete == null) {
        // A break from either lookup skips the constructor, so a binding never holds a null view.
        break missingId;
      }

      id = R.id.information_et_modify_data;
      EditText informationEtModifyData = ViewBindings.findChildViewById(rootView, id);
      if (informationEtModifyData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, informationBtnIvDelete,
          informationEtModifyData);
    }
    // id still holds whichever lookup failed; for example, if only information_et_modify_data is
    // absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
