/*
 * Looks up nine views of MyWalletActivity by id under a source view and stores them in its fields,
 * covering title views, top-up and exchange texts, the balance texts, a list and its refresh
 * layout. unbind clears every one of those fields along with the held target. Because the target
 * becomes null, any unbind after the first throws IllegalStateException.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {



  private MyWalletActivity target;



  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {

    this.target = target;



    // Each lookup fails with an error naming the quoted field if the id is absent or the view does
    // not match the requested class.
    target.newHouseTitleTv = Utils.findRequiredViewAsType(source, R.id.new_house_title_tv, "field 'newHouseTitleTv'", TextView.class);

    target.rlNewHouseTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_house_title, "field 'rlNewHouseTitle'", RelativeLayout.class);

    target.tvWalletTopUp = Utils.findRequiredViewAsType(source, R.id.tv_wallet_top_up, "field 'tvWalletTopUp'", TextView.class);

    // The list is bound as a plain RecyclerView, while its refresh container below is the
    // project's BaseSwipeRefreshLayout.
    target.myWalletList = Utils.findRequiredViewAsType(source, R.id.my_wallet_list, "field 'myWalletList'", RecyclerView.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseSwipeRefreshLayout.class);

    target.tvWalletExchange = Utils.findRequiredViewAsType(source, R.id.tv_wallet_exchange, "field 'tvWalletExchange'", TextView.class);

    target.tvWalletXiaoerNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_xiaoer_num, "field 'tvWalletXiaoerNum'", TextView.class);

    target.tvWalletBi = Utils.findRequiredViewAsType(source, R.id.tv_wallet_bi, "field 'tvWalletBi'", TextView.class);

    target.llXiaoerWalletBack = Utils.findRequiredViewAsType(source, R.id.ll_xiaoer_wallet_back, "field 'llXiaoerWalletBack'", LinearLayout.class);

  }



  @Override

  public void unbind() {

    MyWalletActivity target = this.target;

    // This guard is reached with a null target only when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    // Nulling the fields stops the target from keeping references to the views after unbind.
    target.newHouseTitleTv = null;

    target.rlNewHouseTitle = null;

    target.tvWalletTopUp = null;

    target.myWalletList = null;

    target.refreshLayout = null;

    target.tvWalletExchange = null;

    target.tvWalletXiaoerNum = null;

    target.tvWalletBi = null;

    target.llXiaoerWalletBack = null;

  }

}
