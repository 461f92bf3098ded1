/*
 * Binds the two view fields of LayoutListAdapter.HomeBtnViewHolder, the title text and the
 * container, to views in the row, and clears them on unbind.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LayoutListAdapter$HomeBtnViewHolder_ViewBinding implements Unbinder {
  private LayoutListAdapter.HomeBtnViewHolder target;

  public LayoutListAdapter$HomeBtnViewHolder_ViewBinding(LayoutListAdapter.HomeBtnViewHolder target,
      View source) {
    this.target = target;

    target.item_tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'item_tv'", TextView.class);
    target.home_btn_ll = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.container, "field 'home_btn_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LayoutListAdapter.HomeBtnViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv = null;
    target.home_btn_ll = null;
  }
}
