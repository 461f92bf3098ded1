/*
 * Connects `SubWayHouseActivity` to its layout by looking up each view by resource ID and storing
 * it in the matching activity field. Every lookup is required and type-checked, and it carries a
 * field description used when the lookup fails. `unbind` sets all the same fields back to null and
 * drops the target. Binding must therefore happen before the fields are used, and the fields must
 * not be touched after unbinding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public class SubWayHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind`. Null here is what marks the bindings as
     * already cleared.
     */
    private SubWayHouseActivity target;

    /**
     * `source` is the view tree searched by ID. Each field is filled in turn, so a missing or
     * wrongly typed view stops binding at that field with an exception.
     */
    public SubWayHouseActivity_ViewBinding(SubWayHouseActivity target, View source) {
        this.target = target;

        // The list view is the project's own `LoadMoreRecyclerView`. The refresh layout wrapping
        // the list is bound next.
        target.rvSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_school_list, "field 'rvSchoolList'", LoadMoreRecyclerView.class);
        target.refreshSchoolList = Utils.findRequiredViewAsType(source, R.id.refresh_school_list, "field 'refreshSchoolList'", SwipeRefreshLayout.class);
        target.llSchoolListFilter = Utils.findRequiredViewAsType(source, R.id.ll_school_list_filter, "field 'llSchoolListFilter'", LinearLayout.class);
        target.llNoList = Utils.findRequiredViewAsType(source, R.id.ll_no_list, "field 'llNoList'", LinearLayout.class);
        target.subwayListHelpFindHouse = Utils.findRequiredViewAsType(source, R.id.subway_list_help_find_house, "field 'subwayListHelpFindHouse'", ImageView.class);
        target.actSchoolLinear = Utils.findRequiredViewAsType(source, R.id.act_school_linear, "field 'actSchoolLinear'", LinearLayout.class);
        target.tvSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_title, "field 'tvSchoolTitle'", TextView.class);
        // Four image slots with IDs ending in one to four. Each must be an `ImageView`.
        target.actSchoolOne = Utils.findRequiredViewAsType(source, R.id.act_school_one, "field 'actSchoolOne'", ImageView.class);
        target.actSchoolTwo = Utils.findRequiredViewAsType(source, R.id.act_school_two, "field 'actSchoolTwo'", ImageView.class);
        target.actSchoolThree = Utils.findRequiredViewAsType(source, R.id.act_school_three, "field 'actSchoolThree'", ImageView.class);
        target.actSchoolFour = Utils.findRequiredViewAsType(source, R.id.act_school_four, "field 'actSchoolFour'", ImageView.class);
        target.actSchoolLinearTwo = Utils.findRequiredViewAsType(source, R.id.act_school_linear_two, "field 'actSchoolLinearTwo'", LinearLayout.class);
        target.llSchoolFourActivity = Utils.findRequiredViewAsType(source, R.id.ll_school_four_activity, "field 'llSchoolFourActivity'", LinearLayout.class);
        // Main titles and subtitles come in numbered pairs, one to four, bound main title first
        // and then subtitle.
        target.tvSchoolMainTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_school_main_title1, "field 'tvSchoolMainTitle1'", TextView.class);
        target.tvSchoolSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_school_sub_title1, "field 'tvSchoolSubTitle1'", TextView.class);
        target.tvSchoolMainTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_school_main_title2, "field 'tvSchoolMainTitle2'", TextView.class);
        target.tvSchoolSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_school_sub_title2, "field 'tvSchoolSubTitle2'", TextView.class);
        target.tvSchoolMainTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_school_main_title3, "field 'tvSchoolMainTitle3'", TextView.class);
        target.tvSchoolSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_school_sub_title3, "field 'tvSchoolSubTitle3'", TextView.class);
        target.tvSchoolMainTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_school_main_title4, "field 'tvSchoolMainTitle4'", TextView.class);
        target.tvSchoolSubTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_school_sub_title4, "field 'tvSchoolSubTitle4'", TextView.class);
        target.ivNoneTopPic = Utils.findRequiredViewAsType(source, R.id.iv_none_top_pic, "field 'ivNoneTopPic'", ImageView.class);
        // The field names here drop the `rl_` prefix of their IDs, so renaming a field or an ID
        // means keeping the description string in step with both.
        target.schoolOne = Utils.findRequiredViewAsType(source, R.id.rl_school_one, "field 'schoolOne'", RelativeLayout.class);
        target.schoolTwo = Utils.findRequiredViewAsType(source, R.id.rl_school_two, "field 'schoolTwo'", RelativeLayout.class);
        target.schoolThree = Utils.findRequiredViewAsType(source, R.id.rl_school_three, "field 'schoolThree'", RelativeLayout.class);
        target.schoolFour = Utils.findRequiredViewAsType(source, R.id.rl_school_four, "field 'schoolFour'", RelativeLayout.class);
        // The coordinator, app bar and nested scroll view all use IDs with the `school_list_`
        // prefix, even though the fields have generic names.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.school_list_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.school_list_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.school_list_scroll, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can be cleared after `this.target` is already null.
        SubWayHouseActivity target = this.target;
        // A second call to `unbind` fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        // Every field set in the constructor is nulled in the same order, so the activity keeps no
        // views past unbinding.
        target.rvSchoolList = null;
        target.refreshSchoolList = null;
        target.llSchoolListFilter = null;
        target.llNoList = null;
        target.subwayListHelpFindHouse = null;
        target.actSchoolLinear = null;
        target.tvSchoolTitle = null;
        target.actSchoolOne = null;
        target.actSchoolTwo = null;
        target.actSchoolThree = null;
        target.actSchoolFour = null;
        target.actSchoolLinearTwo = null;
        target.llSchoolFourActivity = null;
        target.tvSchoolMainTitle1 = null;
        target.tvSchoolSubTitle1 = null;
        target.tvSchoolMainTitle2 = null;
        target.tvSchoolSubTitle2 = null;
        target.tvSchoolMainTitle3 = null;
        target.tvSchoolSubTitle3 = null;
        target.tvSchoolMainTitle4 = null;
        target.tvSchoolSubTitle4 = null;
        target.ivNoneTopPic = null;
        target.schoolOne = null;
        target.schoolTwo = null;
        target.schoolThree = null;
        target.schoolFour = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.scrollView = null;
    }
}
