/*
 * Connects the views of one inflated layout to fields of a SecondDealInfoFragment, and later lets
 * the fragment drop them. The constructor looks up each view id under the given source view and
 * writes the typed result straight into the matching field of the target. unbind() sets each of
 * those fields back to null and clears the stored target. The only state the two share is that
 * target reference, so the calls must go in order: construct once against a layout that holds
 * every listed id, then unbind exactly once.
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
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Implements the ButterKnife Unbinder contract, so the fragment can keep this object and call
 * unbind() when its view is destroyed, without knowing which fields were filled.
 */
public class SecondDealInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it is non-null from construction until the first
   * unbind(), and unbind() uses null here as its "already cleared" marker.
   */
  private SecondDealInfoFragment target;

  /**
   * Resolves every binding at once, so the fragment can use any of these fields right after this
   * returns. The source must be the root of the fragment's inflated layout, or a view above all
   * these ids.
   */
  public SecondDealInfoFragment_ViewBinding(SecondDealInfoFragment target, View source) {
    // Stored before any lookup, so that if a lookup below throws, no field past that point is set
    // and the caller gets no Unbinder back to clear the ones already set.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. The quoted field text goes into the error if the id is missing or the view has
    // another type, which points at the field that failed.
    target.tvDealDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_title, "field 'tvDealDetailTitle'", TextView.class);
    target.tvDealDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_address, "field 'tvDealDetailAddress'", TextView.class);
    target.tvDealDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_time, "field 'tvDealDetailTime'", TextView.class);
    // Bound as a LinearLayout, not a TextView, so the layout must place a LinearLayout (or a
    // subclass) at this id, and the field must be declared with a type that can hold it.
    target.tvDealDetailFeature = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_feature, "field 'tvDealDetailFeature'", LinearLayout.class);
    target.tvDealDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_price, "field 'tvDealDetailPrice'", TextView.class);
    target.tvDealDetailLayout = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_layout, "field 'tvDealDetailLayout'", TextView.class);
    target.tvDealDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_area, "field 'tvDealDetailArea'", TextView.class);
    target.tvDealDetailUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_unit_price, "field 'tvDealDetailUnitPrice'", TextView.class);
    target.tvDealDetailEffectiveCycle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_effective_cycle, "field 'tvDealDetailEffectiveCycle'", TextView.class);
    target.tvDealDetailListedPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_listed_price, "field 'tvDealDetailListedPrice'", TextView.class);
    target.tvDealDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_number, "field 'tvDealDetailNumber'", TextView.class);
    target.tvDealDetailRegion = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_region, "field 'tvDealDetailRegion'", TextView.class);
    // The ll-prefixed views bound here and further down are LinearLayout containers, so whole rows
    // or sections can be handled as one view, apart from the text views inside them.
    target.llDealDetailRegion = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_region, "field 'llDealDetailRegion'", LinearLayout.class);
    target.llDealDetailNumber = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_number, "field 'llDealDetailNumber'", LinearLayout.class);
    target.tvDealDetailPlate = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_plate, "field 'tvDealDetailPlate'", TextView.class);
    target.tvDealDetailResidential = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_residential, "field 'tvDealDetailResidential'", TextView.class);
    target.llHouseResidential = Utils.findRequiredViewAsType(source, R.id.ll_house_residential, "field 'llHouseResidential'", LinearLayout.class);
    target.tvDealLayout = Utils.findRequiredViewAsType(source, R.id.tv_deal_layout, "field 'tvDealLayout'", TextView.class);
    target.expandDescTitleTv = Utils.findRequiredViewAsType(source, R.id.expand_desc_title_tv, "field 'expandDescTitleTv'", TextView.class);
    target.tvDealDetailTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_type_title, "field 'tvDealDetailTypeTitle'", TextView.class);
    target.tvDealDetailType = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_type, "field 'tvDealDetailType'", TextView.class);
    target.tvDealDetailDecorateTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_decorate_title, "field 'tvDealDetailDecorateTitle'", TextView.class);
    target.tvDealDetailDecorate = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_decorate, "field 'tvDealDetailDecorate'", TextView.class);
    target.tvDealDetailPropertyTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_property_title, "field 'tvDealDetailPropertyTitle'", TextView.class);
    target.tvDealDetailProperty = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_property, "field 'tvDealDetailProperty'", TextView.class);
    target.tvDealDetailCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_category_title, "field 'tvDealDetailCategoryTitle'", TextView.class);
    target.tvDealDetailCategory = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_category, "field 'tvDealDetailCategory'", TextView.class);
    target.tvDealDetailYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_year_title, "field 'tvDealDetailYearTitle'", TextView.class);
    target.tvDealDetailYear = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_year, "field 'tvDealDetailYear'", TextView.class);
    target.tvDealDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_content, "field 'tvDealDetailContent'", TextView.class);
    target.tvDealDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_more, "field 'tvDealDetailMore'", TextView.class);
    // Image views are bound with the plain ImageView type; a layout view of any ImageView subclass
    // also passes the cast.
    target.ivDealDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_deal_detail_top, "field 'ivDealDetailTop'", ImageView.class);
    target.llDealDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_content, "field 'llDealDetailContent'", LinearLayout.class);
    target.tvDealDetailAgentName = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_agent_name, "field 'tvDealDetailAgentName'", TextView.class);
    target.tvDealDetailInstitutions = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_institutions, "field 'tvDealDetailInstitutions'", TextView.class);
    target.tvDealDetailPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_price_title, "field 'tvDealDetailPriceTitle'", TextView.class);
    // Uses the app's own MyGridViewForScrollView type, so the layout must place that class (or a
    // subclass) at this id. A plain GridView here would fail the cast while binding.
    target.gridviewDealDetail = Utils.findRequiredViewAsType(source, R.id.gridview_deal_detail, "field 'gridviewDealDetail'", MyGridViewForScrollView.class);
    target.llDealDetailConfiguration = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_configuration, "field 'llDealDetailConfiguration'", LinearLayout.class);
    // Bound as CircleImageView from the common util package; the field must be declared as that
    // class or a supertype for this assignment to compile.
    target.ivDealDetailAgentHead = Utils.findRequiredViewAsType(source, R.id.iv_deal_detail_agent_head, "field 'ivDealDetailAgentHead'", CircleImageView.class);
    target.tvDealAgentLevel = Utils.findRequiredViewAsType(source, R.id.tv_deal_agent_level, "field 'tvDealAgentLevel'", TextView.class);
    target.ivDealLevelImg = Utils.findRequiredViewAsType(source, R.id.iv_deal_level_img, "field 'ivDealLevelImg'", ImageView.class);
    target.tvDealDetailUse = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_use, "field 'tvDealDetailUse'", TextView.class);
    target.tvDealDetailLandYear = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_land_year, "field 'tvDealDetailLandYear'", TextView.class);
    // Like every lookup here, this id is required: a layout variant that leaves it out makes the
    // whole binding fail, not just this field.
    target.tvDetailVisnum = Utils.findRequiredViewAsType(source, R.id.tv_detail_visnum, "field 'tvDetailVisnum'", TextView.class);
    target.tvDealDetailDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_deadline, "field 'tvDealDetailDeadline'", TextView.class);
    target.tvDealDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_count, "field 'tvDealDetailCount'", TextView.class);
    target.tvDealDetailCycle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_cycle, "field 'tvDealDetailCycle'", TextView.class);
    target.llDealDetailPlate = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_plate, "field 'llDealDetailPlate'", LinearLayout.class);
    target.tvDealDetailUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_unit_price_title, "field 'tvDealDetailUnitPriceTitle'", TextView.class);
    target.tvDealDetailListedPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_detail_listed_price_title, "field 'tvDealDetailListedPriceTitle'", TextView.class);
    target.llDealTradingAttribute = Utils.findRequiredViewAsType(source, R.id.ll_deal_trading_attribute, "field 'llDealTradingAttribute'", LinearLayout.class);
    // The two ll_to_* rows are bound only as views here; any click handling on them has to be set
    // up by the fragment itself.
    target.llToBrokenShop = Utils.findRequiredViewAsType(source, R.id.ll_to_broken_shop, "field 'llToBrokenShop'", LinearLayout.class);
    target.llToAgentShop = Utils.findRequiredViewAsType(source, R.id.ll_to_agent_shop, "field 'llToAgentShop'", LinearLayout.class);
    target.tvDealNotice = Utils.findRequiredViewAsType(source, R.id.tv_deal_notice, "field 'tvDealNotice'", TextView.class);
    target.llDealDetailDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_deadline, "field 'llDealDetailDeadline'", LinearLayout.class);
    target.llDealDetailUse = Utils.findRequiredViewAsType(source, R.id.ll_deal_detail_use, "field 'llDealDetailUse'", LinearLayout.class);
    // Last of 57 lookups; a field added to this list also needs a matching null assignment in
    // unbind(), or the fragment keeps holding that view after unbinding.
    target.tvDealGone = Utils.findRequiredViewAsType(source, R.id.tv_deal_gone, "field 'tvDealGone'", TextView.class);
  }

  /**
   * Meant to be called when the fragment's view is destroyed, so the fragment stops holding views
   * from a layout that is no longer shown.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields are still reached
    // through the local copy.
    SecondDealInfoFragment target = this.target;
    // A second call finds null here and throws, so each binding can be cleared once only; a caller
    // that might call twice must drop its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, once unbind() has been called, this object no longer
    // keeps the fragment reachable either.
    this.target = null;

    // The null assignments follow the same order and cover the same 57 fields as the constructor,
    // so each field the constructor set is cleared again here.
    target.tvDealDetailTitle = null;
    target.tvDealDetailAddress = null;
    target.tvDealDetailTime = null;
    target.tvDealDetailFeature = null;
    target.tvDealDetailPrice = null;
    target.tvDealDetailLayout = null;
    target.tvDealDetailArea = null;
    target.tvDealDetailUnitPrice = null;
    target.tvDealDetailEffectiveCycle = null;
    target.tvDealDetailListedPrice = null;
    target.tvDealDetailNumber = null;
    target.tvDealDetailRegion = null;
    target.llDealDetailRegion = null;
    target.llDealDetailNumber = null;
    target.tvDealDetailPlate = null;
    target.tvDealDetailResidential = null;
    target.llHouseResidential = null;
    target.tvDealLayout = null;
    target.expandDescTitleTv = null;
    target.tvDealDetailTypeTitle = null;
    target.tvDealDetailType = null;
    target.tvDealDetailDecorateTitle = null;
    target.tvDealDetailDecorate = null;
    target.tvDealDetailPropertyTitle = null;
    target.tvDealDetailProperty = null;
    target.tvDealDetailCategoryTitle = null;
    target.tvDealDetailCategory = null;
    target.tvDealDetailYearTitle = null;
    target.tvDealDetailYear = null;
    target.tvDealDetailContent = null;
    target.tvDealDetailMore = null;
    target.ivDealDetailTop = null;
    target.llDealDetailContent = null;
    target.tvDealDetailAgentName = null;
    target.tvDealDetailInstitutions = null;
    target.tvDealDetailPriceTitle = null;
    // After this, the fragment must not touch the grid, or any other field cleared here, until it
    // is bound again; each of these fields now reads as null.
    target.gridviewDealDetail = null;
    target.llDealDetailConfiguration = null;
    target.ivDealDetailAgentHead = null;
    target.tvDealAgentLevel = null;
    target.ivDealLevelImg = null;
    target.tvDealDetailUse = null;
    target.tvDealDetailLandYear = null;
    target.tvDetailVisnum = null;
    target.tvDealDetailDeadline = null;
    target.tvDealDetailCount = null;
    target.tvDealDetailCycle = null;
    target.llDealDetailPlate = null;
    target.tvDealDetailUnitPriceTitle = null;
    target.tvDealDetailListedPriceTitle = null;
    target.llDealTradingAttribute = null;
    target.llToBrokenShop = null;
    target.llToAgentShop = null;
    target.tvDealNotice = null;
    target.llDealDetailDeadline = null;
    target.llDealDetailUse = null;
    // Last field cleared; once this returns, the fragment holds none of the bound views, and a new
    // binding needs a new instance, since this one now only throws.
    target.tvDealGone = null;
  }
}
