/*
 * Binds NewPinPayActivity's view fields to views found by id under a given root, and wires a click
 * on R.id.pin_introduce to target.viewIntroduce(). The constructor fills the activity's fields and
 * attaches the listener, and unbind() clears both, so those fields hold views only between
 * construction and unbind().
 */
package com.miretia.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.agent.tool.OlDropdown;
import com.miretia.dalvinia_public.R;

public class NewPinPayActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity; it is null after unbind, which is how a second unbind
   * is detected.
   */
  private NewPinPayActivity target;

  /**
   * Kept so unbind() can remove its click listener, because the anonymous listener captures the
   * activity.
   */
  private View view7f0a0eb2;

  public NewPinPayActivity_ViewBinding(NewPinPayActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public NewPinPayActivity_ViewBinding(final NewPinPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.pin_house_title, "field 'houseTitle'", TextView.class);
    target.housePic = Utils.findRequiredViewAsType(source, R.id.pin_house_pic, "field 'housePic'", ImageView.class);
    target.housePrice = Utils.findRequiredViewAsType(source, R.id.pin_house_price, "field 'housePrice'", TextView.class);
    target.houseArea = Utils.findRequiredViewAsType(source, R.id.pin_house_area, "field 'houseArea'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.pin_spin_time, "field 'spinner'", OlDropdown.class);
    target.features = Utils.findRequiredViewAsType(source, R.id.pin_features, "field 'features'", MyGridViewForScrollView.class);
    target.chargeBtn = Utils.findRequiredViewAsType(source, R.id.pin_charge, "field 'chargeBtn'", TextView.class);
    target.subName = Utils.findRequiredViewAsType(source, R.id.pin_sub_name, "field 'subName'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.pin_balance_tv, "field 'balance'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.pin_pay_amount, "field 'amount'", TextView.class);
    target.cartIcon = Utils.findRequiredViewAsType(source, R.id.pin_pay_icon, "field 'cartIcon'", ImageView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.pin_cart_num, "field 'cartNum'", TextView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.pin_result_view, "field 'resultView'", LinearLayout.class);
    // A plain View lookup, so any view type is accepted for this field.
    target.resultMarks = Utils.findRequiredView(source, R.id.pin_result_view_marks, "field 'resultMarks'");
    target.resultList = Utils.findRequiredViewAsType(source, R.id.pin_result_list, "field 'resultList'", ListView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.pin_sure, "field 'sureBtn'", TextView.class);
    view7f0a0eb2 = Utils.findRequiredView(source, R.id.pin_introduce, "method 'viewIntroduce'");
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap does not run viewIntroduce() twice.
    view7f0a0eb2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewIntroduce();
      }
    });
  }

  @Override
  public void unbind() {
    NewPinPayActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseTitle = null;
    target.housePic = null;
    target.housePrice = null;
    target.houseArea = null;
    target.spinner = null;
    target.features = null;
    target.chargeBtn = null;
    target.subName = null;
    target.balance = null;
    target.amount = null;
    target.cartIcon = null;
    target.cartNum = null;
    target.resultView = null;
    target.resultMarks = null;
    target.resultList = null;
    target.sureBtn = null;

    view7f0a0eb2.setOnClickListener(null);
    view7f0a0eb2 = null;
  }
}
