/*
 * Binds six views of the top-up screen (a list, a button, and two radio-button rows) into a
 * TopUpMoneyActivity's fields when constructed, and sets them back to null on unbind.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class TopUpMoneyActivity_ViewBinding implements Unbinder {
  private TopUpMoneyActivity target;

  /**
   * Each Butterknife lookup throws if the id is absent or the view has a different type, naming
   * the field in the message.
   */
  public TopUpMoneyActivity_ViewBinding(TopUpMoneyActivity target, View source) {
    this.target = target;

    target.rvTopUpMoney = Utils.findRequiredViewAsType(source, R.id.rv_top_up_money, "field 'rvTopUpMoney'", RecyclerView.class);
    target.btnTopUp = Utils.findRequiredViewAsType(source, R.id.btn_top_up, "field 'btnTopUp'", Button.class);
    target.rbTopUpWx = Utils.findRequiredViewAsType(source, R.id.rb_top_up_wx, "field 'rbTopUpWx'", RadioButton.class);
    target.llTopUpWx = Utils.findRequiredViewAsType(source, R.id.ll_top_up_wx, "field 'llTopUpWx'", LinearLayout.class);
    target.rbTopUpZfb = Utils.findRequiredViewAsType(source, R.id.rb_top_up_zfb, "field 'rbTopUpZfb'", RadioButton.class);
    target.llTopUpZfb = Utils.findRequiredViewAsType(source, R.id.ll_top_up_zfb, "field 'llTopUpZfb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopUpMoneyActivity target = this.target;
    // unbind may succeed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the activity lets it be collected even if the binding object is
    // still held.
    this.target = null;

    target.rvTopUpMoney = null;
    target.btnTopUp = null;
    target.rbTopUpWx = null;
    target.llTopUpWx = null;
    target.rbTopUpZfb = null;
    target.llTopUpZfb = null;
  }
}
