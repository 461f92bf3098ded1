/*
 * Binds the sales data layout, a LinearLayout root with a swipe-refresh container held as
 * refreshVideo and a RecyclerView, to typed fields. Both inflate overloads end in bind, which
 * builds the object only when both children are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentCommonSalesDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseSwipeRefreshLayout refreshVideo;

    @NonNull
    public final RecyclerView rvSalesData;

    private FragmentCommonSalesDataBinding(@NonNull LinearLayout rootView,
            @NonNull BaseSwipeRefreshLayout refreshVideo, @NonNull RecyclerView rvSalesData) {
        this.rootView = rootView;
        this.refreshVideo = refreshVideo;
        this.rvSalesData = rvSalesData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonSalesDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonSalesDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching stays false so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_common_sales_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonSalesDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup so the break leaves it naming the missing view.
        // refresh_video is checked before rv_sales_data, so if both are absent only refresh_video
        // is reported.
        missingId: {
            id = R.id.refresh_video;
            BaseSwipeRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
            if (refreshVideo == null) {
                break missingId;
            }

            id = R.id.rv_sales_data;
            // A view with this id that is not a RecyclerView fails with ClassCastException here
            // instead of returning null.
            RecyclerView rvSalesData = ViewBindings.findChildViewById(rootView, id);
            if (rvSalesData == null) {
                break missingId;
            }

            return new FragmentCommonSalesDataBinding((LinearLayout) rootView, refreshVideo, rvSalesData);
        }
        // getResourceName turns the int id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
