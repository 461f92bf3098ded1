/*
 * Binds each @BindView field of OfficeInfoFragment to its view in the inflated fragment layout,
 * and clears those fields again. ButterKnife.bind in the fragment creates this class by name and
 * returns it as the Unbinder. The constructor resolves every id against source. unbind nulls the
 * same fields, which the fragment's request callback relies on.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Holds the fragment only between bind and unbind; the null target also marks that unbind has
 * already run.
 */
public class OfficeInfoFragment_ViewBinding implements Unbinder {
  private OfficeInfoFragment target;

  /**
   * All lookups are required ones. A missing id or a view of the wrong class makes ButterKnife
   * fail with the quoted field description, so the layout must contain each of these ids.
   */
  public OfficeInfoFragment_ViewBinding(OfficeInfoFragment target, View source) {
    this.target = target;

    target.tvOfficeTitle = Utils.findRequiredViewAsType(source, R.id.tv_office_title, "field 'tvOfficeTitle'", TextView.class);
    target.tvOfficePrice = Utils.findRequiredViewAsType(source, R.id.tv_office_price, "field 'tvOfficePrice'", TextView.class);
    target.tvOfficeTime = Utils.findRequiredViewAsType(source, R.id.tv_office_time, "field 'tvOfficeTime'", TextView.class);
    target.tvOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tv_office_address, "field 'tvOfficeAddress'", TextView.class);
    target.llOfficeInfoLabel = Utils.findRequiredViewAsType(source, R.id.ll_office_info_label, "field 'llOfficeInfoLabel'", LinearLayout.class);
    target.tvOfficeName = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tvOfficeName'", TextView.class);
    target.tvOfficeFloor = Utils.findRequiredViewAsType(source, R.id.tv_office_floor, "field 'tvOfficeFloor'", TextView.class);
    target.tvOfficeType = Utils.findRequiredViewAsType(source, R.id.tv_office_type, "field 'tvOfficeType'", TextView.class);
    target.tvOfficeArea = Utils.findRequiredViewAsType(source, R.id.tv_office_area, "field 'tvOfficeArea'", TextView.class);
    target.tvOfficeDecorate = Utils.findRequiredViewAsType(source, R.id.tv_office_decorate, "field 'tvOfficeDecorate'", TextView.class);
    target.tvOfficeProperty = Utils.findRequiredViewAsType(source, R.id.tv_office_property, "field 'tvOfficeProperty'", TextView.class);
    target.tvOfficeSegmentation = Utils.findRequiredViewAsType(source, R.id.tv_office_segmentation, "field 'tvOfficeSegmentation'", TextView.class);
    // Looked up as the custom grid class, so the layout must declare that type for
    // office_feature_gridview.
    target.officeFeatureGridview = Utils.findRequiredViewAsType(source, R.id.office_feature_gridview, "field 'officeFeatureGridview'", MyGridViewForScrollView.class);
    target.officeHouseConfiguration = Utils.findRequiredViewAsType(source, R.id.office_house_configuration, "field 'officeHouseConfiguration'", LinearLayout.class);
    target.tvOfficeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_office_describe, "field 'tvOfficeDescribe'", TextView.class);
    target.tvOfficeMore = Utils.findRequiredViewAsType(source, R.id.tv_office_more, "field 'tvOfficeMore'", TextView.class);
    target.ivOfficeTop = Utils.findRequiredViewAsType(source, R.id.iv_office_top, "field 'ivOfficeTop'", ImageView.class);
    target.llOfficeAll = Utils.findRequiredViewAsType(source, R.id.ll_office_all, "field 'llOfficeAll'", LinearLayout.class);
    target.ivOfficeOk = Utils.findRequiredViewAsType(source, R.id.iv_office_ok, "field 'ivOfficeOk'", ImageView.class);
    target.tvOfficeInfoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_office_info_describe, "field 'tvOfficeInfoDescribe'", TextView.class);
    target.tvOfficePayment = Utils.findRequiredViewAsType(source, R.id.tv_office_payment, "field 'tvOfficePayment'", TextView.class);
    target.llOfficePayment = Utils.findRequiredViewAsType(source, R.id.ll_office_payment, "field 'llOfficePayment'", LinearLayout.class);
    target.llOfficeSegmentation = Utils.findRequiredViewAsType(source, R.id.ll_office_segmentation, "field 'llOfficeSegmentation'", LinearLayout.class);
    target.llOfficeProperty = Utils.findRequiredViewAsType(source, R.id.ll_office_property, "field 'llOfficeProperty'", LinearLayout.class);
  }

  /**
   * Runs from OfficeInfoFragment.onDestroyView; the fields are cleared so the fragment holds no
   * views after its layout is destroyed.
   */
  @Override
  public void unbind() {
    OfficeInfoFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvOfficeTitle = null;
    target.tvOfficePrice = null;
    target.tvOfficeTime = null;
    target.tvOfficeAddress = null;
    target.llOfficeInfoLabel = null;
    target.tvOfficeName = null;
    target.tvOfficeFloor = null;
    target.tvOfficeType = null;
    target.tvOfficeArea = null;
    target.tvOfficeDecorate = null;
    target.tvOfficeProperty = null;
    target.tvOfficeSegmentation = null;
    target.officeFeatureGridview = null;
    target.officeHouseConfiguration = null;
    target.tvOfficeDescribe = null;
    target.tvOfficeMore = null;
    target.ivOfficeTop = null;
    target.llOfficeAll = null;
    target.ivOfficeOk = null;
    target.tvOfficeInfoDescribe = null;
    target.tvOfficePayment = null;
    target.llOfficePayment = null;
    target.llOfficeSegmentation = null;
    target.llOfficeProperty = null;
  }
}
