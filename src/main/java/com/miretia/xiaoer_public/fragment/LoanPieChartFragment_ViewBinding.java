/*
 * Puts the views of the loan pie chart fragment's layout into the fragment's fields, and later
 * clears them. The constructor looks up each view by id under the given root with Butter Knife's
 * Utils, which throws if a view is missing or has the wrong type. unbind sets the same fields back
 * to null. Each binding can be unbound once, because a second call throws.
 */
package com.miretia.xiaoer_public.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

import lecho.lib.hellocharts.view.PieChartView;

public class LoanPieChartFragment_ViewBinding implements Unbinder {
  private LoanPieChartFragment target;

  public LoanPieChartFragment_ViewBinding(LoanPieChartFragment target, View source) {
    this.target = target;

    // The description string appears only in the exception message when the lookup fails.
    target.fragment_loan_pie_chart_title = Utils.findRequiredViewAsType(source, R.id.fragment_loan_pie_chart_title, "field 'fragment_loan_pie_chart_title'", LinearLayout.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chartView'", PieChartView.class);
    target.fragment_total_price = Utils.findRequiredViewAsType(source, R.id.fragment_total_price, "field 'fragment_total_price'", TextView.class);
    target.fragment_interest_rata_price = Utils.findRequiredViewAsType(source, R.id.fragment_interest_rata_price, "field 'fragment_interest_rata_price'", TextView.class);
    target.fragment_interest_rata_data = Utils.findRequiredViewAsType(source, R.id.fragment_interest_rata_data, "field 'fragment_interest_rata_data'", TextView.class);
    target.fragment_accumulation_fund_interest_data_tv = Utils.findRequiredViewAsType(source, R.id.fragment_accumulation_fund_interest_data_tv, "field 'fragment_accumulation_fund_interest_data_tv'", TextView.class);
    target.fragment_first_month_price = Utils.findRequiredViewAsType(source, R.id.fragment_first_month_price, "field 'fragment_first_month_price'", TextView.class);
    // This id comes from another module's R class, and the view is kept as a plain View with no
    // type cast.
    target.line = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.line, "field 'line'");
    target.simple_list_untiprice = Utils.findRequiredViewAsType(source, R.id.simple_list_untiprice, "field 'simple_list_untiprice'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanPieChartFragment target = this.target;
    // Clearing target first makes a second unbind fail at once, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_loan_pie_chart_title = null;
    target.chartView = null;
    target.fragment_total_price = null;
    target.fragment_interest_rata_price = null;
    target.fragment_interest_rata_data = null;
    target.fragment_accumulation_fund_interest_data_tv = null;
    target.fragment_first_month_price = null;
    target.line = null;
    target.simple_list_untiprice = null;
  }
}
