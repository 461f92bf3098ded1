/*
 * Wires the views of an inflated rent-list screen into the fields of a RentHouseActivity, and
 * later releases them. The constructor looks up fifteen views by resource id inside the given
 * source view. It checks and casts each one to its declared type and stores it in the matching
 * activity field. unbind() then nulls those same fields and the stored target, so the constructor
 * must run first and unbind() can succeed only once per binding object.
 */
package com.miretia.xiaoer_public.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.MyEditText;
import com.shizhefei.view.multitype.MultiTypeView;

public class RentHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views; it is non-null from construction until unbind(),
   * after which null marks the bindings as cleared.
   */
  private RentHouseActivity target;

  public RentHouseActivity_ViewBinding(RentHouseActivity target, View source) {
    this.target = target;

    // Each lookup throws during construction if the id is missing from source or the view is not
    // of the requested class; the quoted field name goes into the message. tvRentMap holds a
    // LinearLayout, not a text view.
    target.tvRentMap = Utils.findRequiredViewAsType(source, R.id.ll_rent_map, "field 'tvRentMap'", LinearLayout.class);
    target.imgSearchNewHouse = Utils.findRequiredViewAsType(source, R.id.img_search_new_house, "field 'imgSearchNewHouse'", ImageView.class);
    target.actInputRentHouseSearch = Utils.findRequiredViewAsType(source, R.id.act_input_rent_house_search, "field 'actInputRentHouseSearch'", MyEditText.class);
    target.ivRentBack = Utils.findRequiredViewAsType(source, R.id.iv_rent_back, "field 'ivRentBack'", ImageView.class);
    target.rentHouseBarLayout = Utils.findRequiredViewAsType(source, R.id.rent_house_bar_layout, "field 'rentHouseBarLayout'", RelativeLayout.class);
    target.rentListAppBar = Utils.findRequiredViewAsType(source, R.id.rent_list_app_bar, "field 'rentListAppBar'", AppBarLayout.class);
    target.rvRentList = Utils.findRequiredViewAsType(source, R.id.rv_rent_list, "field 'rvRentList'", MultiTypeView.class);
    target.refreshRentList = Utils.findRequiredViewAsType(source, R.id.refresh_rent_list, "field 'refreshRentList'", SwipeRefreshLayout.class);
    target.shortcutMenuLayout = Utils.findRequiredViewAsType(source, R.id.shortcut_menu_layout, "field 'shortcutMenuLayout'", LinearLayout.class);
    target.llRentFilter = Utils.findRequiredViewAsType(source, R.id.ll_rent_filter, "field 'llRentFilter'", LinearLayout.class);
    target.rentListScroll = Utils.findRequiredViewAsType(source, R.id.rent_list_scroll, "field 'rentListScroll'", NestedScrollView.class);
    // SecondHouseActivity_ViewBinding binds these two ids as well; here second_house_root must be
    // a RelativeLayout in this screen's layout.
    target.secondListCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.second_list_coordinator_layout, "field 'secondListCoordinatorLayout'", CoordinatorLayout.class);
    target.secondHouseRoot = Utils.findRequiredViewAsType(source, R.id.second_house_root, "field 'secondHouseRoot'", RelativeLayout.class);
    target.llRentBottom = Utils.findRequiredViewAsType(source, R.id.ll_rent_bottom, "field 'llRentBottom'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rent_list_search_layout, "field 'searchLayout'",RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RentHouseActivity target = this.target;
    // A second unbind() call stops here, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the guard instead of
    // touching the activity again.
    this.target = null;

    target.tvRentMap = null;
    target.imgSearchNewHouse = null;
    target.actInputRentHouseSearch = null;
    target.ivRentBack = null;
    target.rentHouseBarLayout = null;
    target.rentListAppBar = null;
    target.rvRentList = null;
    target.refreshRentList = null;
    target.shortcutMenuLayout = null;
    target.llRentFilter = null;
    target.rentListScroll = null;
    target.secondListCoordinatorLayout = null;
    target.secondHouseRoot = null;
    target.llRentBottom = null;
    target.searchLayout = null;
  }
}
