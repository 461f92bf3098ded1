/*
 * Hosts the office rent/sell listing form. ButterKnife binds its views in onCreateView and
 * releases them in onDestroyView, and initView, run once the activity exists, wires only the
 * photo-area click. A click there scrolls the form near its top. While the ImageItemKeeper list
 * for officeType holds fewer than 30 images, it opens the base class camera popup; otherwise it
 * shows a limit message. The chosen images live in the ImageItemKeeper singleton rather than in
 * the fragment, and the host activity clears that singleton on destroy.
 */
package com.miretia.xiaoer_public.house.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.base.BaseHouseFragment;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;

import java.util.Map;

public class OfficeReleaseFragment extends BaseHouseFragment implements View.OnClickListener{
    /**
     * Photo area: preview image, picture counter and camera entry points.
     */
    @BindView(R.id.show_pictures)
    ImageView showPictures;
    @BindView(R.id.rent_picture_count)
    TextView rentPictureCount;
    @BindView(R.id.rent_all_get_camera)
    RelativeLayout rentAllGetCamera;
    @BindView(R.id.show_pictures_rl)
    RelativeLayout showPicturesRl;
    @BindView(R.id.fragment_rent_area)
    LinearLayout fragmentRentArea;
    @BindView(R.id.tv_rent_sell_orientation)
    TextView tvRentSellOrientation;
    @BindView(R.id.tv_rent_bedroom)
    TextView tvRentBedroom;
    @BindView(R.id.ll_rent_bedroom)
    LinearLayout llRentBedroom;
    @BindView(R.id.fragment_sell_house_total_price)
    LinearLayout fragmentSellHouseTotalPrice;
    @BindView(R.id.tv_rent_prompt)
    TextView tvRentPrompt;
    @BindView(R.id.TextView_01)
    TextView TextView01;
    @BindView(R.id.fragment_tv_plotName)
    TextView fragmentTvPlotName;
    /**
     * Phone number, verification-code button and code input used for contact verification.
     */
    @BindView(R.id.fragment_tv_phoneNum)
    EditText fragmentTvPhoneNum;
    @BindView(R.id.fragment_phone_code_btn)
    PhoneCodeButton fragmentPhoneCodeBtn;
    @BindView(R.id.fragment_rent_phoneNum)
    RelativeLayout fragmentRentPhoneNum;
    @BindView(R.id.fragment_edt_phoneCode)
    EditText fragmentEdtPhoneCode;
    @BindView(R.id.fragment_rent_phoneCode)
    LinearLayout fragmentRentPhoneCode;
    @BindView(R.id.fragment_tv_payment)
    TextView fragmentTvPayment;
    @BindView(R.id.fragment_rl_payment)
    LinearLayout fragmentRlPayment;
    @BindView(R.id.fragment_edt_sellMoney)
    EditText fragmentEdtSellMoney;
    @BindView(R.id.fragment_tv_describe)
    TextView fragmentTvDescribe;
    @BindView(R.id.office_publist_house)
    LinearLayout officePublistHouse;
    @BindView(R.id.fragment_edt_linkman)
    EditText fragmentEdtLinkman;
    @BindView(R.id.fragment_edt_area)
    EditText fragmentEdtArea;
    @BindView(R.id.fragment_rent_commit_btn)
    Button fragmentRentCommitBtn;
    @BindView(R.id.office_release_scrollview)
    ScrollView officeReleaseScrollview;

    @BindView(R.id.get_camera)
    RelativeLayout getCamera;

    @BindView(R.id.tv_office_release_configuration)
    TextView tvOfficeReleaseConfiguration;
    /**
     * Configuration and characteristics option grids, each with its label and container row.
     */
    @BindView(R.id.mgs_office_release_configuration)
    MyGridViewForScrollView mgsOfficeReleaseConfiguration;
    @BindView(R.id.ll_office_release_configuration)
    LinearLayout llOfficeReleaseConfiguration;
    @BindView(R.id.tv_office_release_characteristics)
    TextView tvOfficeReleaseCharacteristics;
    @BindView(R.id.mgs_office_release_characteristics)
    MyGridViewForScrollView mgsOfficeReleaseCharacteristics;
    @BindView(R.id.ll_office_release_characteristics)
    LinearLayout llOfficeReleaseCharacteristics;
    @BindView(R.id.ll_office_release_type)
    LinearLayout llOfficeReleaseType;

    @BindView(R.id.ml_office_release)
    MyLinearLayout mlOfficeRelease;
    @BindView(R.id.tv_office_release_rent_price)
    TextView tvOfficeReleaseRentPrice;

    /**
     * Price inputs for rent, sale and property fee, each wrapped in its own row layout.
     */
    @BindView(R.id.et_office_release_rent_price)
    EditText etOfficeReleaseRentPrice;
    @BindView(R.id.ll_office_release_rent_price)
    LinearLayout llOfficeReleaseRentPrice;
    @BindView(R.id.tv_office_release_price)
    TextView tvOfficeReleasePrice;
    @BindView(R.id.et_office_release_price)
    EditText etOfficeReleasePrice;
    @BindView(R.id.ll_office_release_price)
    LinearLayout llOfficeReleasePrice;
    @BindView(R.id.tv_office_release_property_price)
    TextView tvOfficeReleasePropertyPrice;
    @BindView(R.id.et_office_release_property_price)
    EditText etOfficeReleasePropertyPrice;
    @BindView(R.id.ll_office_release_property_price)
    LinearLayout llOfficeReleasePropertyPrice;
    @BindView(R.id.tv_office_release_company)
    TextView tvOfficeReleaseCompany;
    @BindView(R.id.ll_office_release_company)
    LinearLayout llOfficeReleaseCompany;

    @BindView(R.id.tv_office_release_decorate)
    TextView tvOfficeReleaseDecorate;

    @BindView(R.id.tv_office_release_cut)
    TextView tvOfficeReleaseCut;
    @BindView(R.id.ll_office_release_cut)
    LinearLayout llOfficeReleaseCut;
    @BindView(R.id.tv_office_release_property)
    TextView tvOfficeReleaseProperty;
    @BindView(R.id.ll_office_release_property)
    LinearLayout llOfficeReleaseProperty;
    @BindView(R.id.ll_office_release_decorate)
    LinearLayout llOfficeReleaseDecorate;








    @BindView(R.id.et_office_release_name)
    EditText etOfficeReleaseName;


    @BindView(R.id.office_release_environment)
    EditText officeReleaseEnvironment;

    @BindView(R.id.et_office_release_total_floor)
    EditText etOfficeReleaseTotalFloor;

    @BindView(R.id.et_office_release_floor)
    EditText etOfficeReleaseFloor;

    @BindView(R.id.et_office_release_address)
    EditText etOfficeReleaseAddress;

    @BindView(R.id.office_release_camera)
    RelativeLayout officeReleaseCamera;

    @BindView(R.id.et_office_release_title)
    EditText etOfficeReleaseTitle;//标题

    /**
     * Holds the ButterKnife binding so onDestroyView can release the view fields.
     */
    Unbinder unbinder;

    /**
     * Listing type keys; officeType selects which ImageItemKeeper work list and camera popup flow
     * this page uses.
     */
    public static final int RENT_OFFICE = 1;
    public static final int SELL_OFFICE = 2;

    /**
     * Starts as SELL_OFFICE, and no method in this class assigns it again.
     */
    private int officeType = SELL_OFFICE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the view is not attached here and the fragment manager
        // adds it after return.
        View view = inflater.inflate(R.layout.fragment_office_release, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound the fields, so officeReleaseCamera is
        // non-null when the listener is set.
        initView();
    }

    private void initView() {
        officeReleaseCamera.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so the fragment holds no views after its
        // view is torn down. Touching a field afterwards gives null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.office_release_camera:
                // Scrolls to y = 20 so the photo section is in view before the popup appears.
                officeReleaseScrollview.smoothScrollTo(0, 20);
                // 最多 30 张图片
                if(ImageItemKeeper.getInstance().getWorkList(officeType).size() < 30){
                    // Passes the listing type, the publish container id and the tag "office" to
                    // the base class popup. For example, with 29 stored images the popup still
                    // opens, while at 30 the else branch shows the message.
                    popupCameraWindow(officeType, R.id.office_publist_house, "office");
                } else {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.most_options_picture_num));
                }
                break;

        }
    }

    @Override
    protected void changeFirstTitle(String[] first) {

    }

    @Override
    protected void changeTitle(String[] titles) {

    }
    @Override
    protected void publishInformation(Map<String, Object> rentMap){

    }
}
