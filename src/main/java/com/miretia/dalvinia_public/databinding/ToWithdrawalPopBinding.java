/*
 * Wraps the to_withdrawal_pop layout, a RelativeLayout holding a title and two more TextViews, in
 * one object with a field per view. Inflation and binding are split: inflate creates the views and
 * then calls bind, while bind alone can wrap a root that already exists, such as one inflated
 * elsewhere.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ToWithdrawalPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvToWithdrawalNo;

  @NonNull
  public final TextView tvToWithdrawalYes;

  /**
   * Private, so a holder only exists once bind has found all three views.
   */
  private ToWithdrawalPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPopTitle,
      @NonNull TextView tvToWithdrawalNo, @NonNull TextView tvToWithdrawalYes) {
    this.rootView = rootView;
    this.tvPopTitle = tvPopTitle;
    this.tvToWithdrawalNo = tvToWithdrawalNo;
    this.tvToWithdrawalYes = tvToWithdrawalYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToWithdrawalPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToWithdrawalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so addView below is the only attach step, done
    // just when the caller asks for it.
    View root = inflater.inflate(R.layout.to_withdrawal_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToWithdrawalPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; if tv_pop_title is found but
      // tv_to_withdrawal_no is not, id still holds tv_to_withdrawal_no and the exception names it.
      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_withdrawal_no;
      TextView tvToWithdrawalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvToWithdrawalNo == null) {
        break missingId;
      }

      id = R.id.tv_to_withdrawal_yes;
      TextView tvToWithdrawalYes = ViewBindings.findChildViewById(rootView, id);
      if (tvToWithdrawalYes == null) {
        break missingId;
      }

      return new ToWithdrawalPopBinding((RelativeLayout) rootView, tvPopTitle, tvToWithdrawalNo,
          tvToWithdrawalYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
