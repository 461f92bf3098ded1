/*
 * Shows a find-a-place request form in one of two modes, rental or shop, chosen through setmType,
 * and posts the filled form to a save endpoint. initView runs from onActivityCreated. It switches
 * the visible section and the budget slider range, then fires five option requests whose success
 * callbacks build grid adapters and store each tapped option name in a field. The commit button
 * runs judgeParams, which does one of three things: shows a prompt, opens a phone-and-code dialog
 * for signed-out renters, or calls commitDataAction. On success, deleteData resets the form. Two
 * one-shot layout listeners copy measured heights into the host HelpFindHouseActivity's
 * llPageHeight, so the fragment must be hosted by that activity.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.dialog.SelectRegionPopupTool;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.miretia.xiaoer_public.price.ScreenUtil;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseAdapter;
import com.miretia.xiaoer_public.scheme.HelpFindHouseSucessActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields bound with ButterKnife are valid only between onCreateView and onDestroyView. The network
 * callbacks check isAdded or their grid for null because they can arrive outside that window.
 */
public class BuyShopFragment extends Fragment {
    /**
     * Shop budget bounds in the unit of R.string.wan. The slider max of 450 equals 500 minus 50,
     * so progress plus this minimum spans exactly this range.
     */
    public static final int minShopBudgeValue = 50;//商铺预算 50 - 500
    public static final int maxShopBudgeValue = 500;//商铺预算 50 - 500
    /**
     * Rent budget bounds in the unit of R.string.yuan. The slider max of 2400 equals 3000 minus
     * 600, so progress 1200 means 1800.
     */
    public static final int minRentBudgeValue = 600;//租房预算 600 - 3000
    public static final int maxRentBudgeValue = 3000;//租房预算 600 - 3000
    /**
     * Compared against mType to pick the rental or shop branch throughout. setTypeShopHeight
     * compares against the literal 2, which equals FIND_HOUSE_TYPE_SHOP.
     */
    public final int FIND_HOUSE_TYPE_RENT = 1;//租房类型
    public final int FIND_HOUSE_TYPE_SHOP = 2;//商铺类型
    @BindView(R.id.find_house_rent_region_tv)
    TextView findHouseRentRegionTv;

    @BindView(R.id.find_house_budge_tv)
    TextView findHouseBudgeTv;

    @BindView(R.id.find_house_budge_des)
    TextView findHouseBudgeDes;

    @BindView(R.id.find_house_budge_max)
    TextView findHouseBudgeMax;


    @BindView(R.id.find_house_budge_min)
    TextView findHouseBudgeMin;

    @BindView(R.id.find_house_budge_title_tv)
    TextView findHouseBudgeTitleTv;


    @BindView(R.id.find_house_rent_way_tv)
    TextView findHouseRentWayTv;


    @BindView(R.id.find_house_rent_rooms_grid)
    MyGridViewForScrollView findHouseRentRoomsGrid;

    @BindView(R.id.find_house_rent_way_grid)
    MyGridViewForScrollView findHouseRentWayGrid;

    @BindView(R.id.find_house_rent_others_grid)
    MyGridViewForScrollView findHouseRentOthersGrid;

    @BindView(R.id.find_house_seekBar)
    SeekBar findHouseSeekBar;

    @BindView(R.id.find_house_rentll)
    LinearLayout findHouseRentll;

    @BindView(R.id.find_house_shopll)
    LinearLayout findHouseShopll;

    @BindView(R.id.gv_shop_type)
    MyGridViewForScrollView gvShopType;

    @BindView(R.id.gv_area)
    MyGridViewForScrollView gvArea;

    /**
     * Height last measured from llViewFour in setUserVisibleHint and written into the host's
     * llPageHeight.
     */
    public int height4;

    Unbinder unbinder;
    /**
     * Only initView switches the visible sections and the slider range. A later change to mType
     * affects validation and submission but not the layout already set up.
     */
    private int mType = FIND_HOUSE_TYPE_RENT;//默认租房

    @BindView(R.id.fragment_new_house_italy_edt)
    EditText fragmentNewHouseItalyEdt;

    @BindView(R.id.fragment_new_house_length_tv)
    TextView fragmentNewHouseLengthTv;


    @BindView(R.id.fragment_new_house_phone_ll)
    LinearLayout fragmentNewHousePhoneLl;

    @BindView(R.id.fragment_new_house_phone_code_ll)
    LinearLayout fragmentNewHousePhoneCodeLl;

    @BindView(R.id.fragment_new_house_phone_edt)
    EditText fragmentNewHousePhoneEdt;

    @BindView(R.id.fragment_new_house_phone_code_edt)
    EditText fragmentNewHousePhoneCodeEdt;

    @BindView(R.id.fragment_new_house_position_tv)
    TextView fragmentNewHousePositionTv;

    @BindView(R.id.gv_shop_type_tv)
    TextView gvShopTypeTv;

    @BindView(R.id.et_name)
    EditText etName;


    @BindView(R.id.fragment_new_house_commit)
    TextView fragmentNewHouseCommit;

    @BindView(R.id.phone_code_button)
    PhoneCodeButton phoneCodeButton;

    @BindView(R.id.ll_view_four)
    LinearLayout llViewFour;


    /**
     * Labels whose trailing asterisk initView paints red to mark required fields.
     */
    private TextView[] requireParamViews;
    /**
     * budget is rebuilt from slider progress on each submit. rentWay, shopType, shopArea and
     * rentRooms hold the name of the last tapped grid item and stay null or empty until an item is
     * tapped.
     */
    private String budget;
    private String rentWay;
    private String shopType;
    private String shopArea;
    private String rentRooms;
    private String rentOthers;
    /**
     * Written only in onActivityResult for request code 36, and not sent by commitDataAction.
     */
    private String projectRegionId;
    /**
     * commitDataAction copies the input fields into phone and code at submit time. judgeParams
     * uses its own locals of the same names.
     */
    private String phone;
    private String code;
    /**
     * Created on the first tap of the region row and kept, so later taps reuse it and deleteData
     * can clear its choices.
     */
    private SelectRegionPopupTool mPopupTool;
    /**
     * commitDataAction reads rentOthersAdapter directly through getSelect. The other adapters are
     * only driven by their grids or reset by deleteData.
     */
    private HelpFindHouseAdapter rentOthersAdapter;
    private HelpFindHouseAdapter roomsAdapter;
    private HelpFindHouseAdapter shopTypeAdapter;
    private HelpFindHouseAdapter shopAreaAdapter;
    private HelpFindHouseAdapter rentWayAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes from XML are not resolved
        // against a container. ButterKnife then fills every @BindView field from this view.
        View view = inflater.inflate(R.layout.fragment_buy_shop, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound by now, so initView can configure them. setmType must be called before
        // this point for shop mode to take effect.
        initView();
    }

    private void initView() {

        // Fetched once per view creation. The shop branch reads it for the phone number, and
        // commitDataAction reads it for the session id.
        loginUser = UserHelper.getLoginUser(getActivity());
        phoneCodeButton.rebind(fragmentNewHousePhoneEdt);
        // Rent mode shows the rent section and a yuan-based slider. Shop mode shows the shop
        // section, the budget description and a wan-based slider.
        if (FIND_HOUSE_TYPE_RENT == mType) {
            findHouseRentll.setVisibility(View.VISIBLE);
            findHouseShopll.setVisibility(View.GONE);
            findHouseBudgeTitleTv.setText("您的租房价格预算*");
            findHouseBudgeDes.setVisibility(View.GONE);
            findHouseBudgeMin.setText(minRentBudgeValue + "" + getResources().getString(R.string.yuan));
            findHouseBudgeMax.setText(maxRentBudgeValue + "" + getResources().getString(R.string.yuan));
            // The budget label starts at the minimum text, which matches slider progress 0.
            findHouseBudgeTv.setText(findHouseBudgeMin.getText().toString());
            // Progress 0..2400 maps to 600..3000 yuan once the listener adds minRentBudgeValue.
            findHouseSeekBar.setMax(2400);
        } else {
            findHouseRentll.setVisibility(View.GONE);
            findHouseShopll.setVisibility(View.VISIBLE);
            findHouseBudgeTitleTv.setText("您的房款预算*");
            findHouseBudgeDes.setVisibility(View.VISIBLE);
            findHouseBudgeMin.setText(minShopBudgeValue + "" + getResources().getString(R.string.wan));
            findHouseBudgeMax.setText(maxShopBudgeValue + "" + getResources().getString(R.string.wan));
            findHouseBudgeTv.setText(findHouseBudgeMin.getText().toString());
            // Progress 0..450 maps to 50..500 once the listener adds minShopBudgeValue.
            findHouseSeekBar.setMax(450);
            // Signed-in shop users get their phone prefilled and the phone and code rows hidden.
            // judgeParams skips the inline phone checks for them because needPhoneParam is false
            // when signed in.
            if (UserHelper.isLogin(getActivity())) {
                fragmentNewHousePhoneEdt.setText(loginUser.getTelNumber());
                fragmentNewHousePhoneCodeLl.setVisibility(View.GONE);
                fragmentNewHousePhoneLl.setVisibility(View.GONE);
            }
        }
        findHouseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The max label takes the highlight colour only while the thumb is at the end, for
                // example progress 2400 in rent mode, and is grey otherwise.
                findHouseBudgeMax.setTextColor(progress == seekBar.getMax() ? getResources().getColor(R.color.color_ff6f28) : getResources().getColor(R.color.color_999999));
                // mType is read on every change. The label shows progress plus the mode's minimum
                // with its unit, so shop progress 100 shows 150 followed by the wan string.
                if (FIND_HOUSE_TYPE_RENT == mType) {
                    findHouseBudgeTv.setText((progress + minRentBudgeValue) + "" + getResources().getString(R.string.yuan));
                } else {
                    findHouseBudgeTv.setText((progress + minShopBudgeValue) + "" + getResources().getString(R.string.wan));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Caps the remark field and updates its character counter as the user types.
        fragmentNewHouseItalyEdt.addTextChangedListener(new InputItalyWatcher(fragmentNewHouseItalyEdt));

        // The budget title's text was set above with a trailing asterisk, so it has to be set
        // before this loop for the asterisk to be coloured.
        requireParamViews = new TextView[]{findHouseRentRegionTv, findHouseBudgeTitleTv, findHouseRentWayTv, gvShopTypeTv};
        for (TextView view : requireParamViews) {
            String s = view.getText().toString();
            // Only labels ending in an asterisk are changed. The span covers just the last
            // character, so a 10-character label colours index 9.
            if (s.endsWith("*")) {
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new ForegroundColorSpan(0xffc40000), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            }
        }

        // All five option lists load in either mode. Each callback fills its own grid
        // independently, and the callbacks can complete in any order.
        requestRentWay();
        requestLayout();
        requestRentOthers();
        requestShopType();
        requestShopArea();
        // Registers a one-shot layout pass that only acts for signed-in shop mode on the host's
        // position 2.
        setTypeShopHeight();
    }

    /**
     * Must be called before onActivityCreated for the layout to follow the mode.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Request callbacks that arrive later see them as
        // null, which is why each one checks its grid before use.
        unbinder.unbind();
    }

    @OnClick({R.id.fragment_new_house_position_ll, R.id.fragment_new_house_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_new_house_position_ll:
                // The popup tool is built once with the tapped row as anchor. Later taps re-show
                // it through selectImagePopup instead of building a new one.
                if (mPopupTool == null) {
                    mPopupTool = new SelectRegionPopupTool(getActivity(), view);
                } else {
                    mPopupTool.selectImagePopup(getActivity(), view);
                }
                // The listener is set again on every tap and replaces the previous one.
                mPopupTool.setOnSureClickListener(new SelectRegionPopupTool.OnSureClickListener() {
                    @Override
                    public void onSureClickListener(String areaIdS) {
                        // An empty result leaves the region label unchanged. A result containing
                        // 不限 is shown as is. Otherwise it is split on commas to count the choices,
                        // so three comma-joined ids show a count of 3 before the list.
                        if (!TextUtils.isEmpty(areaIdS)) {
                            if (areaIdS.contains("不限")) {
                                fragmentNewHousePositionTv.setText(areaIdS);
                            } else {
                                String[] split = areaIdS.split(",");
                                fragmentNewHousePositionTv.setText("已选择目标区域(" + split.length + ")：" + areaIdS);
                            }
                        }
                    }
                });
                break;
            case R.id.fragment_new_house_commit:
                judgeParams();
                break;
        }
    }

    private void judgeParams() {
        // Reads the current values into locals. commitDataAction reads the same fields again on
        // its own.
        String regionName = fragmentNewHousePositionTv.getText().toString().trim();
        String code = fragmentNewHousePhoneCodeEdt.getText().toString().trim();
        String phone = fragmentNewHousePhoneEdt.getText().toString().trim();
        //商铺并且未登录时，需要传输手机号
        boolean needPhoneParam = false;
        // Phone checks run inline only for signed-out shop users.
        if (!UserHelper.isLogin(getActivity()) && FIND_HOUSE_TYPE_SHOP == mType) {
            needPhoneParam = true;
        }
        //租房--不需要手机号密码
        //商铺--需要验证手机号
        //租房未登录--需要弹出手机号
        //商铺未登录--无需弹出手机号
        boolean isLogin = true;
        // isLogin is false only for signed-out renters, who go to the phone dialog instead of the
        // inline phone checks.
        if (!UserHelper.isLogin(getActivity()) && FIND_HOUSE_TYPE_RENT == mType) {
            isLogin = false;
        }

        // Checks run in order and stop at the first failure, which shows one prompt. A region
        // label that still starts with the select string resource counts as not chosen. The mode's
        // required option comes next, then the name, then the inline phone rules: non-empty,
        // matching MatcherHelper, a non-empty code, and a code of at least six characters.
        if (regionName.startsWith(getString(R.string.select))) {
            PromptHelper.displayMessage(getActivity(), "请选择您要租房的区域");
        } else if (FIND_HOUSE_TYPE_RENT == mType && TextUtils.isEmpty(rentWay)) {
            PromptHelper.displayMessage(getActivity(), "请选择您要怎么租");
        } else if (FIND_HOUSE_TYPE_SHOP == mType && TextUtils.isEmpty(shopType)) {
            PromptHelper.displayMessage(getActivity(), "请选择供求方式");
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            PromptHelper.displayMessage(getActivity(), "请填写您的姓名");
        } else if (needPhoneParam && TextUtils.isEmpty(phone)) {
            PromptHelper.displayMessage(getActivity(), "请填写您的手机号");
        } else if (needPhoneParam && !MatcherHelper.isMobileNO(phone)) {
            PromptHelper.displayMessage(getActivity(), "请填写正确格式的手机号");
        } else if (needPhoneParam && TextUtils.isEmpty(code)) {
            PromptHelper.displayMessage(getActivity(), "请输入验证码");
        } else if (needPhoneParam && code.length() < 6) {
            PromptHelper.displayMessage(getActivity(), getString(R.string.please_fill_in_the_correct_verification_code));
        } else if (!isLogin && TextUtils.isEmpty(phone)) {
            showPopupWindow();
        } else if (!isLogin && TextUtils.isEmpty(code)) {
            showPopupWindow();
        } else {
            commitDataAction();
        }
    }

    /**
     * Created once by showPopupWindow and reused. A successful save dismisses it.
     */
    private Dialog alertDialog;


    private void commitDataAction() {
        // Copies the inputs into fields. For signed-out renters these inputs were just filled from
        // the dialog.
        code = fragmentNewHousePhoneCodeEdt.getText().toString().trim();
        phone = fragmentNewHousePhoneEdt.getText().toString().trim();

        Map<String, String> params = new HashMap<String, String>();
        // The region value is the label text itself, which may include the count prefix written by
        // the region popup.
        params.put("region", fragmentNewHousePositionTv.getText().toString().trim());
        // area carries the rooms-grid choice in both modes and falls back to 不限 when nothing was
        // picked.
        params.put("area", TextUtils.isEmpty(rentRooms) ? "不限" : rentRooms);
        if (FIND_HOUSE_TYPE_RENT == mType) {
            // The budget is rebuilt from slider progress, not read from the label, so progress 900
            // gives 1500 followed by the yuan string.
            int budgetInt = findHouseSeekBar.getProgress() + minRentBudgeValue;
            budget = budgetInt + "" + getResources().getString(R.string.yuan);
            params.put("budget", budget);
            params.put("type", "3");
            params.put("housetype", rentWay);
            // The remark joins bracketed parts in order: the name, the rent way if set, and the
            // features from rentOthersAdapter.getSelect if the adapter exists and has a selection.
            // The free text follows. With name A, way X and no features, it reads 【称呼:A】【X】
            // followed by the remark.
            params.put("italy", "【称呼:" + etName.getText().toString().trim() + "】" +
                    (TextUtils.isEmpty(rentWay) ? "" : "【" + rentWay + "】"  //租赁方式
                    )
                    + (rentOthersAdapter == null || TextUtils.isEmpty(rentOthersAdapter.getSelect()) ? "" : "【" + rentOthersAdapter.getSelect() + "】") +
                    fragmentNewHouseItalyEdt.getText().toString());  //备注信息
        } else {
            // Shop budget, so progress 200 gives 250 followed by the wan string.
            int budgetInt = findHouseSeekBar.getProgress() + minShopBudgeValue;
            budget = budgetInt + "" + getResources().getString(R.string.wan);
            params.put("budget", budget);
            params.put("type", "8");  //8代表商铺
            params.put("housetype", shopType);
            // Shop remarks carry no name, only the supply type, the property type and the free
            // text. Each bracketed part is left out when its value is empty.
            params.put("italy",
                    (TextUtils.isEmpty(shopType) ? "" : "【" + shopType + "】")  //供求方式
                            + (TextUtils.isEmpty(shopArea) ? "" : "【" + shopArea + "】")//物业类型
                            + fragmentNewHouseItalyEdt.getText().toString());  //备注信息
        }

        // Signed-in users send only their session id. Signed-out users send the phone and code
        // read at the top of this method.
        if (UserHelper.isLogin(getActivity())) {
            params.put("sessionId", loginUser.getSessionId());
        } else {
            params.put("phone", phone);
            params.put("code", code);
        }
        // Posts the map to the save endpoint, with Keys.ADD_RESULT passed as the result key. The
        // callbacks below handle success and failure.
        RequestHelper.readDataFromUrl(getActivity(), params,
                "https://api.house-service.example/apiv1/active/saveGuide",
                Keys.ADD_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // The dialog exists only if a signed-out renter has gone through it.
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        Intent intent = new Intent(getContext(), HelpFindHouseSucessActivity.class);
                        startActivity(intent);
                        // The form is reset after the success screen is launched, so returning to
                        // this page shows an empty form.
                        deleteData();
                    }

                    @Override
                    public void doFail(int msgCode) {
                        // In rent mode a failure clears the code in the inline field and in the
                        // dialog's field, while the phone is kept. The next commit therefore
                        // reopens the dialog for a new code.
                        if (FIND_HOUSE_TYPE_RENT == mType) {
                            fragmentNewHousePhoneCodeEdt.setText("");
                            if (find_input_code_num != null) {
                                find_input_code_num.setText("");
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Any request code writes the returned name into the region label. Only code 36 also
        // stores the returned id.
        TextView tv = fragmentNewHousePositionTv;
        String selectedName = data.getStringExtra("selected");
        String selectedId = data.getStringExtra("id");
        switch (requestCode) {
            case 36:
                projectRegionId = selectedId;
                tv = fragmentNewHousePositionTv;
                break;
        }
        // A missing name leaves the label untouched, even though the id was already stored.
        if (selectedName != null) {
            tv.setText(selectedName);
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    // 清除数据
    void deleteData() {
        // Clears the popup's chosen regions so reopening it starts from nothing.
        if (mPopupTool != null) {
            mPopupTool.clearChooseData();
        }
        fragmentNewHousePositionTv.setText("选择您的目标区域，帮您精确锁定");
        fragmentNewHouseItalyEdt.setText("");
        // If progress was above 0, this fires the slider listener, which sets the budget label
        // back to the minimum.
        findHouseSeekBar.setProgress(0);
        etName.setText("");
        code = "";
        phone = "";
        // The option adapters come from the filter requests, and one whose request failed is missing.
        rentWay = "";
        // Passing an empty name to setName and redrawing is how each adapter is told that nothing
        // is picked.
        if (rentWayAdapter != null) {
            rentWayAdapter.setName(rentWay);
            rentWayAdapter.notifyDataSetChanged();
        }
        rentRooms = "";
        if (roomsAdapter != null) {
            roomsAdapter.setName(rentRooms);
            roomsAdapter.notifyDataSetChanged();
        }

        rentOthers = "";
        if (rentOthersAdapter != null) {
            rentOthersAdapter.setName(rentOthers);
            // The features adapter also needs celarChooseData, because commitDataAction reads the
            // selection from getSelect and not from rentOthers.
            rentOthersAdapter.celarChooseData();
            rentOthersAdapter.notifyDataSetChanged();
        }
        fragmentNewHousePhoneCodeEdt.setText("");
        fragmentNewHousePhoneEdt.setText("");
        phoneCodeButton.setDelete();
    }

    /**
     * 加载租房居室数据
     */
    private void requestLayout() {
        // Requests with no parameters. The success callback is the only place the rooms adapter
        // and its click handling are set up, so a failure leaves the grid empty and roomsAdapter
        // null.
        RequestHelper.readDataFromUrl(
                getActivity(),
                null,
                "https://api.house-service.example/apiv1/house/getRoomTypeFilter",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // A list that comes after the user left the screen has no page to go on.
                        if (!isAdded()) return;
                        // The content list is cast without a check. Its maps are the same objects
                        // the adapter shows and the click listener reads by position.
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        for (Map<String, Object> content : list) {
                            // Renames the five-plus entry in place before the adapter sees it, so
                            // the grid and the stored rentRooms value both use the shorter text.
                            if ("五居以上".equals(content.get("name"))) {
                                content.put("name", "≥ 5居");
                            }
                        }

                        // The adapter is assigned even when the grid is already gone, so
                        // deleteData can still reset it.
                        roomsAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (findHouseRentRoomsGrid == null) {
                            return;
                        }
                        findHouseRentRoomsGrid.setAdapter(roomsAdapter);

                        findHouseRentRoomsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Stores the tapped item's name, passes it to the adapter as the
                                // highlighted name, and redraws. Tapping another item replaces
                                // this single choice.
                                rentRooms = (String) list.get(position).get("name");
                                roomsAdapter.setName(rentRooms);
                                roomsAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int msgCode) {

                    }
                }, false);
    }

    /**
     * 加载租房方式数据
     */
    private void requestRentWay() {
        RequestHelper.readDataFromUrl(
                getActivity(),
                null,
                "https://api.house-service.example/apiv1/active/rentInfoFilter",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (!isAdded()) return;
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        rentWayAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (findHouseRentWayGrid == null) {
                            return;
                        }
                        findHouseRentWayGrid.setAdapter(rentWayAdapter);

                        findHouseRentWayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Same pattern as the rooms list. The tapped name becomes rentWay,
                                // which judgeParams requires in rent mode and commitDataAction
                                // sends as housetype.
                                rentWay = (String) list.get(position).get("name");
                                rentWayAdapter.setName(rentWay);
                                rentWayAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int msgCode) {

                    }
                }, false);
    }

    /**
     * 加载租房---其它特点数据
     */
    private void requestRentOthers() {
        RequestHelper.readDataFromUrl(
                getActivity(),
                null,
                "https://api.house-service.example/apiv1/active/rentFeaturesFilter",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (!isAdded()) return;
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        rentOthersAdapter = new HelpFindHouseAdapter(getContext(), list);
                        // setMoreSelect(1) is applied before the grid check, so the adapter keeps
                        // it even when the grid is not shown.
                        rentOthersAdapter.setMoreSelect(1);
                        if (findHouseRentOthersGrid == null) {
                            return;
                        }
                        findHouseRentOthersGrid.setAdapter(rentOthersAdapter);

                        findHouseRentOthersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // rentOthers keeps only the last tapped name and is not read when
                                // submitting.
                                rentOthers = (String) list.get(position).get("name");
                                rentOthersAdapter.setName(rentOthers);
                                rentOthersAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int msgCode) {

                    }
                }, false);
    }

    /**
     * 获取商铺类型数据 --供求方式
     */
    private void requestShopType() {
        RequestHelper.readDataFromUrl(
                getActivity(),
                null,
                "https://api.house-service.example/apiv1/active/shopInfoFilter",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (!isAdded()) return;
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        shopTypeAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (gvShopType == null) {
                            return;
                        }
                        gvShopType.setAdapter(shopTypeAdapter);

                        gvShopType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped name becomes shopType, which judgeParams requires in
                                // shop mode and commitDataAction sends as housetype.
                                shopType = (String) list.get(position).get("name");
                                shopTypeAdapter.setName(shopType);
                                shopTypeAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int msgCode) {

                    }
                }, false);
    }

    /**
     * 获取商铺类型数据 --物业类型
     */
    private void requestShopArea() {
        RequestHelper.readDataFromUrl(
                getActivity(),
                null,
                "https://api.house-service.example/apiv1/house/getShopAreaFilter",
                Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (!isAdded()) return;
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        shopAreaAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (gvArea == null) {
                            return;
                        }
                        gvArea.setAdapter(shopAreaAdapter);

                        gvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // shopArea is optional. It only adds a bracketed part to the shop
                                // remark.
                                shopArea = (String) list.get(position).get("name");
                                shopAreaAdapter.setName(shopArea);
                                shopAreaAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int msgCode) {

                    }
                }, false);
    }


    /**
     * The code field of the most recent dialog content, kept so a failed rent submit can clear it.
     */
    private EditText find_input_code_num;
    /**
     * Fetched lazily on the first dialog close.
     */
    private InputMethodManager imm;

    /**
     * Builds new dialog content on every call and puts it into the single reused dialog. The
     * dialog's inputs share ids with the inline fields, but they are separate views.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.find_house_user_popup_window, null);
        EditText find_input_phone_num = contentView.findViewById(R.id.fragment_new_house_phone_edt);
        find_input_code_num = contentView.findViewById(R.id.fragment_new_house_phone_code_edt);

        Button find_house_alert_close_btn = contentView.findViewById(R.id.find_house_alert_close_btn);
        find_house_alert_close_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (imm == null) {
                    imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                }
                // Hides the keyboard, dismisses the dialog, then clears the inline phone and code
                // so that the next commit opens the dialog again.
                imm.hideSoftInputFromWindow(find_input_phone_num.getWindowToken(), 0);
                alertDialog.dismiss();
                fragmentNewHousePhoneCodeEdt.setText("");
                fragmentNewHousePhoneEdt.setText("");
            }
        });
        TextView select_user_ensure_tv = contentView.findViewById(R.id.fragment_new_house_commit);
        select_user_ensure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = find_input_phone_num.getText().toString().trim();
                String phoneCode = find_input_code_num.getText().toString().trim();
                //租房并且未登录时，需要验证手机号（验证码）
                boolean phoneParam = false;
                // Applies the same phone rules as the inline checks, but only for signed-out
                // renters. When phoneParam is false, the input is copied and submitted without
                // checks.
                if (!UserHelper.isLogin(getActivity()) && FIND_HOUSE_TYPE_RENT == mType) {
                    phoneParam = true;
                }
                if (phoneParam && TextUtils.isEmpty(phone)) {
                    PromptHelper.displayMessage(getActivity(), "请填写您的手机号");
                }else if(phoneParam && !MatcherHelper.isMobileNO(phone)){
                    PromptHelper.displayMessage(getActivity(), "请填写正确格式的手机号");
                }else if (phoneParam && TextUtils.isEmpty(phoneCode)) {
                    PromptHelper.displayMessage(getActivity(), "请输入验证码");
                } else if (phoneParam && phoneCode.length() < 6) {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.please_fill_in_the_correct_verification_code));
                } else {
                    // Copies the dialog values into the inline fields, because commitDataAction
                    // reads from those.
                    fragmentNewHousePhoneCodeEdt.setText(phoneCode);
                    fragmentNewHousePhoneEdt.setText(phone);
                    commitDataAction();  //提交数据
                }

            }
        });


        // The dialog is built once, and outside taps do not close it. Each call replaces its
        // content view.
        if (alertDialog == null) {
            alertDialog = new Dialog(getActivity(), com.netease.nim.demo.R.style.Translucent_NoTitle);
            alertDialog.setCanceledOnTouchOutside(false);
        }

        alertDialog.setContentView(contentView);
        alertDialog.show();
    }

    /**
     * Caps the remark at maxNum characters and shows the count as n/100, with n in colour.
     */
    class InputItalyWatcher extends MyTextWatcher {
        private final int maxNum = 100;
        private final ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff6928);

        public InputItalyWatcher(TextView mTextView) {
            super(mTextView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (maxNum < s.length()) {
                // 截掉超出上限的新输入部分
                int newSelIndex = (count - (s.length() - maxNum)) + start;
                String newStr = s.subSequence(0, newSelIndex).toString() + s.subSequence(start + count, s.length());
                // setText re-enters onTextChanged with 100 characters, so the else branch also
                // runs and redraws the counter.
                mTextView.setText(newStr);

                EditText edtText = (EditText) mTextView;
                edtText.setSelection(newSelIndex);


                // The span colours the first three characters, which is the length of maxNum as
                // text.
                SpannableString spannableString = new SpannableString("100/100");
                spannableString.setSpan(colorSpan, 0,
                        String.valueOf(maxNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(spannableString);
            } else {
                int len = s.length();
                // Colours just the count's digits, so length 42 colours the first two characters
                // of 42/100.
                SpannableString spannableString = new SpannableString(len + "/100");
                spannableString.setSpan(colorSpan, 0,
                        String.valueOf(len).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(spannableString);
            }
        }

    }

    /**
     * Set in initView. It is dereferenced only on paths that first check UserHelper.isLogin.
     */
    private User loginUser;
    /**
     * The host activity, cast lazily on the first layout pass. The cast throws ClassCastException
     * if the host is any other activity.
     */
    private HelpFindHouseActivity helpFindHouseActivity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when this page becomes visible to the user. Before the view exists llViewFour is
        // null, and nothing is measured.
        if (isVisibleToUser) {
            if (llViewFour != null) {
                llViewFour.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //只需测量一次
                        llViewFour.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Rent uses the full block height, as does signed-out shop. Signed-in shop
                        // subtracts the phone row's measured height, so 1200 px minus 150 px gives
                        // 1100.
                        if (FIND_HOUSE_TYPE_RENT == mType) {
                            height4 = llViewFour.getHeight();
                        } else if (FIND_HOUSE_TYPE_SHOP == mType) {
                            if (UserHelper.isLogin(getActivity())) {
                                int height = llViewFour.getHeight();
                                height4 = height - fragmentNewHousePhoneLl.getHeight();
                            } else {
                                height4 = llViewFour.getHeight();
                            }
                        }
                        if (helpFindHouseActivity == null) {
                            helpFindHouseActivity = (HelpFindHouseActivity) getActivity();
                        }
                        // Keeps the host container's current width and applies the measured
                        // height, so the host's page area follows this form's height.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helpFindHouseActivity.llPageHeight.getLayoutParams();
                        lp.width = helpFindHouseActivity.llPageHeight.getWidth();
                        lp.height = height4;
                        helpFindHouseActivity.llPageHeight.setLayoutParams(lp);
                    }
                });
            }
        }
    }

    /**
     * 商铺已登录时规定布局高度
     */
    private void setTypeShopHeight() {
        llViewFour.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llViewFour.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (helpFindHouseActivity == null) {
                    helpFindHouseActivity = (HelpFindHouseActivity) getActivity();
                }
                // Acts only when the host's mSelectPosition is 2 and this fragment is in shop mode
                // with a signed-in user. In every other case the height is left to
                // setUserVisibleHint.
                if (2 != helpFindHouseActivity.mSelectPosition) {
                    return;
                }
                if (2 == mType) {
                    if (UserHelper.isLogin(getActivity())) {
                        int height = llViewFour.getHeight();
                        // The height is the block height minus the phone row height plus 140 dp
                        // converted by ScreenUtil.dp2px. For example, 1000 px minus 100 px is 900
                        // px before the converted 140 dp is added.
                        height = height - fragmentNewHousePhoneLl.getHeight() + ScreenUtil.dp2px(140);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helpFindHouseActivity.llPageHeight.getLayoutParams();
                        lp.width = helpFindHouseActivity.llPageHeight.getWidth();
                        lp.height = height;
                        helpFindHouseActivity.llPageHeight.setLayoutParams(lp);
                    }
                }
            }
        });
    }
}
