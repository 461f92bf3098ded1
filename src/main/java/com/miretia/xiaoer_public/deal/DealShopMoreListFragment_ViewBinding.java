/*
 * Binds the title, the more container and the list of DealShopMoreListFragment from a given root
 * view, failing on a missing or mistyped id. On unbind it sets those three fields to null, and
 * unbind may be called only once.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class DealShopMoreListFragment_ViewBinding implements Unbinder {
  private DealShopMoreListFragment target;

  public DealShopMoreListFragment_ViewBinding(DealShopMoreListFragment target, View source) {
    this.target = target;

    target.tvDealListTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_list_title, "field 'tvDealListTitle'", TextView.class);
    target.llDealListMore = Utils.findRequiredViewAsType(source, R.id.ll_deal_list_more, "field 'llDealListMore'", LinearLayout.class);
    target.rvDealMore = Utils.findRequiredViewAsType(source, R.id.rv_deal_more, "field 'rvDealMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealShopMoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the exception above instead of running
    // the field resets twice.
    this.target = null;

    target.tvDealListTitle = null;
    target.llDealListMore = null;
    target.rvDealMore = null;
  }
}
