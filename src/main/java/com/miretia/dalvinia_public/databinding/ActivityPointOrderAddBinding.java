/*
 * Holds direct references to the views of the activity_point_order_add layout: a submit button and
 * two text inputs under a LinearLayout root. The inflate overloads inflate that layout and then
 * call bind, or bind can be called directly on a view inflated elsewhere. bind resolves each
 * required child and throws if any is absent, so every public field is non-null once an instance
 * exists.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPointOrderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addSubmit;

  @NonNull
  public final EditText toName;

  @NonNull
  public final EditText toPhone;

  private ActivityPointOrderAddBinding(@NonNull LinearLayout rootView, @NonNull Button addSubmit,
      @NonNull EditText toName, @NonNull EditText toPhone) {
    this.rootView = rootView;
    this.addSubmit = addSubmit;
    this.toName = toName;
    this.toPhone = toPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_order_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointOrderAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view. With to_name absent, the lookup order means add_submit passed and to_phone is never
    // checked.
    missingId: {
      id = R.id.add_submit;
      Button addSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addSubmit == null) {
        break missingId;
      }

      id = R.id.to_name;
      EditText toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.to_phone;
      EditText toPhone = ViewBindings.findChildViewById(rootView, id);
      if (toPhone == null) {
        break missingId;
      }

      return new ActivityPointOrderAddBinding((LinearLayout) rootView, addSubmit, toName, toPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
