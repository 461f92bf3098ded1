/*
 * Shows the signed-in user's task-center history in two tabs: points (tab 0) and change (tab 1).
 * Each tab has its own endpoint and its own cached reply map. onCreate builds the tab row and
 * picks the starting tab from the "position" extra. onResume then calls getList, which fetches the
 * selected tab's endpoint and passes the reply's content map to setListData, which fills the
 * summary panels and the RecyclerView. Tab taps go from onClick to tabClick, which updates select,
 * url and the tab styling, then redraws from the cache or fetches again; select, url and
 * centerType are shared state that each step reads or rewrites.
 */
package com.miretia.xiaoer_public.system;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*任务中心积分明细*/
public class TaskCenterDetailActivity extends SupperFragmentActivity implements View.OnClickListener {

    @BindView(R.id.rv_task_detail)
    RecyclerView rvTaskDetail;
    @BindView(R.id.rfresh_task_detail)
    BaseSwipeRefreshLayout rfreshTaskDetail;
    @BindView(R.id.ll_task_detail_tab)
    LinearLayout llTaskDetailTab;
    @BindView(R.id.tv_task_center_score)
    TextView tvTaskCenterScore;
    @BindView(R.id.ll_task_integral)
    LinearLayout llTaskIntegral;
    @BindView(R.id.ll_task_change)
    LinearLayout llTaskChange;
    @BindView(R.id.tv_task_change)
    TextView tvTaskChange;
    @BindView(R.id.tv_task_all_change)
    TextView tvTaskAllChange;
    @BindView(R.id.ll_no_list_data)
    LinearLayout llNoListData;
    @BindView(R.id.ll_list_data)
    LinearLayout llListData;
    @BindView(R.id.ll_task_center_withdrawal)
    LinearLayout llTaskCenterWithdrawal;
    @BindView(R.id.iv_list_no)
    ImageView ivListNo;
    @BindView(R.id.tv_task_price)
    TextView tvTaskPrice;
    @BindView(R.id.task_detail_tab_line)
    View tabLine;
    private User user;
    /**
     * The adapter holds this same list instance, so setListData refills it in place with clear and
     * addAll and the adapter sees the new rows without being replaced.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private TaskCenterDetailAdapter taskCenterDetailAdapter;
    /**
     * Tab containers kept in the order addTab adds them, so each index equals the tab index stored
     * in select (0 points, 1 change).
     */
    private List<RelativeLayout> tabLayoutList = new ArrayList<>();
    private int dip4;
    /**
     * Endpoint that getList calls next; onCreate and tabClick switch it whenever the selected tab
     * changes.
     */
    private String url = "https://ltapi.housing.example/apiv1/other/viewTaskScoreIndex";
    /**
     * Passed to the adapter before each redraw; the adapter reads points fields for "0" and change
     * fields for any other value.
     */
    private String centerType = "0";//0积分1零钱
    /**
     * Last content map fetched for the points tab; tabClick draws it without a new request when it
     * is non-null and non-empty.
     */
    private Map<String, Object> taskScoreMap;
    /**
     * Same cache for the change tab, filled only by replies to requests sent while tab 1 was
     * selected.
     */
    private Map<String, Object> taskCornMap;
    /**
     * Index of the selected tab; getList routes replies by it and setListData picks the points or
     * change layout from it.
     */
    private int select = 0;//确定tab
    /**
     * Read from the "noTitle" extra; only the value 1 hides the tab row and its divider.
     */
    private int noTitle = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("任务中心");
        setContentView(R.layout.activity_task_center_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A "position" of "0" opens the points tab; any other value, including null when the extra
        // is absent, opens the change tab.
        String position = intent.getStringExtra("position");
        noTitle = intent.getIntExtra("noTitle", 0);
        enableRightButtonTextColor("#333333");
        enableRightButton("赚钱攻略", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TaskCenterDetailActivity.this, HtmlShowActivity.class)
                        .putExtra("title", "赚钱攻略")
                        .putExtra("jty", "1")
                        .putExtra("url", "https://m.housing.example/static/strategy.htm")
                        .putExtra("share", "2"));
            }
        });
        // Must be read before addTab runs, because addTab uses it as the bottom margin of every
        // tab underline.
        dip4 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        // 如果是嵌套就不显示头部分界线
        if (1 == noTitle) {
            llTaskDetailTab.setVisibility(View.GONE);
            tabLine.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTaskDetail.setLayoutManager(layoutManager);
        // The add order fixes the indices: the first tab is points (0) and the second is change
        // (1), which the branch below relies on.
        addTab("积分明细");
        addTab("零钱明细");

        //由任务中心不同位置的跳转进来确定tab
        if ("0".equals(position)) {//如果是积分明细
            // State is set here directly rather than through tabClick, so nothing is fetched yet;
            // onResume runs after onCreate and makes the first request.
            select = 0;
            centerType = "0";//0积分1零钱
            url = "https://ltapi.housing.example/apiv1/other/viewTaskScoreIndex";
            // addTab leaves every underline visible, so the tab that is not selected must be
            // styled as unselected explicitly, not just the selected one.
            setTabStatus(tabLayoutList.get(1), false);
            setTabStatus(tabLayoutList.get(0), true);
        } else {
            select = 1;
            centerType = "1";//0积分1零钱
            url = "https://ltapi.housing.example/apiv1/other/viewMemberCornIndex";
            setTabStatus(tabLayoutList.get(0), false);
            setTabStatus(tabLayoutList.get(1), true);
        }
        //设置字体类型
        Typeface typeface = ResourcesCompat.getFont(this, R.font.tt0503m);
        // Only the points total uses this font; the change amounts keep the layout's font.
        tvTaskCenterScore.setTypeface(typeface);
        //刷新
        rfreshTaskDetail.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh re-fetches only the selected tab, and the spinner is cleared at once
                // rather than when the reply arrives.
                getList();
                rfreshTaskDetail.setRefreshing(false);
            }

            @Override
            public void OnMore() {

            }
        });
        // The load-more footer is off, so OnMore is never needed.
        rfreshTaskDetail.setIsFootEnable(false);
        //立即提现
        llTaskCenterWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TaskCenterDetailActivity.this, TaskWithdrawalActivity.class));
            }
        });
    }

    /**
     * Fetches the current tab's data from url. The reply is routed by select as it stood when the
     * request was sent, and is shown only if that tab is still selected.
     */
    void getList() {
        Map<String, Object> param = new HashMap<>();
        // With no logged-in user no request is made, and the screen keeps whatever it last showed.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        } else {
            return;
        }
        param.put("sessionId", user.getSessionId());
        // Captured so that a late reply still fills the cache of the tab it was sent for. Example:
        // sent on tab 0, user switches to tab 1, reply arrives; taskScoreMap is set, but 0 != 1,
        // so nothing is drawn over tab 1.
        final int requestSelect = select;
        RequestHelper.readDataFromUrl(TaskCenterDetailActivity.this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> dataMap) {
                if (requestSelect == 0) {//积分数据
                    taskScoreMap = (Map<String, Object>) dataMap.get("content");
                } else {//零钱数据
                    taskCornMap = (Map<String, Object>) dataMap.get("content");
                }
                if (requestSelect == select) {
                    setListData(requestSelect == 0 ? taskScoreMap : taskCornMap);
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * Draws a content map for the tab in select, so callers must pass the map that matches select.
     * It switches between the points and change summary panels, then shows either the rows or the
     * empty image. The map's list field must be non-null because its size is read.
     */
    private void setListData(Map<String, Object> contentMap) {
        List<Map<String, Object>> listDetail;
        String title;
        String value;
        if (select == 0) {//积分数据
            llTaskIntegral.setVisibility(View.VISIBLE);
            llTaskChange.setVisibility(View.GONE);
            listDetail = (List<Map<String, Object>>) contentMap.get("scoreList");//任务中心详细列表
            // The points total is shown as received, with no scaling, unlike the change amounts
            // below.
            value = (String) contentMap.get("taskScore");//总积分数
            tvTaskCenterScore.setText(value);
            centerType = "0";//0积分1零钱
        } else {
            llTaskIntegral.setVisibility(View.GONE);
            llTaskChange.setVisibility(View.VISIBLE);
            listDetail = (List<Map<String, Object>>) contentMap.get("cornList");//任务中心详细列表
            value = (String) contentMap.get("totalCorn");//总零钱
            title = (String) contentMap.get("taskCorn");//可转换零钱

            // Change amounts arrive in hundredths: a totalCorn of "1250" shows as "累计零钱12.5元".
            // Non-empty fields must be numeric strings, or parseDouble throws.
            if (!TextUtils.isEmpty(value)) {
                tvTaskAllChange.setText("累计零钱" + String.valueOf((Double.parseDouble(value)) / 100) + "元");
            }
            if (!TextUtils.isEmpty(title)) {
                tvTaskChange.setText(String.valueOf((Double.parseDouble(title)) / 100));
            }
            centerType = "1";//0积分1零钱
        }
        // centerType was just set to match select above, so this branch means the change tab.
        if ("1".equals(centerType)) {//零钱明细
            // On the change tab a missing or "0" total, e.g. totalCorn "0", swaps in the empty
            // panel with the prompt text; the points tab always shows the list panel.
            if (TextUtils.isEmpty(value) || "0".equals(value)) {//判断是否有零钱
                llNoListData.setVisibility(View.VISIBLE);
                llListData.setVisibility(View.GONE);
                tvTaskPrice.setText("您还未有零钱呦~");
            } else {
                llNoListData.setVisibility(View.GONE);
                llListData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoListData.setVisibility(View.GONE);
            llListData.setVisibility(View.VISIBLE);
        }
        // An empty detail list hides the RecyclerView and shows the placeholder image; the shared
        // list is not cleared, so earlier rows stay in the adapter while hidden.
        if (listDetail.size() == 0) {
            rvTaskDetail.setVisibility(View.GONE);
            if (taskCenterDetailAdapter == null) {
                ivListNo.setVisibility(View.VISIBLE);
            } else {
                ivListNo.setVisibility(View.VISIBLE);
                taskCenterDetailAdapter.notifyDataSetChanged();
            }
        } else {
            rvTaskDetail.setVisibility(View.VISIBLE);
            ivListNo.setVisibility(View.GONE);
            list.clear();
            list.addAll(listDetail);
            // The adapter is created and attached only on the first non-empty list; later calls
            // reuse it.
            if (taskCenterDetailAdapter == null) {
                taskCenterDetailAdapter = new TaskCenterDetailAdapter(this, list);
                rvTaskDetail.setAdapter(taskCenterDetailAdapter);
            }
            // The type is set before notifyDataSetChanged so that rebound rows read the fields for
            // the current tab.
            taskCenterDetailAdapter.setmType(centerType);
            taskCenterDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one equal-weight tab: a RelativeLayout with a centered label as child 0 and an
     * underline image as child 1, the order setTabStatus depends on. Each container gets a fresh
     * id and this activity as its click listener, which is how tabClick finds it.
     */
    private void addTab(String title) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setId(ToolHelper.generateViewId());
        relativeLayout.setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        llTaskDetailTab.addView(relativeLayout, layoutParams);
        tabLayoutList.add(relativeLayout);

        TextView text = new TextView(this);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(0xFF545454);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams layoutParams2ForText = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2ForText.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(text, layoutParams2ForText);

        ImageView imageBottomLine = new ImageView(this);
        imageBottomLine.setImageResource(R.drawable.page_detail_img_qh);
        RelativeLayout.LayoutParams layoutParamsForBottomLine = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForBottomLine.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParamsForBottomLine.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsForBottomLine.bottomMargin = dip4;
        relativeLayout.addView(imageBottomLine, layoutParamsForBottomLine);
    }

    /**
     * Example: tapping the second container matches i = 1, so select becomes 1 and url becomes the
     * change endpoint; a cached non-empty taskCornMap is drawn, otherwise getList fetches it. An
     * id that matches no tab leaves select as it was but styles every tab as unselected.
     */
    private void tabClick(int layoutId) {
        //遍历所有的tab，让符合id的选择
        for (int i = 0; i < tabLayoutList.size(); i++) {
            if (tabLayoutList.get(i).getId() == layoutId) {
                select = i;
                setTabStatus(tabLayoutList.get(i), true);
            } else {
                setTabStatus(tabLayoutList.get(i), false);
            }
        }

        if (select == 0) {//积分明细
            url = "https://ltapi.housing.example/apiv1/other/viewTaskScoreIndex";
            centerType = "0";//0积分2零钱
            // A non-empty cache skips the network; only onResume and pull-to-refresh fetch the
            // current tab again.
            if (taskScoreMap != null && taskScoreMap.size() != 0) {
                setListData(taskScoreMap);
            } else {
                getList();
            }
        } else {//零钱明细
            url = "https://ltapi.housing.example/apiv1/other/viewMemberCornIndex";
            centerType = "2";//0积分2零钱
            if (taskCornMap != null && taskCornMap.size() != 0) {
                setListData(taskCornMap);
            } else {
                getList();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so it makes the first load, and it refreshes the current
        // tab on every return to this screen.
        getList();
    }

    @Override
    public void onClick(View view) {
        tabClick(view.getId());
    }

    /**
     * Selected: black, 15sp, fake bold, underline shown; unselected: grey, 14sp, regular,
     * underline hidden. A null container or one with fewer than two children is left unchanged.
     */
    private void setTabStatus(RelativeLayout relativeLayout, boolean isSelected) {
        if (relativeLayout == null) {
            return;
        }
        if (relativeLayout.getChildCount() < 2) {
            return;
        }
        TextView text = (TextView) relativeLayout.getChildAt(0);
        ImageView imageBottomLine = (ImageView) relativeLayout.getChildAt(1);
        if (isSelected) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(0xFF000000);
            text.getPaint().setFakeBoldText(true);
            imageBottomLine.setVisibility(View.VISIBLE);
        } else {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(0xFF545454);
            text.getPaint().setFakeBoldText(false);
            imageBottomLine.setVisibility(View.GONE);
        }
    }
}
