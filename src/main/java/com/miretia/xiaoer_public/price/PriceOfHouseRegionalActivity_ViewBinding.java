/*
 * Connects the regional price activity's fields to views in its layout and later disconnects them.
 * The constructor looks up each view by id under a root view and assigns it to the matching field.
 * Butter Knife's Utils throws an IllegalStateException that includes the field description when a
 * required view is missing or has the wrong type. unbind() nulls the same fields and may be called
 * only once per binding.
 */
package com.miretia.xiaoer_public.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyMapView;

import lecho.lib.hellocharts.view.LineChartView;

public class PriceOfHouseRegionalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); once it is null, the binding counts as cleared.
     */
    private PriceOfHouseRegionalActivity target;

    public PriceOfHouseRegionalActivity_ViewBinding(PriceOfHouseRegionalActivity target) {
        // Uses the window's decor view as the root, so it must run after the activity's content
        // view is set or the lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public PriceOfHouseRegionalActivity_ViewBinding(PriceOfHouseRegionalActivity target, View source) {
        this.target = target;

        // Each lookup both finds the view and casts it to the field's type; the quoted text
        // appears only in the exception message.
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
        target.bottomH = Utils.findRequiredViewAsType(source, R.id.bottom_h, "field 'bottomH'", LinearLayout.class);
        target.parentMv = Utils.findRequiredViewAsType(source, R.id.parent_mv, "field 'parentMv'", MyMapView.class);
        // mapViewH is taken as a plain View, so no type check is done on it.
        target.mapViewH = Utils.findRequiredView(source, R.id.mapViewH, "field 'mapViewH'");
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.llBottomView, "field 'llBottomView'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.marksImageClose = Utils.findRequiredViewAsType(source, R.id.marks_image_close, "field 'marksImageClose'", ImageView.class);
        target.marksImageOpen = Utils.findRequiredViewAsType(source, R.id.marks_image_open, "field 'marksImageOpen'", ImageView.class);
    }

    @Override
    public void unbind() {
        PriceOfHouseRegionalActivity target = this.target;
        // Calling unbind() twice is rejected here rather than silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind() hits the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so those views are not
        // kept alive through the activity.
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
        target.bottomH = null;
        target.parentMv = null;
        target.mapViewH = null;
        target.llBottomView = null;
        target.sv = null;
        target.marksImageClose = null;
        target.marksImageOpen = null;
    }
}
