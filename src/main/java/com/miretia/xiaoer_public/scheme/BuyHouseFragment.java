/*
 * Runs a three-step "help me buy a house" form inside a HelpFindHouseActivity host and posts the
 * answers to a save endpoint. initView runs once the activity exists. It wires the buttons and
 * fills the choice grids: one grid from two fixed items, the rest from network responses. Each
 * grid click stores the chosen name in a field and marks it in that grid's adapter. configStepView
 * shows one of three panels and pushes a title, image visibility and a measured height to the
 * host; canBack walks the steps in reverse. A commit runs judgeParams first; when the user is not
 * logged in, showPopupWindow collects a phone number and code before commitDataAction sends them.
 * After a successful post, deleteData clears every choice and returns to step one.
 */
package com.miretia.xiaoer_public.scheme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.miretia.xiaoer_public.price.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every step switch casts getActivity() to HelpFindHouseActivity, so this fragment only works
 * inside that activity.
 */
public class BuyHouseFragment extends Fragment {
    @BindView(R.id.find_buy_first_or_second_grid)
    MyGridViewForScrollView findBuyFirstOrSecondGrid;
    @BindView(R.id.find_intent_first_or_second_grid)
    MyGridViewForScrollView findIntentFirstOrSecondGrid;
    @BindView(R.id.find_house_position_tv)
    TextView findHousePositionTv;
    @BindView(R.id.find_house_rooms_grid)
    MyGridViewForScrollView findHouseRoomsGrid;
    @BindView(R.id.find_house_area_grid)
    MyGridViewForScrollView findHouseAreaGrid;
    @BindView(R.id.find_house_budge_tv)
    TextView findHouseBudgeTv;
    @BindView(R.id.find_house_seekBar)
    SeekBar findHouseSeekBar;
    @BindView(R.id.find_house_budge_part)
    TextView findHouseBudgePart;
    @BindView(R.id.find_house_budge_total)
    TextView findHouseBudgeTotal;
    @BindView(R.id.find_house_budge_min)
    TextView findHouseBudgeMin;
    @BindView(R.id.find_house_budge_max)
    TextView findHouseBudgeMax;
    @BindView(R.id.find_house_budge_des)
    TextView findHouseBudgeDes;
    @BindView(R.id.find_house_others_grid)
    MyGridViewForScrollView findHouseOthersGrid;
    @BindView(R.id.find_house_more_info)
    LinearLayout findHouseMoreInfo;
    @BindView(R.id.fragment_house_commit_step_one)
    TextView fragmentHouseCommitStepOne;
    @BindView(R.id.fragment_house_commit_step_three)
    TextView fragmentHouseCommitStepThree;
    @BindView(R.id.fragment_house_commit_step_two)
    TextView fragmentHouseCommitStepTwo;
    @BindView(R.id.fragment_view_first)
    LinearLayout fragmentViewFirst;
    @BindView(R.id.fragment_view_second)
    LinearLayout fragmentViewSecond;
    @BindView(R.id.fragment_view_third)
    LinearLayout fragmentViewThird;
    @BindView(R.id.fragment_new_house_position_ll)
    LinearLayout fragmentNewHousePositionLl;
    @BindView(R.id.find_buy_first_or_second_tv)
    TextView findBuyFirstOrSecondTv;
    @BindView(R.id.find_intent_first_or_second_tv)
    TextView findIntentFirstOrSecondTv;
    @BindView(R.id.find_house_budge_title_tv)
    TextView findHouseBudgeTitleTv;
    @BindView(R.id.fragment_new_house_length_tv)
    TextView fragmentNewHouseLengthTv;
    @BindView(R.id.fragment_new_house_italy_edt)
    EditText fragmentNewHouseItalyEdt;
    @BindView(R.id.fragment_new_house_position_tv)
    TextView fragmentNewHousePositionTv;
    /**
     * Panel heights plus extra dp, measured once by getHeitht after the first layout; each stays 0
     * until then, and configStepView passes it to the host.
     */
    public int height1;
    public int height2;
    public int height3;

    /**
     * One listener serves every button; its branches share the validation in judgeParams and the
     * submit in commitDataAction.
     */
    public BuyHouseFragment() {
        this.buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.fragment_house_commit_step_one:
                        // A submit needs the required choices and, when logged out, a phone and
                        // code; judgeParams(true) opens the login dialog instead of submitting
                        // when they are missing.
                        if (!judgeParams(true)) {
                            return;
                        }
                        commitDataAction();
                        break;
                    case R.id.fragment_house_commit_step_two:
                        // Going from step two to step three needs no check, since step two holds
                        // only optional choices.
                        configStepView(BuyHouseFragment.STEP_VIEW_CODE_THREE);
                        break;
                    case R.id.find_house_more_info:
                        // The "more info" link checks only the required choices (false skips the
                        // login check), so a logged-out user can still reach step two.
                        if (judgeParams(false)) {
                            configStepView(BuyHouseFragment.STEP_VIEW_CODE_TWO);
                        }
                        break;
                    case R.id.fragment_new_house_position_ll:
                        // 44: 区域选择的请求码
                        CommonFilterActivity.startFilterPage(getActivity(), 44, projectRegionId);
                        break;
                    case R.id.find_house_budge_part:
                        // Both budget buttons reuse chooseHousePayType; the flag picks the
                        // down-payment range (true) or the full-price range (false).
                        chooseHousePayType(true);
                        break;
                    case R.id.find_house_budge_total:
                        chooseHousePayType(false);
                        break;
                    case R.id.fragment_house_commit_step_three:
                        // The step-three submit follows the same path as step one, so a submit
                        // from either panel sends every choice collected so far.
                        if (!judgeParams(true)) {
                            return;
                        }
                        commitDataAction();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Assigned in the constructor and attached to each clickable view in initView.
     */
    View.OnClickListener buttonClickListener;
    /**
     * Created on the first showPopupWindow call and reused afterwards; each later call replaces
     * its content view.
     */
    private Dialog alertDialog;
    private HelpFindHouseActivity helpFindHouseActivity;
    /**
     * Kept as a field so the failure callback in commitDataAction can empty the code box of the
     * dialog currently shown.
     */
    private EditText find_input_code_num;
    /**
     * Names picked in the grids; each is null or empty until a click sets it, and deleteData sets
     * them back to "".
     */
    private String buyhouseType, intentHouseType, houseOthers, houseArea, area, budget;
    /**
     * Prefix of the posted budget string; chooseHousePayType replaces it with the text of
     * whichever budget button was chosen.
     */
    private String housePayType = "按首付";

    /**
     * Budget range in the unit below; the seek bar runs from 0 to max minus min, and its progress
     * is added to the minimum.
     */
    private int minBudgeValue = 10;
    private int maxBudgeValue = 100;

    private final String budgeUnit = "万";

    private InputMethodManager imm;
    /**
     * The network-filled adapters stay null until their responses arrive, which is why deleteData
     * and commitDataAction check them; intentTypeAdapter is built synchronously in initView.
     */
    private HelpFindHouseAdapter roomsAdapter, houseAreaAdapter, houseOthersAdapter, buyHouseTypeAdapter,
            intentTypeAdapter;
    private TextView[] requireParamViews;
    /**
     * Region id returned by the filter page, passed back to it on the next open; deleteData sets
     * it to "-1".
     */
    private String projectRegionId;

    private User loginUser;
    private String phone;
    private String code;
    /**
     * Id ("1" or "2") of the fixed intent choice; it is sent as "type" in place of the name.
     */
    private String intentHouseTypeId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife binds the views here, and onDestroyView unbinds
        // them.
        View view = inflater.inflate(R.layout.fragment_new_house, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs getActivity() for the user lookup and requests, so it runs here rather
        // than in onCreateView.
        initView();
    }

    /**
     * Switches the budget mode: it records the pay-type label, highlights one button, shows the
     * matching description and sets the min/max range used by the seek bar and by the posted
     * budget.
     */
    private void chooseHousePayType(boolean isPart) {
        if (isPart) {
            if (findHouseBudgePart != null) {
                housePayType = findHouseBudgePart.getText().toString();
                // 按首付处理
                findHouseBudgePart.setBackgroundResource(R.drawable.page_btn_budget_selected);
                findHouseBudgeTotal.setBackground(null);

                findHouseBudgePart.setTextColor(Color.parseColor("#333333"));
                findHouseBudgeTotal.setTextColor(Color.parseColor("#999999"));
                findHouseBudgeDes.setText("按首付计算，指您购房时首付款的预算数");
                minBudgeValue = 10;
                maxBudgeValue = 100;
            }
        } else {
            if (findHouseBudgeTotal != null) {
                housePayType = findHouseBudgeTotal.getText().toString();
                // 按全款处理
                findHouseBudgePart.setBackground(null);
                findHouseBudgeTotal.setBackgroundResource(R.drawable.page_btn_budget_selected);

                findHouseBudgePart.setTextColor(Color.parseColor("#999999"));
                findHouseBudgeTotal.setTextColor(Color.parseColor("#333333"));
                findHouseBudgeDes.setText("按全部房款进行计算，指您所有用于购买该房产的全部资金");
                minBudgeValue = 50;
                maxBudgeValue = 500;
            }
        }

        // Down-payment mode gives setMax(100 - 10) = 90 steps, and full-price mode gives
        // setMax(500 - 50) = 450; progress 0 always means the minimum.
        findHouseSeekBar.setMax(maxBudgeValue - minBudgeValue);
        findHouseBudgeMin.setText(minBudgeValue + budgeUnit);
        findHouseBudgeMax.setText(maxBudgeValue + budgeUnit);

        // Resets to the minimum so a value from the old range never carries into the new one.
        findHouseSeekBar.setProgress(0);
    }

    /**
     * Steps back one panel and returns false while on step two or three; it returns true on step
     * one, or on the rent and shop codes, so the caller can handle back itself.
     */
    Boolean canBack() {
        if (STEP_VIEW_CODE_THREE == statusCode) {
            configStepView(STEP_VIEW_CODE_TWO);
            return false;
        } else if (STEP_VIEW_CODE_TWO == statusCode) {
            configStepView(STEP_VIEW_CODE_ONE);
            return false;
        }
        return true;
    }

    /**
     * 配置界面
     *
     * @param statusCode
     */
    public void configStepView(int statusCode) {

        // Cached on first use; the cases below still cast getActivity() directly for the title
        // views.
        if (helpFindHouseActivity == null) {
            helpFindHouseActivity = (HelpFindHouseActivity) getActivity();
        }
        // Stored so canBack knows which panel is showing.
        this.statusCode = statusCode;
        switch (statusCode) {
            case STEP_VIEW_CODE_ONE:
                fragmentViewFirst.setVisibility(View.VISIBLE);
                fragmentViewSecond.setVisibility(View.GONE);
                fragmentViewThird.setVisibility(View.GONE);
                ((HelpFindHouseActivity) getActivity()).findHouseTitle.setText("我要买房");
                ((HelpFindHouseActivity) getActivity()).findHouseDes.setText("根据您的需求去为您寻找合适的房源");
                ((HelpFindHouseActivity) getActivity()).helpFindHouseImg.setVisibility(View.VISIBLE);
                // Each buying step sets the host's height from the matching measured value, so the
                // host fits the visible panel.
                helpFindHouseActivity.setHeightData(height1);
                break;
            case STEP_VIEW_CODE_TWO:
                fragmentViewFirst.setVisibility(View.GONE);
                fragmentViewSecond.setVisibility(View.VISIBLE);
                fragmentViewThird.setVisibility(View.GONE);
                ((HelpFindHouseActivity) getActivity()).findHouseTitle.setText("全面的信息可以\n让我们为您推荐更合适的房源");
                ((HelpFindHouseActivity) getActivity()).findHouseDes.setText("");
                ((HelpFindHouseActivity) getActivity()).helpFindHouseImg.setVisibility(View.GONE);
                helpFindHouseActivity.setHeightData(height2);
                break;
            case STEP_VIEW_CODE_THREE:
                fragmentViewFirst.setVisibility(View.GONE);
                fragmentViewSecond.setVisibility(View.GONE);
                fragmentViewThird.setVisibility(View.VISIBLE);
                ((HelpFindHouseActivity) getActivity()).findHouseTitle.setText("您还有什么其他要求？");
                ((HelpFindHouseActivity) getActivity()).findHouseDes.setText("");
                ((HelpFindHouseActivity) getActivity()).helpFindHouseImg.setVisibility(View.GONE);
                helpFindHouseActivity.setHeightData(height3);
                break;
            // The rent and shop codes reuse the first panel with a different title but send no
            // height; shop also leaves the image visibility as it was.
            case STEP_VIEW_CODE_RENT:
                fragmentViewFirst.setVisibility(View.VISIBLE);
                fragmentViewSecond.setVisibility(View.GONE);
                fragmentViewThird.setVisibility(View.GONE);
                ((HelpFindHouseActivity) getActivity()).findHouseTitle.setText("我要租房");
                ((HelpFindHouseActivity) getActivity()).findHouseDes.setText("根据您的需求去为您寻找合适的房源");
                ((HelpFindHouseActivity) getActivity()).helpFindHouseImg.setVisibility(View.VISIBLE);
                break;
            case STEP_VIEW_CODE_SHOP:
                fragmentViewFirst.setVisibility(View.VISIBLE);
                fragmentViewSecond.setVisibility(View.GONE);
                fragmentViewThird.setVisibility(View.GONE);
                ((HelpFindHouseActivity) getActivity()).findHouseTitle.setText("商铺选址");
                ((HelpFindHouseActivity) getActivity()).findHouseDes.setText("根据您的需求去为您寻找合适的房源");
                break;
        }
    }

    // 根据界面状态,判断参数是否完整
    private boolean judgeParams(boolean isAllComplete) {
        // Computed up front but only used when isAllComplete is true.
        boolean isNeedPromptLogin = !UserHelper.isLogin(getActivity());
        // 先判断必选项
        if (TextUtils.isEmpty(buyhouseType)) {
            PromptHelper.displayMessage(getActivity(), "请选择首套房还是二手房");
            return false;
        }
        if (TextUtils.isEmpty(intentHouseType)) {
            PromptHelper.displayMessage(getActivity(), "请选择新房还是二手房");
            return false;
        }
        // The region text still starts with the select prompt until onActivityResult writes a
        // chosen region, so this detects "no region picked".
        if (fragmentNewHousePositionTv.getText().toString().startsWith(getString(R.string.select))) {
            PromptHelper.displayMessage(getActivity(), "请选择您要买房的区域");
            return false;
        }

        // 判断是否全部完成
        if (isAllComplete) {
            // 如果没登录并且没有输入手机号或验证码 弹框获取;
            if (isNeedPromptLogin && TextUtils.isEmpty(phone)) {
                // The phone and code are filled only by the dialog's confirm button; that button
                // calls commitDataAction directly, so this check does not reopen the dialog once
                // they are set.
                showPopupWindow();
                return false;
            } else if (isNeedPromptLogin && TextUtils.isEmpty(code)) {
                showPopupWindow();
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the form map from the stored choices and current widget state, then posts it. On
     * success it opens the success page and resets through deleteData; on failure it clears the
     * phone so the next submit asks again.
     */
    public void commitDataAction() {
        Map<String, String> params = new HashMap<>();
        // 房屋室数
        params.put("area", TextUtils.isEmpty(area) ? "不限" : area);
        // 购房区域
        params.put("region", fragmentNewHousePositionTv.getText().toString());
        // 预算
        budget = housePayType + (findHouseSeekBar.getProgress() + minBudgeValue) + "万";
        params.put("budget", budget);
        // 类型
        params.put("type", intentHouseType);
        // 其他状况需求
        String buyhouseType1 = TextUtils.isEmpty(buyhouseType) ? "" : "【" + buyhouseType + "】";
        // houseOthersAdapter stays null until requestHouseOthersInfo succeeds. Each
        // non-empty part is wrapped in 【】 and empty parts drop out, e.g. "【A】【B】" followed by the
        // free text.
        String s = houseOthersAdapter == null || TextUtils.isEmpty(houseOthersAdapter.getSelect()) ? "" : "【" + houseOthersAdapter.getSelect() + "】";
        String houseArea1 = TextUtils.isEmpty(houseArea) ? "" : "【" + houseArea + "】";
        params.put("italy", buyhouseType1 + s + houseArea1 + fragmentNewHouseItalyEdt.getText().toString());
        // 购房类型  对应传id  房屋类型 1-新房 2-二手房  传id
        params.put("type", intentHouseTypeId);
        // 登录用户传sessionId, 否则传手机号和验证码
        if (UserHelper.isLogin(getActivity())) {
            // A logged-in user is identified by session id alone; otherwise the phone and code
            // taken from the dialog are sent.
            params.put("sessionId", loginUser.getSessionId());
        } else {
            params.put("phone", phone);
            params.put("code", code);
        }
        Log.e("TAG", "卖房参数" + JSON.toJSONString(params));
        // Keys.ADD_RESULT is passed as the request kind; the callbacks below run once the helper
        // has parsed the result.
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.housing.example/apiv1/active/saveGuide", Keys
                .ADD_RESULT, new RequestHelper.RequestCallback() {


            @Override
            public void doSuccess(Map<String, Object> result) {
                // The dialog exists only if the login prompt was shown, hence the null check.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                Intent intent = new Intent(getContext(), HelpFindHouseSucessActivity.class);
                startActivity(intent);
                // Clears every choice and shows step one again, so the form is empty if the user
                // returns from the success page.
                deleteData(STEP_VIEW_CODE_ONE);
            }

            @Override
            public void doFail(int error) {
                // With phone empty, the next judgeParams(true) reopens the dialog; only the
                // dialog's code box is emptied, and the stored code is left as it is.
                phone = "";
                if (find_input_code_num != null) {
                    find_input_code_num.setText("");
                }
            }
        });
    }

    private void initView() {
        // Wires clicks, the text counter and the seek bar, marks required titles, then starts
        // loading the grids and measuring the panel heights.
        findHouseBudgePart.setOnClickListener(buttonClickListener);
        findHouseBudgeTotal.setOnClickListener(buttonClickListener);
        fragmentNewHousePositionLl.setOnClickListener(buttonClickListener);
        fragmentHouseCommitStepOne.setOnClickListener(buttonClickListener);
        fragmentHouseCommitStepTwo.setOnClickListener(buttonClickListener);
        fragmentHouseCommitStepThree.setOnClickListener(buttonClickListener);
        findHouseMoreInfo.setOnClickListener(buttonClickListener);
        fragmentNewHouseItalyEdt.addTextChangedListener(new InputItalyWatcher(fragmentNewHouseItalyEdt));
        // 获取当前登陆用户
        loginUser = UserHelper.getLoginUser(getActivity());

        // Only progress changes matter; start and stop of a drag do nothing.
        findHouseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 停止
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            // 按住
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // 移动中
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: full-price mode (min 50) at progress 120 shows 170 with the unit.
                findHouseBudgeTv.setText((minBudgeValue + progress) + budgeUnit);
                // The max label turns orange only when the thumb sits at the very end of the
                // range.
                findHouseBudgeMax.setTextColor(progress == seekBar.getMax() ? getResources().getColor(R.color
                        .color_ff6f28) : getResources().getColor(R.color.color_999999));
            }
        });

        // Titles of required fields; any title ending in "*" gets only that last character colored
        // red.
        requireParamViews = new TextView[]{findBuyFirstOrSecondTv, findIntentFirstOrSecondTv, findHouseBudgeTitleTv,
                findHousePositionTv};
        for (TextView view : requireParamViews) {
            String oldStr = view.getText().toString();
            if (oldStr.endsWith("*")) {
                SpannableString spanString = new SpannableString(oldStr);
                // Span covers the final character only: from length - 1 to length.
                spanString.setSpan(new ForegroundColorSpan(0xFFC40000), spanString.length() - 1, spanString.length
                                (),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spanString);
            }
        }

        // The choices of each step: the two kinds to pick first, the rooms, the areas and the others.
        requestBuyHouseTypeInfo();
        // Built locally and synchronously, unlike the neighbouring calls, which wait on responses.
        getIntentHouseTypeInfo();
        getLayout();
        requestHouseAreaInfo();
        requestHouseOthersInfo();
        // Registers layout listeners; the heights are ready only after the first layout pass.
        getHeitht();
    }

    /**
     * 接收区域选择的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result leaves the region text and id unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        // Defaults to the region view, so any other request code that returns a "selected" extra
        // still writes into it; only code 44 also updates the id.
        TextView targetTextView = fragmentNewHousePositionTv;
        String fullAddress = data.getStringExtra("selected");
        String fullAddId = data.getStringExtra("id");

        switch (requestCode) {
            case 44:
                // Remembered so the next filter page opens with this region preselected.
                projectRegionId = fullAddId;
                targetTextView = fragmentNewHousePositionTv;
                break;
        }
        // Dark text replaces the prompt style, and the region no longer starts with the select
        // prompt that judgeParams checks.
        if (fullAddress != null) {
            targetTextView.setText(fullAddress);
            targetTextView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which is why the response callbacks check the
        // grids before using them.
        unbinder.unbind();
    }

    Unbinder unbinder;


    // 获取房屋室数
    void getLayout() {
        // Loads the room-count choices with no parameters; the click stores the name in area,
        // which commitDataAction sends under "area".
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.housing.example/apiv1/house/getRoomTypeFilter",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // A list that comes after the user left the screen has no page to go on.
                        if (!isAdded()) return;
                        // The response is expected to hold its items under "content" as name-keyed
                        // maps.
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                        for (Map<String, Object> item : list) {
                            // Rewrites one server label in place, so both the grid and the stored
                            // choice use the shorter label.
                            if ("五居以上".equals(item.get("name"))) {
                                item.put("name", "≥ 5居");
                            }
                        }
                        roomsAdapter = new HelpFindHouseAdapter(getContext(), list);
                        // The adapter is kept even if the grid is gone, letting deleteData still
                        // reset it.
                        if (findHouseRoomsGrid == null) {
                            return;
                        }
                        findHouseRoomsGrid.setAdapter(roomsAdapter);
                        findHouseRoomsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Reads the item from the captured list by click position and
                                // marks it selected in the adapter.
                                area = (String) list.get(position).get("name");
                                roomsAdapter.setName(area);
                                roomsAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int error) {
                    }
                }, false);
    }

    // 获取购房类型
    void requestBuyHouseTypeInfo() {
        // Loads the purchase-kind choices; judgeParams requires one, and commitDataAction wraps it
        // in brackets at the front of the "italy" text.
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.housing.example/apiv1/active/saleInfoFilter",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (!isAdded()) return;
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                        // Made before the view check so deleteData can still reset it later.
                        buyHouseTypeAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (findBuyFirstOrSecondGrid == null) {
                            return;
                        }
                        findBuyFirstOrSecondGrid.setAdapter(buyHouseTypeAdapter);
                        findBuyFirstOrSecondGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Single choice: setName marks only this item, replacing any
                                // earlier pick.
                                buyhouseType = (String) list.get(position).get("name");
                                buyHouseTypeAdapter.setName(buyhouseType);
                                buyHouseTypeAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int error) {
                    }
                });
    }

    // 获取购房意向
    void getIntentHouseTypeInfo() {
        // 新房与二手房两个固定选项
        final List<Map<String, Object>> typeList = new ArrayList<Map<String, Object>>();
        // The two intent options are fixed locally with ids "1" and "2"; the id is what the submit
        // sends as "type".
        Map<String, Object> nw = new HashMap<String, Object>();
        Map<String, Object> old = new HashMap<String, Object>();
        nw.put("name", "新房");
        nw.put("id", "1");
        typeList.add(0, nw);
        old.put("name", "二手房");
        old.put("id", "2");
        typeList.add(1, old);
        intentTypeAdapter = new HelpFindHouseAdapter(getContext(), typeList);
        // Runs from initView after binding, so the grid is present here without a null check.
        findIntentFirstOrSecondGrid.setAdapter(intentTypeAdapter);
        findIntentFirstOrSecondGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the name for validation and the id for the request.
                intentHouseType = (String) typeList.get(position).get("name");
                intentHouseTypeId = (String) typeList.get(position).get("id");
                intentTypeAdapter.setName(intentHouseType);
                intentTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    // 房屋面积
    void requestHouseAreaInfo() {
        // Loads the house-area choices; the pick becomes the third bracketed part of "italy".
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.housing.example/apiv1/active/saleOthersFilter",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (!isAdded()) return;
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                        houseAreaAdapter = new HelpFindHouseAdapter(getContext(), list);
                        if (findHouseAreaGrid == null) {
                            return;
                        }
                        findHouseAreaGrid.setAdapter(houseAreaAdapter);
                        findHouseAreaGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Stored as houseArea, separate from area, which holds the rooms
                                // pick.
                                houseArea = (String) list.get(position).get("name");
                                houseAreaAdapter.setName(houseArea);
                                houseAreaAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int error) {
                    }
                });
    }

    // 房屋其他状态
    void requestHouseOthersInfo() {
        // Loads the feature choices shown on step two; this grid alone allows several picks.
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.housing.example/apiv1/active/saleFeaturesFilter",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        if (!isAdded()) return;
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                        houseOthersAdapter = new HelpFindHouseAdapter(getContext(), list);
                        // Multi-select mode, so commitDataAction reads the combined picks through
                        // getSelect() rather than houseOthers.
                        houseOthersAdapter.setMoreSelect(1);
                        if (findHouseOthersGrid == null) {
                            return;
                        }
                        findHouseOthersGrid.setAdapter(houseOthersAdapter);
                        findHouseOthersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // houseOthers holds only the last item clicked; the full selection
                                // stays in the adapter.
                                houseOthers = (String) list.get(position).get("name");
                                houseOthersAdapter.setName(houseOthers);
                                houseOthersAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void doFail(int error) {
                    }
                });
    }

    /**
     * 当数据提交成功后 删除数据并切换到指定界面
     */
    void deleteData(int statusCode) {
        // 所有的数据归零处理

        // 第一个界面的数据处理
        buyhouseType = "";
        // The intent adapter is made in initView; the others come from network responses and may
        // be missing, as on a tab switch before they answer.
        if (buyHouseTypeAdapter != null) {
            buyHouseTypeAdapter.setName("");
            buyHouseTypeAdapter.notifyDataSetChanged();
        }
        intentHouseType = "";
        // Built synchronously in initView, so this adapter needs no null check, unlike the others.
        intentTypeAdapter.setName("");
        intentTypeAdapter.notifyDataSetChanged();

        // Returns to down-payment mode (10 to 100) with progress 0.
        chooseHousePayType(true);
        findHouseSeekBar.setProgress(0);
        // Writes the minimum label directly rather than depending on the seek bar listener for the
        // reset.
        findHouseBudgeTv.setText(minBudgeValue + "万");

        // Reset sentinel id sent to the filter page on its next open.
        projectRegionId = "-1";
        fragmentNewHousePositionTv.setText(getString(R.string.select));

        area = "";
        if (roomsAdapter != null) {
            roomsAdapter.setName(area);
            roomsAdapter.notifyDataSetChanged();
        }
        houseArea = "";
        if (houseAreaAdapter != null) {
            houseAreaAdapter.setName(houseArea);
            houseAreaAdapter.notifyDataSetChanged();
        }
        // 第二个界面的数据处理
        houseOthers = "";
        if (houseOthersAdapter != null) {
            houseOthersAdapter.setName(houseOthers);
            // Multi-select picks are held in the adapter, so they are cleared there as well as
            // through setName.
            houseOthersAdapter.celarChooseData();
            houseOthersAdapter.notifyDataSetChanged();
        }
        // 第三个界面的数据处理
        fragmentNewHouseItalyEdt.setText("");
        // Dropping phone and code means a later logged-out submit asks for them again.
        code = "";
        phone = "";
        // 切换界面
        configStepView(statusCode);
    }

    // 登录弹框
    private void showPopupWindow() {
        // A fresh content view is inflated on each call, so the phone and code boxes always start
        // empty.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.find_house_user_popup_window, null);
        final EditText find_input_phone_num = contentView.findViewById(R.id.fragment_new_house_phone_edt);
        // The field is pointed at this dialog's code box so a failed post can empty it.
        find_input_code_num = contentView.findViewById(R.id.fragment_new_house_phone_code_edt);
        Button find_house_alert_close_btn = contentView.findViewById(R.id.find_house_alert_close_btn);
        find_house_alert_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input service is fetched once and cached for later closes.
                if (imm == null) {
                    imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(find_input_phone_num.getWindowToken(), 0);
                alertDialog.dismiss();
                // Closing discards any phone or code, so judgeParams(true) prompts again on the
                // next submit.
                phone = "";
                code = "";
            }
        });
        TextView find_house_alert_button = contentView.findViewById(R.id.fragment_new_house_commit);
        find_house_alert_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These locals shadow the fields; they are copied into the fields only after every
                // check passes.
                String phone = find_input_phone_num.getText().toString().trim();
                String code = find_input_code_num.getText().toString().trim();
                boolean isNeedPromptLogin = !UserHelper.isLogin(getActivity());

                // Checks run in order: phone present, phone format by MatcherHelper, code present,
                // then at least 6 characters; the first failure shows its message and stops.
                if (isNeedPromptLogin && TextUtils.isEmpty(phone)) {
                    PromptHelper.displayMessage(getActivity(), "请填写您的手机号");
                    return;
                } else if (isNeedPromptLogin && !MatcherHelper.isMobileNO(phone)) {
                    PromptHelper.displayMessage(getActivity(), "请填写正确格式的手机号");
                    return;
                } else if (isNeedPromptLogin && TextUtils.isEmpty(code)) {
                    PromptHelper.displayMessage(getActivity(), "请输入验证码");
                    return;
                } else if (isNeedPromptLogin && code.length() < 6) {
                    PromptHelper.displayMessage(getActivity(), getString(R.string.please_fill_in_the_correct_verification_code));
                    return;
                }
                // The fields must be set before commitDataAction, which reads them for the
                // request.
                BuyHouseFragment.this.code = code;
                BuyHouseFragment.this.phone = phone;
                // Calls commitDataAction directly, skipping judgeParams, so a valid entry posts at
                // once; the dialog closes only on success.
                commitDataAction();
            }
        });
        // The dialog is created once with a translucent no-title style and cannot be closed by
        // tapping outside.
        if (alertDialog == null) {
            alertDialog = new Dialog(getActivity(), com.netease.nim.demo.R.style.Translucent_NoTitle);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        // Replaces the content each time with the newly inflated view.
        alertDialog.setContentView(contentView);
        alertDialog.show();
    }


    /**
     * Caps the free-text box at 100 characters and shows a "count/100" counter with the count in
     * orange.
     */
    class InputItalyWatcher extends MyTextWatcher {

        /**
         * Limit on the free text, which commitDataAction adds after the bracketed choices.
         */
        private final int maxNum = 100;
        private final ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF6928);
        public InputItalyWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // 超出最大字数时截掉多余的输入
            if (maxNum < s.length()) {
                // Drops only the excess of the newest insertion. Example: 95 chars, 10 inserted at
                // start 90 gives length 105; cursor = 90 + 10 - 5 = 95, so inserted chars 95 to 99
                // are removed and the 5 after them kept.
                int cursor = start + count - (s.length() - maxNum);
                String subStr = s.subSequence(0, cursor) + "" + s.subSequence(start + count, s.length());
                // Calling setText on the EditText fires this watcher again; the nested call sees
                // exactly 100 characters and takes the else branch.
                mTextView.setText(subStr);
                ((EditText) mTextView).setSelection(cursor);
                // 改变颜色
                SpannableString spanString = new SpannableString(maxNum + "/" + maxNum);
                // At the limit the counter reads "100/100", with its first three characters
                // colored.
                spanString.setSpan(colorSpan, 0, String.valueOf(maxNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(spanString);
            } else {
                // Example: 37 characters show "37/100", with the span covering the two digits of
                // 37.
                int currentNum = s.length();
                SpannableString spanString = new SpannableString(currentNum + "/" + maxNum);
                spanString.setSpan(colorSpan, 0, String.valueOf(currentNum).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                fragmentNewHouseLengthTv.setText(spanString);
            }
        }
    }

    /**
     * Panel codes for configStepView; 1 to 3 are the buying steps, and 4 and 5 reuse panel one
     * under other titles.
     */
    public static final int STEP_VIEW_CODE_ONE = 1;
    public static final int STEP_VIEW_CODE_TWO = 2;
    public static final int STEP_VIEW_CODE_THREE = 3;
    public static final int STEP_VIEW_CODE_RENT = 4;
    public static final int STEP_VIEW_CODE_SHOP = 5;

    /**
     * Starts at step one, matching the first panel's default visibility.
     */
    private int statusCode = 1;

    /**
     * 动态设置界面布局的高度
     */
    private void getHeitht() {
        // 设置视图树观察者
        ViewTreeObserver vtoFirst = fragmentViewFirst.getViewTreeObserver();
        // Each listener removes itself on first call, so every panel is measured once, after its
        // first layout.
        vtoFirst.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps later layouts from re-measuring and pushing
                // heights again.
                fragmentViewFirst.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Adds 50dp to the panel height; steps two and three add 180dp and 130dp.
                height1 = fragmentViewFirst.getHeight() + ScreenUtil.dp2px(50);
                if (helpFindHouseActivity == null) {
                    helpFindHouseActivity = (HelpFindHouseActivity) getActivity();
                }
                // The host gets the step-one height only while its mSelectPosition is 0; otherwise
                // the value waits until configStepView uses it.
                if (helpFindHouseActivity.mSelectPosition == 0) {
                    helpFindHouseActivity.setHeightData(height1);
                }
            }
        });
        ViewTreeObserver vtoSecond = fragmentViewSecond.getViewTreeObserver();
        vtoSecond.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragmentViewSecond.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Stored for configStepView to send when step two is shown.
                height2 = fragmentViewSecond.getHeight() + ScreenUtil.dp2px(180);
            }
        });
        ViewTreeObserver vtoThird = fragmentViewThird.getViewTreeObserver();
        vtoThird.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fragmentViewThird.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Stored for configStepView to send when step three is shown.
                height3 = fragmentViewThird.getHeight() + ScreenUtil.dp2px(130);
            }
        });
    }
}
