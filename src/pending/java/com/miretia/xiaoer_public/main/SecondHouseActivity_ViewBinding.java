/*
 * Wires the views of an inflated second-hand-house list screen into the fields of a
 * SecondHouseActivity, and later releases them. The constructor looks up twenty-seven views by
 * resource id inside the given source view. It checks and casts each one to its declared type and
 * stores it in the matching activity field. unbind() nulls every one of those fields and the
 * stored target, so the constructor must run first and unbind() can succeed only once per binding
 * object.
 */
package com.miretia.xiaoer_public.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.MyEditText;
import com.shizhefei.view.multitype.MultiTypeView;

public class SecondHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks that the bindings are already
   * cleared.
   */
  private SecondHouseActivity target;

  public SecondHouseActivity_ViewBinding(SecondHouseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws during construction, naming the quoted field.
    // Fields assigned before the failing lookup stay set on the activity. tvSecondMap is typed as
    // a LinearLayout.
    target.tvSecondMap = Utils.findRequiredViewAsType(source, R.id.ll_second_map, "field 'tvSecondMap'", LinearLayout.class);
    target.imgSearchNewHouse = Utils.findRequiredViewAsType(source, R.id.img_search_new_house, "field 'imgSearchNewHouse'", ImageView.class);
    target.actInputSecondHouseSearch = Utils.findRequiredViewAsType(source, R.id.act_input_second_house_search, "field 'actInputSecondHouseSearch'", MyEditText.class);
    target.ivSecondBack = Utils.findRequiredViewAsType(source, R.id.iv_second_back, "field 'ivSecondBack'", ImageView.class);
    target.secondHouseBarLayout = Utils.findRequiredViewAsType(source, R.id.second_house_bar_layout, "field 'secondHouseBarLayout'", RelativeLayout.class);
    target.secondListAppBar = Utils.findRequiredViewAsType(source, R.id.second_list_app_bar, "field 'secondListAppBar'", AppBarLayout.class);
    target.rvSecondList = Utils.findRequiredViewAsType(source, R.id.rv_second_list, "field 'rvSecondList'", MultiTypeView.class);
    target.refreshSecondList = Utils.findRequiredViewAsType(source, R.id.refresh_second_list, "field 'refreshSecondList'", SwipeRefreshLayout.class);
    // llNewFilter is filled from the ll_second_filter id, so the field name and the id differ.
    target.llNewFilter = Utils.findRequiredViewAsType(source, R.id.ll_second_filter, "field 'llNewFilter'", LinearLayout.class);
    target.secondListScroll = Utils.findRequiredViewAsType(source, R.id.second_list_scroll, "field 'secondListScroll'", NestedScrollView.class);
    target.secondListCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.second_list_coordinator_layout, "field 'secondListCoordinatorLayout'", CoordinatorLayout.class);
    // This binds second_house_root as a LinearLayout, while RentHouseActivity_ViewBinding binds
    // the same id as a RelativeLayout. The type check runs against whichever layout was inflated
    // into source.
    target.secondHouseRoot = Utils.findRequiredViewAsType(source, R.id.second_house_root, "field 'secondHouseRoot'", LinearLayout.class);
    target.llSecondFindPlot = Utils.findRequiredViewAsType(source, R.id.ll_second_find_plot, "field 'llSecondFindPlot'", LinearLayout.class);
    target.llSecondHelpHouse = Utils.findRequiredViewAsType(source, R.id.ll_second_help_house, "field 'llSecondHelpHouse'", LinearLayout.class);
    target.llSecondHousePrice = Utils.findRequiredViewAsType(source, R.id.ll_second_house_price, "field 'llSecondHousePrice'", LinearLayout.class);
    target.llSecondSellHouse = Utils.findRequiredViewAsType(source, R.id.ll_second_sell_house, "field 'llSecondSellHouse'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.shortcutMenuLayout = Utils.findRequiredViewAsType(source, R.id.shortcut_menu_layout, "field 'shortcutMenuLayout'", LinearLayout.class);
    // rvSecondHandAd is requested as a plain RecyclerView, whereas the main list rvSecondList is a
    // MultiTypeView.
    target.rvSecondHandAd = Utils.findRequiredViewAsType(source, R.id.rv_second_hand_ad,"field 'rvSecondHandAd'", RecyclerView.class);

    // The remaining lookups follow the same rule: six text views and two layouts that the inflated
    // layout must all contain.
    target.peaceRealText = Utils.findRequiredViewAsType(source, R.id.peace_real_text, "field 'peaceRealText'",TextView.class);
    target.newHouseText = Utils.findRequiredViewAsType(source, R.id.new_house_text, "field 'newHouseText'",TextView.class);
    target.videoHouseText = Utils.findRequiredViewAsType(source, R.id.video_house_text, "field 'videoHouseText'",TextView.class);
    target.metroRoomText = Utils.findRequiredViewAsType(source, R.id.metro_room_text, "field 'metroRoomText'",TextView.class);
    target.deluxeRoomText = Utils.findRequiredViewAsType(source, R.id.deluxe_room_text, "field 'deluxeRoomText'",TextView.class);
    target.newHouseTime = Utils.findRequiredViewAsType(source, R.id.new_house_time, "field 'newHouseTime'",TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.second_list_search_layout, "field 'searchLayout'",RelativeLayout.class);
    target.outstandingLayout = Utils.findRequiredViewAsType(source, R.id.outstanding_layout, "field 'outstandingLayout'",LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecondHouseActivity target = this.target;
    // A second unbind() call is rejected here, because the first call sets this.target to null
    // before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here so the activity stops holding its views.
    // Any field added to the constructor needs a matching line in this list.
    target.tvSecondMap = null;
    target.imgSearchNewHouse = null;
    target.actInputSecondHouseSearch = null;
    target.ivSecondBack = null;
    target.secondHouseBarLayout = null;
    target.secondListAppBar = null;
    target.rvSecondList = null;
    target.refreshSecondList = null;
    target.llNewFilter = null;
    target.secondListScroll = null;
    target.secondListCoordinatorLayout = null;
    target.secondHouseRoot = null;
    target.llSecondFindPlot = null;
    target.llSecondHelpHouse = null;
    target.llSecondHousePrice = null;
    target.llSecondSellHouse = null;
    target.ll = null;
    target.shortcutMenuLayout = null;
    target.rvSecondHandAd = null;

    // The text views and layouts from the constructor's second group are cleared the same way.
    target.peaceRealText = null;
    target.newHouseText = null;
    target.videoHouseText = null;
    target.metroRoomText = null;
    target.deluxeRoomText = null;
    target.newHouseTime = null;
    target.searchLayout = null;
    target.outstandingLayout = null;
  }
}
