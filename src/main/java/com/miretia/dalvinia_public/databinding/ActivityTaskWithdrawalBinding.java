/*
 * Binds the activity_task_withdrawal layout, whose root is a RelativeLayout, to ten typed child
 * views. inflate inflates detached, optionally attaches to the given parent, and passes the root
 * to bind. bind resolves the IDs one by one and builds the holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * 任务提现
 *
 */
public final class ActivityTaskWithdrawalBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is typed RelativeLayout, so bind's cast must match the
     * layout's actual root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnTaskWithdrawal;

    @NonNull
    public final CheckBox cbTaskWithdrawal;

    @NonNull
    public final MyGridViewForScrollView gridTaskWithdrawal;

    @NonNull
    public final LinearLayout llTaskWithdrawalSetVx;

    @NonNull
    public final LinearLayout llWithdrawalProgress;

    @NonNull
    public final TextView tvTaskWechatName;

    @NonNull
    public final TextView tvTaskWithdrawalState;

    @NonNull
    public final TextView tvWithdrawalPrice;

    @NonNull
    public final TextView tvWithdrawalReminder;

    /**
     * Typed as a plain View, so the layout may use any view class under view_withdrawal without
     * bind failing.
     */
    @NonNull
    public final View viewWithdrawal;

    /**
     * Arguments must arrive in the order bind passes them; the four TextViews and two
     * LinearLayouts could be swapped without a compile error.
     */
    private ActivityTaskWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTaskWithdrawal,
                                          @NonNull CheckBox cbTaskWithdrawal,
                                          @NonNull MyGridViewForScrollView gridTaskWithdrawal,
                                          @NonNull LinearLayout llTaskWithdrawalSetVx,
                                          @NonNull LinearLayout llWithdrawalProgress,
                                          @NonNull TextView tvTaskWechatName,
                                          @NonNull TextView tvTaskWithdrawalState,
                                          @NonNull TextView tvWithdrawalPrice,
                                          @NonNull TextView tvWithdrawalReminder, @NonNull View viewWithdrawal) {
        this.rootView = rootView;
        this.btnTaskWithdrawal = btnTaskWithdrawal;
        this.cbTaskWithdrawal = cbTaskWithdrawal;
        this.gridTaskWithdrawal = gridTaskWithdrawal;
        this.llTaskWithdrawalSetVx = llTaskWithdrawalSetVx;
        this.llWithdrawalProgress = llWithdrawalProgress;
        this.tvTaskWechatName = tvTaskWechatName;
        this.tvTaskWithdrawalState = tvTaskWithdrawalState;
        this.tvWithdrawalPrice = tvWithdrawalPrice;
        this.tvWithdrawalReminder = tvWithdrawalReminder;
        this.viewWithdrawal = viewWithdrawal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the result as the layout root and still uses
        // parent, when given, for its LayoutParams.
        View root = inflater.inflate(R.layout.activity_task_withdrawal, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskWithdrawalBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that the failure path can report which one was missing.
        int id;
        // Any null result breaks to the code after this block, which only runs when a lookup
        // failed.
        missingId:
        {
            id = R.id.btn_task_withdrawal;
            Button btnTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnTaskWithdrawal == null) {
                break missingId;
            }

            id = R.id.cb_task_withdrawal;
            CheckBox cbTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (cbTaskWithdrawal == null) {
                break missingId;
            }

            id = R.id.grid_task_withdrawal;
            // Resolved as MyGridViewForScrollView through the generic return type; a different
            // class under grid_task_withdrawal throws ClassCastException at this assignment.
            MyGridViewForScrollView gridTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (gridTaskWithdrawal == null) {
                break missingId;
            }

            id = R.id.ll_task_withdrawal_set_vx;
            LinearLayout llTaskWithdrawalSetVx = ViewBindings.findChildViewById(rootView, id);
            if (llTaskWithdrawalSetVx == null) {
                break missingId;
            }

            id = R.id.ll_withdrawal_progress;
            LinearLayout llWithdrawalProgress = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawalProgress == null) {
                break missingId;
            }

            id = R.id.tv_task_wechat_name;
            TextView tvTaskWechatName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskWechatName == null) {
                break missingId;
            }

            id = R.id.tv_task_withdrawal_state;
            TextView tvTaskWithdrawalState = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskWithdrawalState == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_price;
            TextView tvWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalPrice == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_reminder;
            TextView tvWithdrawalReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalReminder == null) {
                break missingId;
            }

            id = R.id.view_withdrawal;
            View viewWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (viewWithdrawal == null) {
                break missingId;
            }

            // All ten views were found; the root is cast to RelativeLayout and the views are
            // passed in constructor order.
            return new ActivityTaskWithdrawalBinding((RelativeLayout) rootView, btnTaskWithdrawal,
                    cbTaskWithdrawal, gridTaskWithdrawal, llTaskWithdrawalSetVx,
                    llWithdrawalProgress, tvTaskWechatName, tvTaskWithdrawalState,
                    tvWithdrawalPrice, tvWithdrawalReminder, viewWithdrawal);
        }
        // Converts the numeric ID into its full resource name, for example one ending in
        // id/btn_task_withdrawal, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a layout that lacks a required view, keeping every field
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
