/*
 * Connects the views of DealShopHouseFragment by id and clears them again. The constructor looks
 * up each of the five views in source through ButterKnife's findRequiredViewAsType, which fails
 * when an id is missing or the view has another type, and assigns the fragment's package-visible
 * fields. unbind sets those fields to null and drops the fragment reference, so a second call
 * throws.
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

public class DealShopHouseFragment_ViewBinding implements Unbinder {
  private DealShopHouseFragment target;

  public DealShopHouseFragment_ViewBinding(DealShopHouseFragment target, View source) {
    this.target = target;

    target.rvDealHouse = Utils.findRequiredViewAsType(source, R.id.rv_shop_deal_house, "field 'rvDealHouse'", RecyclerView.class);
    target.refreshDealHouse = Utils.findRequiredViewAsType(source, R.id.refresh_shop_deal_house, "field 'refreshDealHouse'", BaseSwipeRefreshLayout.class);
    target.llShopDealLeabl = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_leabl, "field 'llShopDealLeabl'", LinearLayout.class);
    target.btnShopDealHelpFindHouse = Utils.findRequiredViewAsType(source, R.id.btn_shop_deal_help_find_house, "field 'btnShopDealHelpFindHouse'", Button.class);
    target.llShopDealBg = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_bg, "field 'llShopDealBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealShopHouseFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDealHouse = null;
    target.refreshDealHouse = null;
    target.llShopDealLeabl = null;
    target.btnShopDealHelpFindHouse = null;
    target.llShopDealBg = null;
  }
}
