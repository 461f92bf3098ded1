/*
 * Binds the activity_task_center_detail layout to fourteen typed child views under a LinearLayout
 * root. Both inflate overloads inflate detached, attach only on request, and then delegate to
 * bind. bind resolves each ID in sequence and constructs the holder only after every lookup
 * succeeds. The first ID that cannot be found ends the sequence with a NullPointerException
 * carrying that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

/**
 * 任务中心明细
 *
 */
public final class ActivityTaskCenterDetailBinding implements ViewBinding {
    /**
     * The inflated root, returned unchanged by getRoot and never replaced, since the field is
     * final.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivListNo;

    @NonNull
    public final LinearLayout llListData;

    @NonNull
    public final LinearLayout llNoListData;

    @NonNull
    public final LinearLayout llTaskCenterWithdrawal;

    @NonNull
    public final LinearLayout llTaskChange;

    @NonNull
    public final LinearLayout llTaskDetailTab;

    @NonNull
    public final LinearLayout llTaskIntegral;

    @NonNull
    public final BaseSwipeRefreshLayout rfreshTaskDetail;

    @NonNull
    public final RecyclerView rvTaskDetail;

    /**
     * Declared as a plain View, so any view class under task_detail_tab_line satisfies bind; only
     * the ID's presence is checked.
     */
    @NonNull
    public final View taskDetailTabLine;

    @NonNull
    public final TextView tvTaskAllChange;

    @NonNull
    public final TextView tvTaskCenterScore;

    @NonNull
    public final TextView tvTaskChange;

    @NonNull
    public final TextView tvTaskPrice;

    /**
     * Fifteen parameters, including six LinearLayouts and four TextViews in a row; the call in
     * bind must keep the same alphabetical-by-ID order, because the compiler cannot catch swaps
     * within a type.
     */
    private ActivityTaskCenterDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListNo,
                                            @NonNull LinearLayout llListData, @NonNull LinearLayout llNoListData,
                                            @NonNull LinearLayout llTaskCenterWithdrawal,
                                            @NonNull LinearLayout llTaskChange, @NonNull LinearLayout llTaskDetailTab,
                                            @NonNull LinearLayout llTaskIntegral,
                                            @NonNull BaseSwipeRefreshLayout rfreshTaskDetail,
                                            @NonNull RecyclerView rvTaskDetail, @NonNull View taskDetailTabLine,
                                            @NonNull TextView tvTaskAllChange, @NonNull TextView tvTaskCenterScore,
                                            @NonNull TextView tvTaskChange, @NonNull TextView tvTaskPrice) {
        this.rootView = rootView;
        this.ivListNo = ivListNo;
        this.llListData = llListData;
        this.llNoListData = llNoListData;
        this.llTaskCenterWithdrawal = llTaskCenterWithdrawal;
        this.llTaskChange = llTaskChange;
        this.llTaskDetailTab = llTaskDetailTab;
        this.llTaskIntegral = llTaskIntegral;
        this.rfreshTaskDetail = rfreshTaskDetail;
        this.rvTaskDetail = rvTaskDetail;
        this.taskDetailTabLine = taskDetailTabLine;
        this.tvTaskAllChange = tvTaskAllChange;
        this.tvTaskCenterScore = tvTaskCenterScore;
        this.tvTaskChange = tvTaskChange;
        this.tvTaskPrice = tvTaskPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; with true,
        // inflate would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_task_center_detail, parent, false);
        // A null parent with attachToParent true fails here with NullPointerException before any
        // binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskCenterDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it still holds the failing ID for
        // the error message.
        int id;
        // The labeled block gives one exit for all fourteen failures: break jumps to the error
        // code after the block, and only a complete set of views reaches the return inside it.
        missingId:
        {
            id = R.id.iv_list_no;
            ImageView ivListNo = ViewBindings.findChildViewById(rootView, id);
            if (ivListNo == null) {
                break missingId;
            }

            id = R.id.ll_list_data;
            LinearLayout llListData = ViewBindings.findChildViewById(rootView, id);
            if (llListData == null) {
                break missingId;
            }

            id = R.id.ll_no_list_data;
            LinearLayout llNoListData = ViewBindings.findChildViewById(rootView, id);
            if (llNoListData == null) {
                break missingId;
            }

            id = R.id.ll_task_center_withdrawal;
            LinearLayout llTaskCenterWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (llTaskCenterWithdrawal == null) {
                break missingId;
            }

            id = R.id.ll_task_change;
            LinearLayout llTaskChange = ViewBindings.findChildViewById(rootView, id);
            if (llTaskChange == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_tab;
            LinearLayout llTaskDetailTab = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailTab == null) {
                break missingId;
            }

            id = R.id.ll_task_integral;
            LinearLayout llTaskIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llTaskIntegral == null) {
                break missingId;
            }

            id = R.id.rfresh_task_detail;
            // The generic lookup casts to the variable's type, so a view of another class under
            // rfresh_task_detail would throw ClassCastException here instead of the missing-view
            // error.
            BaseSwipeRefreshLayout rfreshTaskDetail = ViewBindings.findChildViewById(rootView, id);
            if (rfreshTaskDetail == null) {
                break missingId;
            }

            id = R.id.rv_task_detail;
            RecyclerView rvTaskDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvTaskDetail == null) {
                break missingId;
            }

            id = R.id.task_detail_tab_line;
            View taskDetailTabLine = ViewBindings.findChildViewById(rootView, id);
            if (taskDetailTabLine == null) {
                break missingId;
            }

            id = R.id.tv_task_all_change;
            TextView tvTaskAllChange = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskAllChange == null) {
                break missingId;
            }

            id = R.id.tv_task_center_score;
            TextView tvTaskCenterScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskCenterScore == null) {
                break missingId;
            }

            id = R.id.tv_task_change;
            TextView tvTaskChange = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskChange == null) {
                break missingId;
            }

            id = R.id.tv_task_price;
            TextView tvTaskPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskPrice == null) {
                break missingId;
            }

            // Only reached when none of the fourteen lookups returned null; the root cast is the
            // last check that can fail.
            return new ActivityTaskCenterDetailBinding((LinearLayout) rootView, ivListNo, llListData,
                    llNoListData, llTaskCenterWithdrawal, llTaskChange, llTaskDetailTab,
                    llTaskIntegral, rfreshTaskDetail, rvTaskDetail, taskDetailTabLine,
                    tvTaskAllChange, tvTaskCenterScore, tvTaskChange, tvTaskPrice);
        }
        // Resolves the failing numeric ID to its resource name, e.g. one ending in
        // id/tv_task_price if that was the view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so holders never exist with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
