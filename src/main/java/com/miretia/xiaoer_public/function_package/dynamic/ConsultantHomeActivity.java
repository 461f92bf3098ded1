/*
 * Shows a consultant's home screen: a header with photo, name, post count and a pager of the
 * consultant's projects, sitting above a DynamicFragment list, with a DynamicBottomBar fragment
 * for following and sharing. onCreate builds the header, hands it and a scroll listener to the
 * list fragment, then requests the profile and the first page of posts. The profile is requested
 * again on every resume. The selected pager page is tracked in selectPosition, which the share
 * action and project clicks read to pick projectId, projectName and projectType. On leaving, the
 * follow state held by the bottom bar is returned to the caller as the activity result.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.fragment.DynamicFragment;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 置业顾问主页
 */

public class ConsultantHomeActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Request code for callers that launch this screen for a result. The result intent carries
     * whetherFocus as "1" or "0".
     */
    public static final int REQUEST_CONSULTANT_HOME = 115;//置业顾问主页请求码
    @BindView(R.id.ll_consultant_back)
    LinearLayout llConsultantBack;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    private View headView;
    private ViewPager headPager;

    //头布局控件
    CircleImageView ivConsultantPic;
    TextView tvConsultantName;
    TextView tvConsultantAudience;
    TextView tvFocusNum;
    TextView tvFocusTitle;
    //
    private int selectPosition = 0;
    DynamicBottomBar dynamicBottomBar;
    DynamicFragment dynamicFragment;
    private String memberPic, unionTel, memberName, memberId;
    private String whetherFocus;//判断是否关注
    // 跳转所需数据（项目）
    private List<Map<String, Object>> projectMap;
    private String projectId;
    private String projectName, projectType, mobile, accid;
    private User user;
    //项目页左边距
    private int dip10;
    private int dip4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consultant);
        ButterKnife.bind(this);
        hideSupperTitleView();

        // Both fragments are declared in the layout, so they can be found right after
        // setContentView.
        dynamicBottomBar = (DynamicBottomBar) this.getSupportFragmentManager().findFragmentById(R.id.dynamic_bottom_bar);
        dynamicFragment = (DynamicFragment) this.getSupportFragmentManager().findFragmentById(R.id.dynamic_list);
        init();
        // Both requests below send memberId, so it must be read before them.
        memberId = getIntent().getStringExtra("memberId");
        // init must run before this line so the header view exists when it is handed to the list
        // fragment.
        dynamicFragment.setHeaderView(headView);
        dynamicFragment.setOnScrollListener(scrollListener);
        dynamicFragment.setShowType(1);
        getPersonInfo();
        getData();
        llConsultantBack.setOnClickListener(this);
    }


    private void init() {
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        dip10 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        headView = LayoutInflater.from(this).inflate(R.layout.layout_consultant_head, null);
        ivConsultantPic = headView.findViewById(R.id.iv_consultant_pic);
        tvConsultantName = headView.findViewById(R.id.tv_consultant_name);
        tvConsultantAudience = headView.findViewById(R.id.tv_consultant_audience);
        tvFocusNum = headView.findViewById(R.id.tv_focus_num);
        tvFocusTitle = headView.findViewById(R.id.tv_focus_title);
        headPager = headView.findViewById(R.id.consultant_head_pager);
        // The header is inflated without a parent, so it gets explicit full-width, wrap-content
        // params here.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(layoutParams);
    }

    //获取动态信息
    void getPersonInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        // The sessionId is sent only for a logged-in user. The user is also kept here for getData,
        // which runs right after.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
            hashMap.put("sessionId", user.getSessionId());
        }
        hashMap.put("memberId", memberId);
        RequestHelper.readDataFromUrl(this, hashMap, "https://api.housing.example/apiv1/news/viewDynamicIndex", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Map<String, Object> content = (Map<String, Object>) map.get("content");
                projectMap = (List<Map<String, Object>>) content.get("projects");
                memberPic = (String) content.get("memberPic");
                mobile = (String) content.get("mobile");
                unionTel = (String) content.get("unionTel");
                memberName = (String) content.get("memberName");
                whetherFocus = (String) content.get("whetherFocus");

                String focusNum = (String) content.get("focusNum");
                tvConsultantName.setText(memberName);
                tvConsultantAudience.setText("置业顾问");
                if (!TextUtils.isEmpty(memberPic)) {
                    DownloadPictureHelper.getInstance().downPic(ConsultantHomeActivity.this, memberPic, ivConsultantPic);
                }
                // A new pager adapter is built for each response, so selectPosition goes back to 0
                // to match its first page.
                ConsultantHomePagerAdapter pagerAdapter = new ConsultantHomePagerAdapter(ConsultantHomeActivity.this);
                headPager.setAdapter(pagerAdapter);
                selectPosition = 0;
                // Removing before adding keeps a single listener registered, however many times
                // the profile reloads.
                headPager.removeOnPageChangeListener(changeListener);
                headPager.addOnPageChangeListener(changeListener);
                pagerAdapter.setItemList(projectMap);
                dynamicBottomBar.setIsFocus("1".equals(whetherFocus));
                dynamicBottomBar.setTargetInfo(memberId, memberName, mobile, unionTel);
                // The selected project is read when the user shares, not now. If there are no
                // projects or selectPosition is out of range, the last stored project fields,
                // possibly null, go into the share text.
                dynamicBottomBar.setShareListener(() -> {
                    String url = "https://m.housing.example/dynamicIndex/" + memberId + ".htm";
                    if (projectMap != null) {
                        if (selectPosition < projectMap.size()) {
                            projectType = (String) projectMap.get(selectPosition).get("projectType");
                            projectName = (String) projectMap.get(selectPosition).get("projectName");
                            projectId = (String) projectMap.get(selectPosition).get("projectId");
                        }
                    }
                    ShareFunctionUtil.showShare(ConsultantHomeActivity.this
                            , "安心宅家，置业有我！" + projectName + "金牌置业顾问" + memberName + "全天候在线服务"
                            , url, null
                            , memberPic, 0, " ");
                });
                headPager.postInvalidate();
                // Both specs of 0 mean UNSPECIFIED mode with size 0, so the pager is measured
                // again with the new adapter's content.
                headPager.measure(0, 0);
            }

            // Failures are ignored, and the header keeps its previous contents.
            @Override
            public void doFail(int requestCode) {

            }
        });
    }

    //获取动态列表
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // getPersonInfo, called just before this, sets user, so a logged-in user's session is sent
        // with this request too.
        if (user != null && !TextUtils.isEmpty(user.sessionId)) {
            map.put("sessionId", user.sessionId);
        }
        // The first request asks for 15 posts.
        map.put("pageSize", 15);
        map.put("memberId", memberId);
        // The value 56 tags the response so that httpData routes it to listData.
        httpData("https://api.housing.example/apiv1/news/viewDynamicInfoList", map, 56);
    }


    // 请求接口
    private void httpData(String url, Map<String, Object> map, final int type) {
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Only type 56 is handled; other types and all failures do nothing.
                if (type == 56) {
                    listData(map);
                }
            }

            @Override
            public void doFail(int requestCode) {

            }
        });
    }


    //展示数据
    private void listData(Map<String, Object> map) {
        // The whole response goes to the list fragment, and the count shown is read back from the
        // fragment afterwards.
        dynamicFragment.getData(map, memberId);

        tvFocusTitle.setText("拍客说");
        tvFocusNum.setText(dynamicFragment.getTotalDynamicNum() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This picks up a login made on another screen while this one was paused. getPersonInfo
        // then runs on every resume, including the first one after onCreate.
        if (user == null) {
            user = UserHelper.getLoginUser(this);
        }
        getPersonInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_consultant_back:
                setBackData();
                finish();
                break;

            // Resolves the selected project the same way the share action does. When no project is
            // in range, the previously stored values are sent.
            case R.id.tv_consultant_project: //项目名称
            case R.id.tv_consultant_region: //项目简述
                if (projectMap != null) {
                    if (selectPosition < projectMap.size()) {
                        projectType = (String) projectMap.get(selectPosition).get("projectType");
                        projectName = (String) projectMap.get(selectPosition).get("projectName");
                        projectId = (String) projectMap.get(selectPosition).get("projectId");
                    }
                }
                Intent intent = new Intent(this, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("projectName", projectName);
                startActivity(intent);
                break;
        }
    }

    ViewPager.SimpleOnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // For example, selecting page 2 of 4 puts dip10 on page 2 and dip4 on page 3. The last
            // page has no next page to adjust.
            selectPosition = position;
            setLeftMargin(dip10, position);
            if (position < projectMap.size() - 1) {
                setLeftMargin(dip4, position + 1);
            }
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // While the list scrolls down, the title turns transparent if item 0 is completely
            // visible and gets the solid color otherwise. The cast assumes the fragment's
            // RecyclerView uses a LinearLayoutManager.
            if (dy > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) dynamicFragment.getRecyclerView().getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem == 0) {
                    titleLayout.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    titleLayout.setBackgroundColor(Color.parseColor("#ff6f28"));
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The same check runs once scrolling stops, which covers upward scrolls that
            // onScrolled skips.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) dynamicFragment.getRecyclerView().getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem == 0) {
                    titleLayout.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    titleLayout.setBackgroundColor(Color.parseColor("#ff6f28"));
                }
            }
        }
    };

    //设置viewpager两边距
    private void setLeftMargin(int margin, int curretItem) {
        // The page is found by the position the adapter tagged it with. If the pager holds no page
        // for it yet, nothing changes, and a page made later keeps the adapter's own margin.
        LinearLayout curView = (LinearLayout) headPager.findViewWithTag(curretItem);
        if (curView == null) {
            return;
        }
        // The page must be a LinearLayout whose first child is a LinearLayout with LinearLayout
        // params; the margin goes on that child.
        LinearLayout curLayout = (LinearLayout) curView.getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) curLayout.getLayoutParams();
        layoutParams.leftMargin = margin;
        curLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity.
        setBackData();
        super.onBackPressed();
    }

    // 关注/取关回调刷新
    private void setBackData() {
        // The launching intent is reused as the result data, so its original extras travel back
        // along with whetherFocus.
        Intent intent = this.getIntent();
        intent.putExtra("whetherFocus", this.dynamicBottomBar.isFocus() ? "1" : "0");
        Log.d("ConsultantHomeActivity", "关注的值：" + this.dynamicBottomBar.isFocus());
        this.setResult(RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 87 carries a follow change from another screen, and the bottom bar is
        // updated from its "focus" extra.
        if (requestCode == 87 && resultCode == RESULT_OK) {//关注/取关回调
            String focus = data.getStringExtra("focus");//更新界面关注状态
            dynamicBottomBar.setIsFocus("1".equals(focus));
        }
        // Every result, including 87, is also passed on to the list fragment.
        dynamicFragment.onActivityResult(requestCode, resultCode, data);
    }
}
