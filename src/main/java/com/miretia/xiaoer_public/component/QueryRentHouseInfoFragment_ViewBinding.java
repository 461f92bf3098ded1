/*
 * Connects QueryRentHouseInfoFragment's annotated fields to the views in an inflated layout, in
 * the form ButterKnife uses. The constructor finds each id in source and assigns the view to the
 * matching field of the target. unbind sets the same fields and the stored target back to null.
 * The constructor must run before unbind, and unbind works only once.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class QueryRentHouseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; it becomes null afterwards, which marks the bindings as cleared.
     */
    private QueryRentHouseInfoFragment target;

    public QueryRentHouseInfoFragment_ViewBinding(QueryRentHouseInfoFragment target, View source) {
        this.target = target;

        target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
        target.detail_price_tv = Utils.findRequiredViewAsType(source, R.id.detail_price_tv, "field 'detail_price_tv'", TextView.class);
        target.detail_price_type_tv = Utils.findRequiredViewAsType(source, R.id.detail_price_type_tv, "field 'detail_price_type_tv'", TextView.class);
        target.detail_time_tv = Utils.findRequiredViewAsType(source, R.id.detail_time_tv, "field 'detail_time_tv'", TextView.class);
        target.detail_room_layout_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_layout_tv, "field 'detail_room_layout_tv'", TextView.class);
        target.detail_room_size_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_size_tv, "field 'detail_room_size_tv'", TextView.class);
        target.detail_room_deriction_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_deriction_tv, "field 'detail_room_deriction_tv'", TextView.class);
        target.detail_room_floor_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_floor_tv, "field 'detail_room_floor_tv'", TextView.class);
        target.detail_rent_type_tv = Utils.findRequiredViewAsType(source, R.id.detail_rent_type_tv, "field 'detail_rent_type_tv'", TextView.class);
        target.detail_room_decoration_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_decoration_tv, "field 'detail_room_decoration_tv'", TextView.class);
        target.detail_rent_sex_tv = Utils.findRequiredViewAsType(source, R.id.detail_rent_sex_tv, "field 'detail_rent_sex_tv'", TextView.class);
        target.detail_room_year_tv = Utils.findRequiredViewAsType(source, R.id.detail_room_year_tv, "field 'detail_room_year_tv'", TextView.class);
        target.detail_plot_name_tv = Utils.findRequiredViewAsType(source, R.id.detail_plot_name_tv, "field 'detail_plot_name_tv'", TextView.class);
        target.detail_region_name_tv = Utils.findRequiredViewAsType(source, R.id.detail_region_name_tv, "field 'detail_region_name_tv'", TextView.class);
        target.mRentTypeOther = Utils.findRequiredViewAsType(source, R.id.detail_rent_type_other, "field 'mRentTypeOther'", LinearLayout.class);
        target.mRentTypeBed = Utils.findRequiredViewAsType(source, R.id.detail_rent_type_bed_ll, "field 'mRentTypeBed'", LinearLayout.class);
        target.configuration = Utils.findRequiredViewAsType(source, R.id.house_configuration, "field 'configuration'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QueryRentHouseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.detail_title_tv = null;
        target.detail_price_tv = null;
        target.detail_price_type_tv = null;
        target.detail_time_tv = null;
        target.detail_room_layout_tv = null;
        target.detail_room_size_tv = null;
        target.detail_room_deriction_tv = null;
        target.detail_room_floor_tv = null;
        target.detail_rent_type_tv = null;
        target.detail_room_decoration_tv = null;
        target.detail_rent_sex_tv = null;
        target.detail_room_year_tv = null;
        target.detail_plot_name_tv = null;
        target.detail_region_name_tv = null;
        target.mRentTypeOther = null;
        target.mRentTypeBed = null;
        target.configuration = null;
    }
}
