/*
 * Stores OrderBuyHouseFragment's refresh layout, order list and background layout from views
 * looked up by id under a source view. unbind sets those three fields and the held target to null,
 * and a later unbind throws.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class OrderBuyHouseFragment_ViewBinding implements Unbinder {



  private OrderBuyHouseFragment target;



  public OrderBuyHouseFragment_ViewBinding(OrderBuyHouseFragment target, View source) {

    this.target = target;



    // The lookup fails, naming the quoted field, when the id is absent or the view type differs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseSwipeRefreshLayout.class);

    target.purchaseList = Utils.findRequiredViewAsType(source, R.id.act_purchase_order_list, "field 'purchaseList'", RecyclerView.class);

    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);

  }



  @Override

  public void unbind() {

    OrderBuyHouseFragment target = this.target;

    // Since target is cleared just below, this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.refreshLayout = null;

    target.purchaseList = null;

    target.ll_bg = null;

  }

}
