/*
 * Binds the fragment's five view fields by id for ButterKnife and clears them on unbind. The
 * constructor looks up each required view in the inflated layout and assigns it to the fragment's
 * field. unbind nulls those fields and drops the target, and a second call throws
 * IllegalStateException.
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

public class DealRentHouseFragmetn_ViewBinding implements Unbinder {
  private DealRentHouseFragmetn target;

  public DealRentHouseFragmetn_ViewBinding(DealRentHouseFragmetn target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another type, naming the
    // field in the error.
    target.rvDealHouse = Utils.findRequiredViewAsType(source, R.id.rv_rent_deal_house, "field 'rvDealHouse'", RecyclerView.class);
    target.refreshDealHouse = Utils.findRequiredViewAsType(source, R.id.refresh_rent_deal_house, "field 'refreshDealHouse'", BaseSwipeRefreshLayout.class);
    target.llRentDealLeabl = Utils.findRequiredViewAsType(source, R.id.ll_rent_deal_leabl, "field 'llRentDealLeabl'", LinearLayout.class);
    target.btnRentDealHelpFindHouse = Utils.findRequiredViewAsType(source, R.id.btn_rent_deal_help_find_house, "field 'btnRentDealHelpFindHouse'", Button.class);
    target.llRentDealBg = Utils.findRequiredViewAsType(source, R.id.ll_rent_deal_bg, "field 'llRentDealBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealRentHouseFragmetn target = this.target;
    // The target is cleared before the fields, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDealHouse = null;
    target.refreshDealHouse = null;
    target.llRentDealLeabl = null;
    target.btnRentDealHelpFindHouse = null;
    target.llRentDealBg = null;
  }
}
