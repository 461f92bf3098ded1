/*
 * Shows one member's home page, built from three parts: a header filled from a profile request, a
 * bottom bar fragment for following, chatting and sharing, and a tab strip over a non-swiping
 * pager whose pages depend on two list requests. onCreate reads memberId, requests the profile,
 * and then fires the dynamic and ask list requests. Each list response feeds its fragment and
 * bumps checkCount, and once both have answered, the pager and tabs are built only from the lists
 * that returned items. Tab state is shared through tabTitleList, checkList and tabSelect, which
 * must stay index-aligned with the pager's fragments. On leaving, the follow state is written into
 * the result intent.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.adapter.BrokerShopsAdapter;
import com.miretia.xiaoer_public.house.fragment.ASKFragment;
import com.miretia.xiaoer_public.house.fragment.DynamicFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍客说
 */
public class SelfMediaActivity extends SupperFragmentActivity implements View.OnClickListener {
    public static final int REQUEST_SELF_MEDIA = 116;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.iv_consultant_pic)
    CircleImageView ivConsultantPic;
    @BindView(R.id.consultant_title_text)
    TextView titleText;
    @BindView(R.id.ll_consultant_back)
    LinearLayout llConsultantBack;
    @BindView(R.id.tab_title_layout)
    LinearLayout tabTitleLayout;
    @BindView(R.id.no_view_pager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.consultant_iv_back)
    ImageView ivConsultantBack;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.head_label_layout)
    LinearLayout headLabelLayout;
    @BindView(R.id.tv_consultant_audience)
    TextView tvConsultantAudience;
    private Handler handler = new Handler();
    @BindView(R.id.broker_appbar_layout)
    AppBarLayout appBarLayout;

    /**
     * These pixel sizes are read from dimension resources in init, and they must be set before
     * createLabelView uses them for padding and margins.
     */
    private int dip1;
    private int dip2;
    private int dip3;
    private int dip4;
    private int dip7;
    private int dip10;
    private int dip18;
    private int dip15;

    /**
     * Counts finished list responses, failed ones included. Tabs are built only when this
     * reaches 2.
     */
    private int checkCount = 0;
    private int dip46;
    private DynamicBottomBar dynamicBottomBar;

    private String memberId;
    private String memberPic;
    private String unionTel;
    private String accid;
    private String memberName;

    private DynamicFragment dynamicFragment;

    /**
     * Index of the highlighted tab in tabTitleList, or -1 until a tab is first clicked.
     */
    private int tabSelect = -1;

    /**
     * Before the tabs are built, this collects the types whose lists had items, in arrival order.
     * Afterwards it is replaced by the tab types in display order, so an index into tabTitleList
     * also indexes it.
     */
    private List<String> checkList = new ArrayList<>();
    private List<LinearLayout> tabTitleList = new ArrayList<>();
    private List<Fragment> packFragmentList = new ArrayList<>();

    private ASKFragment askFragment;
    /**
     * Type of the selected tab, set in tabClick, and used to pick the opening tab when there is no
     * dynamic tab.
     */
    private String houseType;
    private String mobile;
    private int maxHeight;
    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitSystemBar();
        setContentView(R.layout.activity_consultant_new);
        // The ButterKnife fields must be bound before init touches titleText, and findFragmentById
        // needs the layout set first.
        ButterKnife.bind(this);
        hideSupperTitleView();
        dynamicBottomBar = (DynamicBottomBar) getSupportFragmentManager().findFragmentById(R.id.dynamic_bottom_bar);

        init();

        // getPersonInfo runs before getData, so when the user is logged in, user is already set
        // and getData can add the session id.
        memberId = getIntent().getStringExtra("memberId");
        getPersonInfo();
        getData();
        llConsultantBack.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When collapsed, the back arrow turns gray and a lone tab is centred; when
                // expanding, it switches icon and the lone tab goes back to the left.
                if (state == State.COLLAPSED) {
                    ivConsultantBack.setImageResource(com.netease.nim.demo.R.drawable.supper_gray_back_img);
                    if (tabTitleList.size() == 1) {
                        tabTitleList.get(0).setGravity(Gravity.CENTER);
                    }
                } else if (state == State.EXPANDED || state == State.EXPANDING) {
                    ivConsultantBack.setImageResource(R.drawable.page_jjrdp_nav_btn_rtn);
                    if (tabTitleList.size() == 1) {
                        tabTitleList.get(0).setGravity(Gravity.LEFT);
                    }
                }
            }
        });
    }

    private void init() {
        dip1 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_1);
        dip2 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
        dip3 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip7 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip15 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        dip46 = (int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_46);
        int dip55 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
        getResources().getDimension(com.netease.nim.demo.R.dimen.dip_226);
        titleText.setText("");

        // Integer math runs left to right. For example, a 1080 by 2340 px screen with dip15 of 45
        // and dip55 of 165 gives 990*3/5 = 594, then 594*3/2 = 891, so maxHeight = 2340 - 891 -
        // 165 = 1284.
        maxHeight = Utils.getScreenHeight(this) - (Utils.getScreenWidth(this) - dip15 * 2) * 3 / 5 * 3 / 2 -
                dip55;
        dynamicFragment = new DynamicFragment();
        askFragment = new ASKFragment();
    }

    /**
     * Adds one white 10dip label with an outlined background to the header row, spaced by dip10 on
     * its right.
     */
    private void createLabelView(LinearLayout headLabelLayout, String tag) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        textView.setTextColor(Color.WHITE);

        textView.setText(tag);

        textView.setPadding(dip4, dip1, dip4, dip2);
        textView.setBackgroundResource(R.drawable.back_corner3_strokeffffff);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.rightMargin = dip10;
        headLabelLayout.addView(textView, linearParams);
    }

    /**
     * Runs from onCreate and again from every onResume, so the header, follow state and labels
     * refresh each time the screen returns; a failed request leaves them as they were.
     */
    void getPersonInfo() {
        Map<String, Object> params = new HashMap<>();
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            params.put("sessionId", user.getSessionId());
        }
        params.put("memberId", memberId);
        RequestHelper.readDataFromUrl(this, params, "https://api.example/apiv1/news/viewDynamicIndex",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // content is expected to be a map, and every field below is read with a
                        // String cast.
                        Map<String, Object> map = (Map) result.get("content");
                        memberPic = (String) map.get("memberPic");
                        unionTel = (String) map.get("unionTel");
                        memberName = (String) map.get("memberName");
                        String serviceIntroduction = (String) map.get("serviceIntroduction");//标签介绍
                        String isFocus = (String) map.get("whetherFocus");
                        String focusNum = (String) map.get("focusNum");
                        mobile = (String) map.get("mobile");
                        String memberTitle = (String) map.get("memberTitle");//题头介绍
                        tvConsultantName.setText(memberName);
                        if (TextUtils.isEmpty(memberTitle)) {
                            tvConsultantAudience.setText("");
                        } else {
                            tvConsultantAudience.setText(memberTitle);
                        }

                        if (!TextUtils.isEmpty(memberPic)) {
                            DownloadPictureHelper.getInstance().downPic(SelfMediaActivity.this, memberPic,
                                    ivConsultantPic);
                        }

                        // whetherFocus equal to "1" means followed; any other value, including
                        // null, means not followed.
                        dynamicBottomBar.setIsFocus("1".equals(isFocus));  //根据是否关注，设置关注状态
                        dynamicBottomBar.setTargetInfo(memberId, memberName, mobile, unionTel); //设置聊天对象信息
                        // The lambda reads the memberId, memberName and memberPic fields when the
                        // share button is pressed, so it uses the values from the latest profile
                        // response.
                        dynamicBottomBar.setShareListener(() -> { //设置分享信息
                            String shareContent = "https://m.example/dynamicIndex/" + memberId +
                                    ".htm";

                            String shareText = "买房卖房，就上安居网！安居管家" + memberName + "全天候在线服务，买房置业帮您忙";
                            String shareTitle = "安居管家，专为买房人服务：）";
                            ShareFunctionUtil.showShare(SelfMediaActivity.this, shareText, shareContent, null, memberPic,
                                    com.netease.nim.demo.R.drawable.page_mine_list_img_head, shareTitle);
                        });

                        // Clearing first stops the repeated calls from onResume from stacking
                        // duplicate labels. serviceIntroduction is comma separated and empty
                        // pieces are skipped, so "a,,b" yields two labels.
                        headLabelLayout.removeAllViews();
                        if (!TextUtils.isEmpty(serviceIntroduction)) {
                            String[] split = serviceIntroduction.split(",");
                            if (split != null) {
                                for (int i = 0; i < split.length; ++i) {
                                    if (!TextUtils.isEmpty(split[i])) {
                                        createLabelView(headLabelLayout, split[i]);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void doFail(int reason) {

                    }
                });
    }

    private void getData() {

        // One map serves both requests, so the ask request also carries memberId, page, pageSize
        // and, when present, sessionId, on top of agentId.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        if (user != null && !TextUtils.isEmpty(user.sessionId)) {
            params.put("sessionId", user.sessionId);
        }
        params.put("page", 1);
        params.put("pageSize", 10);
        params.put("memberId", memberId);
        httpData("https://api.example/apiv1/news/viewDynamicInfoList", params, "dynamic");

        params.put("agentId", memberId);
        params.put("pageSize", 10);
        httpData("https://api.example/apiv1/other/viewAgentAskAndReply", params, "ask");
    }

    /**
     * Each call adds one to checkCount whatever its outcome, so the tabs are built once, after
     * whichever of the two responses arrives second.
     */
    private void httpData(String url, Map<String, Object> params, String type) {
        RequestHelper.readDataFromUrl(this, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                // Only a non-empty content list marks the type as available; the fragment receives
                // the whole result map, not just the list.
                if (content != null && content.size() > 0) {
                    checkList.add(type);
                    switch (type) {
                        case "dynamic":
                            dynamicFragment.getData(result, memberId);
                            break;
                        case "ask":
                            askFragment.getData(result, memberId);
                            break;
                    }
                }

                checkCount++;
                if (2 <= checkCount) {
                    List<String> titleList = new ArrayList<>();
                    List<String> typeList = new ArrayList<>();
                    // Tab order is fixed, dynamic first and then ask, whichever response came
                    // first. Each title is the label, a space and the total count, for example "问答
                    // 5", and createTabText splits it back apart.
                    if (checkList.contains("dynamic")) {
                        titleList.add("拍客说 " + dynamicFragment.getTotalDynamicNum());
                        typeList.add("dynamic");
                        packFragmentList.add(dynamicFragment);
                    }
                    if (checkList.contains("ask")) {
                        titleList.add("问答 " + askFragment.getTotalAskNum());
                        typeList.add("ask");
                        packFragmentList.add(askFragment);
                    }

                    BrokerShopsAdapter adapter = new BrokerShopsAdapter(getSupportFragmentManager(), packFragmentList);
                    // The limit equals the number of pages, so every page stays attached and
                    // switching tabs does not rebuild a fragment.
                    noScrollViewPager.setOffscreenPageLimit(typeList.size());
                    noScrollViewPager.setAdapter(adapter);
                    dynamicFragment.setShowType(1);

                    // From here on, checkList is index-aligned with tabTitleList and
                    // packFragmentList, which tabClick relies on to set houseType.
                    checkList.clear();
                    checkList.addAll(typeList);

                    createTabView(titleList);
                    if (tabTitleList.size() > 0) {
                        // performClick goes through onClick to tabClick. houseType is still null
                        // on the first load, so indexOf returns -1 and tab 0 is chosen when there
                        // is no dynamic tab.
                        int houseTypeIndex = checkList.indexOf(houseType);
                        if (typeList.contains("dynamic")) {
                            tabTitleList.get(0).performClick();
                        } else {
                            tabTitleList.get(-1 == houseTypeIndex ? 0 : houseTypeIndex).performClick();
                        }
                    }
                    // This runs after the click. For a single tab, its gray colours and left
                    // alignment replace the ones tabClick set, and when there are no tabs the
                    // strip is hidden.
                    alignLeftIfOnlyOne();
                }
            }

            @Override
            public void doFail(int reason) {
                // A failure is passed to doSuccess as an empty map, where content is null. The
                // request still counts toward checkCount but adds no tab.
                doSuccess(new HashMap<>());
            }
        });
    }

    private void createTabView(List<String> titleList) {

        tabTitleList.clear();
        for (int i = 0; i < titleList.size(); ++i) {
            LinearLayout textView = createTabText(tabTitleLayout, titleList.get(i));
            tabTitleList.add(textView);
        }
    }

    private void alignLeftIfOnlyOne() {

        if (0 == tabTitleList.size()) {
            tabTitleLayout.setVisibility(View.GONE);
        } else if (1 == tabTitleList.size()) {
            LinearLayout use = tabTitleList.get(0);
            use.setGravity(Gravity.LEFT);
            TextView tvType = (TextView) use.getChildAt(0);
            TextView tvNum = (TextView) use.getChildAt(1);
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tvType.getPaint().setFakeBoldText(true);
            tvType.setTextColor(0xff545454);
            tvNum.setTextColor(0xff545454);
        }
    }

    /**
     * Builds a clickable tab from two TextViews, the type text at child 0 and the count at child
     * 1, and tabClick and alignLeftIfOnlyOne read the children in that order. The title is split
     * on spaces, so a title without a space gets an empty count.
     */
    private LinearLayout createTabText(LinearLayout tabTitleLayout, String title) {
        String[] split = title.split(" ");
        if (null == split || split.length < 1) {
            return null;
        }

        LinearLayout ll = new LinearLayout(this);
        ll.setGravity(Gravity.CENTER);
        ll.setOnClickListener(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A weight of 1 gives every tab an equal share of tabTitleLayout's space along a
        // horizontal row.
        params.weight = 1;

        TextView tvType = new TextView(this);
        tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvType.getPaint().setFakeBoldText(true);
        tvType.setTextColor(0xff545454);
        tvType.setText(split[0] + " ");
        tvType.setId(ToolHelper.generateViewId());
        ll.addView(tvType);

        TextView tvNum = new TextView(this);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvNum.setTextColor(0xff545454);
        tvNum.setText(split.length >= 2 ? split[1] : "");
        tvNum.setId(ToolHelper.generateViewId());
        ll.addView(tvNum);

        if (null != tabTitleLayout) {
            tabTitleLayout.addView(ll, params);
        }
        return ll;
    }

    /**
     * Finds the index of the clicked view in tabTitleList. A view that is not a tab gives -1, and
     * that case, like a click on the already selected tab, changes nothing.
     */
    private void tabClick(View v) {

        int index = -1;
        for (int i = 0; i < tabTitleList.size(); ++i) {
            if (v.equals(tabTitleList.get(i))) {
                index = i;
                break;
            }
        }
        if (index == tabSelect) {
            return;
        }

        if (-1 != index) {
            TextView tvType = (TextView) tabTitleList.get(index).getChildAt(0);
            TextView tvNum = (TextView) tabTitleList.get(index).getChildAt(1);
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tvType.getPaint().setFakeBoldText(true);
            // A lone tab is highlighted black; when there are several tabs, the selected one turns
            // orange.
            if (1 == tabTitleList.size()) {
                tvType.setTextColor(0xff000000);
                tvNum.setTextColor(0xff000000);
            } else {
                tvType.setTextColor(0xffff6f28);
                tvNum.setTextColor(0xffff6f28);
            }

            // The previously selected tab goes back to a plain 14dip gray style.
            if (tabSelect >= 0) {
                TextView useTv1 = (TextView) tabTitleList.get(tabSelect).getChildAt(0);
                TextView useTv2 = (TextView) tabTitleList.get(tabSelect).getChildAt(1);
                useTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                useTv1.getPaint().setFakeBoldText(false);
                useTv1.setTextColor(0xff545454);
                useTv2.setTextColor(0xff545454);
            }

            tabSelect = index;
            houseType = checkList.get(tabSelect);
            // Tabs and pages share the same order, so the tab index also picks the pager page,
            // which is switched without a scroll animation.
            noScrollViewPager.setCurrentItem(tabSelect, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a user who was not logged in when the screen was created, before the profile
        // reloads with that user's session id.
        if (user == null) {
            user = UserHelper.getLoginUser(this);
        }
        getPersonInfo();
    }

    @Override
    public void onClick(View v) {
        // Views other than the back button are passed to tabClick, which ignores any view that is
        // not a tab.
        if (v.getId() != R.id.ll_consultant_back) {
            tabClick(v);
        } else {
            setBackData();
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        setBackData();
        super.onBackPressed();
    }

    /**
     * Returns the launching intent with whetherFocus set to "1" or "0", so the caller gets the
     * current follow state; both the back button and the system back key call this before
     * finishing.
     */
    private void setBackData() {//设置页面销毁时的回调
        Intent data = getIntent();
        data.putExtra("whetherFocus", dynamicBottomBar.isFocus() ? "1" : "0");
        Log.d("SelfMediaActivity", "关注的值：" + dynamicBottomBar.isFocus());
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 87 brings a changed follow state back in the focus extra; every result,
        // whatever its code, is then also forwarded to dynamicFragment.
        if (requestCode == 87 && resultCode == Activity.RESULT_OK) {
            String isFocus = data.getStringExtra("focus");  //这里返回数据修改关注状态
            dynamicBottomBar.setIsFocus("1".equals(isFocus));  //根据是否关注，设置关注状态
        }
        dynamicFragment.onActivityResult(requestCode, resultCode, data);
    }

}
