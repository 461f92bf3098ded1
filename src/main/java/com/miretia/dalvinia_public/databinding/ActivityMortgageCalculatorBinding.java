/*
 * Gives direct, typed references to the views of R.layout.activity_mortgage_calculator, so callers
 * need not look each one up by id. Both inflate forms build the view tree and pass its root to
 * bind. bind looks up each required id beneath that root in a fixed order and throws at the first
 * one not found. If all are found, it hands every view to the private constructor. As a result,
 * every instance that exists has all of its fields set, and each inflate or bind call returns a
 * new, independent binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LastInputEditText;

public final class ActivityMortgageCalculatorBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LPR and the field lpr below are bound to two different ids, R.id.LPR and R.id.lpr, that differ
   * only in case; renaming one field or id to match the other would make them collide.
   */
  @NonNull
  public final TextView LPR;

  @NonNull
  public final TextView accumulationFundLrp;

  /**
   * This and the other LastInputEditText fields use a type from the shared commonutil package, so
   * bind throws a ClassCastException if the view found under one of these ids is not a
   * LastInputEditText.
   */
  @NonNull
  public final LastInputEditText etBasicPoint;

  @NonNull
  public final LastInputEditText etCommercialLoan;

  @NonNull
  public final LastInputEditText etDownPayments;

  @NonNull
  public final LastInputEditText etHousePrice;

  @NonNull
  public final LastInputEditText etLoanAmount;

  @NonNull
  public final LastInputEditText etProvidentFundLoan;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivTotalLoans;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView lpr;

  @NonNull
  public final TextView rightBasicPoint;

  @NonNull
  public final RelativeLayout rlAccumulationFundPeriod;

  @NonNull
  public final RelativeLayout rlCommercialLoan;

  @NonNull
  public final RelativeLayout rlHousePrice;

  @NonNull
  public final RelativeLayout rlLpr;

  @NonNull
  public final RelativeLayout rlProportion;

  @NonNull
  public final RelativeLayout rlProvidentFundInterestrate;

  @NonNull
  public final RelativeLayout rlProvidentFundLoan;

  @NonNull
  public final RelativeLayout rlYearsCommercialLoan;

  @NonNull
  public final TextView tvAccumulationFundPeriod;

  @NonNull
  public final TextView tvBasicPoint;

  @NonNull
  public final TextView tvBusinessLoanInterestRates;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvLoansType1;

  @NonNull
  public final TextView tvLoansType2;

  @NonNull
  public final TextView tvLoansType3;

  @NonNull
  public final TextView tvLpr;

  @NonNull
  public final TextView tvSumit;

  @NonNull
  public final TextView tvTotalLoans;

  @NonNull
  public final TextView tvYearsCommercialLoan;

  /**
   * This and the viewInterestrate and viewType fields are typed only as View, so any kind of view
   * under those ids is accepted, and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewInterestrate;

  @NonNull
  public final View viewType1;

  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  /**
   * Private so that only bind creates instances, and only after it has found every view; the
   * constructor itself stores the references without checking them.
   */
  private ActivityMortgageCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView LPR, @NonNull TextView accumulationFundLrp,
      @NonNull LastInputEditText etBasicPoint, @NonNull LastInputEditText etCommercialLoan,
      @NonNull LastInputEditText etDownPayments, @NonNull LastInputEditText etHousePrice,
      @NonNull LastInputEditText etLoanAmount, @NonNull LastInputEditText etProvidentFundLoan,
      @NonNull ImageView ivHousePrice, @NonNull ImageView ivTotalLoans,
      @NonNull LinearLayout llBottom, @NonNull TextView lpr, @NonNull TextView rightBasicPoint,
      @NonNull RelativeLayout rlAccumulationFundPeriod,
      @NonNull RelativeLayout rlCommercialLoan, @NonNull RelativeLayout rlHousePrice,
      @NonNull RelativeLayout rlLpr, @NonNull RelativeLayout rlProportion,
      @NonNull RelativeLayout rlProvidentFundInterestrate,
      @NonNull RelativeLayout rlProvidentFundLoan,
      @NonNull RelativeLayout rlYearsCommercialLoan,
      @NonNull TextView tvAccumulationFundPeriod, @NonNull TextView tvBasicPoint,
      @NonNull TextView tvBusinessLoanInterestRates, @NonNull TextView tvDate,
      @NonNull TextView tvHousePrice, @NonNull TextView tvLoansType1,
      @NonNull TextView tvLoansType2, @NonNull TextView tvLoansType3, @NonNull TextView tvLpr,
      @NonNull TextView tvSumit, @NonNull TextView tvTotalLoans,
      @NonNull TextView tvYearsCommercialLoan, @NonNull View view,
      @NonNull View viewInterestrate, @NonNull View viewType1, @NonNull View viewType2,
      @NonNull View viewType3) {
    // Every field is final and assigned once here, so the references cannot be swapped for the
    // life of the binding.
    this.rootView = rootView;
    this.LPR = LPR;
    this.accumulationFundLrp = accumulationFundLrp;
    this.etBasicPoint = etBasicPoint;
    this.etCommercialLoan = etCommercialLoan;
    this.etDownPayments = etDownPayments;
    this.etHousePrice = etHousePrice;
    this.etLoanAmount = etLoanAmount;
    this.etProvidentFundLoan = etProvidentFundLoan;
    this.ivHousePrice = ivHousePrice;
    this.ivTotalLoans = ivTotalLoans;
    this.llBottom = llBottom;
    this.lpr = lpr;
    this.rightBasicPoint = rightBasicPoint;
    this.rlAccumulationFundPeriod = rlAccumulationFundPeriod;
    this.rlCommercialLoan = rlCommercialLoan;
    this.rlHousePrice = rlHousePrice;
    this.rlLpr = rlLpr;
    this.rlProportion = rlProportion;
    this.rlProvidentFundInterestrate = rlProvidentFundInterestrate;
    this.rlProvidentFundLoan = rlProvidentFundLoan;
    this.rlYearsCommercialLoan = rlYearsCommercialLoan;
    this.tvAccumulationFundPeriod = tvAccumulationFundPeriod;
    this.tvBasicPoint = tvBasicPoint;
    this.tvBusinessLoanInterestRates = tvBusinessLoanInterestRates;
    this.tvDate = tvDate;
    this.tvHousePrice = tvHousePrice;
    this.tvLoansType1 = tvLoansType1;
    this.tvLoansType2 = tvLoansType2;
    this.tvLoansType3 = tvLoansType3;
    this.tvLpr = tvLpr;
    this.tvSumit = tvSumit;
    this.tvTotalLoans = tvTotalLoans;
    this.tvYearsCommercialLoan = tvYearsCommercialLoan;
    this.view = view;
    this.viewInterestrate = viewInterestrate;
    this.viewType1 = viewType1;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the inflated root; with true it would return parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_mortgage_calculator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageCalculatorBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so on a break it still holds the id of the view that was not
    // found.
    int id;
    // The labeled block gives one exit for every missing view: the success path returns from
    // inside it, and only a break reaches the code after it.
    missingId: {
      // Lookups stop at the first missing id; for example, if both tv_date and view_type3 are
      // missing, only tv_date is reported, and view_type3 shows up only after tv_date is restored.
      id = R.id.LPR;
      // findChildViewById searches beneath the root and takes its return type from the variable,
      // so a view found with the wrong type fails here with a ClassCastException rather than
      // giving null.
      TextView LPR = ViewBindings.findChildViewById(rootView, id);
      if (LPR == null) {
        break missingId;
      }

      id = R.id.accumulation_fund_lrp;
      TextView accumulationFundLrp = ViewBindings.findChildViewById(rootView, id);
      if (accumulationFundLrp == null) {
        break missingId;
      }

      id = R.id.et_basic_point;
      LastInputEditText etBasicPoint = ViewBindings.findChildViewById(rootView, id);
      if (etBasicPoint == null) {
        break missingId;
      }

      id = R.id.et_commercial_loan;
      LastInputEditText etCommercialLoan = ViewBindings.findChildViewById(rootView, id);
      if (etCommercialLoan == null) {
        break missingId;
      }

      id = R.id.et_down_payments;
      LastInputEditText etDownPayments = ViewBindings.findChildViewById(rootView, id);
      if (etDownPayments == null) {
        break missingId;
      }

      id = R.id.et_house_price;
      LastInputEditText etHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (etHousePrice == null) {
        break missingId;
      }

      id = R.id.et_loan_amount;
      LastInputEditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.et_provident_fund_loan;
      LastInputEditText etProvidentFundLoan = ViewBindings.findChildViewById(rootView, id);
      if (etProvidentFundLoan == null) {
        break missingId;
      }

      id = R.id.iv_house_price;
      ImageView ivHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivHousePrice == null) {
        break missingId;
      }

      id = R.id.iv_total_loans;
      ImageView ivTotalLoans = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalLoans == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lpr;
      TextView lpr = ViewBindings.findChildViewById(rootView, id);
      if (lpr == null) {
        break missingId;
      }

      id = R.id.right_basic_point;
      TextView rightBasicPoint = ViewBindings.findChildViewById(rootView, id);
      if (rightBasicPoint == null) {
        break missingId;
      }

      id = R.id.rl_accumulation_fund_period;
      RelativeLayout rlAccumulationFundPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlAccumulationFundPeriod == null) {
        break missingId;
      }

      id = R.id.rl_commercial_loan;
      RelativeLayout rlCommercialLoan = ViewBindings.findChildViewById(rootView, id);
      if (rlCommercialLoan == null) {
        break missingId;
      }

      id = R.id.rl_house_price;
      RelativeLayout rlHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlHousePrice == null) {
        break missingId;
      }

      id = R.id.rl_lpr;
      RelativeLayout rlLpr = ViewBindings.findChildViewById(rootView, id);
      if (rlLpr == null) {
        break missingId;
      }

      id = R.id.rl_proportion;
      RelativeLayout rlProportion = ViewBindings.findChildViewById(rootView, id);
      if (rlProportion == null) {
        break missingId;
      }

      id = R.id.rl_provident_fund_interestrate;
      RelativeLayout rlProvidentFundInterestrate = ViewBindings.findChildViewById(rootView, id);
      if (rlProvidentFundInterestrate == null) {
        break missingId;
      }

      id = R.id.rl_provident_fund_loan;
      RelativeLayout rlProvidentFundLoan = ViewBindings.findChildViewById(rootView, id);
      if (rlProvidentFundLoan == null) {
        break missingId;
      }

      id = R.id.rl_years_commercial_loan;
      RelativeLayout rlYearsCommercialLoan = ViewBindings.findChildViewById(rootView, id);
      if (rlYearsCommercialLoan == null) {
        break missingId;
      }

      id = R.id.tv_accumulation_fund_period;
      TextView tvAccumulationFundPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulationFundPeriod == null) {
        break missingId;
      }

      id = R.id.tv_basic_point;
      TextView tvBasicPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPoint == null) {
        break missingId;
      }

      id = R.id.tv_business_loan_interest_rates;
      TextView tvBusinessLoanInterestRates = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLoanInterestRates == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePrice == null) {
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

      id = R.id.tv_loans_type3;
      TextView tvLoansType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansType3 == null) {
        break missingId;
      }

      id = R.id.tv_lpr;
      TextView tvLpr = ViewBindings.findChildViewById(rootView, id);
      if (tvLpr == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      id = R.id.tv_total_loans;
      TextView tvTotalLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoans == null) {
        break missingId;
      }

      id = R.id.tv_years_commercial_loan;
      TextView tvYearsCommercialLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsCommercialLoan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_interestrate;
      View viewInterestrate = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestrate == null) {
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

      id = R.id.view_type3;
      View viewType3 = ViewBindings.findChildViewById(rootView, id);
      if (viewType3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; if it is not, the
      // ClassCastException appears only here, after every lookup has succeeded.
      return new ActivityMortgageCalculatorBinding((RelativeLayout) rootView, LPR,
          accumulationFundLrp, etBasicPoint, etCommercialLoan, etDownPayments, etHousePrice,
          etLoanAmount, etProvidentFundLoan, ivHousePrice, ivTotalLoans, llBottom, lpr,
          rightBasicPoint, rlAccumulationFundPeriod, rlCommercialLoan, rlHousePrice, rlLpr,
          rlProportion, rlProvidentFundInterestrate, rlProvidentFundLoan, rlYearsCommercialLoan,
          tvAccumulationFundPeriod, tvBasicPoint, tvBusinessLoanInterestRates, tvDate, tvHousePrice,
          tvLoansType1, tvLoansType2, tvLoansType3, tvLpr, tvSumit, tvTotalLoans,
          tvYearsCommercialLoan, view, viewInterestrate, viewType1, viewType2, viewType3);
    }
    // This is reached only through a break, so id always names a view that was not found.
    // getResourceName gives the full "package:id/name" form, for example
    // "com.miretia.dalvinia_public:id/tv_sumit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding is what allows every public field to
    // carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
