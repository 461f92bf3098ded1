/*
 * Binds the activity's RecyclerView and swipe-refresh layout from its content view to its fields,
 * and clears them again on unbind.
 */
package com.miretia.xiaoer_public.auction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class AuctionHistoryActivity_ViewBinding implements Unbinder {
  private AuctionHistoryActivity target;

  public AuctionHistoryActivity_ViewBinding(AuctionHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionHistoryActivity_ViewBinding(AuctionHistoryActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.rvAuction = Utils.findRequiredViewAsType(source, R.id.rv_auction, "field 'rvAuction'", RecyclerView.class);
    target.refreshAuction = Utils.findRequiredViewAsType(source, R.id.refresh_auction, "field 'refreshAuction'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuctionHistoryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuction = null;
    target.refreshAuction = null;
  }
}
