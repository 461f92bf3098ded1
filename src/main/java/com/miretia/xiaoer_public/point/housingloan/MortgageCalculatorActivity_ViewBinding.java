/*
 * Connects MortgageCalculatorActivity's view fields to the views of its layout through
 * ButterKnife, and clears them again. The constructor looks up each id under a root view, either
 * the one given or the activity window's decor view. It writes each result straight into the
 * activity's fields, so those fields cannot be private. unbind reverses this once, setting every
 * bound field back to null.
 */
package com.miretia.xiaoer_public.point.housingloan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MortgageCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private MortgageCalculatorActivity target;

  /**
   * Uses the decor view as the root so the lookups cover the whole window, which means the content
   * view must already be set when this runs.
   */
  public MortgageCalculatorActivity_ViewBinding(MortgageCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source or the view has another type, and the
   * quoted field name goes into that message. The layout must therefore contain every id below.
   */
  public MortgageCalculatorActivity_ViewBinding(MortgageCalculatorActivity target, View source) {
    this.target = target;

    target.ivTotalLoans = Utils.findRequiredViewAsType(source, R.id.iv_total_loans, "field 'ivTotalLoans'", ImageView.class);
    target.tvTotalLoans = Utils.findRequiredViewAsType(source, R.id.tv_total_loans, "field 'tvTotalLoans'", TextView.class);
    target.ivHousePrice = Utils.findRequiredViewAsType(source, R.id.iv_house_price, "field 'ivHousePrice'", ImageView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvLpr = Utils.findRequiredViewAsType(source, R.id.tv_lpr, "field 'tvLpr'", TextView.class);
    // The field name and the id differ here, so renaming either side needs care to keep the
    // pairing.
    target.tvBasinPoint = Utils.findRequiredViewAsType(source, R.id.tv_basic_point, "field 'tvBasinPoint'", TextView.class);
    target.rlProportion = Utils.findRequiredViewAsType(source, R.id.rl_proportion, "field 'rlProportion'", RelativeLayout.class);
    target.rlHousePrice = Utils.findRequiredViewAsType(source, R.id.rl_house_price, "field 'rlHousePrice'", RelativeLayout.class);
    target.tvLoansType1 = Utils.findRequiredViewAsType(source, R.id.tv_loans_type1, "field 'tvLoansType1'", TextView.class);
    target.tvLoansType2 = Utils.findRequiredViewAsType(source, R.id.tv_loans_type2, "field 'tvLoansType2'", TextView.class);
    target.tvLoansType3 = Utils.findRequiredViewAsType(source, R.id.tv_loans_type3, "field 'tvLoansType3'", TextView.class);
    // These three, together with crudeview and viewInterestrate, are bound as plain View with no
    // type check.
    target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
    target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
    target.viewType3 = Utils.findRequiredView(source, R.id.view_type3, "field 'viewType3'");
    target.rlProvidentFundLoan = Utils.findRequiredViewAsType(source, R.id.rl_provident_fund_loan, "field 'rlProvidentFundLoan'", RelativeLayout.class);
    target.rlAccumulationFundPeriod = Utils.findRequiredViewAsType(source, R.id.rl_accumulation_fund_period, "field 'rlAccumulationFundPeriod'", RelativeLayout.class);
    target.tvAccumulationFundPeriod = Utils.findRequiredViewAsType(source, R.id.tv_accumulation_fund_period, "field 'tvAccumulationFundPeriod'", TextView.class);
    target.rlProvidentFundInterestrate = Utils.findRequiredViewAsType(source, R.id.rl_provident_fund_interestrate, "field 'rlProvidentFundInterestrate'", RelativeLayout.class);
    // crudeview is bound to the id named view.
    target.crudeview = Utils.findRequiredView(source, R.id.view, "field 'crudeview'");
    target.rlCommercialLoan = Utils.findRequiredViewAsType(source, R.id.rl_commercial_loan, "field 'rlCommercialLoan'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.lpr = Utils.findRequiredViewAsType(source, R.id.lpr, "field 'lpr'", TextView.class);
    target.accumulationFundLrp = Utils.findRequiredViewAsType(source, R.id.accumulation_fund_lrp, "field 'accumulationFundLrp'", TextView.class);
    target.rlYearsCommercialLoan = Utils.findRequiredViewAsType(source, R.id.rl_years_commercial_loan, "field 'rlYearsCommercialLoan'", RelativeLayout.class);
    target.tvYearsCommercialLoan = Utils.findRequiredViewAsType(source, R.id.tv_years_commercial_loan, "field 'tvYearsCommercialLoan'", TextView.class);
    target.tvBusinessLoanInterestRates = Utils.findRequiredViewAsType(source, R.id.tv_business_loan_interest_rates, "field 'tvBusinessLoanInterestRates'", TextView.class);
    target.etLoanAmount = Utils.findRequiredViewAsType(source, R.id.et_loan_amount, "field 'etLoanAmount'", EditText.class);
    target.etBasicPoint = Utils.findRequiredViewAsType(source, R.id.et_basic_point, "field 'etBasicPoint'", EditText.class);
    target.etDownPayments = Utils.findRequiredViewAsType(source, R.id.et_down_payments, "field 'etDownPayments'", EditText.class);
    target.etProvidentFundLoan = Utils.findRequiredViewAsType(source, R.id.et_provident_fund_loan, "field 'etProvidentFundLoan'", EditText.class);
    target.etCommercialLoan = Utils.findRequiredViewAsType(source, R.id.et_commercial_loan, "field 'etCommercialLoan'", EditText.class);
    target.etHousePrice = Utils.findRequiredViewAsType(source, R.id.et_house_price, "field 'etHousePrice'", EditText.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    target.viewInterestrate = Utils.findRequiredView(source, R.id.view_interestrate, "field 'viewInterestrate'");
    target.rlLpr = Utils.findRequiredViewAsType(source, R.id.rl_lpr, "field 'rlLpr'", RelativeLayout.class);
    // This is the last binding; any field added to the activity needs a line here and a matching
    // null in unbind.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    MortgageCalculatorActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity.
    this.target = null;

    // After this, the activity no longer holds its views, and any access to these fields sees
    // null.
    target.ivTotalLoans = null;
    target.tvTotalLoans = null;
    target.ivHousePrice = null;
    target.tvHousePrice = null;
    target.tvLpr = null;
    target.tvBasinPoint = null;
    target.rlProportion = null;
    target.rlHousePrice = null;
    target.tvLoansType1 = null;
    target.tvLoansType2 = null;
    target.tvLoansType3 = null;
    target.viewType1 = null;
    target.viewType2 = null;
    target.viewType3 = null;
    target.rlProvidentFundLoan = null;
    target.rlAccumulationFundPeriod = null;
    target.tvAccumulationFundPeriod = null;
    target.rlProvidentFundInterestrate = null;
    target.crudeview = null;
    target.rlCommercialLoan = null;
    target.llBottom = null;
    target.lpr = null;
    target.accumulationFundLrp = null;
    target.rlYearsCommercialLoan = null;
    target.tvYearsCommercialLoan = null;
    target.tvBusinessLoanInterestRates = null;
    target.etLoanAmount = null;
    target.etBasicPoint = null;
    target.etDownPayments = null;
    target.etProvidentFundLoan = null;
    target.etCommercialLoan = null;
    target.etHousePrice = null;
    target.tvSumit = null;
    target.viewInterestrate = null;
    target.rlLpr = null;
    // Fields are cleared in the same order they were bound, so the two lists can be checked side
    // by side.
    target.tvDate = null;
  }
}
