/*
 * Binds the one ButterKnife-annotated view of PurchaseFragment, the sale label, and clears it on
 * unbind. A layout without that id makes binding throw, and a second unbind throws because target
 * is already cleared.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
    this.target = target;

    target.fragmentPurchaseSale = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_sale, "field 'fragmentPurchaseSale'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPurchaseSale = null;
  }
}
