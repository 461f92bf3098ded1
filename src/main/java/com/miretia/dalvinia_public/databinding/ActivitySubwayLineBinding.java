/*
 * Binds the activity_subway_line layout to typed view references. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * looks up twelve required child views by ID in a fixed order. Only when all are found does it
 * build an immutable holder whose public final fields expose them, with getRoot returning the root
 * as a LinearLayout. The first missing view stops the lookup and raises a NullPointerException
 * naming that view's resource, and instances hold no other state.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.component.ad.CommonAdBanner;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * 地铁搜索结果
 */
public final class ActivitySubwayLineBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
     * contract to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonAdBanner adBanner;

    @NonNull
    public final ImageView ivAdPic;

    @NonNull
    public final RoundAngleImageView ivNoneTopPic;

    @NonNull
    public final LinearLayout llNoList;

    @NonNull
    public final LinearLayout llSchoolListFilter;

    @NonNull
    public final SwipeRefreshLayout refreshNewList;

    @NonNull
    public final LoadMoreRecyclerView rvNewList;

    @NonNull
    public final AppBarLayout schoolListAppbar;

    @NonNull
    public final CoordinatorLayout schoolListCoordinator;

    @NonNull
    public final NestedScrollView schoolListScroll;

    @NonNull
    public final ImageView subwayListHelpFindHouse;

    @NonNull
    public final TextView tvSchoolTitle;

    /**
     * Private so that every instance comes from bind, which has already checked each argument
     * against the tree; the constructor itself stores them unchecked.
     */
    private ActivitySubwayLineBinding(@NonNull LinearLayout rootView,
                                      @NonNull CommonAdBanner adBanner, @NonNull ImageView ivAdPic,
                                      @NonNull RoundAngleImageView ivNoneTopPic, @NonNull LinearLayout llNoList,
                                      @NonNull LinearLayout llSchoolListFilter,
                                      @NonNull SwipeRefreshLayout refreshNewList,
                                      @NonNull LoadMoreRecyclerView rvNewList,
                                      @NonNull AppBarLayout schoolListAppbar,
                                      @NonNull CoordinatorLayout schoolListCoordinator,
                                      @NonNull NestedScrollView schoolListScroll,
                                      @NonNull ImageView subwayListHelpFindHouse,
                                      @NonNull TextView tvSchoolTitle) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.ivAdPic = ivAdPic;
        this.ivNoneTopPic = ivNoneTopPic;
        this.llNoList = llNoList;
        this.llSchoolListFilter = llSchoolListFilter;
        this.refreshNewList = refreshNewList;
        this.rvNewList = rvNewList;
        this.schoolListAppbar = schoolListAppbar;
        this.schoolListCoordinator = schoolListCoordinator;
        this.schoolListScroll = schoolListScroll;
        this.subwayListHelpFindHouse = subwayListHelpFindHouse;
        this.tvSchoolTitle = tvSchoolTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubwayLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubwayLineBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root itself rather than
        // parent, while parent still supplies LayoutParams; attaching by hand afterwards keeps
        // bind working on the right view.
        View root = inflater.inflate(R.layout.activity_subway_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySubwayLineBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each null lookup breaks out of this labeled block to the error path below, and full
        // success returns from inside it, so falling past the block always means a view was not
        // found.
        missingId:
        {
            id = R.id.ad_banner;
            // findChildViewById returns null instead of throwing when no view carries the ID,
            // which is what the null checks rely on.
            CommonAdBanner adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.iv_ad_pic;
            ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAdPic == null) {
                break missingId;
            }

            id = R.id.iv_none_top_pic;
            RoundAngleImageView ivNoneTopPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNoneTopPic == null) {
                break missingId;
            }

            id = R.id.ll_no_list;
            LinearLayout llNoList = ViewBindings.findChildViewById(rootView, id);
            if (llNoList == null) {
                break missingId;
            }

            id = R.id.ll_school_list_filter;
            LinearLayout llSchoolListFilter = ViewBindings.findChildViewById(rootView, id);
            if (llSchoolListFilter == null) {
                break missingId;
            }

            id = R.id.refresh_new_list;
            SwipeRefreshLayout refreshNewList = ViewBindings.findChildViewById(rootView, id);
            if (refreshNewList == null) {
                break missingId;
            }

            id = R.id.rv_new_list;
            LoadMoreRecyclerView rvNewList = ViewBindings.findChildViewById(rootView, id);
            if (rvNewList == null) {
                break missingId;
            }

            id = R.id.school_list_appbar;
            AppBarLayout schoolListAppbar = ViewBindings.findChildViewById(rootView, id);
            if (schoolListAppbar == null) {
                break missingId;
            }

            id = R.id.school_list_coordinator;
            CoordinatorLayout schoolListCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (schoolListCoordinator == null) {
                break missingId;
            }

            id = R.id.school_list_scroll;
            NestedScrollView schoolListScroll = ViewBindings.findChildViewById(rootView, id);
            if (schoolListScroll == null) {
                break missingId;
            }

            id = R.id.subway_list_help_find_house;
            ImageView subwayListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
            if (subwayListHelpFindHouse == null) {
                break missingId;
            }

            id = R.id.tv_school_title;
            TextView tvSchoolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The arguments follow the
            // constructor's order, which is alphabetical by ID; two ImageViews and two
            // LinearLayouts share types, so a swapped pair would still compile.
            return new ActivitySubwayLineBinding((LinearLayout) rootView, adBanner, ivAdPic,
                    ivNoneTopPic, llNoList, llSchoolListFilter, refreshNewList, rvNewList,
                    schoolListAppbar, schoolListCoordinator, schoolListScroll,
                    subwayListHelpFindHouse, tvSchoolTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, for
        // example a name ending in id/tv_school_title when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here instead of returning null is what lets every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
