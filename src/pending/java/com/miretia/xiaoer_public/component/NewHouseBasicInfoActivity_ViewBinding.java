/*
 * Wires 38 views into the activity's fields on construction and sets each back to null on unbind.
 * They are 23 TextViews, 12 LinearLayouts, one LinearLayoutForListView, one RecyclerView and one
 * ImageView. Several value TextViews have a separately bound LinearLayout around them, so the
 * activity can reach both the text and its enclosing row. The constructor and unbind must name the
 * same fields, or a view stays referenced by the activity after unbinding.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.LinearLayoutForListView;

public class NewHouseBasicInfoActivity_ViewBinding implements Unbinder {
  private NewHouseBasicInfoActivity target;

  public NewHouseBasicInfoActivity_ViewBinding(NewHouseBasicInfoActivity target, View source) {
    // Each lookup below is required. A missing id, or a view of a different class, throws with the
    // quoted field description, and no field after it gets assigned.
    this.target = target;

    // houseDetailBuildType through houseDetailDeveloper are bound as bare TextViews with no
    // matching LinearLayout field in this class.
    target.houseDetailBuildType = Utils.findRequiredViewAsType(source, R.id.house_detail_build_type, "field 'houseDetailBuildType'", TextView.class);
    target.houseDetailLabel = Utils.findRequiredViewAsType(source, R.id.house_detail_label, "field 'houseDetailLabel'", TextView.class);
    target.houseDetailRightOwnYear = Utils.findRequiredViewAsType(source, R.id.house_detail_right_own_year, "field 'houseDetailRightOwnYear'", TextView.class);
    target.houseDetailLoop = Utils.findRequiredViewAsType(source, R.id.house_detail_loop, "field 'houseDetailLoop'", TextView.class);
    target.houseDetailDeveloper = Utils.findRequiredViewAsType(source, R.id.house_detail_developer, "field 'houseDetailDeveloper'", TextView.class);
    target.houseDetailBus = Utils.findRequiredViewAsType(source, R.id.house_detail_bus, "field 'houseDetailBus'", TextView.class);
    target.houseDetailSubway = Utils.findRequiredViewAsType(source, R.id.house_detail_subway, "field 'houseDetailSubway'", TextView.class);
    // llHouseDetailSubway is the row for houseDetailSubway. Because it is bound as a LinearLayout,
    // the layout must use that class or a subclass at this id.
    target.llHouseDetailSubway = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_subway, "field 'llHouseDetailSubway'", LinearLayout.class);
    target.houseDetailArea = Utils.findRequiredViewAsType(source, R.id.house_detail_area, "field 'houseDetailArea'", TextView.class);
    target.houseDetailContainRate = Utils.findRequiredViewAsType(source, R.id.house_detail_contain_rate, "field 'houseDetailContainRate'", TextView.class);
    // These container fields drop the ll prefix (containRateLayout, greenRateLayout,
    // carParkLayout), so searching for the ll pattern will miss them when pairing rows with their
    // TextViews.
    target.containRateLayout = Utils.findRequiredViewAsType(source, R.id.contain_rate_layout, "field 'containRateLayout'", LinearLayout.class);
    target.houseDetailTreeRate = Utils.findRequiredViewAsType(source, R.id.house_detail_tree_rate, "field 'houseDetailTreeRate'", TextView.class);
    target.greenRateLayout = Utils.findRequiredViewAsType(source, R.id.green_rate_layout, "field 'greenRateLayout'", LinearLayout.class);
    target.houseDetailCarPark = Utils.findRequiredViewAsType(source, R.id.house_detail_car_park, "field 'houseDetailCarPark'", TextView.class);
    target.carParkLayout = Utils.findRequiredViewAsType(source, R.id.car_park_layout, "field 'carParkLayout'", LinearLayout.class);
    target.houseDetailBuildingManager = Utils.findRequiredViewAsType(source, R.id.house_detail_building_manager, "field 'houseDetailBuildingManager'", TextView.class);
    target.llHouseDetailBuildingManager = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_building_manager, "field 'llHouseDetailBuildingManager'", LinearLayout.class);
    target.houseDetailBuildingFee = Utils.findRequiredViewAsType(source, R.id.house_detail_building_fee, "field 'houseDetailBuildingFee'", TextView.class);
    target.llHouseDetailBuildingFee = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_building_fee, "field 'llHouseDetailBuildingFee'", LinearLayout.class);
    target.houseDetailShared = Utils.findRequiredViewAsType(source, R.id.house_detail_shared, "field 'houseDetailShared'", TextView.class);
    target.houseDetailAddress = Utils.findRequiredViewAsType(source, R.id.house_detail_address, "field 'houseDetailAddress'", TextView.class);
    target.houseDetailState = Utils.findRequiredViewAsType(source, R.id.house_detail_state, "field 'houseDetailState'", TextView.class);
    // newHouseInfoStayinList uses the custom LinearLayoutForListView type, and its container
    // newHouseInfoStayinLl is bound on the next line.
    target.newHouseInfoStayinList = Utils.findRequiredViewAsType(source, R.id.new_house_info_stayin_list, "field 'newHouseInfoStayinList'", LinearLayoutForListView.class);
    target.newHouseInfoStayinLl = Utils.findRequiredViewAsType(source, R.id.new_house_info_stayin_ll, "field 'newHouseInfoStayinLl'", LinearLayout.class);
    // rvLicenseBasicInfo is the only RecyclerView in this binding. llBasicLicense, bound further
    // down, is a separate LinearLayout field.
    target.rvLicenseBasicInfo = Utils.findRequiredViewAsType(source, R.id.rv_license_basic_info, "field 'rvLicenseBasicInfo'", RecyclerView.class);
    target.houseDetailBuildArea = Utils.findRequiredViewAsType(source, R.id.house_detail_build_area, "field 'houseDetailBuildArea'", TextView.class);
    target.houseDetailName = Utils.findRequiredViewAsType(source, R.id.house_detail_name, "field 'houseDetailName'", TextView.class);
    target.houseDetailDesc = Utils.findRequiredViewAsType(source, R.id.house_detail_desc, "field 'houseDetailDesc'", TextView.class);
    target.llBasicLicense = Utils.findRequiredViewAsType(source, R.id.ll_basic_license, "field 'llBasicLicense'", LinearLayout.class);
    target.llHouseDetailShared = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_shared, "field 'llHouseDetailShared'", LinearLayout.class);
    target.tvBasicAn = Utils.findRequiredViewAsType(source, R.id.tv_basic_an, "field 'tvBasicAn'", TextView.class);
    // The area titles are bound apart from their value labels houseDetailArea and
    // houseDetailBuildArea, so title and value text can be set independently.
    target.houseDetailAreaTitle = Utils.findRequiredViewAsType(source, R.id.house_detail_area_title, "field 'houseDetailAreaTitle'", TextView.class);
    target.houseDetailBuildAreaTitle = Utils.findRequiredViewAsType(source, R.id.house_detail_build_area_title, "field 'houseDetailBuildAreaTitle'", TextView.class);
    target.llHouseDetailBus = Utils.findRequiredViewAsType(source, R.id.ll_house_detail_bus, "field 'llHouseDetailBus'", LinearLayout.class);
    // ivBasicAn is the one ImageView here. It is bound alongside tvBasicAn and llBasicAn under the
    // basic_an ids.
    target.ivBasicAn = Utils.findRequiredViewAsType(source, R.id.iv_basic_an, "field 'ivBasicAn'", ImageView.class);
    target.llBasicAn = Utils.findRequiredViewAsType(source, R.id.ll_basic_an, "field 'llBasicAn'", LinearLayout.class);
    target.llBasicNone = Utils.findRequiredViewAsType(source, R.id.ll_basic_none, "field 'llBasicNone'", LinearLayout.class);
    // The field name and id differ here: checkTimeText is bound from check_out_time, so searching
    // the layout for the field name will not find it.
    target.checkTimeText = Utils.findRequiredViewAsType(source, R.id.check_out_time, "field 'checkTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbind does no lookups, so unlike the constructor it cannot fail on layout content; it only
    // clears references.
    NewHouseBasicInfoActivity target = this.target;
    // A null target means the bindings were already cleared, and a second call throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line below undoes one assignment from the constructor. A field added there needs a
    // matching null here.
    target.houseDetailBuildType = null;
    target.houseDetailLabel = null;
    target.houseDetailRightOwnYear = null;
    target.houseDetailLoop = null;
    target.houseDetailDeveloper = null;
    target.houseDetailBus = null;
    target.houseDetailSubway = null;
    target.llHouseDetailSubway = null;
    target.houseDetailArea = null;
    target.houseDetailContainRate = null;
    target.containRateLayout = null;
    target.houseDetailTreeRate = null;
    target.greenRateLayout = null;
    target.houseDetailCarPark = null;
    target.carParkLayout = null;
    target.houseDetailBuildingManager = null;
    target.llHouseDetailBuildingManager = null;
    target.houseDetailBuildingFee = null;
    target.llHouseDetailBuildingFee = null;
    target.houseDetailShared = null;
    target.houseDetailAddress = null;
    target.houseDetailState = null;
    target.newHouseInfoStayinList = null;
    target.newHouseInfoStayinLl = null;
    target.rvLicenseBasicInfo = null;
    target.houseDetailBuildArea = null;
    target.houseDetailName = null;
    target.houseDetailDesc = null;
    target.llBasicLicense = null;
    target.llHouseDetailShared = null;
    target.tvBasicAn = null;
    target.houseDetailAreaTitle = null;
    target.houseDetailBuildAreaTitle = null;
    target.llHouseDetailBus = null;
    target.ivBasicAn = null;
    target.llBasicAn = null;
    target.llBasicNone = null;
    target.checkTimeText = null;
  }
}
