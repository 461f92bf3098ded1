/*
 * Binds the activity_computed_result layout: a LinearLayout root holding a ListView and four
 * TextViews, exposed as typed fields. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the five children by id in a fixed order, then builds the binding through
 * the private constructor or throws with the name of the first missing id. Because bind is the
 * only caller of that constructor, every field of an existing binding holds a found view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityComputedResultBinding implements ViewBinding {
  /**
   * Unlike most of its sibling bindings, the root here is a LinearLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView actComputedResultList;

  @NonNull
  public final TextView actInterestPayment;

  @NonNull
  public final TextView actLoansMonths;

  @NonNull
  public final TextView actReimbursementAmount;

  @NonNull
  public final TextView actTotalLending;

  /**
   * All four TextView parameters are adjacent and share a type, so only their position links each
   * one to its field. The call in bind must keep them in this order, or the fields would silently
   * point at the wrong text views.
   */
  private ActivityComputedResultBinding(@NonNull LinearLayout rootView,
      @NonNull ListView actComputedResultList, @NonNull TextView actInterestPayment,
      @NonNull TextView actLoansMonths, @NonNull TextView actReimbursementAmount,
      @NonNull TextView actTotalLending) {
    this.rootView = rootView;
    this.actComputedResultList = actComputedResultList;
    this.actInterestPayment = actInterestPayment;
    this.actLoansMonths = actLoansMonths;
    this.actReimbursementAmount = actReimbursementAmount;
    this.actTotalLending = actTotalLending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. parent only supplies layout params, and the
    // addView below attaches the root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_computed_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputedResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A ListView id that exists but belongs to another view class would throw a
      // ClassCastException on this assignment, not the missing-view error.
      id = R.id.act_computed_result_list;
      ListView actComputedResultList = ViewBindings.findChildViewById(rootView, id);
      if (actComputedResultList == null) {
        break missingId;
      }

      id = R.id.act_interest_payment;
      TextView actInterestPayment = ViewBindings.findChildViewById(rootView, id);
      if (actInterestPayment == null) {
        break missingId;
      }

      id = R.id.act_loans_months;
      TextView actLoansMonths = ViewBindings.findChildViewById(rootView, id);
      if (actLoansMonths == null) {
        break missingId;
      }

      // The id name is spelled with a capital R, act_Reimbursement_amount. It must match the
      // layout exactly, while the field name is plain camel case.
      id = R.id.act_Reimbursement_amount;
      TextView actReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (actReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.act_total_lending;
      TextView actTotalLending = ViewBindings.findChildViewById(rootView, id);
      if (actTotalLending == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after all five lookups have passed.
      return new ActivityComputedResultBinding((LinearLayout) rootView, actComputedResultList,
          actInterestPayment, actLoansMonths, actReimbursementAmount, actTotalLending);
    }
    // Only a break reaches this point, so id is the first lookup that returned null. For example,
    // a layout without act_loans_months is reported under that name even if later ids are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
