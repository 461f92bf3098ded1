/*
 * Connects ShopDealDetailActivity's annotated view fields to the views in its layout, and later
 * releases them. The constructors look up each id in a root view, by default the window's decor
 * view, and assign the cast result to the matching field. unbind then sets the same fields to null
 * and drops the target.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public class ShopDealDetailActivity_ViewBinding implements Unbinder {
  private ShopDealDetailActivity target;

  public ShopDealDetailActivity_ViewBinding(ShopDealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class. The
   * string argument only names the field in that error message.
   */
  public ShopDealDetailActivity_ViewBinding(ShopDealDetailActivity target, View source) {
    this.target = target;

    target.ivShopDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_pic, "field 'ivShopDetailPic'", CircleImageView.class);
    target.tvDealShopDetailName = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_name, "field 'tvDealShopDetailName'", TextView.class);
    target.tvDealShopDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_phone, "field 'tvDealShopDetailPhone'", TextView.class);
    target.llDealShopPhone = Utils.findRequiredViewAsType(source, R.id.ll_deal_shop_phone, "field 'llDealShopPhone'", LinearLayout.class);
    target.rentButtomLl = Utils.findRequiredViewAsType(source, R.id.rent_buttom_ll, "field 'rentButtomLl'", LinearLayout.class);
    target.llShopDealCall = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_call, "field 'llShopDealCall'", LinearLayout.class);
    target.llShopDealAgent = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_agent, "field 'llShopDealAgent'", LinearLayout.class);
    target.tvShopDealGetDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_get_disclaimer, "field 'tvShopDealGetDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDealDetailActivity target = this.target;
    // A second call finds the target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopDetailPic = null;
    target.tvDealShopDetailName = null;
    target.tvDealShopDetailPhone = null;
    target.llDealShopPhone = null;
    target.rentButtomLl = null;
    target.llShopDealCall = null;
    target.llShopDealAgent = null;
    target.tvShopDealGetDisclaimer = null;
  }
}
