/*
 * Binds the activity's thirteen @BindView fields to views looked up by id, and clears them again
 * on unbind. The single-argument constructor uses the window's decor view as the root, so binding
 * must happen after the layout is set. Each lookup expects a view of the declared type, and its
 * message names the field it fills. After unbind the binder holds no target, and a second unbind
 * throws.
 */
package com.miretia.xiaoer_public.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

import lecho.lib.hellocharts.view.LineChartView;

public class PriceOfHouseRegionaldetailsActivity_ViewBinding implements Unbinder {
  private PriceOfHouseRegionaldetailsActivity target;

  public PriceOfHouseRegionaldetailsActivity_ViewBinding(
      PriceOfHouseRegionaldetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceOfHouseRegionaldetailsActivity_ViewBinding(
      PriceOfHouseRegionaldetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type.
    target.rvPriceRanking = Utils.findRequiredViewAsType(source, R.id.rv_price_ranking, "field 'rvPriceRanking'", RecyclerView.class);
    target.tvPriceRanking = Utils.findRequiredViewAsType(source, R.id.tv_price_ranking, "field 'tvPriceRanking'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.priceChartView = Utils.findRequiredViewAsType(source, R.id.price_chart_view, "field 'priceChartView'", LineChartView.class);
    target.housePriceCommunity = Utils.findRequiredViewAsType(source, R.id.house_price_community, "field 'housePriceCommunity'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'tvUpdateTime'", TextView.class);
    target.updateTimeGone = Utils.findRequiredViewAsType(source, R.id.update_time_gone, "field 'updateTimeGone'", TextView.class);
    target.actHousePriceAverage = Utils.findRequiredViewAsType(source, R.id.act_house_price_average, "field 'actHousePriceAverage'", TextView.class);
    target.originUnit = Utils.findRequiredViewAsType(source, R.id.origin_unit, "field 'originUnit'", TextView.class);
    target.scopeImage = Utils.findRequiredViewAsType(source, R.id.scope_image, "field 'scopeImage'", ImageView.class);
    target.actPriceSequential = Utils.findRequiredViewAsType(source, R.id.act_price_sequential, "field 'actPriceSequential'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PriceOfHouseRegionaldetailsActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPriceRanking = null;
    target.tvPriceRanking = null;
    target.tvHot = null;
    target.rvHot = null;
    target.priceChartView = null;
    target.housePriceCommunity = null;
    target.tvUpdateTime = null;
    target.updateTimeGone = null;
    target.actHousePriceAverage = null;
    target.originUnit = null;
    target.scopeImage = null;
    target.actPriceSequential = null;
    target.sv = null;
  }
}
