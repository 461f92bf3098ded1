/*
 * Binds the views of an OfficeReleaseFragment layout to that fragment's fields, and clears them
 * again later. The constructor looks up each id in source, checks that the view exists and has the
 * expected class, and writes it straight into the target's field. unbind nulls the same fields and
 * forgets the target. Each instance binds once: after unbind it refuses a second call. The layout
 * must already be inflated into source when the constructor runs.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Implements Unbinder so the owner can release every view field through one unbind call.
 */
public class OfficeReleaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private OfficeReleaseFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws an IllegalStateException when the
   * id is absent from source or the view is not of the given class. The quoted string names the
   * field in that message. Assignments run in order, so a failure partway leaves the earlier
   * fields set and the later ones untouched. Example: if source lacks R.id.get_camera, the fields
   * from officeReleaseCamera through rentPictureCount are already assigned, while getCamera and
   * every field after it keep their old values.
   */
  public OfficeReleaseFragment_ViewBinding(OfficeReleaseFragment target, View source) {
    this.target = target;

    // The camera and picture views come first; each container is checked as RelativeLayout, so the
    // layout must use that class or a subclass for these ids.
    target.officeReleaseCamera = Utils.findRequiredViewAsType(source, R.id.office_release_camera, "field 'officeReleaseCamera'", RelativeLayout.class);
    // The id TextView_01 feeds the field TextView01. Renaming either the id or the field means
    // changing this line, including the quoted field name used in error messages.
    target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView_01, "field 'TextView01'", TextView.class);
    target.rentAllGetCamera = Utils.findRequiredViewAsType(source, R.id.rent_all_get_camera, "field 'rentAllGetCamera'", RelativeLayout.class);
    target.showPictures = Utils.findRequiredViewAsType(source, R.id.show_pictures, "field 'showPictures'", ImageView.class);
    target.rentPictureCount = Utils.findRequiredViewAsType(source, R.id.rent_picture_count, "field 'rentPictureCount'", TextView.class);
    target.getCamera = Utils.findRequiredViewAsType(source, R.id.get_camera, "field 'getCamera'", RelativeLayout.class);
    target.showPicturesRl = Utils.findRequiredViewAsType(source, R.id.show_pictures_rl, "field 'showPicturesRl'", RelativeLayout.class);
    // The prompt text, plot name and region container follow; the region is checked as a
    // RelativeLayout, not a LinearLayout.
    target.tvRentPrompt = Utils.findRequiredViewAsType(source, R.id.tv_rent_prompt, "field 'tvRentPrompt'", TextView.class);
    target.fragmentTvPlotName = Utils.findRequiredViewAsType(source, R.id.fragment_tv_plotName, "field 'fragmentTvPlotName'", TextView.class);
    target.fragmentOfficeReleaseRegion = Utils.findRequiredViewAsType(source, R.id.fragment_office_release_region, "field 'fragmentOfficeReleaseRegion'", RelativeLayout.class);
    // Name, address, floor and total-floor inputs are each checked as EditText, so the layout must
    // hold an EditText or subclass at each of these ids.
    target.etOfficeReleaseName = Utils.findRequiredViewAsType(source, R.id.et_office_release_name, "field 'etOfficeReleaseName'", EditText.class);
    target.tvRentSellOrientation = Utils.findRequiredViewAsType(source, R.id.tv_rent_sell_orientation, "field 'tvRentSellOrientation'", TextView.class);
    target.llOfficeReleaseType = Utils.findRequiredViewAsType(source, R.id.ll_office_release_type, "field 'llOfficeReleaseType'", LinearLayout.class);
    target.etOfficeReleaseAddress = Utils.findRequiredViewAsType(source, R.id.et_office_release_address, "field 'etOfficeReleaseAddress'", EditText.class);
    target.etOfficeReleaseFloor = Utils.findRequiredViewAsType(source, R.id.et_office_release_floor, "field 'etOfficeReleaseFloor'", EditText.class);
    target.etOfficeReleaseTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_office_release_total_floor, "field 'etOfficeReleaseTotalFloor'", EditText.class);
    // The area input and its row container are bound as a pair.
    target.fragmentEdtArea = Utils.findRequiredViewAsType(source, R.id.fragment_edt_area, "field 'fragmentEdtArea'", EditText.class);
    target.fragmentRentArea = Utils.findRequiredViewAsType(source, R.id.fragment_rent_area, "field 'fragmentRentArea'", LinearLayout.class);
    // From here most entries come in pairs sharing a suffix, a TextView with the tv prefix and a
    // LinearLayout with the ll prefix. Both halves must exist in the layout, or the constructor
    // fails at the first one missing.
    target.tvRentBedroom = Utils.findRequiredViewAsType(source, R.id.tv_rent_bedroom, "field 'tvRentBedroom'", TextView.class);
    target.llRentBedroom = Utils.findRequiredViewAsType(source, R.id.ll_rent_bedroom, "field 'llRentBedroom'", LinearLayout.class);
    target.tvOfficeReleaseCut = Utils.findRequiredViewAsType(source, R.id.tv_office_release_cut, "field 'tvOfficeReleaseCut'", TextView.class);
    target.llOfficeReleaseCut = Utils.findRequiredViewAsType(source, R.id.ll_office_release_cut, "field 'llOfficeReleaseCut'", LinearLayout.class);
    target.tvOfficeReleaseCompany = Utils.findRequiredViewAsType(source, R.id.tv_office_release_company, "field 'tvOfficeReleaseCompany'", TextView.class);
    target.llOfficeReleaseCompany = Utils.findRequiredViewAsType(source, R.id.ll_office_release_company, "field 'llOfficeReleaseCompany'", LinearLayout.class);
    // Price and rent price each bind three views, a tv TextView, an et EditText and an ll
    // LinearLayout, in that order.
    target.tvOfficeReleasePrice = Utils.findRequiredViewAsType(source, R.id.tv_office_release_price, "field 'tvOfficeReleasePrice'", TextView.class);
    target.etOfficeReleasePrice = Utils.findRequiredViewAsType(source, R.id.et_office_release_price, "field 'etOfficeReleasePrice'", EditText.class);
    target.llOfficeReleasePrice = Utils.findRequiredViewAsType(source, R.id.ll_office_release_price, "field 'llOfficeReleasePrice'", LinearLayout.class);
    target.tvOfficeReleaseRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_office_release_rent_price, "field 'tvOfficeReleaseRentPrice'", TextView.class);
    target.etOfficeReleaseRentPrice = Utils.findRequiredViewAsType(source, R.id.et_office_release_rent_price, "field 'etOfficeReleaseRentPrice'", EditText.class);
    target.llOfficeReleaseRentPrice = Utils.findRequiredViewAsType(source, R.id.ll_office_release_rent_price, "field 'llOfficeReleaseRentPrice'", LinearLayout.class);
    // The payment text, sell-money input, total-price row and payment row are bound in that order.
    // fragmentRlPayment is checked as a LinearLayout despite its prefix; the class argument, not
    // the name, decides the check.
    target.fragmentTvPayment = Utils.findRequiredViewAsType(source, R.id.fragment_tv_payment, "field 'fragmentTvPayment'", TextView.class);
    target.fragmentEdtSellMoney = Utils.findRequiredViewAsType(source, R.id.fragment_edt_sellMoney, "field 'fragmentEdtSellMoney'", EditText.class);
    target.fragmentSellHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.fragment_sell_house_total_price, "field 'fragmentSellHouseTotalPrice'", LinearLayout.class);
    target.fragmentRlPayment = Utils.findRequiredViewAsType(source, R.id.fragment_rl_payment, "field 'fragmentRlPayment'", LinearLayout.class);
    // Property and property price follow the same tv, et and ll pattern as the price groups above.
    target.tvOfficeReleaseProperty = Utils.findRequiredViewAsType(source, R.id.tv_office_release_property, "field 'tvOfficeReleaseProperty'", TextView.class);
    target.llOfficeReleaseProperty = Utils.findRequiredViewAsType(source, R.id.ll_office_release_property, "field 'llOfficeReleaseProperty'", LinearLayout.class);
    target.tvOfficeReleasePropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_office_release_property_price, "field 'tvOfficeReleasePropertyPrice'", TextView.class);
    target.etOfficeReleasePropertyPrice = Utils.findRequiredViewAsType(source, R.id.et_office_release_property_price, "field 'etOfficeReleasePropertyPrice'", EditText.class);
    target.llOfficeReleasePropertyPrice = Utils.findRequiredViewAsType(source, R.id.ll_office_release_property_price, "field 'llOfficeReleasePropertyPrice'", LinearLayout.class);
    target.tvOfficeReleaseDecorate = Utils.findRequiredViewAsType(source, R.id.tv_office_release_decorate, "field 'tvOfficeReleaseDecorate'", TextView.class);
    target.llOfficeReleaseDecorate = Utils.findRequiredViewAsType(source, R.id.ll_office_release_decorate, "field 'llOfficeReleaseDecorate'", LinearLayout.class);
    target.tvOfficeReleaseConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_office_release_configuration, "field 'tvOfficeReleaseConfiguration'", TextView.class);
    // The grid is checked against MyGridViewForScrollView, so a plain GridView at this id would
    // fail the cast check.
    target.mgsOfficeReleaseConfiguration = Utils.findRequiredViewAsType(source, R.id.mgs_office_release_configuration, "field 'mgsOfficeReleaseConfiguration'", MyGridViewForScrollView.class);
    target.llOfficeReleaseConfiguration = Utils.findRequiredViewAsType(source, R.id.ll_office_release_configuration, "field 'llOfficeReleaseConfiguration'", LinearLayout.class);
    target.tvOfficeReleaseCharacteristics = Utils.findRequiredViewAsType(source, R.id.tv_office_release_characteristics, "field 'tvOfficeReleaseCharacteristics'", TextView.class);
    // The characteristics group repeats the configuration layout: a TextView, a
    // MyGridViewForScrollView and a LinearLayout row.
    target.mgsOfficeReleaseCharacteristics = Utils.findRequiredViewAsType(source, R.id.mgs_office_release_characteristics, "field 'mgsOfficeReleaseCharacteristics'", MyGridViewForScrollView.class);
    target.llOfficeReleaseCharacteristics = Utils.findRequiredViewAsType(source, R.id.ll_office_release_characteristics, "field 'llOfficeReleaseCharacteristics'", LinearLayout.class);
    target.etOfficeReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_office_release_title, "field 'etOfficeReleaseTitle'", EditText.class);
    target.fragmentTvDescribe = Utils.findRequiredViewAsType(source, R.id.fragment_tv_describe, "field 'fragmentTvDescribe'", TextView.class);
    target.officeReleaseEnvironment = Utils.findRequiredViewAsType(source, R.id.office_release_environment, "field 'officeReleaseEnvironment'", EditText.class);
    // mlOfficeRelease must be a MyLinearLayout; a plain LinearLayout at this id would fail the
    // check.
    target.mlOfficeRelease = Utils.findRequiredViewAsType(source, R.id.ml_office_release, "field 'mlOfficeRelease'", MyLinearLayout.class);
    target.fragmentEdtLinkman = Utils.findRequiredViewAsType(source, R.id.fragment_edt_linkman, "field 'fragmentEdtLinkman'", EditText.class);
    // fragmentTvPhoneNum is checked as EditText even though its name uses the Tv prefix, so the
    // layout must hold an EditText here.
    target.fragmentTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.fragment_tv_phoneNum, "field 'fragmentTvPhoneNum'", EditText.class);
    target.fragmentRentPhoneNum = Utils.findRequiredViewAsType(source, R.id.fragment_rent_phoneNum, "field 'fragmentRentPhoneNum'", RelativeLayout.class);
    // The code button must be a PhoneCodeButton; its neighbours are the phone-code input and its
    // row.
    target.fragmentPhoneCodeBtn = Utils.findRequiredViewAsType(source, R.id.fragment_phone_code_btn, "field 'fragmentPhoneCodeBtn'", PhoneCodeButton.class);
    target.fragmentEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.fragment_edt_phoneCode, "field 'fragmentEdtPhoneCode'", EditText.class);
    target.fragmentRentPhoneCode = Utils.findRequiredViewAsType(source, R.id.fragment_rent_phoneCode, "field 'fragmentRentPhoneCode'", LinearLayout.class);
    target.fragmentRentCommitBtn = Utils.findRequiredViewAsType(source, R.id.fragment_rent_commit_btn, "field 'fragmentRentCommitBtn'", Button.class);
    // The scroll view and the outer container are bound last, so any missing id earlier in the
    // list leaves these two unassigned.
    target.officeReleaseScrollview = Utils.findRequiredViewAsType(source, R.id.office_release_scrollview, "field 'officeReleaseScrollview'", ScrollView.class);
    target.officePublistHouse = Utils.findRequiredViewAsType(source, R.id.office_publist_house, "field 'officePublistHouse'", LinearLayout.class);
  }

  /**
   * Copies target into a local and clears the instance field before nulling the views, so a second
   * call finds null and throws instead of running again.
   */
  @Override
  public void unbind() {
    OfficeReleaseFragment target = this.target;
    // Example: a second unbind call on the same instance throws here with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. After this the fragment no
    // longer holds these views, and any code that reads them gets null.
    target.officeReleaseCamera = null;
    target.TextView01 = null;
    target.rentAllGetCamera = null;
    target.showPictures = null;
    target.rentPictureCount = null;
    target.getCamera = null;
    target.showPicturesRl = null;
    target.tvRentPrompt = null;
    target.fragmentTvPlotName = null;
    target.fragmentOfficeReleaseRegion = null;
    target.etOfficeReleaseName = null;
    target.tvRentSellOrientation = null;
    target.llOfficeReleaseType = null;
    target.etOfficeReleaseAddress = null;
    target.etOfficeReleaseFloor = null;
    target.etOfficeReleaseTotalFloor = null;
    target.fragmentEdtArea = null;
    target.fragmentRentArea = null;
    target.tvRentBedroom = null;
    target.llRentBedroom = null;
    target.tvOfficeReleaseCut = null;
    target.llOfficeReleaseCut = null;
    target.tvOfficeReleaseCompany = null;
    target.llOfficeReleaseCompany = null;
    target.tvOfficeReleasePrice = null;
    target.etOfficeReleasePrice = null;
    target.llOfficeReleasePrice = null;
    target.tvOfficeReleaseRentPrice = null;
    target.etOfficeReleaseRentPrice = null;
    target.llOfficeReleaseRentPrice = null;
    target.fragmentTvPayment = null;
    target.fragmentEdtSellMoney = null;
    target.fragmentSellHouseTotalPrice = null;
    target.fragmentRlPayment = null;
    target.tvOfficeReleaseProperty = null;
    target.llOfficeReleaseProperty = null;
    target.tvOfficeReleasePropertyPrice = null;
    target.etOfficeReleasePropertyPrice = null;
    target.llOfficeReleasePropertyPrice = null;
    target.tvOfficeReleaseDecorate = null;
    target.llOfficeReleaseDecorate = null;
    target.tvOfficeReleaseConfiguration = null;
    target.mgsOfficeReleaseConfiguration = null;
    target.llOfficeReleaseConfiguration = null;
    target.tvOfficeReleaseCharacteristics = null;
    target.mgsOfficeReleaseCharacteristics = null;
    target.llOfficeReleaseCharacteristics = null;
    target.etOfficeReleaseTitle = null;
    target.fragmentTvDescribe = null;
    target.officeReleaseEnvironment = null;
    target.mlOfficeRelease = null;
    target.fragmentEdtLinkman = null;
    target.fragmentTvPhoneNum = null;
    target.fragmentRentPhoneNum = null;
    target.fragmentPhoneCodeBtn = null;
    target.fragmentEdtPhoneCode = null;
    target.fragmentRentPhoneCode = null;
    target.fragmentRentCommitBtn = null;
    target.officeReleaseScrollview = null;
    target.officePublistHouse = null;
  }
}
