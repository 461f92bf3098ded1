/*
 * Connects the valuation results screen's layout to ValuationResultsActivity. The constructor
 * finds each required view by ID and stores it in the activity's fields. Clicks on the title row,
 * description text, back row, buy-house row and sell-house row all go to the activity's single
 * onViewClicked, which tells them apart by the view passed in. unbind() reverses this by nulling
 * the activity's fields and detaching the five listeners, and it can succeed only once per
 * binding.
 */
package com.miretia.xiaoer_public.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * 评估结果页面
 */
public class ValuationResultsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() clears it, so a second unbind() finds null and throws.
   */
  private ValuationResultsActivity target;

  /**
   * References to the five clickable views, kept only so unbind() can remove their listeners after
   * the activity's fields are nulled.
   */
  private View llValuationTitleView;
  private View tvValuationDescribeView;
  private View llValuationBackView;
  private View llValuationBuyHouseView;
  private View llValuationSellHouseView;

  public ValuationResultsActivity_ViewBinding(ValuationResultsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ValuationResultsActivity_ViewBinding(final ValuationResultsActivity target, View source) {
    this.target = target;

    View view;
    target.tvValuationTitle = Utils.findRequiredViewAsType(source, R.id.tv_valuation_title, "field 'tvValuationTitle'", TextView.class);
    // For clickable views the lookup and the cast are separate steps so the uncast View can be
    // kept for unbinding. A missing ID throws with a description that names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_valuation_title, "field 'llValuationTitle' and method 'onViewClicked'");
    target.llValuationTitle = Utils.castView(view, R.id.ll_valuation_title, "field 'llValuationTitle'", LinearLayout.class);
    llValuationTitleView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valuation_describe, "field 'tvValuationDescribe' and method 'onViewClicked'");
    target.tvValuationDescribe = Utils.castView(view, R.id.tv_valuation_describe, "field 'tvValuationDescribe'", TextView.class);
    tvValuationDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_valuation_back, "field 'llValuationBack' and method 'onViewClicked'");
    target.llValuationBack = Utils.castView(view, R.id.ll_valuation_back, "field 'llValuationBack'", LinearLayout.class);
    llValuationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValuationPrice = Utils.findRequiredViewAsType(source, R.id.tv_valuation_price, "field 'tvValuationPrice'", TextView.class);
    target.tvValuationUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_valuation_unit_price, "field 'tvValuationUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_valuation_buy_house, "field 'llValuationBuyHouse' and method 'onViewClicked'");
    target.llValuationBuyHouse = Utils.castView(view, R.id.ll_valuation_buy_house, "field 'llValuationBuyHouse'", LinearLayout.class);
    llValuationBuyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_valuation_sell_house, "field 'llValuationSellHouse' and method 'onViewClicked'");
    target.llValuationSellHouse = Utils.castView(view, R.id.ll_valuation_sell_house, "field 'llValuationSellHouse'", LinearLayout.class);
    llValuationSellHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share row and the price block are bound for the activity to use but get no click
    // listener here, so unbind() only nulls them.
    target.llValuationShare = Utils.findRequiredViewAsType(source, R.id.ll_valuation_share, "field 'llValuationShare'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.ll_valuation_price, "field 'priceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ValuationResultsActivity target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValuationTitle = null;
    target.llValuationTitle = null;
    target.tvValuationDescribe = null;
    target.llValuationBack = null;
    target.tvValuationPrice = null;
    target.tvValuationUnitPrice = null;
    target.llValuationBuyHouse = null;
    target.llValuationSellHouse = null;
    target.llValuationShare = null;
    target.priceLayout = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity through the captured target.
    llValuationTitleView.setOnClickListener(null);
    llValuationTitleView = null;
    tvValuationDescribeView.setOnClickListener(null);
    tvValuationDescribeView = null;
    llValuationBackView.setOnClickListener(null);
    llValuationBackView = null;
    llValuationBuyHouseView.setOnClickListener(null);
    llValuationBuyHouseView = null;
    llValuationSellHouseView.setOnClickListener(null);
    llValuationSellHouseView = null;
  }
}
