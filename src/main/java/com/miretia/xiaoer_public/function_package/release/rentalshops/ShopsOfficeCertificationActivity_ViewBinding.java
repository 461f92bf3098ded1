/*
 * Binds the views of the shops/office certification screen onto fields of its activity, and later
 * clears them. Building the object looks up each view by resource id under a root view and assigns
 * it to the matching field of the target. It checks the type of every view but one. unbind then
 * drops the target reference and nulls the same fields. The constructor must run after the
 * activity's layout is set, since every lookup is required. unbind works only once per object.
 */
package com.miretia.xiaoer_public.function_package.release.rentalshops;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.commonutil.view.ObservableScrollView;
import com.miretia.xiaoer_public.commonutil.view.PartyVerifyCodeView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release all bound views
 * with one call to unbind.
 */
public class ShopsOfficeCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and cleared in unbind,
   * where null marks an object that is already unbound.
   */
  private ShopsOfficeCertificationActivity target;

  /**
   * Searches from the window's decor view, which holds the content layout. This constructor
   * therefore only finds the ids once the activity has called setContentView.
   */
  public ShopsOfficeCertificationActivity_ViewBinding(ShopsOfficeCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same binding works for any view tree holding these ids. target
   * is stored first so that unbind can find it later.
   */
  public ShopsOfficeCertificationActivity_ViewBinding(ShopsOfficeCertificationActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. Butter Knife
    // throws IllegalStateException naming the quoted field if the id is missing or the view has
    // another type. A layout change that drops or retypes one of these ids therefore fails here,
    // when the screen is built, not later as a null field.
    target.ivIdentityProperty = Utils.findRequiredViewAsType(source, R.id.iv_identity_property, "field 'ivIdentityProperty'", ImageView.class);
    target.llIdentityProperty = Utils.findRequiredViewAsType(source, R.id.ll_identity_property, "field 'llIdentityProperty'", LinearLayout.class);
    target.ivIdentityHelp = Utils.findRequiredViewAsType(source, R.id.iv_identity_help, "field 'ivIdentityHelp'", ImageView.class);
    target.llIdentityHelp = Utils.findRequiredViewAsType(source, R.id.ll_identity_help, "field 'llIdentityHelp'", LinearLayout.class);
    // llPropertyGx is cast to RelativeLayout despite its prefix. The class passed here, not the
    // field's prefix, must match the layout and the field's declared type.
    target.llPropertyGx = Utils.findRequiredViewAsType(source, R.id.ll_property_gx, "field 'llPropertyGx'", RelativeLayout.class);
    target.tvMineRelationshipTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship_title, "field 'tvMineRelationshipTitle'", TextView.class);
    target.tvMineRelationship = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship, "field 'tvMineRelationship'", TextView.class);
    target.ivPremisesPermit = Utils.findRequiredViewAsType(source, R.id.iv_premises_permit, "field 'ivPremisesPermit'", ImageView.class);
    target.llPremisesPermit = Utils.findRequiredViewAsType(source, R.id.ll_premises_permit, "field 'llPremisesPermit'", LinearLayout.class);
    target.ivContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'ivContract'", ImageView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.etBlueBrand = Utils.findRequiredViewAsType(source, R.id.et_blue_brand, "field 'etBlueBrand'", EditText.class);
    target.ivNoRoomCard = Utils.findRequiredViewAsType(source, R.id.iv_no_room_card, "field 'ivNoRoomCard'", ImageView.class);
    target.llNoRoomCard = Utils.findRequiredViewAsType(source, R.id.ll_no_room_card, "field 'llNoRoomCard'", LinearLayout.class);
    target.etRoomCardNum = Utils.findRequiredViewAsType(source, R.id.et_room_card_num, "field 'etRoomCardNum'", EditText.class);
    target.ivPropertyCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive'", ImageView.class);
    target.cardPositiveDelImage = Utils.findRequiredViewAsType(source, R.id.card_positive_del_image, "field 'cardPositiveDelImage'", ImageView.class);
    target.propertyCardPositiveLayout = Utils.findRequiredViewAsType(source, R.id.property_card_positive_layout, "field 'propertyCardPositiveLayout'", RelativeLayout.class);
    target.ivPropertyCardBack = Utils.findRequiredViewAsType(source, R.id.iv_property_card_back, "field 'ivPropertyCardBack'", ImageView.class);
    target.cardBackDelImage = Utils.findRequiredViewAsType(source, R.id.card_back_del_image, "field 'cardBackDelImage'", ImageView.class);
    target.propertyCardBackLayout = Utils.findRequiredViewAsType(source, R.id.property_card_back_layout, "field 'propertyCardBackLayout'", RelativeLayout.class);
    target.llFcz = Utils.findRequiredViewAsType(source, R.id.ll_fcz, "field 'llFcz'", LinearLayout.class);
    target.ivAgreeRoom = Utils.findRequiredViewAsType(source, R.id.iv_agree_room, "field 'ivAgreeRoom'", ImageView.class);
    target.llAgreeRoom = Utils.findRequiredViewAsType(source, R.id.ll_agree_room, "field 'llAgreeRoom'", LinearLayout.class);
    target.llRoomSubmit = Utils.findRequiredViewAsType(source, R.id.ll_room_submit, "field 'llRoomSubmit'", LinearLayout.class);
    target.tvAgreeRoom = Utils.findRequiredViewAsType(source, R.id.tv_agree_room, "field 'tvAgreeRoom'", TextView.class);
    target.tvBlueBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_blue_brand_title, "field 'tvBlueBrandTitle'", TextView.class);
    target.tvRooCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_roo_card_title, "field 'tvRooCardTitle'", TextView.class);
    target.tvFczTitle = Utils.findRequiredViewAsType(source, R.id.tv_fcz_title, "field 'tvFczTitle'", TextView.class);
    // ivTitle1 and ivTitle2 are cast to TextView, not ImageView. The layout must declare TextView
    // (or a subclass) at these ids.
    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", TextView.class);
    target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_title2, "field 'ivTitle2'", TextView.class);
    target.ivRooCardTitle = Utils.findRequiredViewAsType(source, R.id.iv_roo_card_title, "field 'ivRooCardTitle'", ImageView.class);
    target.fangPropertyText = Utils.findRequiredViewAsType(source, R.id.fang_property_text, "field 'fangPropertyText'", TextView.class);
    // rlBcsm is cast to LinearLayout, so the view at rl_bcsm must be a LinearLayout or a subclass
    // of it.
    target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", LinearLayout.class);
    target.imageShowLayout = Utils.findRequiredViewAsType(source, R.id.image_show_layout, "field 'imageShowLayout'", LinearLayout.class);
    target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement, "field 'etSupplement'", EditText.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tvRoomCardPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_room_card_privacy_policy, "field 'tvRoomCardPrivacyPolicy'", TextView.class);
    // Several field names differ from their ids, for example inputLength and myLinearLayout. To
    // trace one of these fields to its layout, search by the id, not the field name.
    target.inputLength = Utils.findRequiredViewAsType(source, R.id.certification_input_length, "field 'inputLength'", TextView.class);
    // Custom view types from the app's common view package are cast the same way as platform
    // views.
    target.myLinearLayout = Utils.findRequiredViewAsType(source, R.id.certification_edit_layout, "field 'myLinearLayout'", MyLinearLayout.class);
    target.rlSelectCertificates = Utils.findRequiredViewAsType(source, R.id.rl_select_certificates, "field 'rlSelectCertificates'", ConstraintLayout.class);
    target.tvSelectCertificates = Utils.findRequiredViewAsType(source, R.id.tv_select_certificates, "field 'tvSelectCertificates'", TextView.class);
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", LinearLayout.class);
    target.selete1 = Utils.findRequiredViewAsType(source, R.id.selete1, "field 'selete1'", TextView.class);
    target.selete2 = Utils.findRequiredViewAsType(source, R.id.selete2, "field 'selete2'", TextView.class);
    target.selete3 = Utils.findRequiredViewAsType(source, R.id.selete3, "field 'selete3'", TextView.class);
    // tv1 uses findRequiredView with no type, so it is only checked for presence. It is assigned
    // as a plain View, and the field must accept a View.
    target.tv1 = Utils.findRequiredView(source, R.id.tv1, "field 'tv1'");
    // The scroll view and the verification-code view are also custom classes. If either is renamed
    // or moved, the class literal here must change with it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.certification_root_scroll, "field 'scrollView'", ObservableScrollView.class);
    target.verifyCodeViewRoom = Utils.findRequiredViewAsType(source, R.id.verify_code_view_room, "field 'verifyCodeViewRoom'", PartyVerifyCodeView.class);
    target.etPropertyOwnerName = Utils.findRequiredViewAsType(source, R.id.et_property_owner_name, "field 'etPropertyOwnerName'", EditText.class);
    target.etPropertyOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_property_owner_phone, "field 'etPropertyOwnerPhone'", EditText.class);
    target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    target.llPropertyOwnerVerification = Utils.findRequiredViewAsType(source, R.id.ll_property_owner_verification, "field 'llPropertyOwnerVerification'", LinearLayout.class);
    target.rlTrueCode = Utils.findRequiredViewAsType(source, R.id.rl_true_code, "field 'rlTrueCode'", RelativeLayout.class);
    target.tvTruePass = Utils.findRequiredViewAsType(source, R.id.tv_true_pass, "field 'tvTruePass'", TextView.class);
  }

  /**
   * Clears every field bound in the constructor, so the activity no longer holds the views after
   * it is done with them.
   */
  @Override
  public void unbind() {
    ShopsOfficeCertificationActivity target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The object's reference to the activity is dropped first. The local copy keeps access to the
    // fields for the lines below.
    this.target = null;

    // Fields are nulled in the same order they were bound. A field added to the constructor needs
    // a matching line here, or its view stays referenced after unbind.
    target.ivIdentityProperty = null;
    target.llIdentityProperty = null;
    target.ivIdentityHelp = null;
    target.llIdentityHelp = null;
    target.llPropertyGx = null;
    target.tvMineRelationshipTitle = null;
    target.tvMineRelationship = null;
    target.ivPremisesPermit = null;
    target.llPremisesPermit = null;
    target.ivContract = null;
    target.llContract = null;
    target.rootLayout = null;
    target.etBlueBrand = null;
    target.ivNoRoomCard = null;
    target.llNoRoomCard = null;
    target.etRoomCardNum = null;
    target.ivPropertyCardPositive = null;
    target.cardPositiveDelImage = null;
    target.propertyCardPositiveLayout = null;
    target.ivPropertyCardBack = null;
    target.cardBackDelImage = null;
    target.propertyCardBackLayout = null;
    target.llFcz = null;
    target.ivAgreeRoom = null;
    target.llAgreeRoom = null;
    target.llRoomSubmit = null;
    target.tvAgreeRoom = null;
    target.tvBlueBrandTitle = null;
    target.tvRooCardTitle = null;
    target.tvFczTitle = null;
    target.ivTitle1 = null;
    target.ivTitle2 = null;
    target.ivRooCardTitle = null;
    target.fangPropertyText = null;
    target.rlBcsm = null;
    target.imageShowLayout = null;
    target.etSupplement = null;
    target.llAgree = null;
    target.tvRoomCardPrivacyPolicy = null;
    target.inputLength = null;
    target.myLinearLayout = null;
    target.rlSelectCertificates = null;
    target.tvSelectCertificates = null;
    target.selectList = null;
    target.selete1 = null;
    target.selete2 = null;
    target.selete3 = null;
    target.tv1 = null;
    target.scrollView = null;
    target.verifyCodeViewRoom = null;
    target.etPropertyOwnerName = null;
    target.etPropertyOwnerPhone = null;
    target.tv_send_code = null;
    target.llPropertyOwnerVerification = null;
    target.rlTrueCode = null;
    target.tvTruePass = null;
  }
}
