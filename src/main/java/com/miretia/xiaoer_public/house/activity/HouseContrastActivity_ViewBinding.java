/*
 * Connects the five views of HouseContrastActivity to its annotated fields and clears them again.
 * Construction looks up each id under the source view and casts it to the field's type. unbind
 * nulls the fields and the stored target, so a second unbind fails.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class HouseContrastActivity_ViewBinding implements Unbinder {
    private HouseContrastActivity target;

    public HouseContrastActivity_ViewBinding(HouseContrastActivity target) {
        // Given only an activity, views are searched under its window's decor view, so the content
        // view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public HouseContrastActivity_ViewBinding(HouseContrastActivity target, View source) {
        this.target = target;

        target.actHistoryAllBtn = Utils.findRequiredViewAsType(source, R.id.act_history_all_btn, "field 'actHistoryAllBtn'", Button.class);
        target.actHistoryCancelBtn = Utils.findRequiredViewAsType(source, R.id.act_history_cancel_btn, "field 'actHistoryCancelBtn'", Button.class);
        target.actHistoryBottomButtonLl = Utils.findRequiredViewAsType(source, R.id.act_history_bottom_button_ll, "field 'actHistoryBottomButtonLl'", LinearLayout.class);
        target.commonListPullview = Utils.findRequiredViewAsType(source, R.id.common_list_pullview, "field 'commonListPullview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HouseContrastActivity target = this.target;
        // target is nulled on the first call, so a null here marks a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actHistoryAllBtn = null;
        target.actHistoryCancelBtn = null;
        target.actHistoryBottomButtonLl = null;
        target.commonListPullview = null;
        target.refreshLayout = null;
    }
}
