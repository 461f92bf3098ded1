/*
 * Connects the views of one inflated layout to the fields of a DealShopInfoFragment, and later
 * disconnects them. The constructor takes the fragment and the root view to search. It finds each
 * child by resource id, checks the child's class and stores it in the matching fragment field.
 * unbind() then drops this object's reference to the fragment and sets each of those fields back
 * to null. Construction must come before the fragment reads any of these fields, and unbind() may
 * run only once per instance.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public class DealShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. The constructor sets it and unbind() clears it, so
   * null here means the bindings are already gone.
   */
  private DealShopInfoFragment target;

  /**
   * Every lookup searches only inside source, so source must be the inflated root that holds all
   * forty-two ids below. The constructor writes target's fields directly, so those fields must be
   * visible to this class and not private.
   */
  public DealShopInfoFragment_ViewBinding(DealShopInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source,
    // and also when the view found is not of the given class. A layout change that drops or
    // retypes a view therefore fails here at bind time instead of leaving a null field. The quoted
    // field text is used only in that exception's message.
    target.tvDealShopDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_title, "field 'tvDealShopDetailTitle'", TextView.class);
    target.tvDealShopDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_address, "field 'tvDealShopDetailAddress'", TextView.class);
    target.tvDealShopDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_time, "field 'tvDealShopDetailTime'", TextView.class);
    // Containers are bound as LinearLayout, so the element with this id in the layout must be a
    // LinearLayout or a subclass of it, or the type check above throws.
    target.llShopDealDetailLabel = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_detail_label, "field 'llShopDealDetailLabel'", LinearLayout.class);
    target.tvDealDetailPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_price_title, "field 'tvDealDetailPriceTitle'", TextView.class);
    target.tvDealShopDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_price, "field 'tvDealShopDetailPrice'", TextView.class);
    target.tvDealLayout = Utils.findRequiredViewAsType(source, R.id.tv_deal_layout, "field 'tvDealLayout'", TextView.class);
    target.tvDealShopDetailType = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_type, "field 'tvDealShopDetailType'", TextView.class);
    target.tvDealShopDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_area, "field 'tvDealShopDetailArea'", TextView.class);
    target.tvDealDetailUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_unit_price, "field 'tvDealDetailUnitPrice'", TextView.class);
    target.tvDealShopDetailCycle = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_cycle, "field 'tvDealShopDetailCycle'", TextView.class);
    target.tvDealShopDetailListedPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_listed_price, "field 'tvDealShopDetailListedPrice'", TextView.class);
    target.tvDealShopDetailPopNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_pop_number, "field 'tvDealShopDetailPopNumber'", TextView.class);
    target.tvDealShopDetailVisNum = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_vis_num, "field 'tvDealShopDetailVisNum'", TextView.class);
    target.tvDealShopDetailPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_price_title, "field 'tvDealShopDetailPriceTitle'", TextView.class);
    target.tvDealShopDetailAddressWay = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_address_way, "field 'tvDealShopDetailAddressWay'", TextView.class);
    target.tvDealShopDetailCut = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_cut, "field 'tvDealShopDetailCut'", TextView.class);
    target.tvDealShopDetailIndustry = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_industry, "field 'tvDealShopDetailIndustry'", TextView.class);
    target.tvDealShopDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_content, "field 'tvDealShopDetailContent'", TextView.class);
    target.tvDealShopDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_detail_more, "field 'tvDealShopDetailMore'", TextView.class);
    // Image views are checked against ImageView, so any ImageView subclass in the layout is
    // accepted here.
    target.ivDealShopDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_deal_shop_detail_top, "field 'ivDealShopDetailTop'", ImageView.class);
    target.llDealShopDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_deal_shop_detail_content, "field 'llDealShopDetailContent'", LinearLayout.class);
    target.tvDealDetailAgentName = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_agent_name, "field 'tvDealDetailAgentName'", TextView.class);
    target.tvDealDetailInstitutions = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_institutions, "field 'tvDealDetailInstitutions'", TextView.class);
    // The required class here is CircleImageView rather than ImageView. A plain ImageView under
    // this id would fail the type check.
    target.ivDealAgentHead = Utils.findRequiredViewAsType(source, R.id.iv_deal_agent_head, "field 'ivDealAgentHead'", CircleImageView.class);
    target.tvDealShopAgentLevel = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_agent_level, "field 'tvDealShopAgentLevel'", TextView.class);
    target.ivDealShopLevelImg = Utils.findRequiredViewAsType(source, R.id.iv_deal_shop_level_img, "field 'ivDealShopLevelImg'", ImageView.class);
    target.llShopDealAttribute = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_attribute, "field 'llShopDealAttribute'", LinearLayout.class);
    target.tvShopDealYear = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_year, "field 'tvShopDealYear'", TextView.class);
    target.tvShopDealDetailUse = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_detail_use, "field 'tvShopDealDetailUse'", TextView.class);
    target.tvShopDealDetailLandYear = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_detail_land_year, "field 'tvShopDealDetailLandYear'", TextView.class);
    target.tvShopDealHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_history_num, "field 'tvShopDealHistoryNum'", TextView.class);
    target.tvShopDealHistoryDay = Utils.findRequiredViewAsType(source, R.id.tv_shop_deal_history_day, "field 'tvShopDealHistoryDay'", TextView.class);
    target.tvDealUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_unit_price_title, "field 'tvDealUnitPriceTitle'", TextView.class);
    target.tvDealShopGone = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_gone, "field 'tvDealShopGone'", TextView.class);
    target.llShopToAgentShop = Utils.findRequiredViewAsType(source, R.id.ll_shop_to_agent_shop, "field 'llShopToAgentShop'", LinearLayout.class);
    target.llShopToBrokenShop = Utils.findRequiredViewAsType(source, R.id.ll_shop_to_broken_shop, "field 'llShopToBrokenShop'", LinearLayout.class);
    target.llDealShopYear = Utils.findRequiredViewAsType(source, R.id.ll_deal_shop_year, "field 'llDealShopYear'", LinearLayout.class);
    target.llShopDealDetailUse = Utils.findRequiredViewAsType(source, R.id.ll_shop_deal_detail_use, "field 'llShopDealDetailUse'", LinearLayout.class);
    target.llDealShopDetailPopNumber = Utils.findRequiredViewAsType(source, R.id.ll_deal_shop_detail_pop_number, "field 'llDealShopDetailPopNumber'", LinearLayout.class);
    target.tvDealShopTransferPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_shop_transfer_price, "field 'tvDealShopTransferPrice'", TextView.class);
    // Last of the forty-two lookups. A new view field needs both a lookup here and a matching null
    // assignment in unbind(); without the second, the field keeps holding its view after
    // unbinding.
    target.llDealShopTransferPrice = Utils.findRequiredViewAsType(source, R.id.ll_deal_shop_transfer_price, "field 'llDealShopTransferPrice'", LinearLayout.class);
  }

  /**
   * Uses the target saved by the constructor, so it needs no arguments and works even after the
   * fragment's view is gone.
   */
  @Override
  public void unbind() {
    DealShopInfoFragment target = this.target;
    // A second call finds the reference already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared before the fields are reset. This is what makes a repeated
    // call fail the check above.
    this.target = null;

    // Dropping each reference lets the old view tree be garbage-collected while the fragment
    // object lives on. Fragment code that reads these fields afterwards gets null and must allow
    // for it.
    target.tvDealShopDetailTitle = null;
    target.tvDealShopDetailAddress = null;
    target.tvDealShopDetailTime = null;
    target.llShopDealDetailLabel = null;
    target.tvDealDetailPriceTitle = null;
    target.tvDealShopDetailPrice = null;
    target.tvDealLayout = null;
    target.tvDealShopDetailType = null;
    target.tvDealShopDetailArea = null;
    target.tvDealDetailUnitPrice = null;
    target.tvDealShopDetailCycle = null;
    target.tvDealShopDetailListedPrice = null;
    target.tvDealShopDetailPopNumber = null;
    target.tvDealShopDetailVisNum = null;
    target.tvDealShopDetailPriceTitle = null;
    target.tvDealShopDetailAddressWay = null;
    target.tvDealShopDetailCut = null;
    target.tvDealShopDetailIndustry = null;
    target.tvDealShopDetailContent = null;
    target.tvDealShopDetailMore = null;
    target.ivDealShopDetailTop = null;
    target.llDealShopDetailContent = null;
    target.tvDealDetailAgentName = null;
    target.tvDealDetailInstitutions = null;
    target.ivDealAgentHead = null;
    target.tvDealShopAgentLevel = null;
    target.ivDealShopLevelImg = null;
    target.llShopDealAttribute = null;
    target.tvShopDealYear = null;
    target.tvShopDealDetailUse = null;
    target.tvShopDealDetailLandYear = null;
    target.tvShopDealHistoryNum = null;
    target.tvShopDealHistoryDay = null;
    target.tvDealUnitPriceTitle = null;
    target.tvDealShopGone = null;
    target.llShopToAgentShop = null;
    target.llShopToBrokenShop = null;
    target.llDealShopYear = null;
    target.llShopDealDetailUse = null;
    target.llDealShopDetailPopNumber = null;
    target.tvDealShopTransferPrice = null;
    // The resets mirror the constructor's lookups one for one, so after this line no field set by
    // the constructor still points at a view.
    target.llDealShopTransferPrice = null;
  }
}
