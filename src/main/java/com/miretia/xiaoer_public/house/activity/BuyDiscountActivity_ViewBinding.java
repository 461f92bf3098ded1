/*
 * Connects the activity's views to its fields and later releases them, following ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id under a root view, casts
 * it, and assigns it to the matching activity field. unbind() nulls those same fields. The binding
 * is meant to be created once and unbound once, and a second unbind() throws.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class BuyDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value means the bindings were already cleared.
   */
  private BuyDiscountActivity target;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   * Otherwise the required lookups below cannot find their ids and throw.
   */
  public BuyDiscountActivity_ViewBinding(BuyDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyDiscountActivity_ViewBinding(BuyDiscountActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error, so a layout change fails fast at
    // binding time.
    target.bugDiscountTitle = Utils.findRequiredViewAsType(source, R.id.buy_discount_title, "field 'bugDiscountTitle'", TextView.class);
    target.newHouseImg = Utils.findRequiredViewAsType(source, R.id.act_new_house_img, "field 'newHouseImg'", ImageView.class);
    target.newHouseName = Utils.findRequiredViewAsType(source, R.id.act_new_house_name, "field 'newHouseName'", TextView.class);
    target.newHouseMoney = Utils.findRequiredViewAsType(source, R.id.act_new_house_money, "field 'newHouseMoney'", TextView.class);
    target.newHouseAddress = Utils.findRequiredViewAsType(source, R.id.act_new_house_address, "field 'newHouseAddress'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.buy_discount_username, "field 'userName'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.buy_discount_phonenum, "field 'phoneNum'", TextView.class);
    target.discountInfo = Utils.findRequiredViewAsType(source, R.id.buy_discount_info, "field 'discountInfo'", TextView.class);
    target.alipayPay = Utils.findRequiredViewAsType(source, R.id.buy_discount_alipay_rl, "field 'alipayPay'", RelativeLayout.class);
    target.weChatPay = Utils.findRequiredViewAsType(source, R.id.buy_discount_wechat_rl, "field 'weChatPay'", RelativeLayout.class);
    target.alpipayRB = Utils.findRequiredViewAsType(source, R.id.comment_pay_alipay, "field 'alpipayRB'", RadioButton.class);
    target.wechatRB = Utils.findRequiredViewAsType(source, R.id.comment_pay_wechat, "field 'wechatRB'", RadioButton.class);
    target.xiaoerInstructions = Utils.findRequiredViewAsType(source, R.id.act_buy_discount_xiaoer_instructions, "field 'xiaoerInstructions'", LinearLayout.class);
    target.discontCommit = Utils.findRequiredViewAsType(source, R.id.act_buy_discount_commit, "field 'discontCommit'", TextView.class);
    target.discontMoney = Utils.findRequiredViewAsType(source, R.id.act_bug_discount_money, "field 'discontMoney'", TextView.class);
    target.instructionsImg = Utils.findRequiredViewAsType(source, R.id.xiaoer_instructions_img, "field 'instructionsImg'", ImageView.class);
    target.xiaoerIrinstructions = Utils.findRequiredViewAsType(source, R.id.xiaoer_instructions, "field 'xiaoerIrinstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyDiscountActivity target = this.target;
    // The null check makes unbind single-use: after the first call target is null, and any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this object no longer points at the activity,
    // even though the fields are reached through the local copy.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so no field still points
    // at a view after the layout is gone.
    target.bugDiscountTitle = null;
    target.newHouseImg = null;
    target.newHouseName = null;
    target.newHouseMoney = null;
    target.newHouseAddress = null;
    target.userName = null;
    target.phoneNum = null;
    target.discountInfo = null;
    target.alipayPay = null;
    target.weChatPay = null;
    target.alpipayRB = null;
    target.wechatRB = null;
    target.xiaoerInstructions = null;
    target.discontCommit = null;
    target.discontMoney = null;
    target.instructionsImg = null;
    target.xiaoerIrinstructions = null;
  }
}
