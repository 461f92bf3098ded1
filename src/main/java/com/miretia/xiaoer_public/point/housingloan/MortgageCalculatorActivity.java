/*
 * Collects mortgage inputs and hands them to the details screen. onCreate wires the clicks and a
 * watcher on the basis-point field, then runs the display methods once so the rate, terms and rows
 * match the defaults (commercial loan, entered amount, 30 years for each term). Tab and mode
 * clicks only change loanType or byHousePrice and then call showRows, which sets visibility from
 * both. submit reads the fields that this pair makes relevant, builds a map of formatted strings
 * and counts, and starts the next screen. Blank or unparseable input always reads as 0.
 */
package com.miretia.xiaoer_public.point.housingloan;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;

/**
 * Mortgage calculator. Loan type 1 is a commercial loan, 2 a provident-fund loan and 3 both
 * combined. For types 1 and 2 the amount is entered directly or worked out from the house price
 * and the down payment percentage. The commercial rate is the LPR plus the basis points entered.
 * Submitting opens MortgageDetailsActivity with the inputs ("map") and "loanType"; amounts are in
 * 10,000 yuan and rates in percent.
 */
public class MortgageCalculatorActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Base rate in percent; commercialRate adds the entered basis points to it.
     */
    private static final double LPR = 4.20;
    /**
     * Fixed provident-fund rate in percent; no input changes it.
     */
    private static final double PROVIDENT_FUND_RATE = 3.25;

    /**
     * The views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.iv_total_loans) ImageView ivTotalLoans;
    @BindView(R.id.tv_total_loans) TextView tvTotalLoans;
    @BindView(R.id.iv_house_price) ImageView ivHousePrice;
    @BindView(R.id.tv_house_price) TextView tvHousePrice;
    @BindView(R.id.tv_lpr) TextView tvLpr;
    @BindView(R.id.tv_basic_point) TextView tvBasinPoint;
    @BindView(R.id.rl_proportion) RelativeLayout rlProportion;
    @BindView(R.id.rl_house_price) RelativeLayout rlHousePrice;
    @BindView(R.id.tv_loans_type1) TextView tvLoansType1;
    @BindView(R.id.tv_loans_type2) TextView tvLoansType2;
    @BindView(R.id.tv_loans_type3) TextView tvLoansType3;
    @BindView(R.id.view_type1) View viewType1;
    @BindView(R.id.view_type2) View viewType2;
    @BindView(R.id.view_type3) View viewType3;
    @BindView(R.id.rl_provident_fund_loan) RelativeLayout rlProvidentFundLoan;
    @BindView(R.id.rl_accumulation_fund_period) RelativeLayout rlAccumulationFundPeriod;
    @BindView(R.id.tv_accumulation_fund_period) TextView tvAccumulationFundPeriod;
    @BindView(R.id.rl_provident_fund_interestrate) RelativeLayout rlProvidentFundInterestrate;
    @BindView(R.id.view) View crudeview;
    @BindView(R.id.rl_commercial_loan) RelativeLayout rlCommercialLoan;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;
    @BindView(R.id.lpr) TextView lpr;
    @BindView(R.id.accumulation_fund_lrp) TextView accumulationFundLrp;
    @BindView(R.id.rl_years_commercial_loan) RelativeLayout rlYearsCommercialLoan;
    @BindView(R.id.tv_years_commercial_loan) TextView tvYearsCommercialLoan;
    @BindView(R.id.tv_business_loan_interest_rates) TextView tvBusinessLoanInterestRates;
    @BindView(R.id.et_loan_amount) EditText etLoanAmount;
    @BindView(R.id.et_basic_point) EditText etBasicPoint;
    @BindView(R.id.et_down_payments) EditText etDownPayments;
    @BindView(R.id.et_provident_fund_loan) EditText etProvidentFundLoan;
    @BindView(R.id.et_commercial_loan) EditText etCommercialLoan;
    @BindView(R.id.et_house_price) EditText etHousePrice;
    @BindView(R.id.tv_sumit) TextView tvSumit;
    @BindView(R.id.view_interestrate) View viewInterestrate;
    @BindView(R.id.rl_lpr) RelativeLayout rlLpr;
    @BindView(R.id.tv_date) TextView tvDate;

    /**
     * 1 to 3; selectLoanType uses type - 1 as the tab index.
     */
    private int loanType = 1;
    /** False: the loan amount is entered; true: it follows from house price and down payment. */
    private boolean byHousePrice;
    /**
     * Term lengths in years, 1 to 30, set through pickYears; showYears also shows them as months
     * (years × 12).
     */
    private int commercialYears = 30;
    private int providentFundYears = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_mortgage_calculator);
        ButterKnife.bind(this);
        setTitleText("房贷计算器");

        // onClick tells these apart by id.
        for (View v : new View[]{tvTotalLoans, ivTotalLoans, tvHousePrice, ivHousePrice, tvLoansType1, tvLoansType2,
                tvLoansType3, rlYearsCommercialLoan, rlAccumulationFundPeriod, tvSumit}) {
            v.setOnClickListener(this);
        }
        lpr.setText(format(LPR) + "%");
        accumulationFundLrp.setText(format(PROVIDENT_FUND_RATE) + "%");
        tvLpr.setText("LPR");
        tvBasinPoint.setText("基点");
        // The displayed commercial rate updates on every edit; clearing the field shows the plain
        // LPR again.
        etBasicPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCommercialRate();
            }
        });
        // selectLoanType runs last, so its showRows call sees the final mode and type.
        showYears();
        showCommercialRate();
        selectCalcMode(false);
        selectLoanType(1);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through and do nothing.
        int id = v.getId();
        if (id == R.id.tv_total_loans || id == R.id.iv_total_loans) {
            selectCalcMode(false);
        } else if (id == R.id.tv_house_price || id == R.id.iv_house_price) {
            selectCalcMode(true);
        } else if (id == R.id.tv_loans_type1) {
            selectLoanType(1);
        } else if (id == R.id.tv_loans_type2) {
            selectLoanType(2);
        } else if (id == R.id.tv_loans_type3) {
            selectLoanType(3);
        } else if (id == R.id.rl_years_commercial_loan) {
            pickYears(true);
        } else if (id == R.id.rl_accumulation_fund_period) {
            pickYears(false);
        } else if (id == R.id.tv_sumit) {
            submit();
        }
    }

    private void selectCalcMode(boolean housePrice) {
        byHousePrice = housePrice;
        // Exactly one of the two mode icons is selected at a time.
        ivTotalLoans.setSelected(!housePrice);
        ivHousePrice.setSelected(housePrice);
        showRows();
    }

    private void selectLoanType(int type) {
        loanType = type;
        TextView[] tabs = {tvLoansType1, tvLoansType2, tvLoansType3};
        View[] lines = {viewType1, viewType2, viewType3};
        for (int i = 0; i < tabs.length; i++) {
            // Example: type 2 selects index 1, so only the middle tab is orange, bold and
            // underlined; INVISIBLE keeps the other underlines' space so the tabs do not shift.
            boolean selected = i == type - 1;
            tabs[i].setTextColor(Color.parseColor(selected ? "#FF6F28" : "#222222"));
            tabs[i].getPaint().setFakeBoldText(selected);
            lines[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        showRows();
    }

    /** Shows the input rows that the loan type and the calculation mode use. */
    private void showRows() {
        // Type 1 is commercial only, type 2 provident fund only and type 3 both, so commercial and
        // providentFund are both true only for type 3.
        boolean combined = loanType == 3;
        boolean commercial = loanType != 2;
        boolean providentFund = loanType != 1;
        // The combined loan always uses its two separate amount fields, so the house-price rows
        // and the single amount field show only for types 1 and 2, picked by the mode.
        rlHousePrice.setVisibility(!combined && byHousePrice ? View.VISIBLE : View.GONE);
        rlProportion.setVisibility(!combined && byHousePrice ? View.VISIBLE : View.GONE);
        etLoanAmount.setVisibility(!combined && !byHousePrice ? View.VISIBLE : View.GONE);
        rlCommercialLoan.setVisibility(combined ? View.VISIBLE : View.GONE);
        rlProvidentFundLoan.setVisibility(combined ? View.VISIBLE : View.GONE);
        rlYearsCommercialLoan.setVisibility(commercial ? View.VISIBLE : View.GONE);
        rlLpr.setVisibility(commercial ? View.VISIBLE : View.GONE);
        viewInterestrate.setVisibility(commercial ? View.VISIBLE : View.GONE);
        rlAccumulationFundPeriod.setVisibility(providentFund ? View.VISIBLE : View.GONE);
        rlProvidentFundInterestrate.setVisibility(providentFund ? View.VISIBLE : View.GONE);
        crudeview.setVisibility(combined ? View.VISIBLE : View.GONE);
    }

    private void pickYears(final boolean commercial) {
        // Choices "1年" to "30年"; which is 0-based, so which + 1 is the term in years.
        final String[] items = new String[30];
        for (int i = 0; i < items.length; i++) {
            items[i] = (i + 1) + "年";
        }
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            if (commercial) {
                commercialYears = which + 1;
            } else {
                providentFundYears = which + 1;
            }
            showYears();
        }).show();
    }

    private void showYears() {
        // Example: 20 years shows "20年（240期）".
        tvYearsCommercialLoan.setText(commercialYears + "年（" + commercialYears * 12 + "期）");
        tvAccumulationFundPeriod.setText(providentFundYears + "年（" + providentFundYears * 12 + "期）");
    }

    /**
     * Basis points divided by 100 give percentage points: an entry of -20 gives 4.20 - 0.20, which
     * format shows as "4".
     */
    private double commercialRate() {
        return LPR + number(etBasicPoint) / 100;
    }

    private void showCommercialRate() {
        tvBusinessLoanInterestRates.setText(format(commercialRate()) + "%");
    }

    private void submit() {
        double commercialLoan = 0;
        double providentFundLoan = 0;
        // The combined loan takes both amounts as entered; the other types put one amount on their
        // own side and leave the other at 0.
        if (loanType == 3) {
            commercialLoan = number(etCommercialLoan);
            providentFundLoan = number(etProvidentFundLoan);
        } else {
            // In house-price mode the amount is the price less the down payment share: price 300
            // with 30 percent down gives about 210, which format writes as "210".
            double amount = byHousePrice
                    ? number(etHousePrice) * (1 - number(etDownPayments) / 100)
                    : number(etLoanAmount);
            if (loanType == 1) {
                commercialLoan = amount;
            } else {
                providentFundLoan = amount;
            }
        }
        // Stops when neither amount is positive, for example when every field is blank, so the
        // next screen never gets an all-zero loan.
        if (commercialLoan <= 0 && providentFundLoan <= 0) {
            PromptHelper.displayMessage(this, "请输入贷款金额");
            return;
        }
        // Money and rates go in as strings from format, the loan type and terms as Integers; the
        // HashMap travels as a Serializable extra.
        HashMap<String, Object> map = new HashMap<>();
        map.put("loanType", loanType);
        map.put("commercialLoan", format(commercialLoan));
        map.put("providentFundLoan", format(providentFundLoan));
        map.put("commercialYears", commercialYears);
        map.put("providentFundYears", providentFundYears);
        map.put("lpr", format(LPR));
        map.put("basicPoint", format(number(etBasicPoint)));
        map.put("commercialRate", format(commercialRate()));
        map.put("providentFundRate", format(PROVIDENT_FUND_RATE));
        startActivity(new Intent(this, MortgageDetailsActivity.class)
                .putExtra("map", map)
                .putExtra("loanType", loanType));
    }

    private static double number(TextView view) {
        // Trimming first means a field of only spaces also counts as empty.
        String text = view.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // Any text that is not a number, such as "." or "1.2.3", falls back to 0 instead of
            // throwing.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double value) {
        // Rounds half up to two places, then drops trailing zeros: 4.2 gives "4.2", 4.0 gives "4"
        // and 3.255 gives "3.26".
        return java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
