/*
 * Runs the form for publishing a new shop listing or editing an existing one, then submits it to
 * the server. setType supplies the listing kind and an optional shop id before the fragment's
 * activity is created, and initView reads them once to choose between loading the option grids for
 * a new listing or fetching the stored shop through getData. Pickers are opened for results that
 * onActivityResult writes into the id fields and labels. On commit, checkIsInfoLegal gates the
 * flow. A logged-in user goes straight to prepareFormFiles, while a guest is first logged in by
 * rentalHouse, which stores the temporary session that publishInformation later falls back on.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.content.ContentResolver;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.MD5;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.base.BaseHouseFragment;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeCertificationActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.house.choosephotos.ImageGridActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.house.indepadent.popup.CashierInputFilter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener only for the two transfer radio buttons; every other clickable
 * view goes through buttonClickListener.
 */
public class HouseForeShopsFragment extends BaseHouseFragment implements View.OnClickListener {

    private EditText fragment_edt_area;
    private EditText fragment_edt_rentMoney;
    private RelativeLayout fragment_rl_type;
    private EditText fragment_edt_rent;
    private EditText fragment_edt_title;
    private EditText fragment_tv_environment;
    private LinearLayout fragment_rent_rentMoney;
    private EditText fragment_edt_linkman;
    private EditText fragment_tv_phoneNum;
    private EditText fragment_edt_history;
    private EditText fragment_edt_phoneCode;
    private Button fragment_rent_commit_btn;
    private RelativeLayout fragment_rent_select_plot;
    private TextView fragment_tv_plotName;
    private LinearLayout fragment_rent_area;
    private LinearLayout fragment_rent_history;
    private ImageView show_pictures;
    private RelativeLayout get_camera;
    private View show_pictures_rl;
    private RelativeLayout rent_all_camera;
    private TextView rent_picture_count;
    /**
     * Plate part of the picked region, set either from the region picker's "region,plate" id or
     * from a loaded shop.
     */
    String plateId;
    private LinearLayout fragment_rl_payment;
    private TextView fragment_tv_payment;
    private LinearLayout fragment_ll_gold;
    private MyGridViewForScrollView rent_all_configuration;
    private MyGridViewForScrollView shop_all_features;
    private TextView fragment_edt_segmentation;
    private EditText fragment_edt_address;
    private RelativeLayout fragment_rent_phoneNum;
    private RelativeLayout rent_all_get_camera;
    private LinearLayout fragment_lin_transfer_money;
    private LinearLayout fragment_rent_price_ll;
    private LinearLayout fragment_rent_segmentation;
    private TextView fragment_tv_rent_price;
    /**
     * Listing kinds passed to setType; publishInformation sends them as shoptype "1", "2" and "3".
     */
    public static final int RENT_ALL = 1, RENT_SINGLE = 2;
    public static final int RENT_BED = 3;
    /**
     * rentType decides which form sections initView hides and which price fields
     * publishInformation sends; it defaults to RENT_ALL when setType is never called.
     */
    private int isVisibility = 0, rentType = RENT_ALL;
    public static final int CODE_VISIBILITY = 0x01, PASSWORD_VISIBILY = 0x02;
    private User user;
    private TextView fragment_tv_house_type;
    /**
     * Ids chosen in the filter pickers or restored by getData; they are sent as shopcategories,
     * payment and iscut.
     */
    private String typeId, rentpaytypeId, pointsId, propertyId;
    /**
     * Region part of the picked region, sent as regionid.
     */
    String shopRegion;
    /**
     * Category code passed to getConfiguration for the grid bound to rent_all_configuration.
     */
    public static final int INDUSTRY = 3;
    private MyLinearLayout fragment_myll;
    private ScrollView fragment_scrollview;
    private PhoneCodeButton fragment_shop_phone_code_btn;
    private RadioButton rb_empty;
    private RadioButton rb_whole;
    private EditText et_half_transfer;
    private EditText et_all_transfer;
    /**
     * Transfer mode: 1 for the rb_whole choice, 2 for the rb_empty choice, and -1 until a radio is
     * clicked, a shop is loaded or a RENT_BED listing is published, so the fee range checks stay
     * off until then.
     */
    int tranType = -1;
    /**
     * Fee sent as tranfee; it is filled only for RENT_BED and defaults to "0" when the chosen
     * field is empty.
     */
    String tranFee = null;
    /**
     * Id of the shop being edited; null or empty means a new listing.
     */
    private String shopId;
    /**
     * Raw "region,plate" id from the region picker, kept alongside the split values.
     */
    private String regionId;

    /**
     * Inflates without a parent, so the layout's root layout params are not applied against the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shops_all, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The views only exist once the activity is created, so data and view setup run here and
        // not in onCreateView.
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        // May be null when nobody is logged in; getData dereferences it, so editing an existing
        // shop needs a logged-in user.
        user = UserHelper.getLoginUser(getActivity());
    }

    /**
     * 初始化view
     */
    private void initView() {

        // Caches every form view the handlers below read.
        fragment_rent_select_plot = getView().findViewById(R.id.fragment_rent_select_plot);
        fragment_tv_plotName = getView().findViewById(R.id.fragment_tv_plotName);
        rent_all_camera = getView().findViewById(R.id.rent_all_camera);
        fragment_rent_area = getView().findViewById(R.id.fragment_rent_area);
        fragment_edt_area = getView().findViewById(R.id.fragment_edt_area);
        fragment_edt_rentMoney = getView().findViewById(R.id.fragment_edt_rentMoney);
        fragment_rl_type = getView().findViewById(R.id.fragment_rl_type);
        fragment_edt_rent = getView().findViewById(R.id.fragment_edt_rent);
        fragment_edt_title = getView().findViewById(R.id.fragment_edt_title);
        fragment_tv_environment = getView().findViewById(R.id.fragment_tv_environment);
        fragment_rent_rentMoney = getView().findViewById(R.id.fragment_rent_rentMoney);
        fragment_edt_linkman = getView().findViewById(R.id.fragment_edt_linkman);
        fragment_tv_phoneNum = getView().findViewById(R.id.fragment_tv_phoneNum);
        fragment_edt_history = getView().findViewById(R.id.fragment_edt_history);
        fragment_edt_phoneCode = getView().findViewById(R.id.fragment_edt_phoneCode);
        fragment_edt_address = getView().findViewById(R.id.fragment_edt_address);
        fragment_rent_commit_btn = getView().findViewById(R.id.fragment_rent_commit_btn);
        et_half_transfer = getView().findViewById(R.id.et_half_transfer);
        et_all_transfer = getView().findViewById(R.id.et_all_transfer);
        fragment_rent_phoneNum = getView().findViewById(R.id.fragment_rent_phoneNum);
        fragment_rent_history = getView().findViewById(R.id.fragment_rent_history);
        fragment_ll_gold = getView().findViewById(R.id.fragment_ll_gold);
        fragment_rl_payment = getView().findViewById(R.id.fragment_rl_payment);
        fragment_tv_payment = getView().findViewById(R.id.fragment_tv_payment);
        rent_all_configuration = getView().findViewById(R.id.rent_all_configuration);
        shop_all_features = getView().findViewById(R.id.shop_all_features);
        fragment_edt_segmentation = getView().findViewById(R.id.fragment_edt_segmentation);
        show_pictures = getView().findViewById(R.id.show_pictures);
        rent_picture_count = getView().findViewById(R.id.rent_picture_count);
        get_camera = getView().findViewById(R.id.get_camera);
        fragment_tv_house_type = getView().findViewById(R.id.fragment_tv_house_type);
        show_pictures_rl = getView().findViewById(R.id.show_pictures_rl);
        rent_all_get_camera = getView().findViewById(R.id.rent_all_get_camera);
        fragment_lin_transfer_money = getView().findViewById(R.id.fragment_lin_transfer_money);
        fragment_rent_price_ll = getView().findViewById(R.id.fragment_rent_price_ll);
        fragment_rent_segmentation = getView().findViewById(R.id.fragment_rent_segmentation);
        fragment_shop_phone_code_btn = getView().findViewById(R.id.fragment_shop_phone_code_btn);
        fragment_tv_rent_price = getView().findViewById(R.id.fragment_tv_rent_price);
        fragment_myll = getView().findViewById(R.id.fragment_myll);
        fragment_scrollview = getView().findViewById(R.id.fragment_scrollview);

        // A single CashierInputFilter array is shared by both money fields.
        InputFilter[] cashierInputFilter = new InputFilter[]{new CashierInputFilter()};
        fragment_edt_rent.setFilters(cashierInputFilter);
        fragment_edt_rentMoney.setFilters(cashierInputFilter);

        // The description field lives inside a scroll view, so the custom layout is told about
        // both.
        fragment_myll.setParentScrollview(fragment_scrollview);
        fragment_myll.setEditeText(fragment_tv_environment);
        // The code button is bound to the phone field.
        fragment_shop_phone_code_btn.rebind(fragment_tv_phoneNum);

        rb_empty = getView().findViewById(R.id.rb_empty);
        rb_whole = getView().findViewById(R.id.rb_whole);

        // Half-transfer input starts disabled because neither radio has been chosen yet; onClick
        // or getData enables one fee field at a time.
        et_half_transfer.setEnabled(false);
        rb_empty.setOnClickListener(this);
        rb_whole.setOnClickListener(this);

        // Caps the whole-transfer fee at two decimals while typing.
        et_all_transfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // 没有小数点或小数点在首位时不处理
                if (posDot <= 0) {
                    return;
                }
                // 小数点后的小数位数
                int decimalDigits = temp.length() - posDot - 1;
                // 小数超过2位的，删除后面的小数
                if (decimalDigits > 2) {
                    // Deletes one digit right after the second decimal, e.g. "12.345" has posDot 2
                    // and decimalDigits 3, so delete(5, 6) leaves "12.34"; the edit calls the
                    // watcher again, which trims any longer tail one digit per pass until two
                    // decimals remain.
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Same two-decimal cap for the half-transfer fee.
        et_half_transfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // 没有小数点或小数点在首位时不处理
                if (posDot <= 0) {
                    return;
                }
                // 小数点后的小数位数
                int decimalDigits = temp.length() - posDot - 1;
                // 小数超过2位的，删除后面的小数
                if (decimalDigits > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // A new listing only needs the empty option grids, while an existing shop is fetched first
        // and getData loads the grids with its saved selections.
        if (shopId == null || (shopId != null && TextUtils.isEmpty(shopId))) {
            getConfiguration(getActivity(), rent_all_configuration, "https://api.realty.example/apiv1/house/getMIndustryFilter", INDUSTRY, null);
            getSpecial(getActivity(), shop_all_features, "https://api.realty.example/apiv1/house/getShopTraits", 2, "");
        } else {
            getData();
        }


        // RENT_ALL keeps only the rentMoney price and history sections; RENT_BED hides those two
        // and shows payment, segmentation and transfer; any other kind also hides transfer.
        if (rentType == RENT_ALL) {
            fragment_ll_gold.setVisibility(View.GONE);
            fragment_rl_payment.setVisibility(View.GONE);
            fragment_rent_segmentation.setVisibility(View.GONE);
            fragment_lin_transfer_money.setVisibility(View.GONE);
        } else if (rentType == RENT_BED) {
            fragment_rent_rentMoney.setVisibility(View.GONE);
            fragment_rent_history.setVisibility(View.GONE);
        } else {
            fragment_rent_rentMoney.setVisibility(View.GONE);
            fragment_lin_transfer_money.setVisibility(View.GONE);
            fragment_rent_history.setVisibility(View.GONE);
        }

        // A logged-in user's contact details are prefilled and the phone is locked, and
        // checkIsInfoLegal then stops asking for a verification code.
        if (UserHelper.isLogin(getActivity())) {
            fragment_edt_linkman.setText(user.getRealName());
            fragment_tv_phoneNum.setText(user.getTelNumber());
            fragment_rent_phoneNum.setVisibility(View.GONE);
            fragment_tv_phoneNum.setEnabled(false);
        }
        rent_all_camera.setOnClickListener(buttonClickListener);
        fragment_rent_select_plot.setOnClickListener(buttonClickListener);
        fragment_rent_commit_btn.setOnClickListener(buttonClickListener);
        get_camera.setOnClickListener(buttonClickListener);
        show_pictures.setOnClickListener(buttonClickListener);
        fragment_rent_segmentation.setOnClickListener(buttonClickListener);
        fragment_rl_type.setOnClickListener(buttonClickListener);
        fragment_rl_payment.setOnClickListener(buttonClickListener);
    }

    /**
     * Shared listener for the picture, picker and commit views; each picker's request code matches
     * a case in onActivityResult.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {
                case R.id.rent_all_camera:
                    // At most 30 pictures are kept per listing kind, counted in the
                    // ImageItemKeeper work list for rentType.
                    if (ImageItemKeeper.getInstance().getWorkList(rentType).size() < 30) {
                        popupCameraWindow(rentType, R.id.fragment_shop_ll, "shop");
                    } else {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.most_options_picture_num));
                    }
                    break;
                case R.id.fragment_rent_select_plot:
                    intent = new Intent(getActivity(), ShopsRegionActivity.class);
                    // The reply carries an id of the form "region,plate" that onActivityResult
                    // splits.
                    startActivityForResult(intent, 0x68);
                    break;
                case R.id.fragment_rl_type:
                    // Passes the current id so the picker can show the existing choice; result
                    // codes 31, 33 and 22 map to typeId, pointsId and rentpaytypeId.
                    CommonFilterActivity.startFilterPage(getActivity(), 31, typeId);
                    break;
                case R.id.fragment_rent_segmentation:
                    CommonFilterActivity.startFilterPage(getActivity(), 33, pointsId);
                    break;
                case R.id.fragment_rl_payment:
                    CommonFilterActivity.startFilterPage(getActivity(), 22, rentpaytypeId);
                    break;
                case R.id.fragment_rent_commit_btn:
                    // Stops at the first invalid field, which checkIsInfoLegal has already
                    // reported.
                    if (!checkIsInfoLegal()) {
                        return;
                    }
                    if (UserHelper.isLogin(getActivity())) {
                        prepareFormFiles(getActivity());
                    } else {
                        // Guests are logged in with the phone and the typed code before the form
                        // is sent.
                        String phoneNum = fragment_tv_phoneNum.getText().toString();
                        String code = fragment_edt_phoneCode.getText().toString();
                        rentalHouse(code, phoneNum);
                    }
                    break;
                case R.id.get_camera:
                    if (ImageItemKeeper.getInstance().getWorkList(rentType).size() < 30) {
                        popupCameraWindow(rentType, R.id.fragment_shop_ll, "shop");
                    } else {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.most_options_picture_num));
                    }
                    break;
                case R.id.show_pictures:
                    // Selects the picture list for this listing kind before the grid opens, so the
                    // grid shows the right pictures; 0x65 makes onActivityResult refresh the
                    // preview.
                    switchImageKeeper(rentType);
                    intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.page_title_img_shop));
                    startActivityForResult(intent, 0x65);
                    break;
            }
        }
    };

    /**
     * Checks the fields in a fixed order, shows the message for the first one that fails and
     * returns false; only when all pass does it return true. Placeholder texts are compared
     * against label contents to detect pickers that were never used.
     */
    private boolean checkIsInfoLegal() {
        String area = fragment_edt_area.getText().toString();
        double arearInt = CommonUtil.stringToDouble(area);
        String fragment_edt_title_ = fragment_edt_title.getText().toString();
        String et_transfer_money = et_all_transfer.getText().toString();
        String et_half_transfer_money = et_half_transfer.getText().toString();
        String code = fragment_edt_phoneCode.getText().toString();
        double et_transfer_money_double = CommonUtil.stringToDouble(et_transfer_money);
        double et_half_transfer_money_double = CommonUtil.stringToDouble(et_half_transfer_money);


        // The region label still shows its placeholder, so no region was picked.
        if (getString(R.string.select_region).equals(fragment_tv_plotName.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.select_region));
        } else if (TextUtils.isEmpty(area)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_area));
        } else if ((arearInt < 1 || arearInt > 99999)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.area_range_rule));
        } else if (getString(R.string.fill_payment).equals(fragment_tv_payment.getText().toString()) && rentType != RENT_ALL) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_payment));
        } else if (getString(R.string.fill_shop_type).equals(fragment_tv_house_type.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_shop_type));
        } else if (TextUtils.isEmpty(fragment_edt_address.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_address));
        } else if (TextUtils.isEmpty(fragment_edt_title_)) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_title));
        } else if (fragment_edt_title_.length() < 4 || fragment_edt_title_.length() > 30) {
            // Title length is counted in chars and must be 4 to 30.
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_title_length));
        } else if (TextUtils.isEmpty(fragment_edt_linkman.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_contact));
        } else if (TextUtils.isEmpty(fragment_tv_phoneNum.getText().toString())) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.fill_phone_num));
        } else if (tranType == 1 && !TextUtils.isEmpty(et_transfer_money) && (et_transfer_money_double < 0 || et_transfer_money_double > 1000)
                && rentType == RENT_BED) {
            // For RENT_BED with full transfer, a non-empty fee outside 0 to 1000 is rejected; the
            // next branch applies the same range to the half-transfer field.
            PromptHelper.displayMessage(getActivity(), getString(R.string.please_shop_transfer_fee));
        } else if (tranType == 2 && !TextUtils.isEmpty(et_half_transfer_money) && (et_half_transfer_money_double < 0 || et_half_transfer_money_double > 1000)
                && rentType == RENT_BED) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.please_shop_transfer_fee));
        } else if (!UserHelper.isLogin(getActivity()) && TextUtils.isEmpty(code)) {
            // Only guests need a code, since rentalHouse uses it to log them in.
            PromptHelper.displayMessage(getActivity(), "请输入验证码或密码");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Base class hook that builds the shop parameters and posts them. It is not called directly in
     * this class and adds to any map it is given.
     */
    @Override
    public void publishInformation(Map<String, Object> paramter) {
        if (paramter == null) {
            paramter = new HashMap<>();
        }
        // Re-read because rentalHouse may have logged a guest in since initView ran.
        user = UserHelper.getLoginUser(getActivity());
        String sessionId = "";
        if (UserHelper.isLogin(getActivity())) {
            sessionId = user.getSessionId();
        } else {
            // A guest without a temporary session from rentalHouse cannot publish, so the call
            // ends without a request.
            if (TextUtils.isEmpty(mTempSession)) {
                return;
            }
            sessionId = mTempSession;
        }

        String shopTitle = fragment_edt_title.getText().toString();
        String shopAddress = fragment_edt_address.getText().toString();
        String shopDesc = fragment_tv_environment.getText().toString();
        String phoneNumber = fragment_tv_phoneNum.getText().toString();
        String contact = fragment_edt_linkman.getText().toString();
        String area = fragment_edt_area.getText().toString();

        String gold = fragment_edt_rentMoney.getText().toString();
        String rent = fragment_edt_rent.getText().toString();
        // An empty rent is sent as "0", never as an empty string.
        if (TextUtils.isEmpty(rent)) {
            rent = "0";
        }
        //将标题中的·替换为空格
        if (shopTitle.contains("·")) {
            // Every "·" in the title becomes a space, e.g. "Main·Street shop" is sent as "Main
            // Street shop".
            paramter.put("title", shopTitle.replace("·", " "));
        } else {
            paramter.put("title", shopTitle);
        }
        paramter.put("sessionId", sessionId);
        paramter.put("houseowner", contact); // 联系人
        paramter.put("ownerphone", phoneNumber); // 电话
        paramter.put("regionid", shopRegion);
        paramter.put("plateid", plateId);// 板块
        paramter.put("truearea", area);
        paramter.put("shopcategories", typeId);
        paramter.put("address", shopAddress);
        paramter.put("describe", shopDesc);
        // Null for a new listing and the stored id when editing.
        paramter.put("shopid", shopId); // 店铺id

        // Each kind sends its own shoptype and price source: rentMoney for RENT_ALL and the rent
        // field for the others.
        if (rentType == RENT_ALL) {
            paramter.put("shoptype", "1");
            if (TextUtils.isEmpty(gold)) {
                paramter.put("price", "0");
            } else {
                paramter.put("price", fragment_edt_rentMoney.getText().toString());
            }
            paramter.put("mhistory", fragment_edt_history.getText().toString());
        } else if (rentType == RENT_BED) {
            paramter.put("shoptype", "3");
            paramter.put("price", rent);
            paramter.put("payment", rentpaytypeId);
            paramter.put("iscut", pointsId);
            // tranType follows rb_whole here, overriding the value set by onClick.
            if (rb_whole.isChecked()) {    //全转
                tranType = 1;
            } else {                       //半转
                tranType = 2;
            }
            // The fee is read from the field of whichever radio is checked.
            if (rb_whole.isChecked()) {
                tranFee = et_all_transfer.getText().toString();
            }
            if (rb_empty.isChecked()) {
                tranFee = et_half_transfer.getText().toString();
            }
            // A fee that is still null or empty becomes "0".
            if (TextUtils.isEmpty(tranFee) || tranFee.length() == 0) {
                tranFee = "0";
            }
            paramter.put("trantype", tranType);
            paramter.put("tranfee", tranFee);
        } else {
            paramter.put("shoptype", "2");
            paramter.put("price", rent);
            paramter.put("payment", rentpaytypeId);
            paramter.put("iscut", pointsId);
        }
        // Sent after the branch, so RENT_ALL listings carry iscut and payment as well.
        paramter.put("iscut", pointsId);
        paramter.put("payment", rentpaytypeId);
        // When an adapter is missing, its selection is sent as "0".
        if (null != specialGridViewAdapter) {
            paramter.put("housetrait", specialGridViewAdapter.getSelectedFeature());
        } else {
            paramter.put("housetrait", "0");
        }
        if (null != featureGridViewAdapter) {
            paramter.put("mindustry", featureGridViewAdapter.getSelectedFeature());
        } else {
            paramter.put("mindustry", "0");
        }
        RequestHelper.readDataFromUrl(getActivity(), paramter, "https://api.realty.example/apiv1/house/addShopsHouse", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // The server returns the new house id in content, passed through
                // PromptHelper.removeZero before use.
                String content = PromptHelper.removeZero(map.get("content").toString());
                Intent intent = new Intent(getContext(), ShopsOfficeCertificationActivity.class);
                intent.putExtra("houseId", content);
                intent.putExtra("houseType", "3");
                startActivity(intent);
                // Finishing the host activity removes the form from the back stack once the
                // certification page opens.
                getActivity().finish();
            }

            // A failed request leaves the form as it was so the user can retry.
            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    @Override
    protected void changeTitle(String[] titleIndex) {
    }

    @Override
    protected void changeFirstTitle(String[] titleIndex) {
    }

    /**
     * Loads the stored shop and fills the form with it; houseType "3" is sent here and also passed
     * on after publishing.
     */
    public void getData() {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("sessionId", user.getSessionId());
        paramter.put("houseId", shopId);
        paramter.put("houseType", "3");
        RequestHelper.readDataFromUrl(getActivity(), paramter, "https://api.realty.example/apiv1/house/viewHouseEntity", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Every field used below is read from content, so the response must carry that
                // map.
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                String payment = (String) content.get("paymentValue");
                String truearea = (String) content.get("truearea");
                fragment_edt_area.setText(PromptHelper.removeZero(truearea));
                fragment_tv_environment.setText((String) content.get("describe"));
                fragment_edt_title.setText((String) content.get("title"));
                String price = (String) content.get("price");
                // The price fills both price fields because only the one matching rentType is
                // visible.
                fragment_edt_rentMoney.setText(PromptHelper.removeZero(price));
                fragment_edt_rent.setText(PromptHelper.removeZero(price));
                fragment_edt_address.setText((String) content.get("address"));
                fragment_tv_payment.setText(payment);
                fragment_edt_history.setText((String) content.get("mhistory"));
                fragment_tv_house_type.setText((String) content.get("shopcategoriesValue"));
                pointsId = (String) content.get("iscut");
                // iscut "1" and "2" get their labels; any other value, including null, shows the
                // none label.
                if ("1".equals(pointsId)) {
                    fragment_edt_segmentation.setText("可分割");
                } else if ("2".equals(pointsId)) {
                    fragment_edt_segmentation.setText("不可分割");
                } else {
                    fragment_edt_segmentation.setText("无");
                }
                //set region and plate
                fragment_tv_plotName.setText(content.get("regioname") + "   " + content.get("platename"));
                // Restores the ids that publishInformation sends, so an unchanged edit resubmits
                // the same choices.
                shopRegion = (String) content.get("regionid");
                plateId = (String) content.get("plateid");
                typeId = (String) content.get("shopcategories");
                String houseTrait = (String) content.get("housetrait");
                String mindustry = (String) content.get("mindustry");
                rentpaytypeId = (String) content.get("payment");
                // Same unit rule as the payment picker in onActivityResult: annual and negotiable
                // use the plain unit, negotiable also clears the rent, and anything else uses the
                // monthly unit.
                if (payment != null) {
                    if (payment.contains(getString(R.string.annual_pay))) {
                        fragment_tv_rent_price.setText(R.string.price_unit);
                    } else if (payment.contains(getString(R.string.negotiable))) {
                        fragment_edt_rent.setText("");
                        fragment_tv_rent_price.setText(R.string.price_unit);
                    } else {
                        fragment_tv_rent_price.setText(R.string.price_month_unit);
                    }
                }
                // This local shadows the tranType field, so the field that checkIsInfoLegal reads
                // is set through HouseForeShopsFragment.this below.
                String tranType = (String) content.get("trantype");
                // The transfer mode is restored only when a fee was stored, enabling just the
                // matching fee field.
                if (content.get("tranfee") != null) {
                    String tranFee = PromptHelper.removeZero((String) content.get("tranfee"));
                    if ("1".equals(tranType)) {    //全转
                        HouseForeShopsFragment.this.tranType = 1;
                        rb_whole.setChecked(true);
                        et_half_transfer.setEnabled(false);
                        et_all_transfer.setEnabled(true);
                        et_all_transfer.setText(tranFee);
                    } else if ("2".equals(tranType)) { //半转
                        HouseForeShopsFragment.this.tranType = 2;
                        rb_empty.setChecked(true);
                        et_half_transfer.setEnabled(true);
                        et_all_transfer.setEnabled(false);
                        et_half_transfer.setText(tranFee);
                    }
                }

                // Passes the saved selections so the grids open with them marked.
                getConfiguration(getActivity(), rent_all_configuration, "https://api.realty.example/apiv1/house/getMIndustryFilter", INDUSTRY, mindustry);
                getSpecial(getActivity(), shop_all_features, "https://api.realty.example/apiv1/house/getShopTraits", 2, houseTrait);

                // Server pictures are loaded into the keeper for this kind through their
                // smallimageurl entries before the preview is refreshed.
                List<Map<String, String>> picList = (List<Map<String, String>>) content.get("picEntityList");
                switchImageKeeper(rentType);
                prepareNetImageItem(picList, "smallimageurl");
                refreshImagView(rent_all_get_camera, show_pictures_rl, rent_picture_count, show_pictures);
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * Must be called before the fragment's activity is created, since initView reads both values
     * only once.
     */
    public void setType(int rentType, String id) {
        this.rentType = rentType;
        this.shopId = id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results need both RESULT_OK and an Intent; any other result falls through to the
        // camera check below.
        if (data != null && resultCode == Activity.RESULT_OK) {
            TextView mTextView = null;
            String result = data.getStringExtra("selected");
            String id = data.getStringExtra("id");
            switch (requestCode) {
                case 31:
                    typeId = id;
                    mTextView = fragment_tv_house_type;
                    break;
                case 22:
                    rentpaytypeId = id;
                    mTextView = fragment_tv_payment;
                    if (result.contains(getString(R.string.annual_pay))) {
                        fragment_tv_rent_price.setText(R.string.price_unit);
                    } else if (result.contains(getString(R.string.negotiable))) {
                        fragment_edt_rent.setText("");
                        fragment_tv_rent_price.setText(R.string.price_unit);
                    } else {
                        fragment_tv_rent_price.setText(R.string.price_month_unit);
                    }
                    break;
                case 0x68:
                    regionId = id;
                    // The id holds region and plate joined by a comma, e.g. "12,305" gives
                    // shopRegion "12" and plateId "305".
                    String regionPlate[] = id.split(",");
                    shopRegion = regionPlate[0];
                    plateId = regionPlate[1];
                    mTextView = fragment_tv_plotName;
                    break;
                case 33:
                    pointsId = id;
                    mTextView = fragment_edt_segmentation;
                    break;
            }

            // The label takes the chosen text and turns black once a real choice replaces its
            // placeholder.
            if (result != null && mTextView != null) {
                mTextView.setText(result);
                mTextView.setTextColor(Color.BLACK);
            }
        } else {
            // Any other result with a pending capture name triggers a media store lookup for the
            // captured picture.
            if (!TextUtils.isEmpty(fileName)) {
                queryPicture();
            }
        }

        // Runs for any result, so changes made in the picture grid show up even when it is
        // cancelled.
        if (requestCode == 0x65) {
            refreshImagView(rent_all_get_camera, show_pictures_rl, rent_picture_count, show_pictures);
        }
    }

    /**
     * Handles only the transfer radios: it sets tranType and enables just the fee field for the
     * chosen mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_empty:
                // rb_empty maps to half transfer (2) and rb_whole to full transfer (1); the else
                // branches cover the opposite radio state.
                if (rb_empty.isChecked() && !rb_whole.isChecked()) {//半转
                    tranType = 2;
                    et_half_transfer.setEnabled(true);
                    et_all_transfer.setEnabled(false);
                } else {//全转
                    tranType = 1;
                    et_half_transfer.setEnabled(false);
                    et_all_transfer.setEnabled(true);
                }
                break;
            case R.id.rb_whole:
                if (rb_whole.isChecked() && !rb_empty.isChecked()) {//全转
                    tranType = 1;
                    et_half_transfer.setEnabled(false);
                    et_all_transfer.setEnabled(true);
                } else {//半转
                    tranType = 2;
                    et_half_transfer.setEnabled(true);
                    et_all_transfer.setEnabled(false);
                }
                break;
        }
    }

    /**
     * The parameter receives the typed verification code, and it is hashed before being sent as
     * pwd.
     */
    private void rentalHouse(String mPassword, String telNum) {
        Map<String, Object> paramter = new HashMap<>();

        paramter.put("pwd", MD5.GetBigMD5Code(mPassword));
        paramter.put("telNumber", telNum);
        paramter.put("memberType", "1");
        paramter.put("loginWay", "3");
        // Sends the device brand and model joined by "|".
        paramter.put("loginVerion", Build.BRAND + "|" + Build.MODEL);
        UserHelper.bindMobile(getActivity(), paramter, "https://api.realty.example/apiv1/newBase/normalNewLogin", new UserHelper.LoginListener() {
            @Override
            public void onSuccess() {
                // On success the new user's session becomes the temporary session that
                // publishInformation falls back on, and the upload flow starts.
                user = UserHelper.getLoginUser(getActivity());
                mTempSession = user.getSessionId();
                prepareFormFiles(getActivity());
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Finds the captured picture in the media store by display name and adds it to the picture
     * keeper.
     */
    private void queryPicture() {
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{fileName},
                    null)) {
            // Each row with that display name is decoded, shown, saved and added, so duplicates
            // add more than one item.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(0));
                    ContentResolver mContentResolver = getActivity().getContentResolver();
                    Bitmap bitmap;
                    // The stream is closed as soon as the bitmap is decoded.
                    try (InputStream in = mContentResolver.openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    show_pictures.setImageBitmap(bitmap);
                    // A copy is saved through FileManager and its path is what the keeper stores.
                    String path = FileManager.saveImageFiles(getActivity(), bitmap);

                    // Swaps the camera placeholder for the picture preview.
                    rent_all_get_camera.setVisibility(View.GONE);
                    show_pictures_rl.setVisibility(View.VISIBLE);

                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = path;
                    // Items added here carry isIndex true.
                    imageItem.isIndex = true;
                    ImageItemKeeper.getInstance().add(imageItem);
                    rent_picture_count.setText("" + ImageItemKeeper.getInstance().size());
                } while (cursor.moveToNext());
            }
            // Clearing the name keeps a later result from adding the same picture again.
            fileName = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
