/*
 * Looks up seven views of SecondDealDetailActivity by id, checks each against its expected class,
 * and writes them into the activity's fields. unbind sets the same seven fields back to null and
 * may run only once.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

public class SecondDealDetailActivity_ViewBinding implements Unbinder {
  private SecondDealDetailActivity target;

  public SecondDealDetailActivity_ViewBinding(SecondDealDetailActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SecondDealDetailActivity_ViewBinding(SecondDealDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the message
    // names the field being bound.
    target.ivDealHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_deal_head_portrait, "field 'ivDealHeadPortrait'", CircleImageView.class);
    target.tvDealUserName = Utils.findRequiredViewAsType(source, R.id.tv_deal_user_name, "field 'tvDealUserName'", TextView.class);
    target.tvDealUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_deal_user_phone, "field 'tvDealUserPhone'", TextView.class);
    target.llHouseDealPhone = Utils.findRequiredViewAsType(source, R.id.ll_house_deal_phone, "field 'llHouseDealPhone'", LinearLayout.class);
    target.llDealPhoneCall = Utils.findRequiredViewAsType(source, R.id.ll_deal_phone_call, "field 'llDealPhoneCall'", LinearLayout.class);
    target.tvDealGetDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_deal_get_disclaimer, "field 'tvDealGetDisclaimer'", TextView.class);
    target.dealMyscroll = Utils.findRequiredViewAsType(source, R.id.deal_myscroll, "field 'dealMyscroll'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so its fields can still be cleared after this.target is
    // reset. A null target means the bindings were already cleared.
    SecondDealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDealHeadPortrait = null;
    target.tvDealUserName = null;
    target.tvDealUserPhone = null;
    target.llHouseDealPhone = null;
    target.llDealPhoneCall = null;
    target.tvDealGetDisclaimer = null;
    target.dealMyscroll = null;
  }
}
