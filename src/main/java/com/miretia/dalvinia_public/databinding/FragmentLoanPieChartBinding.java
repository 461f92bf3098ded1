/*
 * Binds the fragment_loan_pie_chart layout: a LinearLayout root holding a hellocharts
 * PieChartView, eight TextViews, a LinearLayout and a plain View, eleven views in all. Each
 * inflate overload creates the tree and passes it to bind. bind looks the eleven ids up in a fixed
 * order and, on the first one not found, throws with its resource name. Only when all are found
 * does it call the private constructor, after which callers reach the views through the public
 * fields and the root through getRoot.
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

import lecho.lib.hellocharts.view.PieChartView;

/** Fragment binding class. */
public final class FragmentLoanPieChartBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View binding of field. */
  @NonNull
  public final PieChartView chart;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentAccumulationFundInterestDataTv;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentFirstMonthPrice;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentInterestRataData;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentInterestRataPrice;

  /** View binding of field. */
  @NonNull
  public final LinearLayout fragmentLoanPieChartTitle;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentSeeDetail;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentTotalPrice;

  /** View binding of field. */
  @NonNull
  public final View line;

  /** View binding of field. */
  @NonNull
  public final TextView simpleListTitleTv;

  /** View binding of field. */
  @NonNull
  public final TextView simpleListUntiprice;

  /**
   * Private and reached only through bind, so the eleven fields are always filled with views found
   * in the same inflated tree.
   */
  private FragmentLoanPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull PieChartView chart, @NonNull TextView fragmentAccumulationFundInterestDataTv,
      @NonNull TextView fragmentFirstMonthPrice, @NonNull TextView fragmentInterestRataData,
      @NonNull TextView fragmentInterestRataPrice, @NonNull LinearLayout fragmentLoanPieChartTitle,
      @NonNull TextView fragmentSeeDetail, @NonNull TextView fragmentTotalPrice,
      @NonNull View line, @NonNull TextView simpleListTitleTv,
      @NonNull TextView simpleListUntiprice) {
    this.rootView = rootView;
    this.chart = chart;
    this.fragmentAccumulationFundInterestDataTv = fragmentAccumulationFundInterestDataTv;
    this.fragmentFirstMonthPrice = fragmentFirstMonthPrice;
    this.fragmentInterestRataData = fragmentInterestRataData;
    this.fragmentInterestRataPrice = fragmentInterestRataPrice;
    this.fragmentLoanPieChartTitle = fragmentLoanPieChartTitle;
    this.fragmentSeeDetail = fragmentSeeDetail;
    this.fragmentTotalPrice = fragmentTotalPrice;
    this.line = line;
    this.simpleListTitleTv = simpleListTitleTv;
    this.simpleListUntiprice = simpleListUntiprice;
  }

  /**
   * Returns the LinearLayout that inflate created or that was passed to bind; this is the view to
   * place in a container, while the fields are views found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the root's layout attributes have
   * no parent to be resolved against.
   */
  @NonNull
  public static FragmentLoanPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means a requested attach happens exactly once, after
    // inflation, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_loan_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanPieChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block to the shared throw after it, carrying the current
    // id. For example, if only simple_list_untiprice is missing, ten lookups succeed, the eleventh
    // breaks, and the message names simple_list_untiprice.
    missingId: {
      id = R.id.chart;
      // The assignment casts the found view to the hellocharts PieChartView class.
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fragment_accumulation_fund_interest_data_tv;
      TextView fragmentAccumulationFundInterestDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccumulationFundInterestDataTv == null) {
        break missingId;
      }

      id = R.id.fragment_first_month_price;
      TextView fragmentFirstMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFirstMonthPrice == null) {
        break missingId;
      }

      id = R.id.fragment_interest_rata_data;
      TextView fragmentInterestRataData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInterestRataData == null) {
        break missingId;
      }

      id = R.id.fragment_interest_rata_price;
      TextView fragmentInterestRataPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInterestRataPrice == null) {
        break missingId;
      }

      id = R.id.fragment_loan_pie_chart_title;
      LinearLayout fragmentLoanPieChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoanPieChartTitle == null) {
        break missingId;
      }

      id = R.id.fragment_see_detail;
      TextView fragmentSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeeDetail == null) {
        break missingId;
      }

      id = R.id.fragment_total_price;
      TextView fragmentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTotalPrice == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so a view of any class carrying the line id is accepted without a
      // cast failure.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.simple_list_title_tv;
      TextView simpleListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (simpleListTitleTv == null) {
        break missingId;
      }

      id = R.id.simple_list_untiprice;
      TextView simpleListUntiprice = ViewBindings.findChildViewById(rootView, id);
      if (simpleListUntiprice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; a root of another
      // class would raise ClassCastException rather than the missing-view error.
      return new FragmentLoanPieChartBinding((LinearLayout) rootView, chart,
          fragmentAccumulationFundInterestDataTv, fragmentFirstMonthPrice,
          fragmentInterestRataData, fragmentInterestRataPrice, fragmentLoanPieChartTitle,
          fragmentSeeDetail, fragmentTotalPrice, line, simpleListTitleTv, simpleListUntiprice);
    }
    // id still holds the value set just before the lookup that returned null, and getResourceName
    // maps it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
