/*
 * Lets the user edit one text field of a property listing, picked by the INPUT_KEY extra, and
 * returns the edited text to the caller through setResult. On the sell-point and house-detail
 * pages it also returns the chosen tag ids. onCreate reads the extras and sets the title and
 * length limits for the page, builds the views in code, prefills the editor and requests saved
 * templates. Depending on fromType, createView also requests feature and config tag lists;
 * httpBack routes each reply by request code into a grid adapter preselected from comma-separated
 * extras. A text watcher caps the length, submit checks the minimum, and templates are picked
 * through a picker that shares templateList with dismissListener.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.adapter.AgentFeaturesGridViewAdapter;
import com.miretia.agent.management_module.wheelview.ProjectDataMap;
import com.miretia.agent.management_module.wheelview.listener.OnDismissListener;
import com.miretia.agent.management_module.wheelview.listener.ReleasePickerCustomAgentListener;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源信息文本编辑页面
 */
public class ListingDetailsActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Pixel sizes read from dimension resources in initData; createView uses them, so initData
     * must run first.
     */
    private int dip3, dip4, dip5, dip9, dip10, dip11, dip13, dip15, dip16, dip18, dip20, dip40, dip45, dip132;
    /**
     * Intent extra whose value is compared against the PAGE_TYPE_ constants to choose the edited
     * field; when it is missing, the title page opens.
     */
    public static final String INPUT_KEY = "inputKey";
    public static final int PAGE_TYPE_TITLE = 51;  // 输入标题
    public static final int PAGE_TYPE_SELL_POINT = 53; // 核心卖点
    public static final int PAGE_TYPE_SERVICE_INTRODUCE = 55; // 服务介绍
    public static final int PAGE_TYPE_HOUSE_DETAIL = 57; // 房源详情
    public static final int PAGE_TYPE_ADDRESS = 64; // 地址
    public static final int PAGE_TYPE_BLUE_ADDRESS = 69; // 蓝牌地址
    public static final int PAGE_TYPE_BUSINESS_HISTORY = 67; // 经营历史

    /**
     * Overwritten from the launching intent and sent as houseType in the template query.
     */
    private int houseType = 1;

    private int pageKey;
    /**
     * Character limits for the current page. The defaults 10 and 30 stay for the title and address
     * pages; initData overrides them for the other pages before createView prints the counter.
     */
    private int minNum = 10;
    private int maxNum = 30;
    /**
     * Grids of selectable tags. configGridView stays null when fromType is 1, and both stay null
     * when fromType is outside 1 to 4.
     */
    private MyGridViewForScrollView configGridView, featureGridView;
    private EditText inputText;
    private TextView clearText, inputNum, submit, useTemplate;
    /**
     * Created only when templateData receives at least one template, and null until then, so every
     * click handler that uses it checks for null first.
     */
    private ReleasePickerCustomAgentListener pickerCustomListener;

    /**
     * Values passed in by the caller; initData2 puts only the one matching pageKey into the
     * editor.
     */
    private String title, sellPoint, serviceIntroduce, houseDetail, address, blueAddress, businessHistory;
    /**
     * Holds the picker configuration map at index 0, which dismissListener reads back. getData
     * clears the list before each reload, so a successful reload leaves a single, newest map.
     */
    private List<Map<String, Object>> templateList;
    private List<Map<String, Object>> mapTemp;
    private User loginUser;
    /**
     * Decides which grids createView builds and which tag lists it requests.
     */
    private int fromType = 1;  // 1房源 2出租 3商铺 4写字楼
    /**
     * Comma-separated ids the caller had already chosen for the feature grid and for the config
     * grid (the latter read from the otherestablish extra). They preselect grid cells and are
     * returned unchanged when a grid has no adapter at submit time.
     */
    private String houseTrait, presetFeatureString;

    public ListingDetailsActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initData fixes pageKey and the limits that createView reads,
        // inputText must exist before initData2 writes into it, and loginUser must be set before
        // getData reads its session id.
        initData();
        View view = createView();
        setContentView(view);
        loginUser = UserHelper.getLoginUser(this);
        initData2();
        getData();
    }

    private void initData() {
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip9 = (int) getResources().getDimension(R.dimen.dip_9);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip11 = (int) getResources().getDimension(R.dimen.dip_11);
        dip13 = (int) getResources().getDimension(R.dimen.dip_13);
        dip15 = (int) getResources().getDimension(R.dimen.dip_15);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip40 = (int) getResources().getDimension(R.dimen.dip_40);
        dip45 = (int) getResources().getDimension(R.dimen.dip_45);
        dip132 = (int) getResources().getDimension(R.dimen.dip_132);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        sellPoint = intent.getStringExtra("sellPoint");
        serviceIntroduce = intent.getStringExtra("serviceIntroduce");
        houseDetail = intent.getStringExtra("houseDetail");
        address = intent.getStringExtra("address");
        blueAddress = intent.getStringExtra("blueAddress");
        businessHistory = intent.getStringExtra("businessHistory");
        pageKey = intent.getIntExtra(INPUT_KEY, PAGE_TYPE_TITLE);
        houseType = intent.getIntExtra("houseType", 1);
        fromType = intent.getIntExtra("fromType", 1);
        houseTrait = intent.getStringExtra("houseTrait");
        presetFeatureString = intent.getStringExtra("otherestablish");
        Log.e("TAG", "特色" + houseTrait);
        Log.e("TAG", "配置" + presetFeatureString);


        // Sets the title text and limits for each page. For example, house detail allows 20 to 300
        // characters, while business history and blue address get a minimum of 0, so only their
        // cap applies.
        if (pageKey == PAGE_TYPE_TITLE) {
            setTitleText("标题");
        } else if (pageKey == PAGE_TYPE_HOUSE_DETAIL) {
            setTitleText("房源详情");
            minNum = 20;
            maxNum = 300;
        } else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY) {
            setTitleText("经营历史");
            minNum = 0;
            maxNum = 1000;
        } else if (pageKey == PAGE_TYPE_ADDRESS) {
            setTitleText("地址");
        } else if (pageKey == PAGE_TYPE_BLUE_ADDRESS) {
            setTitleText("蓝牌地址");
            minNum = 0;
            maxNum = 100;
        } else if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
            if (pageKey == PAGE_TYPE_SELL_POINT) {
                setTitleText("核心卖点");
            } else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
                setTitleText("服务介绍");
            }
            minNum = 20;
            maxNum = 300;
            //初始化模板管理
            supper_right_button_tv.setVisibility(View.VISIBLE);
            supper_right_button_tv.setText("模板管理");
            supper_right_button_tv.setTextColor(0xff666666);
            supper_right_button_tv.setOnClickListener(this);
        }
    }

    /**
     * Copies the caller's value for the current page into the editor, only when one was passed,
     * and moves the cursor to the end so typing continues after it.
     */
    private void initData2() {
        if (pageKey == PAGE_TYPE_TITLE) {
            if (!TextUtils.isEmpty(title)) {
                inputText.setText(title);
                inputText.setSelection(title.length());
            }
        } else if (pageKey == PAGE_TYPE_SELL_POINT) {
            if (!TextUtils.isEmpty(sellPoint)) {
                inputText.setText(sellPoint);
                inputText.setSelection(sellPoint.length());
            }
        } else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
            if (!TextUtils.isEmpty(serviceIntroduce)) {
                inputText.setText(serviceIntroduce);
                inputText.setSelection(serviceIntroduce.length());
            }
        } else if (pageKey == PAGE_TYPE_HOUSE_DETAIL) {
            if (!TextUtils.isEmpty(houseDetail)) {
                inputText.setText(houseDetail);
                inputText.setSelection(houseDetail.length());
            }
        } else if (pageKey == PAGE_TYPE_ADDRESS) {
            if (!TextUtils.isEmpty(address)) {
                inputText.setText(address);
                inputText.setSelection(address.length());
            }
        } else if (pageKey == PAGE_TYPE_BLUE_ADDRESS) {
            if (!TextUtils.isEmpty(blueAddress)) {
                inputText.setText(blueAddress);
                inputText.setSelection(blueAddress.length());
            }
        } else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY) {
            if (!TextUtils.isEmpty(businessHistory)) {
                inputText.setText(businessHistory);
                inputText.setSelection(businessHistory.length());
            }
        }

    }

    /**
     * Runs only on the sell-point and service pages, with infoType 1 on the first and 2 on the
     * second. The reply arrives in httpBack with status 313. onActivityResult calls this again
     * after template management, which is why templateList is cleared first.
     */
    private void getData() {
        if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
            if (templateList != null)
                templateList.clear();
            Map<String, Object> map = new HashMap<>();
            map.put("thePower", 1);
            map.put("page", 1);
            // One request for the first page of up to 100 templates; no further pages are
            // requested.
            map.put("pageSize", 100);
            map.put("sessionId", loginUser.getSessionId());
            map.put("houseType", houseType);
            if (pageKey == PAGE_TYPE_SELL_POINT) {
                map.put("infoType", 1);
            } else {
                map.put("infoType", 2);
            }

            Log.e("TAG", "----------" + JSON.toJSONString(map));
            httpDataAgent("https://api.listing.example/apiv1/other/queryMyTempletList", map, 313, false);
        }
    }

    @Override
    protected void httpBack(Map<String, Object> backDta, int status) {
        super.httpBack(backDta, status);
        switch (status) {
            case 313:  //获取模板
                templateData(backDta);
                break;

            case 67:  // 特色
                secondSpecial(backDta);
                break;
            case 113: // 特色  / 出租
                rentSpecial(backDta);
                break;
            case 114: // 配置 / 出租
                rentConfig(backDta);
                break;
            case 115: //配置 / 商铺
                shopConfig(backDta);
                break;
            case 116: // 特色 / 商铺
                shopSpecial(backDta);
                break;
            case 117: // 特色 / 写字楼
                offSpecial(backDta);
                break;
            case 118: // 配套 / 写字楼
                offConfig(backDta);
                break;
        }
    }

    /**
     * Turns the template reply into picker data. When the content list is missing or empty, it
     * only hides the use-template button. Otherwise each row is copied into a ProjectDataMap built
     * with "TempletName", the rows are stored under key "1" of one map with selectNum 1, and a new
     * picker is created over templateList.
     */
    private void templateData(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        // 没有模板时隐藏“使用模板”
        if (content == null || content.size() == 0) {
            useTemplate.setVisibility(View.GONE);
        } else {
            useTemplate.setVisibility(View.VISIBLE);
            if (templateList == null) {
                templateList = new ArrayList<>();
            }
            List<ProjectDataMap<String, Object>> templateListNew = new ArrayList<>();
            for (int i = 0; i < content.size(); i++) {
                ProjectDataMap<String, Object> dataMap = new ProjectDataMap<>("TempletName");
                Map<String, Object> map = content.get(i);
                dataMap.putAll(map);
                templateListNew.add(dataMap);
            }
            Map<String, Object> clientInformation = new HashMap<>();
            clientInformation.put("title", "");
            clientInformation.put("selectNum", 1);
            clientInformation.put("1", templateListNew);
            templateList.add(clientInformation);
            // The picker is given dismissListener, so closing it can fill the editor from the
            // chosen row.
            pickerCustomListener = new ReleasePickerCustomAgentListener(ListingDetailsActivity.this, templateList, dismissListener);
            pickerCustomListener.setTitleType(1);
        }
    }

    /**
     * Builds the whole screen in code: a RelativeLayout root holding a vertical column, with the
     * submit button pinned over the bottom of the root. It reads pageKey, maxNum and fromType, so
     * it must follow initData, and it starts the tag-list requests for the grids it creates.
     */
    private View createView() {

        RelativeLayout login_rl_layout = new RelativeLayout(this);
        login_rl_layout.setBackgroundColor(Color.WHITE);
        login_rl_layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(0, dip18, 0, 0);
        login_rl_layout.addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputText = new EditText(this);
        inputText.setPadding(dip18, 0, dip18, 0);
        inputText.setTextSize(14);
        inputText.setHintTextColor(0xff999999);
        inputText.setTextColor(0xff000000);
        if (pageKey == PAGE_TYPE_TITLE) {
            inputText.setHint("简单的说出房源标题，至少10个字");
        } else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
            inputText.setHint("请输入服务介绍，至少输入20字");
        } else if (pageKey == PAGE_TYPE_SELL_POINT) {
            inputText.setHint("请输入核心卖点，至少输入20字");
        } else if (pageKey == PAGE_TYPE_ADDRESS) {
            inputText.setHint("请输入商铺地址");
        } else if (pageKey == PAGE_TYPE_BLUE_ADDRESS) {
            inputText.setHint("请输入蓝牌地址");
        } else if (pageKey == PAGE_TYPE_BUSINESS_HISTORY) {
            inputText.setHint("请输入经营历史");
        } else {
            inputText.setHint("请输入房源详情，至少输入20字");
        }

        inputText.setGravity(Gravity.TOP);
        inputText.setBackground(null);
        // The watcher enforces maxNum and keeps the counter current on each change.
        inputText.addTextChangedListener(new InputTitleWatcher(inputText));
        inputText.setLineSpacing(dip4, 1f);
        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip132);
        layout.addView(inputText, inputLayoutParams);

        RelativeLayout inputLayout = new RelativeLayout(this);
        inputLayout.setPadding(dip18, 0, dip18, 0);
        layout.addView(inputLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        clearText = new TextView(this);
        clearText.setText("清空");
        clearText.setTextSize(11);
        clearText.setTextColor(0xff333333);
        clearText.setGravity(Gravity.CENTER);
        clearText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidf5f5f5);
        clearText.setPadding(0, dip3, 0, dip3);
        // The generated id lets the counter be placed LEFT_OF this button.
        clearText.setId(ToolHelper.generateViewId());
        clearText.setOnClickListener(this);
        RelativeLayout.LayoutParams clearTextLayoutParams = new RelativeLayout.LayoutParams(dip40, LayoutParams.WRAP_CONTENT);
        clearTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        clearTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        inputLayout.addView(clearText, clearTextLayoutParams);

        // The address page gets no counter; InputTitleWatcher also skips that page, so the null
        // inputNum is never touched there.
        if (pageKey != PAGE_TYPE_ADDRESS) {
            inputNum = new TextView(this);
            inputNum.setTextSize(11);
            inputNum.setTextColor(0xff999999);
            inputNum.setText("0/" + maxNum);
            RelativeLayout.LayoutParams tvNumLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvNumLayoutParams.addRule(RelativeLayout.LEFT_OF, clearText.getId());
            tvNumLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvNumLayoutParams.rightMargin = dip10;
            inputLayout.addView(inputNum, tvNumLayoutParams);
        }

        // The button starts hidden and appears only when templateData finds at least one template.
        if (pageKey == PAGE_TYPE_SELL_POINT || pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
            //使用模板
            useTemplate = new TextView(this);
            useTemplate.setTextSize(11);
            useTemplate.setTextColor(0xffff6f28);
            useTemplate.setText("使用模板");
            useTemplate.setPadding(0, dip3, 0, dip3);
            useTemplate.setGravity(Gravity.CENTER_VERTICAL);
            useTemplate.setOnClickListener(this);
            useTemplate.setVisibility(View.GONE);
            RelativeLayout.LayoutParams useTemplateLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            useTemplateLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            inputLayout.addView(useTemplate, useTemplateLayoutParams);
        }

        View lineView = new View(this);
        lineView.setBackgroundColor(0xfff6f6f6);
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip10);
        lineLayoutParams.topMargin = dip10;
        layout.addView(lineView, lineLayoutParams);


        if (pageKey == PAGE_TYPE_TITLE) {
            TextView tips = new TextView(this);
            tips.setTextSize(11);
            tips.setTextColor(0xff999999);
            tips.setLineSpacing(dip3, 1f);
            tips.setText("不能出现任一联系方式（包括但不限于QQ、微信、电话、网址、MSN、邮箱等）");
            LinearLayout.LayoutParams tipsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            tipsLayoutParams.topMargin = dip13;
            layout.addView(tips, tipsLayoutParams);
        }

        // For example, fromType 2 builds the config grid and then the feature grid, and requests
        // codes 113 for features and 114 for config. fromType 1 builds only the feature grid and
        // requests code 67.
        if (fromType == 1) {
            featureGridView = createTypeSelectView(layout, "特色");
            httpDataAgent("https://api.listing.example/apiv1/house/viewHouseTrait", null, 67, false);
        } else if (fromType == 2) {  //  出租
            configGridView = createTypeSelectView(layout, "配置");
            featureGridView = createTypeSelectView(layout, "特色");
            httpDataAgent("https://api.listing.example/apiv1/house/getRentTraits", null, 113, false);  //  特色
            httpDataAgent("https://api.listing.example/apiv1/house/getOtherEstablish", null, 114, false);  //  配置
        } else if (fromType == 3) { // 商铺
            configGridView = createTypeSelectView(layout, "配置");
            featureGridView = createTypeSelectView(layout, "特色");
            httpDataAgent("https://api.listing.example/apiv1/house/getShopTraits", null, 116, false);
            httpDataAgent("https://api.listing.example/apiv1/house/getMIndustryFilter", null, 115, false);  //  配置
        } else if (fromType == 4) { // 写字楼
            configGridView = createTypeSelectView(layout, "配套设施");
            featureGridView = createTypeSelectView(layout, "特色");
            httpDataAgent("https://api.listing.example/apiv1/house/officeTraitFilter", null, 117, false);
            httpDataAgent("https://api.listing.example/apiv1/house/officeIndustryFilter", null, 118, false);  //  配置
        }

        submit = new TextView(this);
        submit.setTextSize(16);
        submit.setTextColor(0xffffffff);
        submit.setGravity(Gravity.CENTER);
        submit.setText("完成");
        submit.setOnClickListener(this);
        submit.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        RelativeLayout.LayoutParams nextLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip45);
        // Pinned to the root's bottom edge with a 20dp margin, independent of the column's content
        // height.
        nextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        nextLayoutParams.bottomMargin = dip20;
        nextLayoutParams.leftMargin = dip18;
        nextLayoutParams.rightMargin = dip18;
        login_rl_layout.addView(submit, nextLayoutParams);

        return login_rl_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(clearText)) {
            inputText.setText("");
        } else if (v.equals(submit)) {
            // This local shadows the title field and holds the text of whichever page is open.
            String title = inputText.getText().toString();
            // Empty input shows a prompt naming the field; the final else covers the
            // business-history page.
            if (TextUtils.isEmpty(title)) {
                if (pageKey == PAGE_TYPE_TITLE) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入标题");
                } else if (pageKey == PAGE_TYPE_SELL_POINT) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入核心卖点");
                } else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入服务介绍");
                } else if (pageKey == PAGE_TYPE_HOUSE_DETAIL) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入房源详情");
                } else if (pageKey == PAGE_TYPE_ADDRESS) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入商铺地址");
                } else if (pageKey == PAGE_TYPE_BLUE_ADDRESS) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入蓝牌地址");
                } else {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "请输入经营历史");
                }
            } else if (!(pageKey == PAGE_TYPE_ADDRESS || pageKey == PAGE_TYPE_BLUE_ADDRESS) && minNum > title.length()) {
                if (pageKey == PAGE_TYPE_TITLE) {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "房源标题至少输入10个字");
                } else {
                    PromptHelperB.displayMessage(ListingDetailsActivity.this, "最少输入" + minNum + "个字");
                }
            } else {
                Intent intent = new Intent();
                if (pageKey == PAGE_TYPE_TITLE) {
                    intent.putExtra("title", title);

                } else if (pageKey == PAGE_TYPE_SELL_POINT) {
                    // Also returns the feature selection. If the tag reply has not arrived yet and
                    // the grid has no adapter, the houseTrait value passed in is returned instead.
                    AgentFeaturesGridViewAdapter gridViewAdapter = (AgentFeaturesGridViewAdapter) featureGridView.getAdapter();
                    intent.putExtra("sellPoint", title);
                    intent.putExtra("housetrait", gridViewAdapter != null ? gridViewAdapter.getSelectedFeature() : houseTrait);

                } else if (pageKey == PAGE_TYPE_SERVICE_INTRODUCE) {
                    intent.putExtra("serviceIntroduce", title);

                } else if (pageKey == PAGE_TYPE_HOUSE_DETAIL) {
                    // Returns both tag selections, each taken from its grid when an adapter is set
                    // and otherwise from the value passed in. The null checks cover fromType 1,
                    // which has no config grid.
                    AgentFeaturesGridViewAdapter gridViewAdapter = configGridView == null ? null : (AgentFeaturesGridViewAdapter) configGridView.getAdapter();
                    String selectedFeature = gridViewAdapter != null ? gridViewAdapter.getSelectedFeature() : presetFeatureString;
                    AgentFeaturesGridViewAdapter gridViewAdapter2 = featureGridView == null ? null : (AgentFeaturesGridViewAdapter) featureGridView.getAdapter();
                    String selectedFeature2 = gridViewAdapter2 != null ? gridViewAdapter2.getSelectedFeature() : houseTrait;
                    intent.putExtra("houseDetail", title);
                    intent.putExtra("otherestablish", selectedFeature);
                    intent.putExtra("housetrait", selectedFeature2);

                } else if (pageKey == PAGE_TYPE_ADDRESS) {
                    intent.putExtra("address", title);

                } else if (pageKey == PAGE_TYPE_BLUE_ADDRESS) {
                    intent.putExtra("blueAddress", title);

                } else {
                    intent.putExtra("businessHistory", title);
                }
                // The result carries one extra named after the page, plus the tag extras on the
                // sell-point and house-detail pages.
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (v.equals(supper_right_button_tv)) {  //模板管理
            if (pickerCustomListener != null) {
                pickerCustomListener.dismiss();
            }
            // Reuses the launching intent, so the template manager receives the same extras, such
            // as houseType and INPUT_KEY. A RESULT_OK under request code 119 reloads templates in
            // onActivityResult.
            Intent intent = getIntent();
            intent.setClass(ListingDetailsActivity.this, ReleaseTemplateManagerActivity.class);
            startActivityForResult(intent, 119);
        } else if (v.equals(useTemplate)) {
            if (pickerCustomListener != null) {
                // Does nothing until templates have loaded; the keyboard is hidden before the
                // picker opens at index 0.
                hideInput();
                pickerCustomListener.showPicker(0);
            }
        }
    }

    /**
     * Adds a bold heading, a four-column grid and a hidden one-pixel divider to the column, then
     * returns the grid so a tag reply can attach an adapter to it later.
     */
    protected MyGridViewForScrollView createTypeSelectView(LinearLayout layout, String title) {
        TextView view = new TextView(this);
        view.setTextSize(14);
        view.setTextColor(0xff000000);
        view.getPaint().setFakeBoldText(true);
        view.setPadding(dip18, dip20, 0, dip16);
        view.setText(title);
        view.setBackgroundColor(0xffffffff);
        layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        MyGridViewForScrollView gridView = new MyGridViewForScrollView(this);
        gridView.setColumnWidth(4);
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(dip9);
        gridView.setBackgroundColor(0xffffffff);
        gridView.setPadding(dip18, 0, dip18, dip11);
        layout.addView(gridView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View lineView = new View(this);
        lineView.setBackgroundColor(0xffe0e0e0);
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineView.setVisibility(View.GONE);
        lineLayoutParams.leftMargin = dip18;
        lineLayoutParams.rightMargin = dip18;
        layout.addView(lineView, lineLayoutParams);
        return gridView;
    }

    /**
     * Caps the editor at maxNum characters by trimming the tail of the newly inserted text, and
     * shows the count as used/max.
     */
    class InputTitleWatcher extends MyTextWatcher {

        public InputTitleWatcher(TextView textView) {
            super(textView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (pageKey != PAGE_TYPE_ADDRESS) {
                if (maxNum < s.length()) {
                    // Keeps only as much of the insertion as fits. For example, with maxNum 30,
                    // pasting 5 characters at start 10 gives length 33, so location = 10 + 5 − 3 =
                    // 12. The kept text is s[0,12) plus s[15,33), which is 30 characters.
                    int location = start + count - (s.length() - maxNum);
                    CharSequence new_s = s.subSequence(0, location);
                    new_s = new_s.toString() + s.subSequence(start + count, s.length());
                    // setText triggers this watcher again with exactly maxNum characters, which
                    // takes the else branch. The cursor is then placed right after the kept part
                    // of the insertion.
                    mTextView.setText(new_s);
                    EditText text = (EditText) mTextView;
                    text.setSelection(location);
                    inputNum.setText(maxNum + "/" + maxNum);
                } else {
                    inputNum.setText(s.length() + "/" + maxNum);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground.
        hideInput();
    }

    /**
     * Reads the index the picker stored under "select1" in the map at index 0 and takes that row
     * from the list under "1". A null index means nothing was chosen, and an empty Content leaves
     * the editor unchanged.
     */
    OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(Object data) {
            Map<String, Object> clientInfoModelMap = templateList.get(0);
            Integer selectTemplate1 = (Integer) clientInfoModelMap.get("select1");
            if (selectTemplate1 != null) {
                List<Map<String, Object>> citys = (List<Map<String, Object>>) clientInfoModelMap.get("1");
                Map<String, Object> cityMap = citys.get(selectTemplate1);
                String content = (String) cityMap.get("Content");
                if (!TextUtils.isEmpty(content)) {
                    inputText.setText(content);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads templates only when template management reports RESULT_OK for request 119.
        if (requestCode == 119 && resultCode == RESULT_OK) {
            getData();
        }
    }


    /**
     * Handles the fromType 1 feature list, keeps it in mapTemp, and preselects the ids from
     * houseTrait split on commas; with no houseTrait, selecteds stays null.
     */
    private void secondSpecial(Map<String, Object> backDta) {
        mapTemp = (List<Map<String, Object>>) backDta.get("content");
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(houseTrait)) {
            selecteds = new ArrayList<>(Arrays.asList(houseTrait.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, mapTemp, 5, selecteds);
        featureGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Appends an item named 全部 with an empty id to the end of the config list, so the reply's list
     * must accept additions, then preselects from presetFeatureString.
     */
    private void rentConfig(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        Map<String, Object> map = new HashMap<>();
        map.put("id", "");
        map.put("name", "全部");
        content.add(map);
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(presetFeatureString)) {
            selecteds = new ArrayList<>(Arrays.asList(presetFeatureString.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, -1, selecteds);
        configGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Rental feature list, preselected from houseTrait and passed 4 as the adapter's third
     * argument.
     */
    private void rentSpecial(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(houseTrait)) {
            selecteds = new ArrayList<>(Arrays.asList(houseTrait.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, 4, selecteds);
        featureGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Shop config list, passed its own size as the adapter's third argument and preselected from
     * presetFeatureString.
     */
    private void shopConfig(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(presetFeatureString)) {
            selecteds = new ArrayList<>(Arrays.asList(presetFeatureString.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, content.size(), selecteds);
        configGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Shop feature list, preselected from houseTrait and passed 3 as the adapter's third argument.
     */
    private void shopSpecial(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(houseTrait)) {
            selecteds = new ArrayList<>(Arrays.asList(houseTrait.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, 3, selecteds);
        featureGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Office facility list, which, like the rental config list, gets an extra item named 全部 with
     * an empty id appended before the adapter is built.
     */
    private void offConfig(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        Map<String, Object> map = new HashMap<>();
        map.put("id", "");
        map.put("name", "全部");
        content.add(map);
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(presetFeatureString)) {
            selecteds = new ArrayList<>(Arrays.asList(presetFeatureString.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, -1, selecteds);
        configGridView.setAdapter(gridViewAdapter);
    }

    /**
     * Office feature list, preselected from houseTrait and passed 5 as the adapter's third
     * argument.
     */
    private void offSpecial(Map<String, Object> backDta) {
        List<Map<String, Object>> content = (List<Map<String, Object>>) backDta.get("content");
        ArrayList<String> selecteds = null;
        if (!TextUtils.isEmpty(houseTrait)) {
            selecteds = new ArrayList<>(Arrays.asList(houseTrait.split(",")));
        }
        AgentFeaturesGridViewAdapter gridViewAdapter = new AgentFeaturesGridViewAdapter(this, content, 5, selecteds);
        featureGridView.setAdapter(gridViewAdapter);
    }
}
