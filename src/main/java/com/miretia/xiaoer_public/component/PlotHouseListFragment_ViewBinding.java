/*
 * Binds PlotHouseListFragment's annotated fields to views found in the inflated layout. Clicks on
 * the drop and increase views are routed to the fragment's onClick through debouncing listeners.
 * The two clickable views are kept in fields so unbind can remove their listeners. unbind also
 * nulls every bound field on the fragment and may be called only once.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PlotHouseListFragment_ViewBinding implements Unbinder {
  private PlotHouseListFragment target;

  private View view7f0a04c7;

  private View view7f0a0877;

  public PlotHouseListFragment_ViewBinding(final PlotHouseListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the id is missing or the view has
    // the wrong type.
    target.rvPlotHouse = Utils.findRequiredViewAsType(source, R.id.rv_plot_house, "field 'rvPlotHouse'", RecyclerView.class);
    target.tvPlotHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_plot_house_count, "field 'tvPlotHouseCount'", TextView.class);
    target.llPlotHouseCount = Utils.findRequiredViewAsType(source, R.id.ll_plot_house_count, "field 'llPlotHouseCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drop, "field 'drop' and method 'onClick'");
    target.drop = Utils.castView(view, R.id.drop, "field 'drop'", TextView.class);
    view7f0a04c7 = view;
    // Forwards the click to target.onClick, the same method for both views, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onClick'");
    target.increase = Utils.castView(view, R.id.increase, "field 'increase'", TextView.class);
    view7f0a0877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dropView = Utils.findRequiredView(source, R.id.drop_view, "field 'dropView'");
    target.increaseView = Utils.findRequiredView(source, R.id.increase_view, "field 'increaseView'");
  }

  @Override
  public void unbind() {
    PlotHouseListFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlotHouse = null;
    target.tvPlotHouseCount = null;
    target.llPlotHouseCount = null;
    target.drop = null;
    target.increase = null;
    target.dropView = null;
    target.increaseView = null;

    // Listeners are removed so the views no longer reference the fragment.
    view7f0a04c7.setOnClickListener(null);
    view7f0a04c7 = null;
    view7f0a0877.setOnClickListener(null);
    view7f0a0877 = null;
  }
}
