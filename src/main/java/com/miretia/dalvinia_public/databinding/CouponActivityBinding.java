/*
 * Holds typed references to thirty-two child views of a RelativeLayout-rooted layout: text views,
 * nested layouts, list and grid views, a RecyclerView, a BaseSwipeRefreshLayout and a plain View.
 * Either inflate overload builds the tree and passes it to bind. bind searches for each id in
 * alphabetical order of resource name and throws on the first one that is absent. Only after all
 * thirty-two are found does bind cast the root and call the constructor, so a returned instance
 * never has a null field. Callers then read the public final fields directly, and getRoot returns
 * the root view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class CouponActivityBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which narrows the return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView clear;

    @NonNull
    public final LinearLayout commonListFilterLl;

    @NonNull
    public final TextView confirm;

    /**
     * Five fields share the MyGridViewForScrollView type and are bound to the gv_more_* ids. Each
     * has a titleMore* TextView field with the same suffix.
     */
    @NonNull
    public final MyGridViewForScrollView gvMoreFive;

    @NonNull
    public final MyGridViewForScrollView gvMoreFour;

    @NonNull
    public final MyGridViewForScrollView gvMoreOne;

    @NonNull
    public final MyGridViewForScrollView gvMoreThree;

    @NonNull
    public final MyGridViewForScrollView gvMoreTwo;

    /**
     * llScreen and llTypeFour are RelativeLayouts, while the other ll_type_* views are
     * LinearLayouts. Changing a view's class in the layout means changing its type here, in the
     * constructor and in bind.
     */
    @NonNull
    public final RelativeLayout llScreen;

    @NonNull
    public final RelativeLayout llTypeFour;

    @NonNull
    public final LinearLayout llTypeOne;

    @NonNull
    public final LinearLayout llTypeThree;

    @NonNull
    public final LinearLayout llTypeTwo;

    /**
     * lvStatus and lvType are separate fields of the same type, so their constructor positions
     * must not be swapped.
     */
    @NonNull
    public final ListView lvStatus;

    @NonNull
    public final ListView lvType;

    /**
     * noMsgText is required like every other field, so bind throws if the layout lacks
     * no_msg_text.
     */
    @NonNull
    public final TextView noMsgText;

    /**
     * A RecyclerView from androidx, distinct from the platform ListView and GridView fields.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * refresh uses the BaseSwipeRefreshLayout class, so the layout must declare that class or a
     * subclass under the refresh id.
     */
    @NonNull
    public final BaseSwipeRefreshLayout refresh;

    /**
     * The screen_first_* and screen_second_* groups each have an ImageView, a LinearLayout and a
     * TextView. Each is looked up separately, and each is required.
     */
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
     * screenView is typed as plain View, so any view class under screen_view is accepted without a
     * ClassCastException.
     */
    @NonNull
    public final View screenView;

    @NonNull
    public final TextView titleMoreFive;

    @NonNull
    public final TextView titleMoreFour;

    @NonNull
    public final TextView titleMoreOne;

    @NonNull
    public final TextView titleMoreThree;

    @NonNull
    public final TextView titleMoreTwo;

    /**
     * typeThree is a platform GridView, unlike the five gv_more_* fields.
     */
    @NonNull
    public final GridView typeThree;

    /**
     * Parameters follow the same alphabetical order as the fields and as the lookups in bind. Many
     * share a type, so a misordered argument still compiles and binds the wrong view without any
     * error.
     */
    private CouponActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView clear,
            @NonNull LinearLayout commonListFilterLl, @NonNull TextView confirm,
            @NonNull MyGridViewForScrollView gvMoreFive,
            @NonNull MyGridViewForScrollView gvMoreFour,
            @NonNull MyGridViewForScrollView gvMoreOne,
            @NonNull MyGridViewForScrollView gvMoreThree,
            @NonNull MyGridViewForScrollView gvMoreTwo, @NonNull RelativeLayout llScreen,
            @NonNull RelativeLayout llTypeFour, @NonNull LinearLayout llTypeOne,
            @NonNull LinearLayout llTypeThree, @NonNull LinearLayout llTypeTwo,
            @NonNull ListView lvStatus, @NonNull ListView lvType, @NonNull TextView noMsgText,
            @NonNull RecyclerView recyclerView, @NonNull BaseSwipeRefreshLayout refresh,
            @NonNull ImageView screenFirstIv, @NonNull LinearLayout screenFirstLl,
            @NonNull TextView screenFirstTv, @NonNull LinearLayout screenHeadAll,
            @NonNull ImageView screenSecondIv, @NonNull LinearLayout screenSecondLl,
            @NonNull TextView screenSecondTv, @NonNull View screenView,
            @NonNull TextView titleMoreFive, @NonNull TextView titleMoreFour,
            @NonNull TextView titleMoreOne, @NonNull TextView titleMoreThree,
            @NonNull TextView titleMoreTwo, @NonNull GridView typeThree) {
        this.rootView = rootView;
        this.clear = clear;
        this.commonListFilterLl = commonListFilterLl;
        this.confirm = confirm;
        this.gvMoreFive = gvMoreFive;
        this.gvMoreFour = gvMoreFour;
        this.gvMoreOne = gvMoreOne;
        this.gvMoreThree = gvMoreThree;
        this.gvMoreTwo = gvMoreTwo;
        this.llScreen = llScreen;
        this.llTypeFour = llTypeFour;
        this.llTypeOne = llTypeOne;
        this.llTypeThree = llTypeThree;
        this.llTypeTwo = llTypeTwo;
        this.lvStatus = lvStatus;
        this.lvType = lvType;
        this.noMsgText = noMsgText;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.screenFirstIv = screenFirstIv;
        this.screenFirstLl = screenFirstLl;
        this.screenFirstTv = screenFirstTv;
        this.screenHeadAll = screenHeadAll;
        this.screenSecondIv = screenSecondIv;
        this.screenSecondLl = screenSecondLl;
        this.screenSecondTv = screenSecondTv;
        this.screenView = screenView;
        this.titleMoreFive = titleMoreFive;
        this.titleMoreFour = titleMoreFour;
        this.titleMoreOne = titleMoreOne;
        this.titleMoreThree = titleMoreThree;
        this.titleMoreTwo = titleMoreTwo;
        this.typeThree = typeThree;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor; the class keeps no other root
     * reference.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false here. The addView below attaches instead, so
        // callers passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.coupon_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponActivityBinding bind(@NonNull View rootView) {
        // id is written before every lookup and read only after a break, where it names the child
        // that was not found.
        int id;
        // The labeled block replaces thirty-two nested ifs. Any null result breaks out to the
        // shared throw and skips the remaining lookups and the constructor.
        missingId: {
            id = R.id.clear;
            // findChildViewById is generic, so the declared type of the assignment drives a cast.
            // A view with this id but of another class throws ClassCastException instead of
            // reaching the null check.
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.common_list_filter_ll;
            LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
            if (commonListFilterLl == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.gv_more_five;
            // Each gv_more_* lookup expects MyGridViewForScrollView, so a plain GridView under one
            // of these ids would fail the cast.
            MyGridViewForScrollView gvMoreFive = ViewBindings.findChildViewById(rootView, id);
            if (gvMoreFive == null) {
                break missingId;
            }

            id = R.id.gv_more_four;
            MyGridViewForScrollView gvMoreFour = ViewBindings.findChildViewById(rootView, id);
            if (gvMoreFour == null) {
                break missingId;
            }

            id = R.id.gv_more_one;
            MyGridViewForScrollView gvMoreOne = ViewBindings.findChildViewById(rootView, id);
            if (gvMoreOne == null) {
                break missingId;
            }

            id = R.id.gv_more_three;
            MyGridViewForScrollView gvMoreThree = ViewBindings.findChildViewById(rootView, id);
            if (gvMoreThree == null) {
                break missingId;
            }

            id = R.id.gv_more_two;
            MyGridViewForScrollView gvMoreTwo = ViewBindings.findChildViewById(rootView, id);
            if (gvMoreTwo == null) {
                break missingId;
            }

            id = R.id.ll_screen;
            // ll_screen and ll_type_four are cast to RelativeLayout, even though other ll-prefixed
            // ids here are cast to LinearLayout.
            RelativeLayout llScreen = ViewBindings.findChildViewById(rootView, id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.ll_type_four;
            RelativeLayout llTypeFour = ViewBindings.findChildViewById(rootView, id);
            if (llTypeFour == null) {
                break missingId;
            }

            id = R.id.ll_type_one;
            LinearLayout llTypeOne = ViewBindings.findChildViewById(rootView, id);
            if (llTypeOne == null) {
                break missingId;
            }

            id = R.id.ll_type_three;
            LinearLayout llTypeThree = ViewBindings.findChildViewById(rootView, id);
            if (llTypeThree == null) {
                break missingId;
            }

            id = R.id.ll_type_two;
            LinearLayout llTypeTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTypeTwo == null) {
                break missingId;
            }

            id = R.id.lv_status;
            // lv_status is searched before lv_type. This order decides which missing view is
            // reported when several are absent.
            ListView lvStatus = ViewBindings.findChildViewById(rootView, id);
            if (lvStatus == null) {
                break missingId;
            }

            id = R.id.lv_type;
            ListView lvType = ViewBindings.findChildViewById(rootView, id);
            if (lvType == null) {
                break missingId;
            }

            id = R.id.no_msg_text;
            TextView noMsgText = ViewBindings.findChildViewById(rootView, id);
            if (noMsgText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            // If this lookup fails, the search stops, so later ids such as screen_first_iv are not
            // checked and only refresh is reported.
            BaseSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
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
            // No narrowing cast applies here, so this step fails only when no view carries the
            // screen_view id.
            View screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            id = R.id.title_more_five;
            TextView titleMoreFive = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreFive == null) {
                break missingId;
            }

            id = R.id.title_more_four;
            TextView titleMoreFour = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreFour == null) {
                break missingId;
            }

            id = R.id.title_more_one;
            TextView titleMoreOne = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreOne == null) {
                break missingId;
            }

            id = R.id.title_more_three;
            TextView titleMoreThree = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreThree == null) {
                break missingId;
            }

            id = R.id.title_more_two;
            TextView titleMoreTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleMoreTwo == null) {
                break missingId;
            }

            id = R.id.type_three;
            // This is the last lookup; getting past this check means every required child exists.
            GridView typeThree = ViewBindings.findChildViewById(rootView, id);
            if (typeThree == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a RelativeLayout surfaces as
            // ClassCastException only after every child has been found.
            return new CouponActivityBinding((RelativeLayout) rootView, clear, commonListFilterLl,
                    confirm, gvMoreFive, gvMoreFour, gvMoreOne, gvMoreThree, gvMoreTwo, llScreen,
                    llTypeFour, llTypeOne, llTypeThree, llTypeTwo, lvStatus, lvType, noMsgText,
                    recyclerView, refresh, screenFirstIv, screenFirstLl, screenFirstTv,
                    screenHeadAll, screenSecondIv, screenSecondLl, screenSecondTv, screenView,
                    titleMoreFive, titleMoreFour, titleMoreOne, titleMoreThree, titleMoreTwo,
                    typeThree);
        }
        // getResourceName turns the stored numeric id into its package:type/entry name. For
        // example, a missing type_three gives a message ending in id/type_three.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
