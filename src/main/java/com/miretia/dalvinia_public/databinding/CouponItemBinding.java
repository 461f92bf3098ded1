/*
 * Binds a LinearLayout-rooted item layout holding a LinearLayout, a RelativeLayout and four
 * TextViews, and exposes them as public final fields. The inflate overloads build the tree and
 * pass it to bind. bind finds the six children in alphabetical id order and throws on the first
 * one missing, so no returned binding has a null field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CouponItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLeftGifts;

    /**
     * llRightGifts is a RelativeLayout even though its name starts with ll, while llLeftGifts is a
     * LinearLayout. These types must match the classes declared in the layout.
     */
    @NonNull
    public final RelativeLayout llRightGifts;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Four TextView parameters sit side by side, so swapping tvPrice and tvTime, for instance,
     * compiles but binds each field to the other view.
     */
    private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeftGifts,
            @NonNull RelativeLayout llRightGifts, @NonNull TextView tvId, @NonNull TextView tvPrice,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llLeftGifts = llLeftGifts;
        this.llRightGifts = llRightGifts;
        this.tvId = tvId;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. If attachToParent is true, the root is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the id of the first child
        // that was not found.
        missingId: {
            id = R.id.ll_left_gifts;
            LinearLayout llLeftGifts = ViewBindings.findChildViewById(rootView, id);
            if (llLeftGifts == null) {
                break missingId;
            }

            id = R.id.ll_right_gifts;
            // The generic result is cast to RelativeLayout on assignment, so a view of another
            // type under ll_right_gifts throws ClassCastException instead of breaking out.
            RelativeLayout llRightGifts = ViewBindings.findChildViewById(rootView, id);
            if (llRightGifts == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CouponItemBinding((LinearLayout) rootView, llLeftGifts, llRightGifts, tvId,
                    tvPrice, tvTime, tvTitle);
        }
        // For example, with tv_time absent, the searches for ll_left_gifts through tv_price
        // succeed, id ends as R.id.tv_time, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
