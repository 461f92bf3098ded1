/*
 * ButterKnife view binding for DealMoreListFragment: the constructor finds five views in source by
 * id and stores them in the fragment's fields, and unbind sets those fields back to null.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class DealMoreListFragment_ViewBinding implements Unbinder {
  private DealMoreListFragment target;
  
  public DealMoreListFragment_ViewBinding(DealMoreListFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view is not of the given class.
    target.tvDealListTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_list_title, "field 'tvDealListTitle'", TextView.class);
    target.llDealListMore = Utils.findRequiredViewAsType(source, R.id.ll_deal_list_more, "field 'llDealListMore'", LinearLayout.class);
    target.rvDealMore = Utils.findRequiredViewAsType(source, R.id.rv_deal_more, "field 'rvDealMore'", RecyclerView.class);
    target.tvDealMoreList = Utils.findRequiredViewAsType(source, R.id.tv_deal_more_list, "field 'tvDealMoreList'", TextView.class);
    target.llDealMoreList = Utils.findRequiredViewAsType(source, R.id.ll_deal_more_list, "field 'llDealMoreList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealMoreListFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDealListTitle = null;
    target.llDealListMore = null;
    target.rvDealMore = null;
    target.tvDealMoreList = null;
    target.llDealMoreList = null;
  }
}
