/*
 * Binds the item_loan_details_head_rv layout, a LinearLayout root, to eleven children found by id:
 * one LinearLayout and ten TextViews. inflate creates the tree, attaches it to a parent only when
 * asked, and hands the root to bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one absent. A returned binding therefore holds every
 * reference non-null, and callers use the public fields instead of further lookups.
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

public final class ItemLoanDetailsHeadRvBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the inflated root and is not searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as LinearLayout. A view with this id of another type would make the
   * generic lookup in bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout realHouseDetailFreshNoticeLl;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvMonthlyRepayment;

  @NonNull
  public final TextView tvMonthlyRepaymentPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvTotalLoans;

  @NonNull
  public final TextView tvTotalYears;

  /**
   * Receives twelve views in the order bind passes them. Ten are TextViews, so swapping any two of
   * them compiles without error but binds the wrong views; argument order must match the field
   * assignments.
   */
  private ItemLoanDetailsHeadRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout realHouseDetailFreshNoticeLl, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvMonthlyRepayment, @NonNull TextView tvMonthlyRepaymentPrice,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTotalInterest, @NonNull TextView tvTotalLoans,
      @NonNull TextView tvTotalYears) {
    this.rootView = rootView;
    this.realHouseDetailFreshNoticeLl = realHouseDetailFreshNoticeLl;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvMonthlyRepayment = tvMonthlyRepayment;
    this.tvMonthlyRepaymentPrice = tvMonthlyRepaymentPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTotalInterest = tvTotalInterest;
    this.tvTotalLoans = tvTotalLoans;
    this.tvTotalYears = tvTotalYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanDetailsHeadRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanDetailsHeadRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_loan_details_head_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanDetailsHeadRvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break lands on the throw with the id of the view that
    // was not found.
    missingId: {
      id = R.id.real_house_detail_fresh_notice_ll;
      LinearLayout realHouseDetailFreshNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseDetailFreshNoticeLl == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment;
      TextView tvMonthlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRepayment == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment_price;
      TextView tvMonthlyRepaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRepaymentPrice == null) {
        break missingId;
      }

      // The four title views are checked in numeric order. If tv_title2 and tv_title4 were both
      // missing, only tv_title2 would be reported, since the block ends at the first failure.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_total_interest;
      TextView tvTotalInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = R.id.tv_total_loans;
      TextView tvTotalLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoans == null) {
        break missingId;
      }

      id = R.id.tv_total_years;
      TextView tvTotalYears = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYears == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // eleven lookups succeed.
      return new ItemLoanDetailsHeadRvBinding((LinearLayout) rootView, realHouseDetailFreshNoticeLl,
          tvDescriptionTitle, tvMonthlyRepayment, tvMonthlyRepaymentPrice, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTotalInterest, tvTotalLoans, tvTotalYears);
    }
    // Converts the stored id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
