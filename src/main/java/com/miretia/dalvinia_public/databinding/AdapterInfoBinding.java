/*
 * Binds the adapter_info layout, a LinearLayout root holding two TextViews found by id. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up the two children
 * in order and throws a NullPointerException naming the first missing id, so a returned binding
 * holds two non-null text views.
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

public final class AdapterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterInfoDescribe;

  @NonNull
  public final TextView adapterInfoRequire;

  private AdapterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterInfoDescribe, @NonNull TextView adapterInfoRequire) {
    this.rootView = rootView;
    this.adapterInfoDescribe = adapterInfoDescribe;
    this.adapterInfoRequire = adapterInfoRequire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; parent only gives layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // If adapter_info_describe is missing the break fires at once, so adapter_info_require is not
    // checked and only the first id appears in the error.
    missingId: {
      id = R.id.adapter_info_describe;
      TextView adapterInfoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (adapterInfoDescribe == null) {
        break missingId;
      }

      id = R.id.adapter_info_require;
      TextView adapterInfoRequire = ViewBindings.findChildViewById(rootView, id);
      if (adapterInfoRequire == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups succeed.
      return new AdapterInfoBinding((LinearLayout) rootView, adapterInfoDescribe,
          adapterInfoRequire);
    }
    // getResourceName converts the int id left by the failed step into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
