/*
 * Runs a form for publishing an office listing for rent or for sale. It can also reopen an
 * existing listing when setType passes in a shop id. One click listener launches pickers for the
 * name, category, units and options, and onActivityResult stores each chosen id in a field and
 * writes the chosen label into its view. On submit, checkIsInfoLegals validates the visible
 * fields. A logged-in user then goes straight to the base class's prepareFormFiles, while a guest
 * first logs in through rentalHouse with the phone number and code. publishInformation reads the
 * fields back, derives price and unit price, posts them, and on success opens the follow-up page
 * with the returned id.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.miretia.xiaoer_public.commonutil.LoginUtils;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.base.BaseHouseFragment;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageGridActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.indepadent.popup.CashierInputFilter;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 写字楼的fragment
 */
public class HouseForeOfficeFragment extends BaseHouseFragment {
    @BindView(R.id.scrollview_office_fragment)
    ScrollView scrollviewOfficeFragment;

    @BindView(R.id.tv_office_release_name)
    TextView tvOfficeReleaseName;
    @BindView(R.id.ll_office_name)
    LinearLayout llOfficeName;
    @BindView(R.id.tv_type_office)
    TextView tvTypeOffice;
    @BindView(R.id.rl_type_office)
    RelativeLayout rlTypeOffice;
    @BindView(R.id.ll_area_office)
    LinearLayout llAreaOffice;
    @BindView(R.id.et_area_office)
    EditText etAreaOffice;
    @BindView(R.id.et_title_office)
    EditText etTitleOffice;
    @BindView(R.id.et_price_sale_office)
    EditText etPriceSaleOffice;
    @BindView(R.id.et_price_rent_office)
    EditText etPriceRentOffice;
    @BindView(R.id.et_floor_num_office)
    EditText etFloorNumOffice;
    @BindView(R.id.et_linkman_office)
    EditText etLinkmanOffice;
    @BindView(R.id.et_phone_office)
    EditText etPhoneOffice;
    /**
     * initView switches this label's text between the rent-unit and sale-unit wording, based on
     * officeType.
     */
    @BindView(R.id.fragment_tv_102)
    TextView fragmentTv;
    /**
     * This block is only ever made visible in rent mode, by initView or by the area watcher;
     * initView hides it for an existing sale listing.
     */
    @BindView(R.id.ll_office_gone)
    LinearLayout llOfficeGone;
    @BindView(R.id.et_floor_num_total_office)
    EditText etFloorNumTotalOffice;
    @BindView(R.id.tv_rent_unit_office)
    TextView tvRentUnitOffice;
    @BindView(R.id.ll_price_rent_office)
    LinearLayout llPriceRentOffice;
    @BindView(R.id.ll_rent_unit_office)
    LinearLayout llRentUnitOffice;
    @BindView(R.id.ll_price_sale_office)
    LinearLayout llPriceSaleOffice;
    @BindView(R.id.ll_price_office)
    LinearLayout llPriceOffice;
    @BindView(R.id.et_phone_code_office)
    EditText etPhoneCodeOffice;
    @BindView(R.id.btn_phone_code_office)
    PhoneCodeButton btnPhoneCodeOffice;
    @BindView(R.id.rl_phone_code_office)
    RelativeLayout rlPhoneCodeOffice;
    @BindView(R.id.btn_commit_office)
    Button btnCommitOffice;
    @BindView(R.id.tv_renovation_degree)
    TextView tvRenovationDegree;
    @BindView(R.id.tv_office_cut)
    TextView tvOfficeCut;
    @BindView(R.id.rl_renovation_degree)
    RelativeLayout rlRenovationDegree;
    @BindView(R.id.ll_office_cut)
    LinearLayout llOfficeCut;
    @BindView(R.id.tv_office_company)
    TextView tvOfficeCompany;
    @BindView(R.id.ll_office_company)
    LinearLayout llOfficeCompany;
    @BindView(R.id.tv_office_price_unit)
    TextView tvOfficePriceUnit;
    @BindView(R.id.tv_office_is_property)
    TextView tvOfficeIsProperty;
    @BindView(R.id.ll_office_is_property)
    LinearLayout llOfficeIsProperty;
    @BindView(R.id.et_property_office_price)
    EditText etPropertyOfficePrice;
    @BindView(R.id.ll_office_property)
    LinearLayout llOfficeProperty;
    @BindView(R.id.tv_office_property)
    TextView tvOfficeProperty;
    @BindView(R.id.ll_office_unit_price_gone)
    LinearLayout llOfficeUnitPriceGone;
    @BindView(R.id.tv_office_payment)
    TextView tvOfficePayment;
    @BindView(R.id.rl_office_payment)
    LinearLayout rlOfficePayment;
    @BindView(R.id.rl_get_camera_office)
    RelativeLayout rlGetCameraOffice;
    @BindView(R.id.ll_floor_office)
    LinearLayout llFloorOffice;
    @BindView(R.id.show_pictures_office)
    ImageView showPicturesOffice;
    @BindView(R.id.tv_picture_count_office)
    TextView tvPictureCountOffice;
    @BindView(R.id.show_pictures_rl_office)
    RelativeLayout showPicturesRlOffice;
    /**
     * This view and rlGetCamera open the same camera popup, behind the same 15-photo check in the
     * click listener.
     */
    @BindView(R.id.lt_all_camera_office)
    RelativeLayout ltAllCameraOffice;
    @BindView(R.id.ll_office_fragment)
    LinearLayout llOfficeFragment;
    @BindView(R.id.rl_get_camera)
    RelativeLayout rlGetCamera;


    /**
     * Holds OFFICE_RENT or OFFICE_SALE and defaults to rent. It is sent as "shoptype" and chooses
     * the rent or sale branch everywhere, so setType must run before initView reads it.
     */
    private int officeType = OFFICE_RENT;
    /**
     * Set by the name picker (request 103) or by a loaded listing, and posted as "officeid".
     */
    private String officeId;
    private String officeName;
    /**
     * Category id from picker 69, or from a loaded listing; posted as "shopcategories".
     */
    private String shopcategorie;
    /**
     * Taken from the name picker's "filterType" extra; when it is non-empty it is inserted between
     * the prefix and the office name in the generated title.
     */
    private String regionName;
    /**
     * Empty for a new listing. When setType supplies it, initView loads the listing through
     * getData and publishInformation sends it as "shopid". A successful post replaces it with the
     * id the server returns.
     */
    private String shopId;

    /**
     * Sent only in rent mode. The initial label set in initView is what shows until picker 33
     * returns a choice.
     */
    private String iscut = "2";//是否可分割
    // 是否可注册公司
    private String propertyfee = "1";
    // 是否包含物业费
    private String property = "1";
    /**
     * The value "0" selects the per-area branch: a daily rent per ㎡ in rent mode and a price per ㎡
     * in sale mode. Any other id means a monthly rent or a total price, in both publishInformation
     * and getData.
     */
    private String priceId;//租金单位/售价单位ID
    /**
     * Id from picker 70 or from a loaded listing; posted as "fitmenttype".
     */
    private String fitmentType;
    // 付款方式
    private String payment;
    /**
     * Either "(出租)" or "(出售)", set in initView, and used by the area watcher as the first part of
     * the generated title.
     */
    private String officeUnitType;

    /**
     * These values are posted as "shoptype" and are also passed to the follow-up page as text ("4"
     * or "5").
     */
    public static final int OFFICE_RENT = 4;
    public static final int OFFICE_SALE = 5;

    /**
     * Cached login user, refreshed in publishInformation and after a successful rentalHouse login.
     * getData dereferences it, so reopening an existing listing assumes someone is logged in.
     */
    private User user;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_all, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView reads officeType and shopId, so a sale form or an edit form depends on setType
        // having been called before this point.
        initView();
    }

    /**
     * One listener serves every clickable row. Each filter row passes its currently stored id
     * together with a request code, and onActivityResult switches on that same code to store the
     * new choice.
     */
    View.OnClickListener officeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_office_name://点击选择写字楼名称
                    Intent intent = new Intent(getActivity(), OfficeSearchActivity.class);
                    // The result for 103 sets officeId, officeName and regionName, and rebuilds
                    // the title.
                    startActivityForResult(intent, 103);
                    break;
                case R.id.rl_type_office://点击选择写字楼类型
                    CommonFilterActivity.startFilterPage(getActivity(), 69, shopcategorie);
                    break;
                case R.id.ll_office_company://是否可注册公司
                    CommonFilterActivity.startFilterPage(getActivity(), 72, propertyfee);
                    break;
                case R.id.ll_office_cut://是否可分割
                    CommonFilterActivity.startFilterPage(getActivity(), 33, iscut);
                    break;
                case R.id.ll_office_is_property://是否包含物业费
                    CommonFilterActivity.startFilterPage(getActivity(), 71, property);
                    break;
                case R.id.ll_rent_unit_office://  租金单位
                    // The rent and sale unit pickers use different codes. A 74 result also shows
                    // the property-included, property-fee and payment rows, while a 73 result only
                    // shows the property-fee row.
                    if (officeType == OFFICE_RENT){//租金
                        CommonFilterActivity.startFilterPage(getActivity(), 74, priceId);
                    }else {//售价
                        CommonFilterActivity.startFilterPage(getActivity(), 73, priceId);
                    }

                    break;
                case R.id.rl_renovation_degree://点击选择装修程度
                    CommonFilterActivity.startFilterPage(getActivity(), 70, fitmentType);
                    break;
                case R.id.rl_office_payment://点击选择付款方式
                    CommonFilterActivity.startFilterPage(getActivity(), 75, payment);
                    break;
                case R.id.show_pictures_office://要发布新的照片
                    // Points the shared image keeper at this office type's list first, the same
                    // way getData does before loading photos. The result of request 101 refreshes
                    // the thumbnail in onActivityResult.
                    switchImageKeeper(officeType);
                    intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.page_title_img_shop));
                    startActivityForResult(intent, 101);
                    break;
                case R.id.lt_all_camera_office:
                    // The camera popup opens only while this type's work list holds fewer than 15
                    // items; at 15 or more a message is shown instead. The same check guards
                    // rl_get_camera below.
                    if (ImageItemKeeper.getInstance().getWorkList(officeType).size() < 15) {
                        popupCameraWindow(officeType, R.id.ll_office_fragment, "shop");
                    } else {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.most_options_picture_num));
                    }
                    break;
                case R.id.rl_get_camera://添加照片
                    if (ImageItemKeeper.getInstance().getWorkList(officeType).size() < 15) {
                        popupCameraWindow(officeType, R.id.ll_office_fragment, "shop");
                    } else {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.most_options_picture_num));
                    }
                    break;
                case R.id.btn_commit_office:
                    //确认提交数据时的判断
                    if (!checkIsInfoLegals()) {
                        return;
                    }

                    // This step is reached only after validation passes. A guest's path reaches
                    // prepareFormFiles from rentalHouse's success callback, so both paths end at
                    // the same step.
                    if (UserHelper.isLogin(getActivity())) {
                        prepareFormFiles(getActivity());
                    } else {
                        String phoneNumber = etPhoneOffice.getText().toString();
                        String code = etPhoneCodeOffice.getText().toString();
                        rentalHouse(code, phoneNumber);
                    }

                    break;
            }
        }
    };

    private void initView() {
        // Only the price field is given the CashierInputFilter.
        InputFilter[] filters = {new CashierInputFilter()};
        etPriceRentOffice.setFilters(filters);

        // getData below uses this user's session, and the logged-in prefill also reads from it.
        user = UserHelper.getLoginUser(getActivity());

        // A non-empty shopId means an existing listing is being edited. getData fills the form
        // asynchronously, but the rows below are shown right away.
        if (shopId != null && !TextUtils.isEmpty(shopId)) {
            //如果信息不完善就是继续完善信息跳转到当前界面
            getData();
            //显示物业相关信息
            llOfficeProperty.setVisibility(View.VISIBLE);
            //如果是出租，可见三个选项
            if (officeType == OFFICE_RENT) {
                llOfficeGone.setVisibility(View.VISIBLE);
                llOfficeIsProperty.setVisibility(View.VISIBLE);
                rlOfficePayment.setVisibility(View.VISIBLE);
            } else {
                //是出售，不可见三个选项
                llOfficeGone.setVisibility(View.GONE);
            }
        }

        // For example, in rent mode the generated title starts with "(出租)" and the unit and price
        // labels use the rent wording.
        if (officeType == OFFICE_RENT) {
            officeUnitType = "(出租)";
            fragmentTv.setText("租金单位");
            tvOfficePriceUnit.setText("租金");
        } else {
            officeUnitType = "(出售)";
            fragmentTv.setText("售价单位");
            tvOfficePriceUnit.setText("售价");
        }
        //如果是已经登陆
        if (UserHelper.isLogin(getActivity())) {
            // The code row is hidden because checkIsInfoLegals only asks for a code when nobody is
            // logged in. The phone number is locked to the account's number.
            rlPhoneCodeOffice.setVisibility(View.GONE);

            etLinkmanOffice.setText(user.getRealName());
            etPhoneOffice.setText(user.getTelNumber());
            etPhoneOffice.setEnabled(false);
        }
        //  默认不可分割，可注册公司
        tvOfficeCut.setText("不可分割");
        // These labels show until a picker returns, while iscut and propertyfee still hold their
        // initial ids. getData overwrites both labels for a loaded listing.
        tvOfficeCompany.setText("可注册公司");
        ltAllCameraOffice.setOnClickListener(officeClickListener);
        llOfficeName.setOnClickListener(officeClickListener);
        rlTypeOffice.setOnClickListener(officeClickListener);

        rlRenovationDegree.setOnClickListener(officeClickListener);
        llOfficeCompany.setOnClickListener(officeClickListener);
        llOfficeCut.setOnClickListener(officeClickListener);
        btnCommitOffice.setOnClickListener(officeClickListener);
        llRentUnitOffice.setOnClickListener(officeClickListener);
        llOfficeIsProperty.setOnClickListener(officeClickListener);
        rlOfficePayment.setOnClickListener(officeClickListener);
        rlGetCamera.setOnClickListener(officeClickListener);
        showPicturesOffice.setOnClickListener(officeClickListener);
        // Links the verification-code button to the phone field.
        btnPhoneCodeOffice.rebind(etPhoneOffice);


        etAreaOffice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length checked here is that of the text before the edit, so in rent mode the
                // hidden block appears on any edit made while the area already had text.
                if (s.length() > 0) {
                    if (officeType == OFFICE_RENT) {
                        llOfficeGone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the title on every area edit, which overwrites anything typed into the
                // title field. For example, region "A", name "B" and area "100" give "(出租) A B
                // 100㎡"; with no region the result is "(出租) B 100㎡".
                if (!TextUtils.isEmpty(regionName)){
                    etTitleOffice.setText(officeUnitType + " " + regionName + " " + tvOfficeReleaseName.getText().toString().trim() + " " + etAreaOffice.getText().toString().trim() + "㎡");
                }else {
                    etTitleOffice.setText(officeUnitType + " " + tvOfficeReleaseName.getText().toString().trim() + " " + etAreaOffice.getText().toString().trim() + "㎡");
                }

            }
        });
    }

    @Override
    protected void changeFirstTitle(String mFirstPartTitle[]) {

    }

    @Override
    protected void changeTitle(String mSecondPartTitle[]) {

    }

    @Override
    public void publishInformation(Map<String, Object> params) {
        //上传信息到服务器
        if (params == null) {
            // A null map is replaced so that the keys below can always be added.
            params = new HashMap<>();
        }
        // Picks the session: the account's session when logged in, otherwise mTempSession set by
        // rentalHouse. A guest without a temporary session returns here with no request and no
        // message.
        String session = "";
        user = UserHelper.getLoginUser(getActivity());
        if (UserHelper.isLogin(getActivity())) {
            session = user.getSessionId();
        } else { //临时登陆，处于发布页面
            if (TextUtils.isEmpty(mTempSession)) {
                return;
            }
            session = mTempSession;
        }

        // The name is re-read from the label, so what is posted is whatever the label currently
        // shows.
        officeName = tvOfficeReleaseName.getText().toString().trim();
        String title = etTitleOffice.getText().toString().trim();
        String houseOwner = etLinkmanOffice.getText().toString().trim();
        String houseOwnerPhone = etPhoneOffice.getText().toString().trim();
        String trueArea = etAreaOffice.getText().toString().trim();
        // The price text is not trimmed. It can be "面议" when getData found no price.
        String unit = etPriceRentOffice.getText().toString();
        String propertyfee_office = etPropertyOfficePrice.getText().toString().trim();
        String floor = etFloorNumOffice.getText().toString().trim();
        String totalFloor = etFloorNumTotalOffice.getText().toString().trim();

        params.put("shoptype", officeType);
        params.put("officeid", officeId);
        // A new listing leaves out the "shopid" key entirely.
        if (!TextUtils.isEmpty(shopId)){
            params.put("shopid", shopId);
        }

        params.put("sessionId", session);
        // Every "·" is replaced by a space, so "A·B" is posted as "A B".
        if (officeName.contains("·")) {
            params.put("officename", officeName.replace("·", " "));
        } else {
            params.put("officename", officeName);
        }
        params.put("title", title);
        params.put("shopcategories", shopcategorie);
        params.put("truearea", trueArea);
        // The "unit" key carries the unit id, not the typed price. "propertyfee" carries the fee
        // amount typed in, while the propertyfee field is posted as "isregist" below.
        params.put("unit", priceId);
        params.put("propertyfee", propertyfee_office);
        params.put("floor", floor);
        params.put("totalfloornumber", totalFloor);
        params.put("fitmenttype", fitmentType);
        params.put("houseowner", houseOwner);
        params.put("ownerphone", houseOwnerPhone);

        // Keys sent only for rentals: property goes out as "containfee" and propertyfee as
        // "isregist".
        if (officeType == OFFICE_RENT) {//如果是出租
            params.put("containfee", property);
            params.put("isregist", propertyfee);
            params.put("iscut", iscut);
            params.put("payment", payment);
            //没有填写价格或者价格为0
            if (!TextUtils.isEmpty(unit) && !"0".equals(unit) && !"面议".equals(unit)) {
                // Text that is empty, "0" or "面议" skips to the zero branch. With unit id "0", the
                // typed value is a daily rent per ㎡. For example, 2 × 100㎡ × 365 / 12 = 6083.33,
                // which rounds half up to 6083; price is sent as a float and unitprice keeps the
                // raw "2".
                if ("0".equals(priceId)) {
                    //月租金=面积 *365 *日租金/12
                    BigDecimal rentMoney = new BigDecimal(Double.valueOf(unit) * Double.valueOf(trueArea) * 365 / 12);
                    rentMoney = rentMoney.setScale(0, BigDecimal.ROUND_HALF_UP);
                    params.put("price", rentMoney.floatValue());// 月租金
                    params.put("unitprice", unit);//单价(日租金)
                } else {
                    // Here the typed value is already the monthly rent, and the daily unit price
                    // is derived from it. For example, 6000 × 12 / 365 / 100 ≈ 1.97, which "#.#"
                    // formats as "2"; with an area of 250 the result is 0.789, formatted as "0.8".
                    // Validation keeps the area at 1 or more.
                    params.put("price", unit);// 月租金
                    //单价(日租金) = 月租金*12/365/面积
                    double rentDayMoney = Double.valueOf(unit) * 12 / 365 / Double.valueOf(trueArea);
                    DecimalFormat df = new DecimalFormat("#.#");
                    params.put("unitprice", df.format(rentDayMoney));//单价(日租金)
                }
            } else {
                //未填写售价或租金
                params.put("price", "0");
                params.put("unitprice", "0");
            }
        } else {//不是出租
            // In sale mode only empty text skips ahead. "面议" is mapped to "0" so that
            // Double.valueOf can parse it, which yields zero prices.
            if (!TextUtils.isEmpty(unit)) {
                if ("0".equals(priceId)) {//按单价
                    if ("面议".equals(unit)) {
                        unit = "0";
                    }
                    // The typed value is a price per ㎡ and the total is in units of ten thousand.
                    // For example, 20000 × 100 / 10000 gives 200.0.
                    params.put("price", Double.valueOf(unit) * Double.valueOf(trueArea) / 10000);// 总价(万元)
                    params.put("unitprice", unit);//单价(元/㎡)
                } else {//按总价
                    if ("面议".equals(unit)) {
                        unit = "0";
                    }
                    // The typed value is the total. For example, 200 with 100㎡ gives 200 / 100 ×
                    // 10000 = 20000.0 per ㎡, sent as a Double rather than as text.
                    params.put("price", unit);//总价(万元)
                    params.put("unitprice", Double.valueOf(unit) / Double.valueOf(trueArea) * 10000);//单价(元/㎡)
                }
            } else {
                //未填写售价或租金
                params.put("price", "0");
                params.put("unitprice", "0");
            }
        }

        // doFail is empty, so a failed post leaves the form as it is and shows nothing from here.
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.example/apiv1/house/addShopsHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retDataMap) {

                // The returned content is cast to double, turned into text with String.valueOf,
                // and passed through PromptHelper.removeZero before being stored and forwarded.
                shopId = PromptHelper.removeZero(String.valueOf((double) retDataMap.get("content")));
                PromptHelper.displayMessage(getActivity(), getString(R.string.office_release_success));
                // The next page receives the new id and officeType as text. The hosting activity
                // then finishes, so going back does not return to this form.
                Intent intent = new Intent(getActivity(), PerfectForOfficeActivity.class);//跳转到完善页
                intent.putExtra("shopId", shopId);
                intent.putExtra("officeType", String.valueOf(officeType));//是写住楼出租还是出售跳转
                getActivity().startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void doFail(int message) {

            }
        });
    }

    /**
     * Loads an existing listing by shopId using the cached user's session. houseType is sent as
     * the fixed string "4" for both rent and sale.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("houseId", shopId);
        params.put("houseType", "4");

        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.example/apiv1/house/viewHouseEntity", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> retDataMap) {

                // The content is read as a Map and every value is cast to String.
                Map contentMap = (Map) retDataMap.get("content");
                String title = (String) contentMap.get("title");
                shopId = (String) contentMap.get("shopid");
                officeId = (String) contentMap.get("officeid");
                String officename = (String) contentMap.get("officename");
                String shopcategoriesvalue = (String) contentMap.get("shopcategoriesValue");
                // Ids go into fields that publishInformation posts again later. The "...Value" and
                // "...Name" strings are only shown. The local propertyfee is the fee amount for
                // etPropertyOfficePrice, not the field of the same name.
                shopcategorie = (String) contentMap.get("shopcategories");
                iscut = (String) contentMap.get("iscut");
                String truearea = (String) contentMap.get("truearea");//面积
                truearea = PromptHelper.removeZero(truearea);

                String iscutValue = (String) contentMap.get("iscutValue");
                String isregistValue = (String) contentMap.get("isregistValue");
                String price = (String) contentMap.get("price");
                String unitValue = (String) contentMap.get("unitValue");

                priceId = (String) contentMap.get("unit");//租金单位
                String containName = (String) contentMap.get("containName");//是否包含物业费
                String propertyfee = (String) contentMap.get("propertyfee");//物业费
                String paymentValue = (String) contentMap.get("paymentValue");//付款方式
                String floor = (String) contentMap.get("floor");//楼层
                String totalfloornumber = (String) contentMap.get("totalfloornumber");//总楼层
                String fitmentTypeName = (String) contentMap.get("fitmentTypeName");//获取装修程度
                payment = (String) contentMap.get("payment");//付款方式
                fitmentType = (String) contentMap.get("fitmenttype");//装修程度

                // Setting the area fires the area watcher, which builds a title from the name
                // label at that moment. The title from the server is set afterwards, so it
                // replaces the generated one.
                etAreaOffice.setText(truearea);//面积
                tvOfficeReleaseName.setText(officename);
                tvTypeOffice.setText(shopcategoriesvalue);
                String unitprice = (String) contentMap.get("unitprice");
                tvOfficeCut.setText(iscutValue);
                tvOfficeCompany.setText(isregistValue);
                etTitleOffice.setText(title);//写字楼名称面积+标题
                String priceMoney = "";
                // With unit id "0", the per-area unitprice is shown; otherwise the stored price is
                // shown.
                if (officeType == OFFICE_RENT) {
                    if ("0".equals(priceId)) {//元/㎡/天
                        priceMoney = PromptHelper.removeZero(unitprice);
                    } else {
                        priceMoney = PromptHelper.removeZero(price);
                    }
                } else {
                    if ("0".equals(priceId)) {//元/㎡
                        priceMoney = PromptHelper.removeZero(String.valueOf(unitprice));
                    } else {
                        priceMoney = PromptHelper.removeZero(String.valueOf(price));
                    }
                }
                // A missing or zero price is shown as "面议", which publishInformation later turns
                // into zero prices.
                if ("".equals(priceMoney) || "0".equals(priceMoney)) {
                    etPriceRentOffice.setText("面议");
                } else {
                    etPriceRentOffice.setText(priceMoney);
                }

                tvRentUnitOffice.setText(unitValue);
                tvOfficeIsProperty.setText(containName);
                etPropertyOfficePrice.setText(PromptHelper.removeZero(propertyfee));
                tvOfficePayment.setText(paymentValue);
                etFloorNumOffice.setText(floor);
                etFloorNumTotalOffice.setText(totalfloornumber);
                tvRenovationDegree.setText(fitmentTypeName);

                int shoptype = officeType;
                //初始化的全局图片容器
                //获取已经上传图片数据
                List picEntityList = (List) contentMap.get("picEntityList");
                // Points the keeper at this type's list, loads the server's photo entries using
                // their "smallimageurl" key, then refreshes the thumbnail and count.
                switchImageKeeper(officeType);//切换图片仓库参数
                prepareNetImageItem(picEntityList, "smallimageurl");
                refreshImagView(rlGetCameraOffice, showPicturesRlOffice, tvPictureCountOffice, showPicturesOffice);
            }

            @Override
            public void doFail(int message) {
            }
        });
    }

    /**
     * Must be called before the fragment reaches onActivityCreated, because initView reads both
     * values there.
     */
    public void setType(int officeType, String shopid) {
        this.officeType = officeType;
        shopId = shopid;
    }

    /**
     * 照相以及相册返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null for any request code not listed below, and the label is then left untouched.
        TextView textView = null;
        // Picker results arrive here. Any other return, with no data or a result other than OK, is
        // treated as a possible camera return and checked against the base class's fileName.
        if (data != null && resultCode == Activity.RESULT_OK) {
            String filterType = data.getStringExtra("filterType");
            String selectedTxt = data.getStringExtra("selected");
            String selectedId = data.getStringExtra("id");

            switch (requestCode) {
                case 103://点击选择写字楼名称
                    officeId = selectedId;
                    textView = tvOfficeReleaseName;
                    officeName = selectedTxt;
                    // The region comes from the picker's "filterType" extra. The titles built
                    // below have the same shape as the ones the area watcher builds.
                    regionName = filterType;
                    //切换标题
                    if (!TextUtils.isEmpty(filterType)){
                        if (officeType == OFFICE_RENT) {
                            etTitleOffice.setText("(出租) " + regionName + " " + officeName + " " + etAreaOffice.getText().toString().trim() + "㎡");
                        } else {
                            etTitleOffice.setText("(出售) " + regionName + " " + officeName + " " + etAreaOffice.getText().toString().trim() + "㎡");
                        }
                    }else {
                        if (officeType == OFFICE_RENT) {
                            etTitleOffice.setText("(出租) " + officeName + " " + etAreaOffice.getText().toString().trim() + "㎡");
                        } else {
                            etTitleOffice.setText("(出售) " + officeName + " " + etAreaOffice.getText().toString().trim() + "㎡");
                        }
                    }
                    break;
                case 69:
                    shopcategorie = selectedId;
                    textView = tvTypeOffice;//写字楼类型
                    break;

                case 72:
                    propertyfee = selectedId;
                    textView = tvOfficeCompany;//是否可注册公司
                    break;
                case 33:
                    iscut = selectedId;
                    textView = tvOfficeCut;//是否可分割
                    break;
                case 73:
                    //售价单位
                    priceId = selectedId;
                    textView = tvRentUnitOffice;
                    llOfficeProperty.setVisibility(View.VISIBLE);
                    break;
                case 74:
                    //租金单位
                    priceId = selectedId;
                    textView = tvRentUnitOffice;
                    llOfficeIsProperty.setVisibility(View.VISIBLE);
                    llOfficeProperty.setVisibility(View.VISIBLE);
                    rlOfficePayment.setVisibility(View.VISIBLE);
                    break;
                case 71:
                    property = selectedId;
                    textView = tvOfficeIsProperty;//是否包含物业费
                    break;

                case 75:
                    payment = selectedId;
                    textView = tvOfficePayment;
                    break;
                case 70:
                    fitmentType = selectedId;
                    textView = tvRenovationDegree;
                    break;
            }
            // Only a non-null choice from a known request updates the label; it is also recoloured
            // black.
            if (selectedTxt != null && textView != null) {
                textView.setText(selectedTxt);
                textView.setTextColor(Color.BLACK);
            }
        } else {
            //拍照取回图片
            if (!TextUtils.isEmpty(fileName)) {
                queryPicture();
            }
        }

        //处理管理图片管理的返回值
        if (requestCode == 101) {
            refreshImagView(rlGetCameraOffice, showPicturesRlOffice, tvPictureCountOffice, showPicturesOffice);
        }

    }

    //一键登录
    private void rentalHouse(String code, String mobile) {
        // Logs a guest in with the phone number and code before publishing.
        Map<String, Object> rentMap = new HashMap<>();
        rentMap.put("code", code);
        rentMap.put("mobile", mobile);
        rentMap.put("loginWay", "3");
        rentMap.put("loginType", "1");
        // Sent in the form "brand|model|" followed by the fixed app label.
        rentMap.put("loginVersion", Build.BRAND + "|" + Build.MODEL + "|大众版1.45.5");
        rentMap.put("screenResolution", LoginUtils.getPixels());
        UserHelper.bindMobile(getActivity(), rentMap, "https://api.example/apiv1/newBase/normalNewLogin", new UserHelper.LoginListener() {
            @Override
            public void onSuccess() {
                user = UserHelper.getLoginUser(getActivity());
                // Stores the new session in mTempSession, which publishInformation uses for a
                // guest. onFailed does nothing, so a failed login publishes nothing and shows no
                // message from here.
                mTempSession = user.getSessionId();//获取登录的用户session
                prepareFormFiles(getActivity());
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Checks run in order; the first failure shows a message and returns false. Picker labels are
     * compared with their prompt texts, because the labels show those prompts until a choice is
     * made.
     */
    private boolean checkIsInfoLegals() {
        double trueArea1 = CommonUtil.stringToDouble(etAreaOffice.getText().toString());
        String floorNumberStr = etFloorNumOffice.getText().toString();
        String totalfloorStr = etFloorNumTotalOffice.getText().toString();
        String phoneCode = etPhoneCodeOffice.getText().toString().trim();
        String releaseName = tvOfficeReleaseName.getText().toString().trim();
        String shopcategories = tvTypeOffice.getText().toString().trim();
        String unit = tvRentUnitOffice.getText().toString().trim();
        String containfee = tvOfficeIsProperty.getText().toString().trim();
        String propertyfee = etPropertyOfficePrice.getText().toString().trim();
        String payment = tvOfficePayment.getText().toString().trim();
        String fitmenttype = tvRenovationDegree.getText().toString().trim();

        if (TextUtils.isEmpty(releaseName) || "请填写写字楼名称".equals(releaseName)) {
            PromptHelper.displayMessage(getActivity(), "请输入写字楼名称");
            return false;
        }

        if (TextUtils.isEmpty(shopcategories) || "请选择写字楼类型".equals(shopcategories)) {
            PromptHelper.displayMessage(getActivity(), "请选择写字楼类型");
            return false;
        }

        // The area must lie between 1 and 99999 inclusive: 0.5 is rejected and 99999 is accepted.
        if (trueArea1 < 1 || trueArea1 > 99999) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.area_range_rule));
            return false;
        }
        // "请选择" is the unit label's prompt text, so it counts as no selection.
        if (TextUtils.isEmpty(unit) || "请选择".equals(unit)) {
            PromptHelper.displayMessage(getActivity(), "请选择价格单位");
            return false;
        }
        // The property-included and payment rows are required only in rent mode.
        if (TextUtils.isEmpty(containfee) && officeType == OFFICE_RENT) {
            PromptHelper.displayMessage(getActivity(), "是否包含物业费");
            return false;
        }

        if ((TextUtils.isEmpty(payment) || "请选择付款方式".equals(payment)) && officeType == OFFICE_RENT) {
            PromptHelper.displayMessage(getActivity(), "请选择付款方式");
            return false;
        }

        if (TextUtils.isEmpty(floorNumberStr)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_floor));
            return false;
        }
        if (TextUtils.isEmpty(totalfloorStr)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_total_floor));
            return false;
        }

        // Each floor value must be between 1 and 99, and the total must not be below the floor.
        // For example, floor 12 with a total of 10 is rejected.
        if (Integer.valueOf(floorNumberStr) > 99 || Integer.valueOf(floorNumberStr) <= 0) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.several_floors_limit));
            return false;
        }
        if (Integer.valueOf(totalfloorStr) > 99 || Integer.valueOf(totalfloorStr) <= 0) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.several_floors_limit));
            return false;
        }

        if (Integer.valueOf(totalfloorStr) < Integer.valueOf(floorNumberStr)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.floor_number_restrictions));
            return false;
        }

        // Only an empty renovation label fails here.
        if (TextUtils.isEmpty(fitmenttype)) {
            PromptHelper.displayMessage(getActivity(), "请选择装修程度");
            return false;
        }

        if (TextUtils.isEmpty(etLinkmanOffice.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_contact));
            return false;
        }
        if (TextUtils.isEmpty(etPhoneOffice.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_phone_num));
            return false;
        }
        // A code is required only for guests, which matches initView hiding the code row after
        // login.
        if (!UserHelper.isLogin(getActivity())) {
            if (TextUtils.isEmpty(phoneCode)) {
                PromptHelper.displayMessage(getActivity(), "请输入验证码或密码");
                return false;
            }
        }

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * 按文件名从媒体库取回拍摄的照片
     */
    private void queryPicture() {
        try {
            Uri uri;
            String column = MediaStore.Images.Media._ID;
            // Looks up external images whose display name equals the base class's fileName; the
            // cursor is closed when the block ends.
            try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{column},
                    "_display_name=? ",
                    new String[]{fileName},
                    null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Every matching row is handled, so several images with the same name each add
                    // an item.
                    do {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        long id = cursor.getLong(columnIndex);
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        Bitmap map;
                        // The stream is closed as soon as the bitmap has been decoded.
                        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                            map = BitmapFactory.decodeStream(in);
                        }
                        Bitmap smallMap = map;
                        showPicturesOffice.setImageBitmap(smallMap);
                        // The decoded bitmap is saved through FileManager, and the returned name
                        // becomes the item's path.
                        String newFileName = FileManager.saveImageFiles(getActivity(), smallMap);
                        rlGetCameraOffice.setVisibility(View.GONE);
                        showPicturesRlOffice.setVisibility(View.VISIBLE);
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = newFileName;
                        imageItem.isIndex = Boolean.TRUE;
                        // The item is marked as an index image and added to the shared keeper, and
                        // the count label shows the keeper's size.
                        ImageItemKeeper.getInstance().add(imageItem);
                        tvPictureCountOffice.setText("" + ImageItemKeeper.getInstance().size());
                    } while (cursor.moveToNext());
                }
            }
            // fileName is cleared only after a clean run. Any exception is printed and leaves
            // fileName set.
            fileName = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
