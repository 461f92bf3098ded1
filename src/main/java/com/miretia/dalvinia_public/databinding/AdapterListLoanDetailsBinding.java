/*
 * Gives typed access to the adapter_list_loan_details layout: the root LinearLayout, exposed both
 * as rootView and as llBg, and five TextViews. inflate builds the view and passes it to bind,
 * which casts the root, then resolves tv1 to tv5 in order and throws, naming the first ID it
 * cannot find.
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

public final class AdapterListLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private AdapterListLoanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListLoanDetailsBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up because findChildViewById searches only below
    // rootView; a root that is not a LinearLayout fails here with ClassCastException before any
    // child lookup.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    // On each miss the break leaves id on that view's ID, so later views are never searched and
    // only one missing ID is reported.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The constructor receives the same root object twice, so llBg and getRoot always refer to
      // one view.
      return new AdapterListLoanDetailsBinding((LinearLayout) rootView, llBg, tv1, tv2, tv3, tv4,
          tv5);
    }
    // For example, with tv1 and tv2 found but tv3 absent, id is R.id.tv3 and the message ends with
    // its package:id/tv3 entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
