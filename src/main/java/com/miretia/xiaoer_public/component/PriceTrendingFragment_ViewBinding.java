/*
 * Wires the views of a PriceTrendingFragment layout into the fragment's fields, and later clears
 * them. The constructor looks up each view in the given root by id and assigns it to the matching
 * fragment field. unbind nulls the same fields. The constructor must run before the fragment uses
 * any of these fields, and unbind may run only once per instance.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

import lecho.lib.hellocharts.view.LineChartView;

public class PriceTrendingFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null, which is how a second call
   * is detected.
   */
  private PriceTrendingFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the message names the field. A layout missing any of these views therefore fails at bind
   * time rather than later with a null field.
   */
  public PriceTrendingFragment_ViewBinding(PriceTrendingFragment target, View source) {
    this.target = target;

    target.averagePriceTv = Utils.findRequiredViewAsType(source, R.id.act_house_price_average, "field 'averagePriceTv'", TextView.class);
    target.sequentialTv = Utils.findRequiredViewAsType(source, R.id.act_house_price_sequential, "field 'sequentialTv'", TextView.class);
    // The chart field is typed as the hellocharts LineChartView, so the layout element with this
    // id must be that widget or a subclass of it.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_id, "field 'chart'", LineChartView.class);
    target.communityTitle = Utils.findRequiredViewAsType(source, R.id.house_price_community, "field 'communityTitle'", TextView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.price_trend_ll, "field 'chatView'", LinearLayout.class);
    target.squential_ll = Utils.findRequiredViewAsType(source, R.id.fragment_price_sequential_ll, "field 'squential_ll'", LinearLayout.class);
    target.squential_ver = Utils.findRequiredViewAsType(source, R.id.fragment_house_price_squential_ll, "field 'squential_ver'", LinearLayout.class);
    target.tvSquential = Utils.findRequiredViewAsType(source, R.id.act_price_sequential, "field 'tvSquential'", TextView.class);
    target.tvPlotName = Utils.findRequiredViewAsType(source, R.id.plot_name, "field 'tvPlotName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'tvAreaName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'tvCityName'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_type_layout, "field 'typeLayout'", LinearLayout.class);
    target.plotLayout = Utils.findRequiredViewAsType(source, R.id.plot_layout, "field 'plotLayout'", LinearLayout.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", LinearLayout.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.house_price_community_unit, "field 'priceUnit'", TextView.class);
    target.originLayout = Utils.findRequiredViewAsType(source, R.id.origin_head_layout, "field 'originLayout'", LinearLayout.class);
    target.checkHeadLayout = Utils.findRequiredViewAsType(source, R.id.check_price_head_layout, "field 'checkHeadLayout'", LinearLayout.class);
    target.checkRegion = Utils.findRequiredViewAsType(source, R.id.check_price_region, "field 'checkRegion'", TextView.class);
    target.checkPrice = Utils.findRequiredViewAsType(source, R.id.check_price_price, "field 'checkPrice'", TextView.class);
    target.checkScopeText = Utils.findRequiredViewAsType(source, R.id.check_price_scope_text, "field 'checkScopeText'", TextView.class);
    target.chartUnit = Utils.findRequiredViewAsType(source, R.id.chart_unit, "field 'chartUnit'", TextView.class);
    target.checkUnit = Utils.findRequiredViewAsType(source, R.id.check_unit, "field 'checkUnit'", TextView.class);
    target.originUnit = Utils.findRequiredViewAsType(source, R.id.origin_unit, "field 'originUnit'", TextView.class);
    // Looked up without a type check, so any View subclass with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.price_trending_line, "field 'line'");
    target.scopeImage = Utils.findRequiredViewAsType(source, R.id.scope_image, "field 'scopeImage'", ImageView.class);
    target.scopePercent = Utils.findRequiredViewAsType(source, R.id.check_price_scope_percent_text, "field 'scopePercent'", TextView.class);
    target.plotNamePrice = Utils.findRequiredViewAsType(source, R.id.plot_name_price, "field 'plotNamePrice'", TextView.class);
    target.areaNamePrice = Utils.findRequiredViewAsType(source, R.id.area_name_price, "field 'areaNamePrice'", TextView.class);
    target.cityNamePrice = Utils.findRequiredViewAsType(source, R.id.city_name_price, "field 'cityNamePrice'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_trending_price_Layout, "field 'priceLayout'", LinearLayout.class);
    target.scopeImageSecond = Utils.findRequiredViewAsType(source, R.id.scope_image_second, "field 'scopeImageSecond'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are reset.
    PriceTrendingFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target, instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping the
    // views reachable. The list mirrors the constructor's assignments one for one.
    target.averagePriceTv = null;
    target.sequentialTv = null;
    target.chart = null;
    target.communityTitle = null;
    target.chatView = null;
    target.squential_ll = null;
    target.squential_ver = null;
    target.tvSquential = null;
    target.tvPlotName = null;
    target.tvAreaName = null;
    target.tvCityName = null;
    target.typeLayout = null;
    target.plotLayout = null;
    target.areaLayout = null;
    target.cityLayout = null;
    target.priceUnit = null;
    target.originLayout = null;
    target.checkHeadLayout = null;
    target.checkRegion = null;
    target.checkPrice = null;
    target.checkScopeText = null;
    target.chartUnit = null;
    target.checkUnit = null;
    target.originUnit = null;
    target.line = null;
    target.scopeImage = null;
    target.scopePercent = null;
    target.plotNamePrice = null;
    target.areaNamePrice = null;
    target.cityNamePrice = null;
    target.priceLayout = null;
    target.scopeImageSecond = null;
  }
}
