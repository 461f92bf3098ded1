package com.miretia.xiaoer_public.real;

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
 * Binds the views of RoomCertificationActivity to its @BindView fields, and unbind() clears them again,
 * as ButterKnife's generated binding does. Every lookup is required, so a missing id or a view of another
 * type throws during construction.
 */
public class RoomCertificationActivity_ViewBinding implements Unbinder {
    private RoomCertificationActivity target;

    public RoomCertificationActivity_ViewBinding(RoomCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoomCertificationActivity_ViewBinding(RoomCertificationActivity target, View source) {
        this.target = target;

        target.etRoomCardNum = Utils.findRequiredViewAsType(source, R.id.et_room_card_num, "field 'etRoomCardNum'", EditText.class);
        target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement, "field 'etSupplement'", EditText.class);
        target.inputLength = Utils.findRequiredViewAsType(source, R.id.certification_input_length, "field 'inputLength'", TextView.class);
        target.rlTrueCode = Utils.findRequiredViewAsType(source, R.id.rl_true_code, "field 'rlTrueCode'", RelativeLayout.class);
        target.tvTruePass = Utils.findRequiredViewAsType(source, R.id.tv_true_pass, "field 'tvTruePass'", TextView.class);
        target.propertyCardPositiveLayout = Utils.findRequiredViewAsType(source, R.id.property_card_positive_layout, "field 'propertyCardPositiveLayout'", RelativeLayout.class);
        target.propertyCardBackLayout = Utils.findRequiredViewAsType(source, R.id.property_card_back_layout, "field 'propertyCardBackLayout'", RelativeLayout.class);
        target.ivPropertyCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive'", ImageView.class);
        target.ivPropertyCardBack = Utils.findRequiredViewAsType(source, R.id.iv_property_card_back, "field 'ivPropertyCardBack'", ImageView.class);
        target.cardPositiveDelImage = Utils.findRequiredViewAsType(source, R.id.card_positive_del_image, "field 'cardPositiveDelImage'", ImageView.class);
        target.cardBackDelImage = Utils.findRequiredViewAsType(source, R.id.card_back_del_image, "field 'cardBackDelImage'", ImageView.class);
        target.myLinearLayout = Utils.findRequiredViewAsType(source, R.id.certification_edit_layout, "field 'myLinearLayout'", MyLinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.certification_root_scroll, "field 'scrollView'", ObservableScrollView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.imageShowLayout = Utils.findRequiredViewAsType(source, R.id.image_show_layout, "field 'imageShowLayout'", LinearLayout.class);
        target.tvMineRelationshipTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship_title, "field 'tvMineRelationshipTitle'", TextView.class);
        target.tvMineRelationship = Utils.findRequiredViewAsType(source, R.id.tv_mine_relationship, "field 'tvMineRelationship'", TextView.class);
        target.etBlueBrand = Utils.findRequiredViewAsType(source, R.id.et_blue_brand, "field 'etBlueBrand'", EditText.class);
        target.tvBlueBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_blue_brand_title, "field 'tvBlueBrandTitle'", TextView.class);
        target.ivPremisesPermit = Utils.findRequiredViewAsType(source, R.id.iv_premises_permit, "field 'ivPremisesPermit'", ImageView.class);
        target.ivContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'ivContract'", ImageView.class);
        target.tvFczTitle = Utils.findRequiredViewAsType(source, R.id.tv_fcz_title, "field 'tvFczTitle'", TextView.class);
        target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", TextView.class);
        target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_title2, "field 'ivTitle2'", TextView.class);
        target.ivIdentityProperty = Utils.findRequiredViewAsType(source, R.id.iv_identity_property, "field 'ivIdentityProperty'", ImageView.class);
        target.ivIdentityHelp = Utils.findRequiredViewAsType(source, R.id.iv_identity_help, "field 'ivIdentityHelp'", ImageView.class);
        target.llPropertyOwnerVerification = Utils.findRequiredViewAsType(source, R.id.ll_property_owner_verification, "field 'llPropertyOwnerVerification'", LinearLayout.class);
        target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        target.etPropertyOwnerName = Utils.findRequiredViewAsType(source, R.id.et_property_owner_name, "field 'etPropertyOwnerName'", EditText.class);
        target.etPropertyOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_property_owner_phone, "field 'etPropertyOwnerPhone'", EditText.class);
        target.verifyCodeViewRoom = Utils.findRequiredViewAsType(source, R.id.verify_code_view_room, "field 'verifyCodeViewRoom'", PartyVerifyCodeView.class);
        target.llNoRoomCard = Utils.findRequiredViewAsType(source, R.id.ll_no_room_card, "field 'llNoRoomCard'", LinearLayout.class);
        target.ivNoRoomCard = Utils.findRequiredViewAsType(source, R.id.iv_no_room_card, "field 'ivNoRoomCard'", ImageView.class);
        target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        target.llAgreeRoom = Utils.findRequiredViewAsType(source, R.id.ll_agree_room, "field 'llAgreeRoom'", LinearLayout.class);
        target.ivAgreeRoom = Utils.findRequiredViewAsType(source, R.id.iv_agree_room, "field 'ivAgreeRoom'", ImageView.class);
        target.tvAgreeRoom = Utils.findRequiredViewAsType(source, R.id.tv_agree_room, "field 'tvAgreeRoom'", TextView.class);
        target.llRoomSubmit = Utils.findRequiredViewAsType(source, R.id.ll_room_submit, "field 'llRoomSubmit'", LinearLayout.class);
        target.ivRooCardTitle = Utils.findRequiredViewAsType(source, R.id.iv_roo_card_title, "field 'ivRooCardTitle'", ImageView.class);
        target.tvRooCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_roo_card_title, "field 'tvRooCardTitle'", TextView.class);
        target.tvRoomCardPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_room_card_privacy_policy, "field 'tvRoomCardPrivacyPolicy'", TextView.class);
        target.llIdentityHelp = Utils.findRequiredViewAsType(source, R.id.ll_identity_help, "field 'llIdentityHelp'", LinearLayout.class);
        target.llIdentityProperty = Utils.findRequiredViewAsType(source, R.id.ll_identity_property, "field 'llIdentityProperty'", LinearLayout.class);
        target.llHouseNumber = Utils.findRequiredViewAsType(source, R.id.ll_house_number, "field 'llHouseNumber'", LinearLayout.class);
        target.fangPropertyText = Utils.findRequiredViewAsType(source, R.id.fang_property_text, "field 'fangPropertyText'", TextView.class);
        target.llPropertyGx = Utils.findRequiredViewAsType(source, R.id.ll_property_gx, "field 'llPropertyGx'", RelativeLayout.class);
        target.llPremisesPermit = Utils.findRequiredViewAsType(source, R.id.ll_premises_permit, "field 'llPremisesPermit'", LinearLayout.class);
        target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.llFcz = Utils.findRequiredViewAsType(source, R.id.ll_fcz, "field 'llFcz'", LinearLayout.class);
        target.rlBcsm = Utils.findRequiredViewAsType(source, R.id.rl_bcsm, "field 'rlBcsm'", LinearLayout.class);
        target.tvRoomSubname = Utils.findRequiredViewAsType(source, R.id.tv_room_subname, "field 'tvRoomSubname'", TextView.class);
        target.rlSelectCertificates = Utils.findRequiredViewAsType(source, R.id.rl_select_certificates, "field 'rlSelectCertificates'", ConstraintLayout.class);
        target.selete1 = Utils.findRequiredViewAsType(source, R.id.selete1, "field 'selete1'", TextView.class);
        target.selete2 = Utils.findRequiredViewAsType(source, R.id.selete2, "field 'selete2'", TextView.class);
        target.selete3 = Utils.findRequiredViewAsType(source, R.id.selete3, "field 'selete3'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", View.class);
        target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", LinearLayout.class);
        target.tvSelectCertificates = Utils.findRequiredViewAsType(source, R.id.tv_select_certificates, "field 'tvSelectCertificates'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRoomCardNum = null;
        target.etSupplement = null;
        target.inputLength = null;
        target.rlTrueCode = null;
        target.tvTruePass = null;
        target.propertyCardPositiveLayout = null;
        target.propertyCardBackLayout = null;
        target.ivPropertyCardPositive = null;
        target.ivPropertyCardBack = null;
        target.cardPositiveDelImage = null;
        target.cardBackDelImage = null;
        target.myLinearLayout = null;
        target.scrollView = null;
        target.rootLayout = null;
        target.imageShowLayout = null;
        target.tvMineRelationshipTitle = null;
        target.tvMineRelationship = null;
        target.etBlueBrand = null;
        target.tvBlueBrandTitle = null;
        target.ivPremisesPermit = null;
        target.ivContract = null;
        target.tvFczTitle = null;
        target.ivTitle1 = null;
        target.ivTitle2 = null;
        target.ivIdentityProperty = null;
        target.ivIdentityHelp = null;
        target.llPropertyOwnerVerification = null;
        target.tv_send_code = null;
        target.etPropertyOwnerName = null;
        target.etPropertyOwnerPhone = null;
        target.verifyCodeViewRoom = null;
        target.llNoRoomCard = null;
        target.ivNoRoomCard = null;
        target.llAgree = null;
        target.llAgreeRoom = null;
        target.ivAgreeRoom = null;
        target.tvAgreeRoom = null;
        target.llRoomSubmit = null;
        target.ivRooCardTitle = null;
        target.tvRooCardTitle = null;
        target.tvRoomCardPrivacyPolicy = null;
        target.llIdentityHelp = null;
        target.llIdentityProperty = null;
        target.llHouseNumber = null;
        target.fangPropertyText = null;
        target.llPropertyGx = null;
        target.llPremisesPermit = null;
        target.llContract = null;
        target.ll2 = null;
        target.llFcz = null;
        target.rlBcsm = null;
        target.tvRoomSubname = null;
        target.rlSelectCertificates = null;
        target.selete1 = null;
        target.selete2 = null;
        target.selete3 = null;
        target.tv1 = null;
        target.selectList = null;
        target.tvSelectCertificates = null;
    }
}
