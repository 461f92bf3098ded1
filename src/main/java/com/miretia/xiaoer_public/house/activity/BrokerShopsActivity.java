/*
 * Shows one broker's shop page: a profile header, a collapsible app bar and a pager whose tabs
 * exist only for the content kinds that returned data. onCreate reads the broker id and requested
 * house type from the launching intent, then initView starts two independent chains. getAgencyInfo
 * fills the header and then calls judgeStore and agentSubInfo. checkHouseData waits for the house
 * fragment's preload before firing the ask and dynamic requests, whose shared handler counts
 * completions and, on the second, builds tabs, fragments and pager together and selects the
 * starting tab. Tab clicks, the follow state refreshed on each resume and the result returned on
 * exit all work through the shared fields below.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.common.CommonUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;
import com.miretia.xiaoer_public.function_package.dynamic.AppBarStateChangeListener;
import com.miretia.xiaoer_public.function_package.dynamic.DynamicBottomBar;
import com.miretia.xiaoer_public.function_package.house.OutstandingAgentsActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.BrokerShopsAdapter;
import com.miretia.xiaoer_public.house.fragment.ASKFragment;
import com.miretia.xiaoer_public.house.fragment.AgentAllResourceFragment;
import com.miretia.xiaoer_public.house.fragment.DynamicFragment;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经纪人店铺页
 */
public class BrokerShopsActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.broker_appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_title_layout)
    LinearLayout tabTitleLayout;
    @BindView(R.id.tab_layout)
    RelativeLayout tabLayout;
    @BindView(R.id.length_service)
    TextView lengthService;
    @BindView(R.id.no_view_pager)
    NoScrollViewPager noScrollViewPager;


    @BindView(R.id.iv_agent_head)
    CircleImageView ivAgentHead; //经纪人头像
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName; //经纪人名字
    @BindView(R.id.good_agent_text)
    TextView goodAgentText;
    @BindView(R.id.good_agent_image)
    ImageView goodAgentImage;
    @BindView(R.id.agent_certification)
    TextView agentCertification;
    @BindView(R.id.tv_agent_location)
    TextView tvAgentLocation; //专注区域
    @BindView(R.id.tv_agent_mediation)
    TextView tvAgentMediation; //归属中介
    @BindView(R.id.ll_region_project)
    TextView llRegionProject; //区域板块
    @BindView(R.id.broker_license_layout)
    LinearLayout licenseLayout; //许可证布局
    @BindView(R.id.ll_consultant_back)
    LinearLayout llConsultantBack; //返回
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout; //标题栏
    @BindView(R.id.consultant_title_text)
    TextView titleText;
    @BindView(R.id.tv_broker_shops_plot)
    TextView tvBrokerShopsPlot;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Number of ask/dynamic list requests that have finished, failures included; the tab set is
     * built when it reaches 2.
     */
    private int checkCount = 0;
    /**
     * Index of the highlighted tab in tabTitleList; -1 means none yet, so the first tabClick has
     * no previous tab to reset.
     */
    private int tabSelect = -1;
    /**
     * Before the tabs exist, holds the type keys ("ask", "dynamic") whose request returned a
     * non-empty list. Afterwards it is replaced by the tab-order keys, so entry i names the type
     * of tab i.
     */
    private List<String> checkList = new ArrayList<>();
    /**
     * Tab containers in display order, kept index-aligned with checkList and with the fragments
     * appended to packFragmentList.
     */
    private List<LinearLayout> tabTitleList = new ArrayList<LinearLayout>();


    /**
     * Pages handed to BrokerShopsAdapter, appended in the same order as the tab titles so that
     * pager position and tab position agree.
     */
    private List<Fragment> packFragmentList = new ArrayList<>();

    private AgentAllResourceFragment agentAllResourceFragment;
    private ASKFragment askFragment;
    private DynamicFragment dynamicFragment;

    private String shortTel; //手机号码

    //分享
    private DynamicBottomBar dynamicBottomBar;
    private String agentUrl; //经纪人详情连接
    private String pic;
    private String declaration; //经纪人宣言


    private String companyId = null; //集团id
    private String logo; //集团logo
    public Integer page = 1;

    /**
     * Horizontal paddings for the tab row, read from dimension resources in initData and chosen by
     * the app bar listener according to the tab count.
     */
    private int dip10, dip50, dip95;

    /**
     * houseType is the requested type from the intent; tabClick later overwrites it with the
     * selected tab's key.
     */
    private String houseType, telPhone, agentBusinessNum, agentBusinessCardForM;
    private String agencyId;
    private String accid;
    private String intermediaryName; //归属中介名称

    private boolean isPush = false;
    /**
     * Fallback share description for a broker without a usable declaration.
     */
    private  String  defaultString="以诚感人者 人亦诚而应\n" +
            "愿以我全力以赴 换来您乐享生活";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker_shops);
        // Binding must follow setContentView and come before initView, which uses the bound views
        // and registers listeners on them.
        ButterKnife.bind(this);
        initData();
        initView();
    }


    private void initData() {
        Intent intent = getIntent();
        agencyId = intent.getStringExtra("agencyId");
        houseType = intent.getStringExtra("houseType");
        // An empty string matches none of the cases in the starting-tab switch or the share URL
        // chain, so those paths take their default branch.
        if (houseType == null) { //处理上一个活动传空值
            houseType = "";
        }
        dip10 = getDimenById(com.netease.nim.demo.R.dimen.dip_10);
        dip50 = getDimenById(com.netease.nim.demo.R.dimen.dip_50);
        dip95 = getDimenById(com.netease.nim.demo.R.dimen.dip_95);
    }


    /**
     * 创建顶部房源分类
     */
    private void createTabView(List<String> titleList) {
        // Each title string becomes one weighted container in tabTitleLayout, recorded here in the
        // same order.
        tabTitleList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            LinearLayout tabTextLayout = createTabText(tabTitleLayout, titleList.get(i));
            tabTitleList.add(tabTextLayout);
        }
        // A lone tab gets its own colors here; alignLeftIfOnlyOne restyles it again after the
        // starting tab has been clicked.
        if (1 == tabTitleList.size()) {
            LinearLayout linearLayout = tabTitleList.get(0);
            TextView typeText = (TextView) linearLayout.getChildAt(0); //房源类型
            TextView typeText2 = (TextView) linearLayout.getChildAt(1); //房源数量
            typeText.setTextColor(0xff222222);
            typeText2.setTextColor(0xff222222);
        }
    }


    /**
     * 如果只有一个tab，就让它在左边
     */
    private void alignLeftIfOnlyOne() {
        // Runs after the starting tab's performClick, so for one tab it overrides the colors
        // tabClick applied while keeping the 17dip bold label and aligning it left; with no tabs
        // the whole row is hidden.
        if (tabTitleList.size() == 0) {
            tabTitleLayout.setVisibility(View.GONE);
        } else if (tabTitleList.size() == 1) {
            LinearLayout linearLayout = tabTitleList.get(0);
            linearLayout.setGravity(Gravity.LEFT);
            TextView typeText = (TextView) linearLayout.getChildAt(0); //房源类型
            TextView typeText2 = (TextView) linearLayout.getChildAt(1); //房源数量
            typeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            typeText.getPaint().setFakeBoldText(true);
            typeText.setTextColor(0xff545454);
            typeText2.setTextColor(0xff545454);
        }
    }


    /**
     * Splits a title such as "房源 12" on spaces: "房源" plus a trailing space goes to the left text
     * and "12" to the right, and a title without a space gets an empty count. The container has
     * weight 1 so tabs share the row width, uses the activity as its click listener, and is given
     * no id, so onClick sends its clicks to tabClick through the default case.
     */
    private LinearLayout createTabText(LinearLayout tabTitleLayout, String data) {
        String spilt[] = data.split(" ");
        if (spilt == null || spilt.length < 1) {
            return null;
        }

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOnClickListener(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        //左边的文字
        TextView typeText = new TextView(this);
        typeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        typeText.setTextColor(0xff545454);
        typeText.setText(spilt[0] + " ");
        typeText.setId(ToolHelper.generateViewId());
        linearLayout.addView(typeText);


        //右边的文字
        TextView countText = new TextView(this);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        countText.setTextColor(0xff545454);
        countText.setText(spilt.length >= 2 ? spilt[1] : "");
        countText.setId(ToolHelper.generateViewId());
        linearLayout.addView(countText);

        tabTitleLayout.addView(linearLayout, params);
        return linearLayout;
    }


    /**
     * 预加载房源列表数据，获取数量
     */
    private void checkHouseData() {

        // The ask and dynamic requests are only sent from inside this callback, so the house
        // fragment's preload has reported back before getHouseListData reads getTotalHouseNum on
        // the second completion.
        agentAllResourceFragment.preLoadData(this, agencyId, new AgentAllResourceFragment.OnDataLoadedListener() {
            @Override
            public void onLoad(final int subClickNum) {
                // One parameter map is shared by both requests: the broker id under two keys, the
                // first page of 10 items, and a session id only when a logged-in user has a
                // non-empty one.
                Map<String, Object> param = new HashMap<>();
                param.put("agentId", agencyId);  //被关注人
                param.put("memberId", agencyId);  //被关注人
                User user = UserHelper.getLoginUser(BrokerShopsActivity.this);
                if (user != null && !TextUtils.isEmpty(user.sessionId)) {
                    param.put("sessionId", user.sessionId);
                }

                param.put("page", 1);
                param.put("pageSize", 10);
                getHouseListData("https://api.agent-portal.example/apiv1/other/viewAgentAskAndReply", param, "ask"); //问答
                getHouseListData("https://api.agent-portal.example/apiv1/news/viewDynamicInfoList", param, "dynamic"); //拍客说动态列表

            }
        });

    }


    private void initView() {

        hideSupperTitleView();
        titleText.setText(getString(R.string.agent_shop));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The bottom bar is a fragment declared in the layout and looked up, not created;
        // getAgencyInfo, onResume and setBackData all depend on it.
        dynamicBottomBar = (DynamicBottomBar) fragmentManager.findFragmentById(R.id.dynamic_bottom_bar); //底部关注喜欢分享

        llConsultantBack.setOnClickListener(this);

        // The three page fragments are created once here; getHouseListData later adds only those
        // with data to the pager.
        dynamicFragment = new DynamicFragment(); //拍客说
        askFragment = new ASKFragment(); //问答
        agentAllResourceFragment = new AgentAllResourceFragment(); //房源列表

        licenseLayout.setOnClickListener(this); //营业执照
        goodAgentImage.setOnClickListener(this); //优秀经纪人标识
        goodAgentText.setOnClickListener(this); //优秀经纪人标识

        appBarLayout.measure(0, 0);
        tabLayout.measure(0, 0);


        // Restyles the header on app bar changes. Expanding or expanded shows the title, uses
        // dip10 padding and left-aligns a single tab; collapsed hides the title, centers a single
        // tab and widens the padding to dip50 for three tabs or dip95 for two, leaving the padding
        // for one tab as it was.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDING:
                    case EXPANDED:
                        titleLayout.setBackgroundColor(0xFFF9F9F9);
                        titleText.setVisibility(View.VISIBLE);
                        if (tabTitleList.size() == 1) {
                            LinearLayout linearLayout = tabTitleList.get(0);
                            linearLayout.setGravity(Gravity.LEFT);
                        }
                        tabLayout.setPadding(dip10, 0, dip10, 0);
                        break;
                    case COLLAPSED:
                        titleLayout.setBackgroundColor(0x00000000);
                        titleText.setVisibility(View.INVISIBLE);
                        if (tabTitleList.size() == 1) {
                            LinearLayout linearLayout = tabTitleList.get(0);
                            linearLayout.setGravity(Gravity.CENTER);
                        } else if (tabTitleList.size() == 3) {
                            tabLayout.setPadding(dip50, 0, dip50, 0);
                        } else if (tabTitleList.size() == 2) {
                            tabLayout.setPadding(dip95, 0, dip95, 0);
                        }
                        break;
                }
            }
        });
        // Both calls start asynchronous chains that do not wait for each other.
        getAgencyInfo(); //获取经纪人信息
        checkHouseData();//预加载房源列表
    }

    /**
     * 判断店铺
     */
    private void judgeStore() {
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", agencyId);//通过经纪人id查询所属集团的ID
        // Called only from getAgencyInfo's success handler, after intermediaryName has been
        // assigned, because the mediation label built here depends on it.
        RequestHelper.readDataFromUrl(this, param, "https://api.agent-portal.example/apiv1/house/queryAgentCompanyId", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                Map<String, Object> content = (Map<String, Object>) response.get("content");
                if (content != null) {
                    companyId = (String) content.get("companyId");//集团id
                    logo = (String) content.get("companyLogo");//集团 logo
                }
                // Three outcomes: with a name and a company id the label gets ">" appended, link
                // styling and a click listener that opens the company page in onClick; with a name
                // but no id it is plain text and no listener is set here; with no name it is
                // cleared. If content is missing, companyId keeps its previous value, null at
                // first.
                if (!TextUtils.isEmpty(intermediaryName)) {
                    if (!TextUtils.isEmpty(companyId)) {
                        tvAgentMediation.setText(intermediaryName + getString(R.string.character_one) + ">"); //归属中介
                        tvAgentMediation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        tvAgentMediation.setTextColor(0xFF4B78B8);
                        tvAgentMediation.setOnClickListener(BrokerShopsActivity.this);
                    } else {
                        tvAgentMediation.setText(intermediaryName);
                        tvAgentMediation.setTextColor(0xff000000);
                    }
                } else {
                    tvAgentMediation.setText("");
                }
            }

            @Override
            public void doFail(int code) {
            }
        });
    }

    /**
     * Shared handler for both list requests. A non-empty "content" list records the type in
     * checkList and hands the response to that fragment; every call, including failures routed
     * through doFail, increments checkCount.
     */
    private void getHouseListData(final String url, final Map<String, Object> param, final String type) {
        RequestHelper.readDataFromUrl(this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                List<Map<String, Object>> content = (List<Map<String, Object>>) response.get("content");
                if (content != null && content.size() > 0) {
                    checkList.add(type);
                    switch (type) {
                        case "ask":
                            askFragment.getData(response, agencyId);
                            break;
                        case "dynamic":
                            dynamicFragment.getData(response, agencyId);
                            break;
                    }
                }
                checkCount++;
                //判断问答和拍客说的数据是否都获取到了
                if (2 <= checkCount) {
                    List<String> titleList = new ArrayList<>();
                    List<String> typeList = new ArrayList<>();
                    //添加房源

                    if (agentAllResourceFragment.getTotalHouseNum() > 0) {
                        titleList.add("房源 " + agentAllResourceFragment.getTotalHouseNum());
                        typeList.add("house");
                        packFragmentList.add(agentAllResourceFragment); //房源
                    }

                    //添加拍客说
                    if (checkList.contains("dynamic")) {
                        titleList.add("拍客说 " + dynamicFragment.getTotalDynamicNum());
                        typeList.add("dynamic");
                        packFragmentList.add(dynamicFragment); //拍客说
                    }

                    //添加问答
                    if (checkList.contains("ask")) {
                        titleList.add("问答 " + askFragment.getTotalAskNum());
                        typeList.add("ask");
                        packFragmentList.add(askFragment); //问答
                    }


                    // Replacing checkList with typeList aligns its indices with the tabs and
                    // pages, which tabClick relies on when it maps a position back to a type key.
                    checkList.clear();
                    checkList.addAll(typeList);
                    createTabView(titleList);
                    BrokerShopsAdapter adapter = new BrokerShopsAdapter(getSupportFragmentManager(), packFragmentList);
                    // An offscreen limit equal to the page count keeps every page alive while
                    // switching.
                    noScrollViewPager.setOffscreenPageLimit(typeList.size());
                    noScrollViewPager.setAdapter(adapter);


                    dynamicFragment.setShowType(1);

                    if (tabTitleList.size() > 0) {
                        // Starting tab: the requested type's own tab if present; the four house
                        // kinds map to the "house" tab; otherwise the dynamic tab if present, else
                        // the first. Example: houseType "second" with no houses and checkList
                        // ["dynamic", "ask"] gives -1 from both lookups, so the dynamic tab at
                        // index 0 is clicked.
                        int selectIndex = checkList.indexOf(houseType);
                        if (selectIndex == -1) {
                            switch (houseType) {
                                case "second":
                                case "common":
                                case "shops":
                                case "office":
                                    selectIndex = checkList.indexOf("house");
                                    break;
                            }
                        }
                        if (selectIndex == -1 && typeList.contains("dynamic")) { //如果房源是空的却又跳转到房源，就选择动态
                            // performClick goes through onClick to tabClick, which highlights the
                            // tab and switches the pager page.
                            tabTitleList.get(typeList.indexOf("dynamic")).performClick();
                        } else {
                            tabTitleList.get(selectIndex == -1 ? 0 : selectIndex).performClick();
                        }
                    }
                    //如果只有一个tab，就让它在左边
                    alignLeftIfOnlyOne();

                }
            }

            @Override
            public void doFail(int code) {
                // A failure is handled as an empty response: content is null, so only checkCount
                // advances and the tab build still fires on the second completion.
                doSuccess(new HashMap<String, Object>());
            }
        });
    }

    //获取经纪人信息
    private void getAgencyInfo() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", agencyId);
        RequestHelper.readDataFromUrl(this, paramMap, "https://api.agent-portal.example/apiv1/house/viewAgentMemberIndex", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                // Besides filling the header, this stores fields read later: declaration and pic
                // for sharing, agentBusinessCardForM and agentBusinessNum for the license screen,
                // intermediaryName for judgeStore.
                Map<String, Object> content = (Map<String, Object>) response.get("content");
                declaration = (String) content.get("declaration");
                agentBusinessCardForM = (String) content.get("agentBusinessCardForM"); //营业执照移动端地址
                // isDefaultCard is true when the card is the default image. In that case the license
                // layout is hidden.
                boolean isDefaultCard="https://static.agent-portal.example/eventtest/agentBusinessCard_mobile.png".equals(agentBusinessCardForM);
                licenseLayout.setVisibility(isDefaultCard ? View.GONE : View.VISIBLE);//默认营业执照图片时不显示

                agentBusinessNum = (String) content.get("agentBusinessNum");
                pic = (String) content.get("pic");
                String nickName = (String) content.get("username");
                telPhone = (String) content.get("telNumber");
                shortTel = (String) content.get("sortTel");

                intermediaryName = (String) content.get("intermediaryName"); //中介名称


                String memberTop = String.valueOf(content.get("memberTop")); //是不是优秀经纪人


                memberTop = PromptHelper.removeZero(memberTop);
                // Exactly one badge set is visible: the good-agent image and text, or the
                // certification label.
                if (memberTop == null || "0".equals(memberTop)) { //需根据后台返回的数据显示是否为优秀经纪人
                    goodAgentImage.setVisibility(View.GONE);
                    goodAgentText.setVisibility(View.GONE);
                    agentCertification.setVisibility(View.VISIBLE);
                } else {
                    goodAgentImage.setVisibility(View.VISIBLE);
                    goodAgentText.setVisibility(View.VISIBLE);
                    agentCertification.setVisibility(View.GONE);
                }
                dynamicBottomBar.setTargetInfo(agencyId, nickName, telPhone, shortTel);
                // The listener reads houseType when the share fires, not when it is registered.
                // Since tabClick sets houseType to "house", "dynamic" or "ask", once a tab has
                // been selected the last branch supplies the suffix.
                dynamicBottomBar.setShareListener(() -> {

                    if ("second".equals(houseType)) {
                        agentUrl = "https://m.agent-portal.example/jjrsf/" + agencyId + "-1.htm";
                    } else if ("common".equals(houseType)) {
                        agentUrl = "https://m.agent-portal.example/jjrsf/" + agencyId + "-2.htm";
                    } else if ("shops".equals(houseType)) {
                        agentUrl = "https://m.agent-portal.example/jjrsf/" + agencyId + "-3.htm";
                    } else if ("office".equals(houseType)) {
                        agentUrl = "https://m.agent-portal.example/jjrsf/" + agencyId + "-4.htm";
                    } else {
                        agentUrl = "https://m.agent-portal.example/jjrsf/" + agencyId + "-5.htm";
                    }

                    // The share title takes the name from tvAgentName at share time, so it
                    // reflects what setText put there below.
                    ShareFunctionUtil.showShare(BrokerShopsActivity.this,
                            "优秀经纪人 " + tvAgentName.getText().toString().trim(),
                            agentUrl,
                            "",
                            pic, 0,
                            TextUtils.isEmpty(declaration) || "无".equals(declaration) ?  defaultString.replaceAll("\n", " ") : declaration);

                });

                String focusNum = PromptHelper.removeZero(String.valueOf(content.get("focusNum")));
                String serviceTime = (String) content.get("serviceTime"); //从业
                String dealCount = PromptHelper.removeZero(String.valueOf(content.get("dealCount"))); //成交
                String level = PromptHelper.removeZero(String.valueOf(content.get("level"))); //等级
                String stars = PromptHelper.removeZero(String.valueOf(content.get("stars"))); //信用等级
                String personalIntroduction = (String) content.get("personalIntroduction"); //个人简介
                String ranking = (String) content.get("ranking"); //排名
                // stars is parsed to an int level count; grade returns at once when it is 0.
                int grade = CommonUtil.stringToInt(stars, 0);
                grade(grade, level);
                lengthService.setText(serviceTime);//从业

                if (!TextUtils.isEmpty(pic)) {
                    DownloadPictureHelper.getInstance().downPic(BrokerShopsActivity.this, pic, ivAgentHead);
                }
                tvAgentName.setText(nickName); //名字

                // Called here, after intermediaryName and the other fields above are set, since
                // judgeStore reads intermediaryName.
                judgeStore();//判断店铺

                // The house fragment receives the whole content map of this response.
                agentAllResourceFragment.setAgencyInfo(content);


                agentSubInfo(response); //经纪人合集栏目信息
            }

            @Override
            public void doFail(int code) {
            }
        });


    }

    /**
     * 拼接经纪人合集栏目信息
     */
    private void agentSubInfo(Map<String, Object> response) {

        // Area names come from mainSubs under "name" and board names from mainPlates under
        // "plateName", each joined by buildString.
        Map<String, Object> content = (Map<String, Object>) response.get("content");
        List<Map<String, Object>> areaList = (List<Map<String, Object>>) content.get("mainSubs");
        List<Map<String, Object>> plateList = (List<Map<String, Object>>) content.get("mainPlates");
        StringBuilder area = new StringBuilder();
        StringBuilder plateName = new StringBuilder();
        buildString(area, areaList, "name");
        tvAgentLocation.setText(area);
        buildString(plateName, plateList, "plateName");
        llRegionProject.setText(plateName);
    }


    /**
     * Appends the values under keyed joined by "、", skipping empty values and the literal "null",
     * then drops the trailing separator; for a null or empty list, or when every value was
     * skipped, appends "暂无数据" instead. Example: names "A", "", "B" give "A、B". The builder must
     * arrive empty, since the emptiness check looks at its whole contents.
     */
    private void buildString(StringBuilder sb, List<Map<String, Object>> subList, String keyed) {
        if (subList == null || subList.size() == 0) {
            sb.append("暂无数据");
        } else {
            for (int i = 0; i < subList.size(); i++) {
                Map<String, Object> map = subList.get(i);
                String value = (String) map.get(keyed);
                if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                    sb.append(value + "、");
                }
            }
            if (TextUtils.isEmpty(sb)) {
                sb.append("暂无数据");
            } else {
                // Removes the "、" left after the last kept value.
                sb.deleteCharAt(sb.length() - 1);
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the follow state on every resume while logged in, so the bottom bar matches
        // the server each time the page returns to the foreground; the request carries type 71,
        // the only type httpData acts on.
        if (UserHelper.isLogin(this)) {
            User loginUser = UserHelper.getLoginUser(this);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("sessionId", loginUser.sessionId);
            paramMap.put("memberId", agencyId); //经纪人的id
            httpData("https://api.agent-portal.example/apiv1/news/checkFollow", paramMap, 71);
        }
    }

    /**
     * Reuses the launching intent as the result, so its original extras travel back together with
     * whetherFocus, "1" or "0" from the bottom bar. Both exit paths, the back key and the back
     * button, call this before leaving.
     */
    private void setBackData() {
        //设置返回值，修改关注状态
        Intent data = getIntent();
        data.putExtra("whetherFocus", dynamicBottomBar.isFocus() ? "1" : "0");
        // 设置结果，并进行传送
        this.setResult(RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        setBackData();
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Tab containers have no id, so they match no case and reach the default branch; the
        // mediation case fires only after judgeStore attached the listener.
        switch (v.getId()) {
            case R.id.tv_agent_mediation: //归属中介
                String url = "https://m.agent-portal.example/intermediary/" + companyId + ".htm?jty=1";
                startActivity(new Intent(this, HtmlShowActivity.class).putExtra("url", url).putExtra("shareTitle", intermediaryName).putExtra("title", intermediaryName)
                        .putExtra("pic", logo).putExtra("shareDefaultPic", R.drawable.page_zjmd_img_mdt).putExtra("shareDesc", "服务创造价值，专业赢得信任！欢迎进入本店查看更多房源。"));
                break;
            case R.id.broker_license_layout: //营业执照
                startActivity(new Intent(this, LicenseShowActivity.class).putExtra("licensePic", agentBusinessCardForM).putExtra("agentBusinessNum", agentBusinessNum));
                break;
            case R.id.ll_consultant_back://退出
                setBackData();
                finish();
                break;
            case R.id.good_agent_image://优秀经纪人标识
            case R.id.good_agent_text://优秀经纪人标识

                startActivity(new Intent(this, OutstandingAgentsActivity.class));
                break;
            default:
                tabClick(v);
                break;
        }
    }

    /**
     * Finds the clicked container by identity in tabTitleList; a view not in the list leaves
     * position at -1 and is ignored, and clicking the already selected tab returns early. The new
     * tab gets a 17dip bold label with a color that depends on whether it is the only tab, and the
     * previous one is reset to 14dip regular.
     */
    private void tabClick(View v) {
        int position = -1;
        for (int i = 0; i < tabTitleList.size(); i++) {
            if (v.equals(tabTitleList.get(i))) {
                position = i;
                break;
            }
        }
        if (position == tabSelect) {
            return;
        }
        if (-1 != position) {

            LinearLayout linearLayout = tabTitleList.get(position);
            TextView typeText = (TextView) linearLayout.getChildAt(0); //房源类型
            TextView typeText2 = (TextView) linearLayout.getChildAt(1); //房源数量
            typeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            typeText.getPaint().setFakeBoldText(true);

            if (1 == tabTitleList.size()) {
                typeText.setTextColor(0xff000000);
                typeText2.setTextColor(0xff000000);
            } else {
                typeText.setTextColor(0xffff6f28);
                typeText2.setTextColor(0xffff6f28);
            }

            if (0 <= tabSelect) {
                typeText = (TextView) tabTitleList.get(tabSelect).getChildAt(0);
                typeText2 = (TextView) tabTitleList.get(tabSelect).getChildAt(1);
                typeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                typeText.getPaint().setFakeBoldText(false);
                typeText.setTextColor(0xff545454);
                typeText2.setTextColor(0xff545454);
            }
            tabSelect = position;
            // Stores the tab's type key, which the share listener reads when building its URL.
            houseType = checkList.get(position);
            // Switches without a page animation.
            noScrollViewPager.setCurrentItem(position, false); //切换到选中的界面

        }
    }

    private void httpData(String url, Map<String, Object> paramMap, final int type) {
        RequestHelper.readDataFromUrl(this, paramMap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                // Only type 71 is handled: a "content" of "1" marks the broker as followed, any
                // other value as not followed.
                if (type == 71) {
                    String content = (String) response.get("content");
                    dynamicBottomBar.setIsFocus("1".equals(content));
                }
            }

            @Override
            public void doFail(int code) {
            }
        });
    }

    /**
     * 判断经纪人等级
     */
    private void grade(int grade, String level) {
        // Passes null for both views.
        grade(grade, level, null, null);
    }

    /**
     * Maps level "1", "2" or "3" to a level drawable and a matching background; any other level
     * uses 0 for both. Grade 0 returns before anything, and each view is updated only when
     * non-null, the text view showing "LV" plus the grade.
     */
    private void grade(int grade, String level, ImageView certificationImages, TextView certificationTextImage) {
        if (grade == 0) {
            return;
        }

        int levelDrawable;
        int backgroundDrawable;
        if ("1".equals(level)) {
            levelDrawable = R.drawable.page_me_img_xin; //心级
            backgroundDrawable = R.drawable.corner_red;
        } else if ("2".equals(level)) {
            levelDrawable = R.drawable.page_me_img_zs; //钻石
            backgroundDrawable = R.drawable.corner_blue;
        } else if ("3".equals(level)) {
            levelDrawable = R.drawable.page_me_img_hg; //皇冠
            backgroundDrawable = R.drawable.corner_yellow;
        } else {
            levelDrawable = 0;
            backgroundDrawable = 0;
        }

        if (certificationImages != null) {
            certificationImages.setImageResource(levelDrawable);
        }
        if (certificationTextImage != null) {
            certificationTextImage.setText("LV" + grade);
            certificationTextImage.setBackgroundResource(backgroundDrawable);
        }
    }

    public String getAgentId() {
        return agencyId;
    }

    public boolean isSingle() {
        return isPush;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the dynamic page fragment, whatever its request code.
        dynamicFragment.onActivityResult(requestCode, resultCode, data);
    }
}
