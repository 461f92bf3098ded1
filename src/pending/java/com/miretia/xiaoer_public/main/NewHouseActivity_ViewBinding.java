/*
 * Connects NewHouseActivity's view fields to views in its layout, and later clears them, using
 * Butterknife's Unbinder contract. The constructor looks up each view by resource id inside source
 * and assigns it to the field of the same name; Utils.findRequiredViewAsType throws if the id is
 * absent or the view has another type, and the field description is used in that error. unbind is
 * meant to be called once: it drops the target reference before nulling the fields, so a second
 * call throws IllegalStateException.
 */
package com.miretia.xiaoer_public.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.MyEditText;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public class NewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses it to reach the fields to clear and then sets it to null.
   */
  private NewHouseActivity target;

  /**
   * source is the root view searched for every id; every lookup must succeed or construction stops
   * with an exception and no binding exists.
   */
  public NewHouseActivity_ViewBinding(NewHouseActivity target, View source) {
    this.target = target;

    target.rvNewList = Utils.findRequiredViewAsType(source, R.id.rv_new_list, "field 'rvNewList'", LoadMoreRecyclerView.class);
    target.refreshNewList = Utils.findRequiredViewAsType(source, R.id.refresh_new_list, "field 'refreshNewList'", SwipeRefreshLayout.class);
    target.actInputNewHouseSearch = Utils.findRequiredViewAsType(source, R.id.act_input_new_house_search, "field 'actInputNewHouseSearch'", MyEditText.class);
    target.llNewAllHouse = Utils.findRequiredViewAsType(source, R.id.ll_new_all_house, "field 'llNewAllHouse'", LinearLayout.class);
    target.llNewSchoolHouse = Utils.findRequiredViewAsType(source, R.id.ll_new_school_house, "field 'llNewSchoolHouse'", LinearLayout.class);
    target.llNewSubwayHouse = Utils.findRequiredViewAsType(source, R.id.ll_new_subway_house, "field 'llNewSubwayHouse'", LinearLayout.class);
    target.llNewPpHouse = Utils.findRequiredViewAsType(source, R.id.ll_new_pp_house, "field 'llNewPpHouse'", LinearLayout.class);
    target.llNewMapHouse = Utils.findRequiredViewAsType(source, R.id.ll_new_map_house, "field 'llNewMapHouse'", LinearLayout.class);
    target.housesLayout = Utils.findRequiredViewAsType(source, R.id.houses_layout, "field 'housesLayout'", RelativeLayout.class);
    target.popularityText = Utils.findRequiredViewAsType(source, R.id.popularity_text, "field 'popularityText'", TextView.class);
    // findRequiredView returns a plain View without a cast, so these fields only need View's own
    // methods.
    target.popularityView = Utils.findRequiredView(source, R.id.popularity_view, "field 'popularityView'");
    target.topSearchText = Utils.findRequiredViewAsType(source, R.id.top_search_text, "field 'topSearchText'", TextView.class);
    target.topSearchView = Utils.findRequiredView(source, R.id.top_search_view, "field 'topSearchView'");
    target.buzzText = Utils.findRequiredViewAsType(source, R.id.buzz_text, "field 'buzzText'", TextView.class);
    target.buzzView = Utils.findRequiredView(source, R.id.buzz_view, "field 'buzzView'");
    target.candidateMoreDate = Utils.findRequiredViewAsType(source, R.id.new_house_list_candidate_more_date, "field 'candidateMoreDate'", TextView.class);
    target.listViewPager = Utils.findRequiredViewAsType(source, R.id.new_house_list_view_pager, "field 'listViewPager'", ViewPager.class);
    target.newMapLayout = Utils.findRequiredViewAsType(source, R.id.tv_new_map_layout, "field 'newMapLayout'", LinearLayout.class);
    target.ivNewBack = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'ivNewBack'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNewFilter = Utils.findRequiredViewAsType(source, R.id.ll_new_filter, "field 'llNewFilter'", LinearLayout.class);
    target.houseRoot = Utils.findRequiredViewAsType(source, R.id.new_house_root, "field 'houseRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_list_scroll, "field 'scrollView'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.new_list_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.new_list_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.new_house_bar_layout, "field 'barLayout'", RelativeLayout.class);
    // This field is looked up and cast as a TextView, so its declared type in NewHouseActivity
    // must accept a TextView.
    target.findHouseImage = Utils.findRequiredViewAsType(source, R.id.common_list_help_find_house, "field 'findHouseImage'", TextView.class);
    target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseActivity target = this.target;
    // A cleared target means unbind already ran; failing here makes a repeated unbind visible
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity, even if a later step
    // fails.
    this.target = null;

    // Nulling every field drops the activity's references to the views; any code in the activity
    // that reads these fields after unbind sees null.
    target.rvNewList = null;
    target.refreshNewList = null;
    target.actInputNewHouseSearch = null;
    target.llNewAllHouse = null;
    target.llNewSchoolHouse = null;
    target.llNewSubwayHouse = null;
    target.llNewPpHouse = null;
    target.llNewMapHouse = null;
    target.housesLayout = null;
    target.popularityText = null;
    target.popularityView = null;
    target.topSearchText = null;
    target.topSearchView = null;
    target.buzzText = null;
    target.buzzView = null;
    target.candidateMoreDate = null;
    target.listViewPager = null;
    target.newMapLayout = null;
    target.ivNewBack = null;
    target.ll = null;
    target.llNewFilter = null;
    target.houseRoot = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.barLayout = null;
    target.findHouseImage = null;
    target.noMsgLayout = null;
  }
}
