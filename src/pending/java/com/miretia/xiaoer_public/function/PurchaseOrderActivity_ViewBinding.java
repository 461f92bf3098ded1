/*
 * Stores six views of PurchaseOrderActivity, found by id under a source view, in its fields:
 * texts, two plain views, a layout and a ViewPager. unbind clears all six fields and the target,
 * so only the first unbind call succeeds and later ones throw.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {



  private PurchaseOrderActivity target;



  public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target, View source) {

    this.target = target;



    // Typed lookups fail, naming the quoted field, if the id is absent or the view's class does
    // not match.
    target.buzzText = Utils.findRequiredViewAsType(source, R.id.buzz_text, "field 'buzzText'", TextView.class);

    // findRequiredView does no type check, so this field receives the view as a plain View; the
    // same applies to shopAddressView.
    target.buzzView = Utils.findRequiredView(source, R.id.buzz_view, "field 'buzzView'");

    target.buzz111 = Utils.findRequiredViewAsType(source, R.id.buzz_111, "field 'buzz111'", TextView.class);

    target.shopAddressView = Utils.findRequiredView(source, R.id.shop_address_view, "field 'shopAddressView'");

    target.housesLayout = Utils.findRequiredViewAsType(source, R.id.houses_layout, "field 'housesLayout'", LinearLayout.class);

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);

  }



  @Override

  public void unbind() {

    PurchaseOrderActivity target = this.target;

    // Reached with a null target only after an earlier unbind, because the target is cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    // Setting the fields to null drops the activity's references to the bound views.
    target.buzzText = null;

    target.buzzView = null;

    target.buzz111 = null;

    target.shopAddressView = null;

    target.housesLayout = null;

    target.pager = null;

  }

}
