/*
 * Gives typed access to the views of the real estate dynamics main layout. inflate builds the
 * layout, and bind resolves fifteen required child views by id into final fields next to the root.
 * These include a BaseSwipeRefreshLayout from another package, two ListViews, a RecyclerView, and
 * LinearLayout, TextView and ImageView groups under first and second name stems. Lookups go in a
 * fixed order; the first id not found stops binding with a NullPointerException naming that id, so
 * a returned holder has every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityRealEstateDynamicsMainBinding implements ViewBinding {
    /**
     * Holds the root passed to bind after its cast to LinearLayout; getRoot returns exactly this
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as BaseSwipeRefreshLayout, so bind succeeds only if the view with this id is that
     * class or a subclass.
     */
    @NonNull
    public final BaseSwipeRefreshLayout baseRefresh;

    @NonNull
    public final LinearLayout commonListFilterLl;

    @NonNull
    public final RelativeLayout llScreen;

    @NonNull
    public final TextView noOrderRoot;

    /**
     * regionQuear and typeQuear are both ListViews; this class only finds them and sets no
     * adapters.
     */
    @NonNull
    public final ListView regionQuear;

    @NonNull
    public final ImageView screenFirstIv;

    @NonNull
    public final LinearLayout screenFirstLl;

    @NonNull
    public final TextView screenFirstTv;

    @NonNull
    public final LinearLayout screenHeadAll;

    @NonNull
    public final ImageView screenSecondIv;

    @NonNull
    public final LinearLayout screenSecondLl;

    @NonNull
    public final TextView screenSecondTv;

    /**
     * Declared as a plain View, so a widget of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View screenView;

    @NonNull
    public final RecyclerView shopStatisticsRv;

    @NonNull
    public final ListView typeQuear;

    private ActivityRealEstateDynamicsMainBinding(@NonNull LinearLayout rootView,
            @NonNull BaseSwipeRefreshLayout baseRefresh, @NonNull LinearLayout commonListFilterLl,
            @NonNull RelativeLayout llScreen, @NonNull TextView noOrderRoot,
            @NonNull ListView regionQuear, @NonNull ImageView screenFirstIv,
            @NonNull LinearLayout screenFirstLl, @NonNull TextView screenFirstTv,
            @NonNull LinearLayout screenHeadAll, @NonNull ImageView screenSecondIv,
            @NonNull LinearLayout screenSecondLl, @NonNull TextView screenSecondTv,
            @NonNull View screenView, @NonNull RecyclerView shopStatisticsRv,
            @NonNull ListView typeQuear) {
        this.rootView = rootView;
        this.baseRefresh = baseRefresh;
        this.commonListFilterLl = commonListFilterLl;
        this.llScreen = llScreen;
        this.noOrderRoot = noOrderRoot;
        this.regionQuear = regionQuear;
        this.screenFirstIv = screenFirstIv;
        this.screenFirstLl = screenFirstLl;
        this.screenFirstTv = screenFirstTv;
        this.screenHeadAll = screenHeadAll;
        this.screenSecondIv = screenSecondIv;
        this.screenSecondLl = screenSecondLl;
        this.screenSecondTv = screenSecondTv;
        this.screenView = screenView;
        this.shopStatisticsRv = shopStatisticsRv;
        this.typeQuear = typeQuear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealEstateDynamicsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach; the returned root has no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealEstateDynamicsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and attaching below means bind always receives the layout's
        // own root, never parent.
        View root = inflater.inflate(R.layout.activity_real_estate_dynamics_main, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealEstateDynamicsMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.base_refresh;
            // The generic lookup casts at assignment, so a view with this id but of another class
            // throws ClassCastException here rather than counting as missing.
            BaseSwipeRefreshLayout baseRefresh = ViewBindings.findChildViewById(rootView, id);
            if (baseRefresh == null) {
                break missingId;
            }

            id = R.id.common_list_filter_ll;
            LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
            if (commonListFilterLl == null) {
                break missingId;
            }

            id = R.id.ll_screen;
            RelativeLayout llScreen = ViewBindings.findChildViewById(rootView, id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.no_order_root;
            TextView noOrderRoot = ViewBindings.findChildViewById(rootView, id);
            if (noOrderRoot == null) {
                break missingId;
            }

            id = R.id.region_quear;
            ListView regionQuear = ViewBindings.findChildViewById(rootView, id);
            if (regionQuear == null) {
                break missingId;
            }

            id = R.id.screen_first_iv;
            ImageView screenFirstIv = ViewBindings.findChildViewById(rootView, id);
            if (screenFirstIv == null) {
                break missingId;
            }

            id = R.id.screen_first_ll;
            LinearLayout screenFirstLl = ViewBindings.findChildViewById(rootView, id);
            if (screenFirstLl == null) {
                break missingId;
            }

            id = R.id.screen_first_tv;
            TextView screenFirstTv = ViewBindings.findChildViewById(rootView, id);
            if (screenFirstTv == null) {
                break missingId;
            }

            // screenHeadAll sits between the first and second groups in lookup order, so when
            // several ids are absent, the error names whichever comes first in this sequence.
            id = R.id.screen_head_all;
            LinearLayout screenHeadAll = ViewBindings.findChildViewById(rootView, id);
            if (screenHeadAll == null) {
                break missingId;
            }

            id = R.id.screen_second_iv;
            ImageView screenSecondIv = ViewBindings.findChildViewById(rootView, id);
            if (screenSecondIv == null) {
                break missingId;
            }

            id = R.id.screen_second_ll;
            LinearLayout screenSecondLl = ViewBindings.findChildViewById(rootView, id);
            if (screenSecondLl == null) {
                break missingId;
            }

            id = R.id.screen_second_tv;
            TextView screenSecondTv = ViewBindings.findChildViewById(rootView, id);
            if (screenSecondTv == null) {
                break missingId;
            }

            id = R.id.screen_view;
            View screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            id = R.id.shop_statistics_rv;
            RecyclerView shopStatisticsRv = ViewBindings.findChildViewById(rootView, id);
            if (shopStatisticsRv == null) {
                break missingId;
            }

            id = R.id.type_quear;
            ListView typeQuear = ViewBindings.findChildViewById(rootView, id);
            if (typeQuear == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast throws if the root is not a
            // LinearLayout, and the arguments must follow the constructor's order because many
            // neighbours share a type.
            return new ActivityRealEstateDynamicsMainBinding((LinearLayout) rootView, baseRefresh,
                    commonListFilterLl, llScreen, noOrderRoot, regionQuear, screenFirstIv,
                    screenFirstLl, screenFirstTv, screenHeadAll, screenSecondIv, screenSecondLl,
                    screenSecondTv, screenView, shopStatisticsRv, typeQuear);
        }
        // id holds the id that broke the block. For example, if only type_quear is absent, all
        // fourteen earlier lookups pass and the message names type_quear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
