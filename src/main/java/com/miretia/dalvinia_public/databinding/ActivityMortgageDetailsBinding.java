/*
 * Gives typed references to the views of R.layout.activity_mortgage_details. inflate builds the
 * tree and passes its root to bind. bind checks each required id beneath the root in a fixed order
 * and throws at the first one missing; otherwise it returns a new binding with every field set.
 * Unlike the others, rlParentLayout is not looked up: it is the root itself, so it and rootView
 * always refer to the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityMortgageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView pictrue;

  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLoansType1;

  @NonNull
  public final TextView tvLoansType2;

  @NonNull
  public final View viewType1;

  @NonNull
  public final View viewType2;

  /**
   * Private so that only bind creates instances, after all seven looked-up views have been found.
   */
  private ActivityMortgageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iconTitle, @NonNull LinearLayout llTop, @NonNull TextView pictrue,
      @NonNull RelativeLayout rlParentLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvLoansType1, @NonNull TextView tvLoansType2, @NonNull View viewType1,
      @NonNull View viewType2) {
    this.rootView = rootView;
    this.iconTitle = iconTitle;
    this.llTop = llTop;
    this.pictrue = pictrue;
    this.rlParentLayout = rlParentLayout;
    this.rv = rv;
    this.tvLoansType1 = tvLoansType1;
    this.tvLoansType2 = tvLoansType2;
    this.viewType1 = viewType1;
    this.viewType2 = viewType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMortgageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by addView, so the inflated root,
    // not parent, reaches bind, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mortgage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pictrue;
      TextView pictrue = ViewBindings.findChildViewById(rootView, id);
      if (pictrue == null) {
        break missingId;
      }

      // This is the root itself rather than a searched child, so it can never be reported missing;
      // the cast throws a ClassCastException if the root is not a RelativeLayout, before any later
      // lookups run.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_loans_type1;
      TextView tvLoansType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansType1 == null) {
        break missingId;
      }

      id = R.id.tv_loans_type2;
      TextView tvLoansType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansType2 == null) {
        break missingId;
      }

      id = R.id.view_type1;
      View viewType1 = ViewBindings.findChildViewById(rootView, id);
      if (viewType1 == null) {
        break missingId;
      }

      id = R.id.view_type2;
      View viewType2 = ViewBindings.findChildViewById(rootView, id);
      if (viewType2 == null) {
        break missingId;
      }

      return new ActivityMortgageDetailsBinding((RelativeLayout) rootView, iconTitle, llTop,
          pictrue, rlParentLayout, rv, tvLoansType1, tvLoansType2, viewType1, viewType2);
    }
    // id holds the first id not found, since each lookup sets it before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
