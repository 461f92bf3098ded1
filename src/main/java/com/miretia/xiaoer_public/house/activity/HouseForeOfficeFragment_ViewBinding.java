/*
 * Binds 48 views of HouseForeOfficeFragment to its fields and clears the same 48 in unbind. Each
 * lookup is by id under the source view passed in, and the result is cast to the field's declared
 * type, so every id must be present in that tree with a compatible class. There is no constructor
 * that takes only the target, so the caller always supplies the root view to search. unbind may
 * run once; it nulls the stored target first, and a second call throws.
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
import com.miretia.xiaoer_public.component.PhoneCodeButton;

public class HouseForeOfficeFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can reach the fields; it is set to null on the first unbind to
     * detect a repeat.
     */
    private HouseForeOfficeFragment target;

    /**
     * Every lookup searches below source, so all 48 ids must exist in that tree. A missing id, or
     * a view of another class, makes the lookup throw and stops binding part-way, leaving the
     * later fields unset.
     */
    public HouseForeOfficeFragment_ViewBinding(HouseForeOfficeFragment target, View source) {
        this.target = target;

        // Containers are bound as RelativeLayout or LinearLayout exactly as the field types
        // require; changing a container's class in the layout breaks its cast here.
        target.ltAllCameraOffice = Utils.findRequiredViewAsType(source, R.id.lt_all_camera_office, "field 'ltAllCameraOffice'", RelativeLayout.class);
        target.rlGetCameraOffice = Utils.findRequiredViewAsType(source, R.id.rl_get_camera_office, "field 'rlGetCameraOffice'", RelativeLayout.class);
        target.llOfficeFragment = Utils.findRequiredViewAsType(source, R.id.ll_office_fragment, "field 'llOfficeFragment'", LinearLayout.class);
        target.showPicturesOffice = Utils.findRequiredViewAsType(source, R.id.show_pictures_office, "field 'showPicturesOffice'", ImageView.class);
        target.tvPictureCountOffice = Utils.findRequiredViewAsType(source, R.id.tv_picture_count_office, "field 'tvPictureCountOffice'", TextView.class);
        // rlGetCamera and rlGetCameraOffice use separate ids, and both are required in the same
        // tree.
        target.rlGetCamera = Utils.findRequiredViewAsType(source, R.id.rl_get_camera, "field 'rlGetCamera'", RelativeLayout.class);
        target.showPicturesRlOffice = Utils.findRequiredViewAsType(source, R.id.show_pictures_rl_office, "field 'showPicturesRlOffice'", RelativeLayout.class);
        target.tvOfficeReleaseName = Utils.findRequiredViewAsType(source, R.id.tv_office_release_name, "field 'tvOfficeReleaseName'", TextView.class);
        target.llOfficeName = Utils.findRequiredViewAsType(source, R.id.ll_office_name, "field 'llOfficeName'", LinearLayout.class);
        target.tvTypeOffice = Utils.findRequiredViewAsType(source, R.id.tv_type_office, "field 'tvTypeOffice'", TextView.class);
        target.tvOfficePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_office_price_unit, "field 'tvOfficePriceUnit'", TextView.class);
        // The field name does not follow its id here; only the id matters to the layout.
        target.fragmentTv = Utils.findRequiredViewAsType(source, R.id.fragment_tv_102, "field 'fragmentTv'", TextView.class);
        target.rlTypeOffice = Utils.findRequiredViewAsType(source, R.id.rl_type_office, "field 'rlTypeOffice'", RelativeLayout.class);
        // Binding only assigns references; no text, listeners or visibility are set on any of
        // these views here.
        target.etAreaOffice = Utils.findRequiredViewAsType(source, R.id.et_area_office, "field 'etAreaOffice'", EditText.class);
        target.llAreaOffice = Utils.findRequiredViewAsType(source, R.id.ll_area_office, "field 'llAreaOffice'", LinearLayout.class);
        target.etPriceSaleOffice = Utils.findRequiredViewAsType(source, R.id.et_price_sale_office, "field 'etPriceSaleOffice'", EditText.class);
        target.llPriceSaleOffice = Utils.findRequiredViewAsType(source, R.id.ll_price_sale_office, "field 'llPriceSaleOffice'", LinearLayout.class);
        target.llOfficeUnitPriceGone = Utils.findRequiredViewAsType(source, R.id.ll_office_unit_price_gone, "field 'llOfficeUnitPriceGone'", LinearLayout.class);
        target.etPriceRentOffice = Utils.findRequiredViewAsType(source, R.id.et_price_rent_office, "field 'etPriceRentOffice'", EditText.class);
        target.llPriceRentOffice = Utils.findRequiredViewAsType(source, R.id.ll_price_rent_office, "field 'llPriceRentOffice'", LinearLayout.class);
        target.tvRentUnitOffice = Utils.findRequiredViewAsType(source, R.id.tv_rent_unit_office, "field 'tvRentUnitOffice'", TextView.class);
        target.llRentUnitOffice = Utils.findRequiredViewAsType(source, R.id.ll_rent_unit_office, "field 'llRentUnitOffice'", LinearLayout.class);
        // Floor number and total floor count are two separate EditText ids, and both must be
        // present.
        target.etFloorNumOffice = Utils.findRequiredViewAsType(source, R.id.et_floor_num_office, "field 'etFloorNumOffice'", EditText.class);
        target.etFloorNumTotalOffice = Utils.findRequiredViewAsType(source, R.id.et_floor_num_total_office, "field 'etFloorNumTotalOffice'", EditText.class);
        target.llFloorOffice = Utils.findRequiredViewAsType(source, R.id.ll_floor_office, "field 'llFloorOffice'", LinearLayout.class);
        target.tvRenovationDegree = Utils.findRequiredViewAsType(source, R.id.tv_renovation_degree, "field 'tvRenovationDegree'", TextView.class);
        target.rlRenovationDegree = Utils.findRequiredViewAsType(source, R.id.rl_renovation_degree, "field 'rlRenovationDegree'", RelativeLayout.class);
        target.llPriceOffice = Utils.findRequiredViewAsType(source, R.id.ll_price_office, "field 'llPriceOffice'", LinearLayout.class);
        target.etTitleOffice = Utils.findRequiredViewAsType(source, R.id.et_title_office, "field 'etTitleOffice'", EditText.class);
        target.etLinkmanOffice = Utils.findRequiredViewAsType(source, R.id.et_linkman_office, "field 'etLinkmanOffice'", EditText.class);
        target.etPhoneOffice = Utils.findRequiredViewAsType(source, R.id.et_phone_office, "field 'etPhoneOffice'", EditText.class);
        target.etPhoneCodeOffice = Utils.findRequiredViewAsType(source, R.id.et_phone_code_office, "field 'etPhoneCodeOffice'", EditText.class);
        // btnPhoneCodeOffice is cast to PhoneCodeButton, so the layout must declare that class or
        // a subclass of it for the lookup to pass.
        target.btnPhoneCodeOffice = Utils.findRequiredViewAsType(source, R.id.btn_phone_code_office, "field 'btnPhoneCodeOffice'", PhoneCodeButton.class);
        target.rlPhoneCodeOffice = Utils.findRequiredViewAsType(source, R.id.rl_phone_code_office, "field 'rlPhoneCodeOffice'", RelativeLayout.class);
        target.btnCommitOffice = Utils.findRequiredViewAsType(source, R.id.btn_commit_office, "field 'btnCommitOffice'", Button.class);
        // The ScrollView is bound like any other view; the views above are still found through
        // source at whatever depth they sit inside it.
        target.scrollviewOfficeFragment = Utils.findRequiredViewAsType(source, R.id.scrollview_office_fragment, "field 'scrollviewOfficeFragment'", ScrollView.class);
        target.tvOfficeCut = Utils.findRequiredViewAsType(source, R.id.tv_office_cut, "field 'tvOfficeCut'", TextView.class);
        target.llOfficeCut = Utils.findRequiredViewAsType(source, R.id.ll_office_cut, "field 'llOfficeCut'", LinearLayout.class);
        target.tvOfficeCompany = Utils.findRequiredViewAsType(source, R.id.tv_office_company, "field 'tvOfficeCompany'", TextView.class);
        target.llOfficeCompany = Utils.findRequiredViewAsType(source, R.id.ll_office_company, "field 'llOfficeCompany'", LinearLayout.class);
        target.llOfficeGone = Utils.findRequiredViewAsType(source, R.id.ll_office_gone, "field 'llOfficeGone'", LinearLayout.class);
        target.tvOfficeIsProperty = Utils.findRequiredViewAsType(source, R.id.tv_office_is_property, "field 'tvOfficeIsProperty'", TextView.class);
        target.llOfficeIsProperty = Utils.findRequiredViewAsType(source, R.id.ll_office_is_property, "field 'llOfficeIsProperty'", LinearLayout.class);
        target.tvOfficeProperty = Utils.findRequiredViewAsType(source, R.id.tv_office_property, "field 'tvOfficeProperty'", TextView.class);
        target.etPropertyOfficePrice = Utils.findRequiredViewAsType(source, R.id.et_property_office_price, "field 'etPropertyOfficePrice'", EditText.class);
        target.llOfficeProperty = Utils.findRequiredViewAsType(source, R.id.ll_office_property, "field 'llOfficeProperty'", LinearLayout.class);
        target.tvOfficePayment = Utils.findRequiredViewAsType(source, R.id.tv_office_payment, "field 'tvOfficePayment'", TextView.class);
        // rlOfficePayment is cast to LinearLayout, which matches its field type rather than the
        // prefix of its name.
        target.rlOfficePayment = Utils.findRequiredViewAsType(source, R.id.rl_office_payment, "field 'rlOfficePayment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the fragment.
        HouseForeOfficeFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code that reads these fields sees null, and the fragment no
        // longer holds references to the bound views.
        target.ltAllCameraOffice = null;
        target.rlGetCameraOffice = null;
        target.llOfficeFragment = null;
        target.showPicturesOffice = null;
        target.tvPictureCountOffice = null;
        target.rlGetCamera = null;
        target.showPicturesRlOffice = null;
        target.tvOfficeReleaseName = null;
        target.llOfficeName = null;
        target.tvTypeOffice = null;
        target.tvOfficePriceUnit = null;
        target.fragmentTv = null;
        target.rlTypeOffice = null;
        target.etAreaOffice = null;
        target.llAreaOffice = null;
        target.etPriceSaleOffice = null;
        target.llPriceSaleOffice = null;
        target.llOfficeUnitPriceGone = null;
        target.etPriceRentOffice = null;
        target.llPriceRentOffice = null;
        target.tvRentUnitOffice = null;
        target.llRentUnitOffice = null;
        target.etFloorNumOffice = null;
        target.etFloorNumTotalOffice = null;
        target.llFloorOffice = null;
        target.tvRenovationDegree = null;
        target.rlRenovationDegree = null;
        target.llPriceOffice = null;
        target.etTitleOffice = null;
        target.etLinkmanOffice = null;
        target.etPhoneOffice = null;
        target.etPhoneCodeOffice = null;
        target.btnPhoneCodeOffice = null;
        target.rlPhoneCodeOffice = null;
        target.btnCommitOffice = null;
        target.scrollviewOfficeFragment = null;
        target.tvOfficeCut = null;
        target.llOfficeCut = null;
        target.tvOfficeCompany = null;
        target.llOfficeCompany = null;
        target.llOfficeGone = null;
        target.tvOfficeIsProperty = null;
        target.llOfficeIsProperty = null;
        target.tvOfficeProperty = null;
        target.etPropertyOfficePrice = null;
        target.llOfficeProperty = null;
        target.tvOfficePayment = null;
        target.rlOfficePayment = null;
    }
}
