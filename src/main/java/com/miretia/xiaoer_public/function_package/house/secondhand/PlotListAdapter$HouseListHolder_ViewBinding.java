/*
 * Fills a PlotListAdapter row holder's fields from its item view by id, and nulls them all again
 * on unbind. The holder's constructor runs this binding through ButterKnife.bind, so every field
 * here is set before the adapter's onBindViewHolder reads it.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PlotListAdapter$HouseListHolder_ViewBinding implements Unbinder {
  private PlotListAdapter.HouseListHolder target;

  /**
   * Each lookup is required: if the source layout lacks one of these ids, or the view found there
   * has another type, binding throws rather than leaving a null field, so the row layout and these
   * ids must change together.
   */
  public PlotListAdapter$HouseListHolder_ViewBinding(PlotListAdapter.HouseListHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.house_container, "field 'container'", RelativeLayout.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.plot_list_picture, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.plot_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_plot_region, "field 'address'", TextView.class);
    target.buildYear = Utils.findRequiredViewAsType(source, R.id.tv_plot_year, "field 'buildYear'", TextView.class);
    target.buildType = Utils.findRequiredViewAsType(source, R.id.tv_plot_buildtype, "field 'buildType'", TextView.class);
    target.plotNum = Utils.findRequiredViewAsType(source, R.id.plot_num, "field 'plotNum'", TextView.class);
    target.rentNum = Utils.findRequiredViewAsType(source, R.id.rent_num, "field 'rentNum'", TextView.class);
    target.tvPlotUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_plot_unit_price, "field 'tvPlotUnitPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_plot_unit_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvPlotRate = Utils.findRequiredViewAsType(source, R.id.tv_plot_rate, "field 'tvPlotRate'", TextView.class);
    target.ivPlotRate = Utils.findRequiredViewAsType(source, R.id.iv_plot_rate, "field 'ivPlotRate'", ImageView.class);
    target.priceLL = Utils.findRequiredViewAsType(source, R.id.ll_plot_price, "field 'priceLL'", LinearLayout.class);
    // lineView is typed as plain View, so any view class may sit at bottom_line_view; the adapter
    // only toggles its visibility.
    target.lineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'lineView'");
  }

  @Override
  public void unbind() {
    PlotListAdapter.HouseListHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.name = null;
    target.address = null;
    target.buildYear = null;
    target.buildType = null;
    target.plotNum = null;
    target.rentNum = null;
    target.tvPlotUnitPrice = null;
    target.tvPriceUnit = null;
    target.tvPlotRate = null;
    target.ivPlotRate = null;
    target.priceLL = null;
    target.lineView = null;
  }
}
