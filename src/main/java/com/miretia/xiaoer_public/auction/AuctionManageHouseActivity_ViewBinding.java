/*
 * Binds the activity's empty-state background, RecyclerView and swipe-refresh layout from its
 * content view to its fields, and sets all three back to null on unbind.
 */
package com.miretia.xiaoer_public.auction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class AuctionManageHouseActivity_ViewBinding implements Unbinder {
  private AuctionManageHouseActivity target;

  public AuctionManageHouseActivity_ViewBinding(AuctionManageHouseActivity target) {
    // Searches from the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionManageHouseActivity_ViewBinding(AuctionManageHouseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, naming the
    // field in the message.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.rvAuctionManage = Utils.findRequiredViewAsType(source, R.id.rv_auction_manage, "field 'rvAuctionManage'", RecyclerView.class);
    target.refreshAuctionManageHouse = Utils.findRequiredViewAsType(source, R.id.refresh_auction_manage_house, "field 'refreshAuctionManageHouse'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuctionManageHouseActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llBg = null;
    target.rvAuctionManage = null;
    target.refreshAuctionManageHouse = null;
  }
}
