/*
 * Binds the views annotated in OpenMemberActivity, in the ButterKnife way. The constructors look
 * up each view id inside a source view and assign the view to the matching field, and unbind
 * clears those fields again. The one-argument form searches the activity's decor view, so it must
 * run after setContentView, as onCreate does before calling ButterKnife.bind.
 */
package com.miretia.dalvinia_public.wxapi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class OpenMemberActivity_ViewBinding implements Unbinder {
  private OpenMemberActivity target;

  public OpenMemberActivity_ViewBinding(OpenMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenMemberActivity_ViewBinding(OpenMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field when the id is missing or
    // the view has another type, so the layout and the fields must agree.
    target.gridMember = Utils.findRequiredViewAsType(source, R.id.grid_member, "field 'gridMember'", RecyclerView.class);
    target.actWechatRb = Utils.findRequiredViewAsType(source, R.id.act_wechat_rb, "field 'actWechatRb'", RadioButton.class);
    target.actWechatPayLl = Utils.findRequiredViewAsType(source, R.id.act_wechat_pay_ll, "field 'actWechatPayLl'", LinearLayout.class);
    target.actAlipayRb = Utils.findRequiredViewAsType(source, R.id.act_alipay_rb, "field 'actAlipayRb'", RadioButton.class);
    target.actAlipayPayLl = Utils.findRequiredViewAsType(source, R.id.act_alipay_pay_ll, "field 'actAlipayPayLl'", LinearLayout.class);
    target.actOfflineRb = Utils.findRequiredViewAsType(source, R.id.act_offline_rb, "field 'actOfflineRb'", RadioButton.class);
    target.actOfflinePayLl = Utils.findRequiredViewAsType(source, R.id.act_offline_pay_ll, "field 'actOfflinePayLl'", LinearLayout.class);
    target.tvOpenVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_money, "field 'tvOpenVipMoney'", TextView.class);
    target.llOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    target.cbOpenVip = Utils.findRequiredViewAsType(source, R.id.cb_open_vip, "field 'cbOpenVip'", CheckBox.class);
    target.tvOpenVipAgree = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_agree, "field 'tvOpenVipAgree'", TextView.class);
    target.tvOpenOrRenewalVip = Utils.findRequiredViewAsType(source, R.id.tv_open_or_renewal_vip, "field 'tvOpenOrRenewalVip'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenMemberActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // unbinding.
    target.gridMember = null;
    target.actWechatRb = null;
    target.actWechatPayLl = null;
    target.actAlipayRb = null;
    target.actAlipayPayLl = null;
    target.actOfflineRb = null;
    target.actOfflinePayLl = null;
    target.tvOpenVipMoney = null;
    target.llOpenVip = null;
    target.cbOpenVip = null;
    target.tvOpenVipAgree = null;
    target.tvOpenOrRenewalVip = null;
  }
}
