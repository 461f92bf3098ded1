/*
 * Fills the fragment's view fields by finding each id in the inflated root, and clears them again
 * on unbind so the fragment can tell its view is gone.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class DealHouseFragment_ViewBinding implements Unbinder {
    private DealHouseFragment target;

    /**
     * Each lookup fails at once if the id is missing from the layout or the view has a different
     * type, rather than leaving a null field.
     */
    public DealHouseFragment_ViewBinding(DealHouseFragment target, View source) {
        this.target = target;

        target.rvDealHouse = Utils.findRequiredViewAsType(source, R.id.rv_deal_house, "field 'rvDealHouse'", RecyclerView.class);
        target.refreshDealHouse = Utils.findRequiredViewAsType(source, R.id.refresh_deal_house, "field 'refreshDealHouse'", BaseSwipeRefreshLayout.class);
        target.llSecondDealLeabl = Utils.findRequiredViewAsType(source, R.id.ll_second_deal_leabl, "field 'llSecondDealLeabl'", LinearLayout.class);
        target.btnSecondDealHelpFindHouse = Utils.findRequiredViewAsType(source, R.id.btn_second_deal_help_find_house, "field 'btnSecondDealHelpFindHouse'", Button.class);
        target.llSecondDealBg =  Utils.findRequiredViewAsType(source, R.id.ll_second_deal_bg, "field 'llSecondDealBg'", LinearLayout.class);
        target.llSecondListFilter = Utils.findRequiredViewAsType(source, R.id.ll_second_list_filter, "field 'llSecondListFilter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DealHouseFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the destroyed view and lets the fragment's
        // callbacks detect that it is gone.
        target.rvDealHouse = null;
        target.refreshDealHouse = null;
        target.llSecondDealLeabl = null;
        target.btnSecondDealHelpFindHouse = null;
        target.llSecondDealBg = null;
        target.llSecondListFilter = null;
    }
}
