/*
 * Binds the layout layout_agreement, whose LinearLayout root is itself exposed as agreementRoot,
 * alongside a text view and a CheckBox. bind looks up the two children by id and throws naming the
 * first absent one, so every returned binding has all fields set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementRoot;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox myCheckBox;

  private LayoutAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementRoot, @NonNull TextView agreementText,
      @NonNull CheckBox myCheckBox) {
    this.rootView = rootView;
    this.agreementRoot = agreementRoot;
    this.agreementText = agreementText;
    this.myCheckBox = myCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agreementRoot is the root view itself, not a lookup, so it and rootView are the same
      // object. This cast runs before any id check, so a root that is not a LinearLayout fails
      // with ClassCastException first.
      LinearLayout agreementRoot = (LinearLayout) rootView;

      // id is first assigned here because the root needs none; any break below leaves it at a real
      // child id.
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.my_check_box;
      CheckBox myCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBox == null) {
        break missingId;
      }

      return new LayoutAgreementBinding((LinearLayout) rootView, agreementRoot, agreementText,
          myCheckBox);
    }
    // If both children are missing, agreement_text is named, because it is checked before
    // my_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
