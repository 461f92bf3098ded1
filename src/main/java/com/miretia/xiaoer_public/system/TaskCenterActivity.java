/*
 * Shows a scrolling task centre: a points header, an optional advert, a tab header, then one
 * section per task group, all loaded from a server request that runs on every resume. loadTaskData
 * rebuilds the shared items list. The tabs exist twice, once in the list (tabBar) and once pinned
 * above it (centerTabLayout), and both are kept index-for-index in step. Tab clicks scroll the
 * list to a section, and the scroll listener moves the selection back as the user scrolls, with
 * tabScrolling deciding which of the two is in control. Advert and task callbacks arrive through
 * resultCallback, and each can trigger the tab jump requested by the launching intent.
 */
package com.miretia.xiaoer_public.system;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenUtil;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.home.HomeActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.shizhefei.view.multitype.MultiTypeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务中心
 */

public class TaskCenterActivity extends SupperFragmentActivity implements View.OnClickListener {
    /**
     * Pinned copy of the tabs from the activity layout. onScrolled shows it only once the header
     * and advert are scrolled away, and it holds the same tabs in the same order as tabBar.
     */
    @BindView(R.id.task_center_tab_layout)
    LinearLayout centerTabLayout;
    @BindView(R.id.ll_task_strategy)
    LinearLayout llTaskStrategy;
    @BindView(R.id.ll_task_back)
    LinearLayout llTaskBack;
    @BindView(R.id.rv_task)
    MultiTypeView rvTask;
    /**
     * In-list tab bar built by createTabHeader. It is rebuilt on every load, so any click listener
     * or selection state on the old one is lost.
     */
    LinearLayout tabBar;
    private TaskItemBinder taskBinder;
    /**
     * Created once, on the first successful load, and fed the items list after each rebuild.
     */
    private com.shizhefei.view.multitype.e taskAdapter;
    @BindView(R.id.task_title_layout)
    RelativeLayout titleViewRl;

    private View headView;
    private TextView marqueeView;

    private TextView integralText;
    private TextView changeText;
    private ImageView transformImage;
    /**
     * An index into the tab layouts, not an absolute tab number: when the newbie tab is skipped,
     * index 0 is the daily tab.
     */
    private int selectedTab = 0; // 当前选中的option
    /**
     * Holds an absolute tab number from the intent. Scrolling code reads a value other than -1 as
     * a jump requested on launch and scrolls instantly instead of smoothly.
     */
    private int pendingTab = -1; // 待跳转的tab，-1表示无
    /**
     * Subtracted from pendingTab to get a child index. For example, pendingTab 2 with the newbie
     * tab hidden (offset 1) clicks child 1.
     */
    private int tabOffset = 0; // tab偏移
    private boolean layoutReady = false;
    private boolean tabScrolling = false; // 判断option切换用 滚动触发 还是 点击触发
    /**
     * Reset to true in onResume, so each load inserts at most one hint card.
     */
    private boolean insertLimitCard = true; // 是否插入提示卡片
    private String noticeText = "";
    private String transferStatus;  // 兑换状态 1：已申请兑换

    /**
     * The three groups are replaced by each successful load. The map fields on their items are
     * tagged with a type string there.
     */
    private List<Map<String, Object>> newbieTasks;
    private List<Map<String, Object>> dailyTasks;
    private List<Map<String, Object>> limitedTasks;

    private Handler handler = new Handler();

    /**
     * Suffix that keeps each new advert entry's tag distinct.
     */
    private int advertCounter = 0;

    String[] tabNames = {"新手任务", "日常任务", "限时任务"};

    private int smallMargin; // 给底下的小划线用的空边
    private int tabBottomMargin; // tab栏底部间距
    private int labelBottomMargin; // "限时任务"标签底部间距
    private int titleOffset; // 广告条宽度的留白
    private int tabHeight;
    /**
     * Computed in onCreate and used by onScrolled to decide when the advert has been scrolled
     * past.
     */
    private int advertHeight; // 根据屏适配广告条高度
    private int screenWidth;
    private int headerHeight; // tab标题的height

    /**
     * List order is: header at position 0, the advert at 1 while visible, then the tab header,
     * then one map per tab section. Sections therefore start at position 3 with the advert and at
     * 2 without it.
     */
    private List<Object> items = new ArrayList<>();
    private FragmentChildData advertData = null; // 广告
    private Dialog loadingDialog;
    /**
     * Both resultCallback branches set this to 0. The jump runnable in loadTaskData shows a
     * loading dialog only while it is still 1.
     */
    private int loadState = 1; // 广告加载状态 0：加载完成 1：未加载

    private Dialog withdrawalDialog = null;
    private String taskFrom;
    /**
     * Static, and overwritten by loadTaskData and applyTransfer. createTabHeader and addTab read
     * it, so they depend on a load having set it first.
     */
    public static LoginUserInfo loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_cent);
        ButterKnife.bind(this);

        llTaskBack.setOnClickListener(this);
        llTaskStrategy.setOnClickListener(this);

        hideSupperTitleView(); // 不需要标题样式

        // Dimensions are read once here and reused by the header, tab and scroll code.
        smallMargin = (int) getResources().getDimension(R.dimen.dip_4);
        tabBottomMargin = (int) getResources().getDimension(R.dimen.dip_7);
        labelBottomMargin = (int) getResources().getDimension(R.dimen.dip_14);
        titleOffset = (int) getResources().getDimension(R.dimen.dip_30);
        tabHeight = (int) getResources().getDimension(R.dimen.dip_51);
        headerHeight = (int) getResources().getDimension(R.dimen.dip_58);
        screenWidth = ScreenUtil.getScreenWidth(this);
        // Keeps the advert at a 690:130 ratio of the width left after the side space. For example,
        // with a 1080 px screen and a 90 px offset, 990 / 690 * 130 gives 186 after truncation.
        advertHeight = (int) ((screenWidth - titleOffset) * 1.0f / 690 * 130); // 根据屏幕比例来适配广告条
        // 0 here means no jump: the first tab is already selected by default, and the delayed
        // runnables clear it to -1.
        pendingTab = getIntent().getIntExtra("tabSelect", 0); // 0：新手任务，1：日常任务，2：限时任务
        taskFrom = getIntent().getStringExtra("task"); // 为1时返回首页
        // The notice request is sent once per creation, unlike the task data, which is reloaded on
        // every resume.
        requestNotices("http://api.example/apiv1/other/taskNoticeInfo", null, 46); // 跑马灯公告
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-added on each resume. The listener removes itself after the first layout and sets
        // layoutReady, which gates click-driven scrolling.
        rvTask.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        insertLimitCard = true;
        loadTaskData();
    }

    /**
     * Fetches the task index for the session, tags each task map with its group type, builds one
     * section map per visible tab, and rebuilds items. It then schedules the intent-requested tab
     * jump. A failed request leaves the current list unchanged.
     */
    public void loadTaskData() {
        Map<String, Object> map = new HashMap<>();
        loginUser = UserHelper.getUser(this);
        map.put("sessionId", loginUser.getSessionId());
        RequestHelper.request(this, map, "http://api.example/apiv1/other/viewTaskIndex", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                Map<String, Object> taskMap = (Map<String, Object>) jsonMap.get("content");
                String taskScore = (String) taskMap.get("taskScore");
                String taskCorn = (String) taskMap.get("taskCorn");
                transferStatus = (String) taskMap.get("transferKey");
                // The newbie and daily lists are iterated without a null check, unlike the limited
                // list below.
                newbieTasks = (List<Map<String, Object>>) taskMap.get("task1"); // 新手任务
                dailyTasks = (List<Map<String, Object>>) taskMap.get("task2"); // 日常任务
                limitedTasks = (List<Map<String, Object>>) taskMap.get("task3"); // 限时任务
                for (int i = 0; i < newbieTasks.size(); i++) {
                    newbieTasks.get(i).put("type", "1");
                }
                for (int i = 0; i < dailyTasks.size(); i++) {
                    dailyTasks.get(i).put("type", "2");
                }
                if (limitedTasks == null) {
                    limitedTasks = new ArrayList<>();
                }
                for (int i = 0; i < limitedTasks.size(); i++) {
                    limitedTasks.get(i).put("type", "3");

                    // 规则描述含“需有效通话”时，插入一条提示卡片
                    String ruleDesc = (String) limitedTasks.get(i).get("ruleDesc");
                    if (!TextUtils.isEmpty(ruleDesc)) {
                        if (ruleDesc.contains("需有效通话")) {
                            if (insertLimitCard) {
                                Map<String, Object> limitMap = new HashMap<>();
                                String taskName = (String) limitedTasks.get(i).get("taskName");
                                limitMap.put("title", taskName);
                                limitMap.put("name", ruleDesc);
                                limitMap.put("type", "4");
                                // Inserting at i shifts the current task to i + 1, so the loop
                                // meets it again. The flag cleared next stops a second card from
                                // being added.
                                limitedTasks.add(i, limitMap);

                                insertLimitCard = false;
                            }
                        }
                    }
                }
                List<Map<String, Object>> taskTourList = new ArrayList<>(); // 旅游任务的集合
                Map<String, Object> tourMap = (Map<String, Object>) taskMap.get("taskTour");  // 旅游任务
                // A tour task becomes two entries: a title card of type 4 built from its name and
                // rule, then the task itself tagged type 5.
                if (tourMap != null && tourMap.size() != 0) { // 如果有该任务 拼接成一条任务名称和一条任务到限时任务里面
                    Map<String, Object> tourTitleMap = new HashMap<>();
                    String taskName = (String) tourMap.get("taskName");
                    String ruleDesc = (String) tourMap.get("ruleDesc");
                    tourTitleMap.put("title", taskName);
                    tourTitleMap.put("name", ruleDesc);
                    tourTitleMap.put("type", "4");
                    taskTourList.add(tourTitleMap);

                    tourMap.put("type", "5");
                    taskTourList.add(tourMap);
                }

                List<Map<String, Object>> allList = new ArrayList<>(); // 设置三个tab标题和数据
                /*
                 * 用户类型为2时不显示新手任务
                 */
                if (!"2".equals(loginUser.getUserType())) {
                    Map<String, Object> allMap = new HashMap<>();
                    String title = tabNames[0];
                    allMap.put("title", title);
                    allMap.put("desc", "(仅首次完成获得奖励)");
                    allMap.put("list", newbieTasks);
                    allList.add(allMap);
                    tabOffset = 0;
                } else {
                    tabOffset = 1;
                }
                Map<String, Object> allMap = new HashMap<>();
                String title = tabNames[1];
                allMap.put("title", title);
                allMap.put("desc", "(每天都可领取一次奖励)");
                allMap.put("list", dailyTasks);
                allList.add(allMap);
                if (limitedTasks.size() > 0 || (taskTourList != null && taskTourList.size() > 0)) {
                    Map<String, Object> allMap1 = new HashMap<>();
                    title = tabNames[2];
                    allMap1.put("title", title);
                    allMap1.put("desc", "(规定时间内完成指定任务获得奖励)");
                    // The section holds a reference to limitedTasks itself, so the tour entries
                    // appended just below also appear in this section.
                    allMap1.put("list", limitedTasks);
                    allList.add(allMap1);
                    if (taskTourList != null && taskTourList.size() != 0) {
                        limitedTasks.addAll(taskTourList);
                    }
                }
                // Built only on the first successful load. Later loads reuse the adapter, so the
                // scroll listener is attached only once.
                if (taskAdapter == null) {
                    taskBinder = new TaskItemBinder(TaskCenterActivity.this, resultCallback);
                    final AdvertProvider advertProvider = new AdvertProvider(TaskCenterActivity.this, getSupportFragmentManager());
                    advertProvider.setCallback(resultCallback);
                    com.shizhefei.view.multitype.b factory = new com.shizhefei.view.multitype.b();
                    factory.a(FragmentChildData.class, advertProvider);
                    factory.a(Map.class, taskBinder);
                    taskAdapter = new com.shizhefei.view.multitype.e<>(items, factory);
                    rvTask.setAdapter(taskAdapter);
                    rvTask.addOnScrollListener(scrollListener);
                }
                /*
                 * 先取出已有的广告数据
                 */
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof FragmentChildData) {
                        advertData = (FragmentChildData) items.get(i);
                        break;
                    }
                }

                items.clear();
                items.add(createTaskHead(taskScore, taskCorn)); // 积分头部模块
                // An advert marked invisible by resultCallback is never re-added. A new advert
                // entry is created only when none existed before.
                if (advertData != null) {
                    if (advertData.visible) {
                        items.add(advertData);
                    }
                } else {
                    advertData = new FragmentChildData(AdvertisementFragment.class, "task_advert" + advertCounter++); // 广告模块
                    items.add(advertData);
                }
                // limitedTasks already includes any tour entries here, so a tour task alone is
                // enough to produce three tabs.
                items.add(createTabHeader(limitedTasks.size() > 0 ? 3 : 2)); // tab分页标题
                items.addAll(allList); // 任务列表
                // The refresh is skipped while RecyclerView is in a layout pass.
                if (!rvTask.isComputingLayout()) {
                    taskAdapter.a(items, true);
                }
                // Delayed by 50 ms so the rebuilt list and tabs exist before the requested tab is
                // clicked. The click goes through onClick, so it scrolls like a user tap.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingTab == 0) {
                            pendingTab = -1;
                        }
                        if (pendingTab != -1 && pendingTab != 0) { // tab切换
                            // Covers the screen only while the advert has not reported yet;
                            // resultCallback dismisses the dialog once it does.
                            if (loadState != 0 && (loadingDialog == null || !loadingDialog.isShowing())) {
                                loadingDialog = PromptHelper.createLoadingDialog(TaskCenterActivity.this, "");
                                loadingDialog.show();
                            }
                            centerTabLayout.setVisibility(View.VISIBLE);
                            // centerTabLayout is indexed without the skipped newbie tab, hence the
                            // tabOffset subtraction. A null child, such as an absent limited tab,
                            // is ignored.
                            View tab = centerTabLayout.getChildAt(pendingTab - tabOffset);
                            if (tab != null) {
                                tab.performClick();
                            }
                        }
                    }
                }, 50);
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    /**
     * Fixed ids are handled directly. Any other id falls to the default branch, which is where the
     * generated tab ids from addTab arrive.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_task_integral:
                startActivity(new Intent(this, TaskCenterDetailActivity.class).putExtra("position", "0")); // 积分详情
                break;
            case R.id.ll_task_change:
                startActivity(new Intent(this, TaskCenterDetailActivity.class).putExtra("position", "1")); // 兑换详情
                break;
            case R.id.ll_task_back:
                // When launched with task "1", the home screen is started before this activity
                // finishes. onBackPressed does the same.
                if ("1".equals(taskFrom)) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                finish();
                break;
            case R.id.ll_task_strategy:
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("title", "赚钱攻略")
                        .putExtra("jty", "1")
                        .putExtra("url", "https://m.example/static/strategy.htm")
                        .putExtra("share", "2"));
                break;
            case R.id.btn_home_task_withdrawal: // 跳转提现
                startActivity(new Intent(this, TaskWithdrawalActivity.class));
                break;
            case R.id.integral_transform_image: // 兑换

                // Compares the displayed score text, which resultCallback also updates, rather
                // than a stored number.
                if ("0".equals(integralText.getText().toString())) {
                    PromptHelper.showMessage(this, "\u5f53\u524d\u79ef\u5206\u4e3a0\uff0c\u6682\u4e0d\u80fd\u5151\u6362");
                    return;
                }
                // A pending request ("1", set by the server or by applyTransfer) blocks a second
                // application.
                if (!TextUtils.isEmpty(transferStatus) && "1".equals(transferStatus)) {
                    PromptHelper.showMessage(this, "\u60a8\u7684\u7533\u8bf7\u5df2\u63d0\u4ea4\uff0c\u4e8e\u4eca\u665a\u7edf\u4e00\u5151\u6362\uff0c\u5e76\u6e05\u7a7a\u5f53\u524d\u79ef\u5206");
                    return;
                }

                showWithdrawalDialog();// 弹出申请兑换确认框

                break;
            default:
                // 点击分页事件
                onTabIdClicked(v.getId());
        }
    }

    /**
     * 点击分页事件
     */
    private void onTabIdClicked(int ids) {
        int select = -1;
        for (int i = 0; i < centerTabLayout.getChildCount(); i++) {
            // Ids are generated per tab, so at most one child matches. If none matches, select
            // stays -1 and selectTab falls back to 0.
            if (centerTabLayout.getChildAt(i).getId() == ids || tabBar.getChildAt(i).getId() == ids) {
                select = i;
            }
            if (selectedTab != select) {
                setTabSelected((RelativeLayout) tabBar.getChildAt(i), false);
                setTabSelected((RelativeLayout) centerTabLayout.getChildAt(i), false);
            }
        }

        // Passing reset false marks the change as click-driven (tabScrolling). The scroll listener
        // then stops re-selecting tabs until the scroll settles or the user drags.
        selectTab(select, false);

        if (layoutReady) {
            // Maps the tab index to its list position. For example, tab 1 with the advert visible
            // is position 4, and without the advert it is position 3.
            scrollToItem(rvTask, select + (advertData != null && advertData.visible ? 3 : 2));
        }
    }

    private void selectTab(int select, boolean reset) {
        selectTab(select, reset, false);
    }

    /**
     * Selects the tab only if it differs from selectedTab, unless must is true. With reset, every
     * tab in both bars is deselected first; without it, tabScrolling is set instead.
     */
    private void selectTab(int select, boolean reset, boolean must) {
        if (select == -1) {
            select = 0; // 如果index为-1，就选中0
        }

        if (selectedTab != select || must) {
            if (reset) {
                for (int i = 0; i < centerTabLayout.getChildCount(); i++) {
                    setTabSelected((RelativeLayout) centerTabLayout.getChildAt(i), false);
                    setTabSelected((RelativeLayout) tabBar.getChildAt(i), false);
                }
            } else {
                tabScrolling = true;
            }

            setTabSelected((RelativeLayout) centerTabLayout.getChildAt(select), true);
            setTabSelected((RelativeLayout) tabBar.getChildAt(select), true);
            selectedTab = select;
        }
    }

    /**
     * Expects the text at child 0 and the underline at child 1, the order addTab uses. Anything
     * null or shorter is ignored.
     */
    private void setTabSelected(RelativeLayout selectLayout, boolean isSelect) {
        if (selectLayout == null || selectLayout.getChildCount() < 2) {
            return;
        }
        TextView text = (TextView) selectLayout.getChildAt(0);
        ImageView line = (ImageView) selectLayout.getChildAt(1);
        if (isSelect) {
            text.setTextSize(15);
            text.setTextColor(Color.BLACK);
            text.getPaint().setFakeBoldText(true);
            line.setVisibility(View.VISIBLE);
        } else {
            text.setTextSize(14);
            text.setTextColor(0xff545454);
            text.getPaint().setFakeBoldText(false);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls so that the item at position sits headerHeight below the top, just under the pinned
     * tabs. It scrolls instantly while a launch jump is pending and smoothly otherwise.
     */
    private void scrollToItem(RecyclerView mRecyclerView, int position) {
        // A negative position, such as the -1 + 2 = 1 produced by an unmatched click, is still not
        // negative. Only positions below 0 are redirected to the top.
        if (position < 0) { // 越界时滚到顶部
            scrollToItem(rvTask, 0);
            return;
        }

        int diff = headerHeight;
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // The target is above the screen, so the distance comes from recorded item heights.
            // Scrolling up by that distance plus diff leaves the target diff pixels below the top.
            int top = computeScrollDistance((LinearLayoutManager) mRecyclerView.getLayoutManager(), position);
            if (pendingTab != -1) {
                mRecyclerView.scrollBy(0, 0 - top - diff);
                pendingTab = -1;
            } else {
                mRecyclerView.smoothScrollBy(0, 0 - top - diff);
            }

        } else if (position <= lastItem) {
            // The target is on screen: its child index is position minus firstItem, and scrolling
            // by its top minus diff aligns it under the pinned bar.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                View itemView = mRecyclerView.getChildAt(movePosition);
                int top = itemView.getTop();
                if (pendingTab != -1) {
                    mRecyclerView.scrollBy(0, top - diff);
                    pendingTab = -1;
                } else {
                    mRecyclerView.smoothScrollBy(0, top - diff);
                }
            }
        } else {
            if (pendingTab != -1) {
                mRecyclerView.scrollToPosition(position);
            } else {
                mRecyclerView.smoothScrollToPosition(position);
                pendingScroll = true;
            }

            pendingPosition = position;
        }
    }

    /**
     * Set only by the smooth far-scroll path and cleared by the idle handler after its corrective
     * scroll.
     */
    private boolean pendingScroll = false;
    /**
     * 每个itemView的真实高度
     */
    private Map<Integer, Integer> itemHeights = new HashMap<>();
    /**
     * 计算滚动距离时的累计高度
     */
    private int itemHeightSum = 0;
    private int pendingPosition;

    /**
     * Both branches store the same value. Items never laid out keep no entry, so later distance
     * sums skip them.
     */
    private void recordItemHeights(LinearLayoutManager layoutManager) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        for (int i = 0; i <= lastPosition; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                if (i == 0) {
                    itemHeights.put(i, itemView.getHeight());
                } else {
                    itemHeights.put(i, itemView.getHeight());
                }
            }
        }
    }

    /**
     * Returns how far the list is scrolled past item begin: the summed recorded heights from begin
     * to the first visible item, minus that item's top. For example, heights {0: 600, 1: 200},
     * first visible item 2 with top -50, and begin 0 give 800 + 50 = 850.
     */
    public int computeScrollDistance(LinearLayoutManager linearLayoutManager, int begin) {
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
        int itemTR = firstVisiableChildView.getTop();

        for (int i = begin; i < position; i++) { // 累加从begin到第一个可见项之前各项的高度
            if (itemHeights.containsKey(i)) {
                itemHeightSum += itemHeights.get(i);
            }
        }
        int distance = itemHeightSum - itemTR;
        itemHeightSum = 0;

        return distance;
    }

    /**
     * 查询判断当前选中的分页index（0 1 2）
     */
    private synchronized int computeTabIndex(LinearLayoutManager layoutManager, int diff, int totalPosition) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastCompletelyPosition = layoutManager.findLastCompletelyVisibleItemPosition();

        if (totalPosition == lastCompletelyPosition
                || isHeaderScrolledOut(layoutManager, diff)
                || lastCompletelyPosition == RecyclerView.NO_POSITION) {
            firstPosition++;
        }

        return firstPosition;
    }

    /**
     * 判断第一个元素是否被TabBar完全覆盖，
     * 是：滑屏已过tabBar，fistItem在tabBar之上
     * false ：滑屏未过tabBar, fistItem在tabBar之下
     */
    private boolean isHeaderScrolledOut(LinearLayoutManager layoutManager, int diff) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(firstPosition);
        int top = firstVisiableChildView.getHeight() + firstVisiableChildView.getTop();
        return top <= diff;
    }

    /**
     * Builds the in-list tab header of height headerHeight and refills centerTabLayout with the
     * same tabs, so both share indexes. With tabNum 2 the limited tab is left out.
     */
    private View createTabHeader(int tabNum) {
        LinearLayout tabRoot = new LinearLayout(this);
        tabRoot.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams tabRootLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        tabRoot.setLayoutParams(tabRootLP);

        tabBar = new LinearLayout(this);
        tabBar.setBackgroundColor(0xffffffff);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams tabLayoutLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        tabLayoutLP.bottomMargin = tabBottomMargin;
        tabRoot.addView(tabBar, tabLayoutLP);

        centerTabLayout.removeAllViews();
        tabBar.removeAllViews();

        // For user type 2, index 0 is skipped, so the layouts hold one child fewer than tabNum.
        for (int i = 0; i < tabNames.length && i < tabNum; i++) {

            if (!"2".equals(loginUser.getUserType()) || i != 0) { // 用户类型为2时跳过新手任务
                String name = tabNames[i];
                // Only the third tab of a three-tab header is passed as last, which is the one
                // that may get the label image.
                if (tabNames.length == tabNum && i >= tabNames.length - 1) {
                    addTab(centerTabLayout, name, true);
                    addTab(tabBar, name, true);
                } else {
                    addTab(centerTabLayout, name, false);
                    addTab(tabBar, name, false);
                }
            }
        }

        // 默认选中第一个tab
        if (centerTabLayout.getChildCount() > 0) {
            setTabSelected((RelativeLayout) centerTabLayout.getChildAt(0), true);
            setTabSelected((RelativeLayout) tabBar.getChildAt(0), true);
        }

        return tabRoot;
    }

    /**
     * Measured once when the header is inflated. onScrolled compares the scroll distance with it
     * to decide when to pin the tabs.
     */
    private int headHeight;

    /**
     * Inflates the header only on the first call and wires its click targets. Later calls only
     * refresh the score, amount and transfer image, so the same view is reused across reloads.
     */
    private View createTaskHead(String taskScore, String taskCorn) {
        if (headView == null || changeText == null || integralText == null) {
            headView = LayoutInflater.from(this).inflate(R.layout.task_home_head, null);
            marqueeView = headView.findViewById(R.id.task_home_marquee);
            Typeface typeFace0503 = ResourcesCompat.getFont(this, R.font.tt0503m);


            headView.findViewById(R.id.ll_task_integral).setOnClickListener(this);
            headView.findViewById(R.id.ll_task_change).setOnClickListener(this);

            changeText = headView.findViewById(R.id.tv_task_change); // 兑换面值
            integralText = headView.findViewById(R.id.tv_task_integral); // 我的积分

            transformImage = headView.findViewById(R.id.integral_transform_image);
            transformImage.setOnClickListener(this);

            headView.findViewById(R.id.btn_home_task_withdrawal).setOnClickListener(this);

            if (!TextUtils.isEmpty(transferStatus) && "1".equals(transferStatus)) {
                transformImage.setImageResource(R.drawable.page_grzx_integral_btn_ysq);
            } else {
                transformImage.setImageResource(R.drawable.page_grzx_integral_btn_sqdh);
            }
            integralText.setTypeface(typeFace0503); //  设置自定义字体
            changeText.setTypeface(typeFace0503); //  设置自定义字体

            integralText.setText(taskScore);
            changeText.setText(PromptHelper.formatAmount(taskCorn));

            // The notice request may finish before or after this view exists. This branch covers
            // the first order, and requestNotices covers the other.
            if(!TextUtils.isEmpty(noticeText)){
                marqueeView.setText(noticeText);
            }

            // Measured with unspecified size, since the view is not attached yet. The result is
            // stored in headHeight.
            headView.measure(0, 0);
            headHeight = headView.getMeasuredHeight();
        } else {
            integralText.setText(taskScore);
            changeText.setText(PromptHelper.formatAmount(taskCorn));
            if (!TextUtils.isEmpty(transferStatus) && "1".equals(transferStatus)) {
                transformImage.setImageResource(R.drawable.page_grzx_integral_btn_ysq);
            } else {
                transformImage.setImageResource(R.drawable.page_grzx_integral_btn_sqdh);
            }
        }

        return headView;
    }

    /**
     * Adds a weighted tab holding centred text and a hidden underline, with fresh ids so onClick
     * can route it to onTabIdClicked.
     */
    private void addTab(LinearLayout parent, String name, boolean isLast) {
        RelativeLayout tabLayout = new RelativeLayout(this);
        tabLayout.setId(ToolHelper.generateViewId());
        tabLayout.setOnClickListener(this);
        LinearLayout.LayoutParams tabLP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        tabLP.weight = 1;
        parent.addView(tabLayout, tabLP);

        TextView text = new TextView(this);
        text.setTextSize(14);
        text.setTextColor(0xff545454);
        text.setText(name);
        text.setGravity(Gravity.CENTER);

        int textIds = ToolHelper.generateViewId();
        text.setId(textIds);
        RelativeLayout.LayoutParams textLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        tabLayout.addView(text, textLP);

        ImageView lineImage = new ImageView(this);
        lineImage.setImageResource(R.drawable.page_detail_img_qh);
        lineImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lineLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lineLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lineLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lineLP.bottomMargin = smallMargin;
        tabLayout.addView(lineImage, lineLP);

        // The child count includes the tab just added. For example, for user type 2 the limited
        // tab is the second child, so 2 is enough there, and 3 is needed otherwise.
        if (isLast && ((parent.getChildCount() >= 3) || ("2".equals(loginUser.getUserType()) && parent.getChildCount() >= 2))) {
            ImageView tabLabel = new ImageView(this);
            tabLabel.setImageResource(R.drawable.page_rwzx_sx_img_hot);
            RelativeLayout.LayoutParams labelLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelLP.addRule(RelativeLayout.RIGHT_OF, textIds);
            labelLP.addRule(RelativeLayout.ALIGN_BOTTOM, textIds);
            labelLP.bottomMargin = labelBottomMargin;
            tabLayout.addView(tabLabel, labelLP);
        }
    }

    /**
     * 接收任务列表和广告的回调
     */
    ClickCallback resultCallback = new ClickCallback() {
        @Override
        public void onResult(Object data) {
            // A double array arrives from task items: when element 0 is 0, element 1 is added to
            // the shown score. For example, "120" plus 30.0 shows "150", and an unparsable score
            // counts as 0.
            if (data instanceof double[]) { // 领取积分
                double[] reply = (double[]) data;
                if (reply[0] == 0 && reply.length >= 2) {
                    String score = integralText.getText().toString().trim();
                    int scoreInt = 0;
                    if (!TextUtils.isEmpty(score)) {
                        try {
                            scoreInt = Integer.parseInt(score);
                        } catch (NumberFormatException e) {
                            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                        }
                    }
                    integralText.setText((int) (scoreInt + reply[1]) + "");
                }
            } else if (data != null && data instanceof AdvertisementFragment) { // 广告
                loadState = 0;
                AdvertisementFragment taskAdvert = (AdvertisementFragment) data;
                // An advert fragment whose view is GONE is dropped from the list and marked
                // invisible, so later reloads leave it out and section positions shift down by
                // one.
                if (taskAdvert.getView().getVisibility() == View.GONE) { // 没有广告就把其移除
                    advertData.visible = false;
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof FragmentChildData) {
                                items.remove(i);
                                break;
                            }
                        }
                    }
                }
                if (!rvTask.isComputingLayout()) {
                    if (items != null) {
                        taskAdapter.a(items, true);
                    } else {
                        taskAdapter.notifyDataSetChanged();
                    }
                }
                // Position 1 now holds a different item, so its cached height would distort
                // computeScrollDistance.
                if (itemHeights.containsKey(1)) { // 1位置被广告占用
                    itemHeights.remove(1);
                }
                // Re-reads the launch tab because the first jump may already have cleared
                // pendingTab. The list has changed shape, so the jump runs again after 200 ms, and
                // the loading dialog closes 50 ms later.
                pendingTab = getIntent().getIntExtra("tabSelect", 0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingTab == 0) {
                            pendingTab = -1;
                        }
                        if (pendingTab != -1 && pendingTab != 0) { // tab切换
                            centerTabLayout.setVisibility(View.VISIBLE);
                            View tab = centerTabLayout.getChildAt(pendingTab - tabOffset);
                            if (tab != null) {
                                tab.performClick();
                            }
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }, 50);
                    }
                }, 200);

            } else { // 任务列表

                loadState = 0;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (!rvTask.isComputingLayout()) {
                    if (items != null) {
                        taskAdapter.a(items, true);
                    } else {
                        taskAdapter.notifyDataSetChanged();
                    }
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingTab == 0) {
                            pendingTab = -1;
                        }
                        if (pendingTab != -1 && pendingTab != 0) { // tab切换
                            centerTabLayout.setVisibility(View.VISIBLE);
                            View tab = centerTabLayout.getChildAt(pendingTab - tabOffset);
                            if (tab != null) {
                                tab.performClick();
                            }
                        }
                    }
                }, 200);
            }
        }
    };

    /**
     * type selects how the response is handled; only 46 is handled. Notices are appended to
     * noticeText without clearing it first.
     */
    private void requestNotices(String url, Map<String, Object> param, final int type) {
        RequestHelper.request(this, param, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                switch (type) {
                    case 46: // 跑马灯公告文案
                        List<Map<String, Object>> noticeList = (List<Map<String, Object>>) jsonMap.get("content");
                        for(int i=0;i<noticeList.size();i++){
                            // Each name is followed by the item_three string.
                            noticeText = noticeText + noticeList.get(i).get("name") + getString(R.string.item_three);
                        }
                        if (noticeList.size() > 0) {
                            // Drops the last three characters so the text does not end with the
                            // separator when that string is three characters long.
                            noticeText = noticeText.substring(0, noticeText.length() - 3);
                        }

                        if(marqueeView != null){
                            marqueeView.setText(noticeText);
                        }

                        break;
                }
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }

    /**
     * Keeps the tabs and the list in step both ways: while the user scrolls, the visible section
     * picks the tab; after a tab click, idle states finish or correct the scroll.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int tabIndex = computeTabIndex((LinearLayoutManager) recyclerView.getLayoutManager(), headerHeight, items.size() - 1); // 可见的分页item
            boolean isPosition = false; // 是否满足停止滑动的条件
            // The scroll counts as arrived when the section under the pinned bar is the selected
            // one, or the list's final item is fully visible and nothing further can scroll.
            if (tabIndex == (selectedTab + (advertData != null && advertData.visible ? 3 : 2)) || ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                isPosition = true;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 等待Recyclerview滑动停止
                // Repeats scrollToItem after a smooth far scroll, or after a click-driven scroll
                // that stopped short. Otherwise it hands tab selection back to scrolling.
                if ((pendingScroll || (tabScrolling && !isPosition))) { // 点击tab触发且未到目标位置时继续滚动
                    if (tabScrolling) {
                        if (!isPosition) { // 没有滑到指定位置

                        }
                    }
                    scrollToItem(rvTask, pendingPosition);
                    pendingScroll = false;
                } else {
                    tabScrolling = false;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Heights are recorded before the distance is computed, so the sum includes items that
            // just came into view.
            recordItemHeights(llm);
            int scrollY = computeScrollDistance(llm, 0);
            int headH = headHeight;
            // Pins the tabs once the header, plus the advert and its side space while the advert
            // is visible, has scrolled out. For example, with a 300 px header and a 186 + 90 px
            // advert, the tabs pin at 576 px.
            if (scrollY >= headH + (advertData != null && advertData.visible ? advertHeight + titleOffset : 0)) { // 当headerView不可见的时候
                centerTabLayout.setVisibility(View.VISIBLE);
            } else {
                centerTabLayout.setVisibility(View.GONE);
            }

            // 按第一个可见项同步选中分页
            int position = llm.findFirstVisibleItemPosition(); // 第一个可见的position
            // Skipped during click-driven scrolls. Only positions past the tab header select a
            // tab.
            if (!tabScrolling && position > (advertData != null && advertData.visible ? 2 : 1)) { // 判断滑到了分页标题下方
                if (!isHeaderScrolledOut(llm, headerHeight)) {
                    // With the advert visible, first visible item 4 selects tab 1 while its bottom
                    // is below the pinned bar, and tab 2 once it is covered.
                    selectTab(position - (advertData != null && advertData.visible ? 3 : 2), true);
                } else {
                    selectTab(position - (advertData != null && advertData.visible ? 2 : 1), true);
                }
            }

            // Triggers the idle handler early when a launch-requested far scroll has landed on the
            // wrong section.
            if (pendingScroll && pendingTab != -1) { // 是 Tab 切换触发的
                int tabIndex = computeTabIndex((LinearLayoutManager) recyclerView.getLayoutManager(), headerHeight, items.size() - 1); // 可见的分页item
                if (tabIndex != (selectedTab + (advertData != null && advertData.visible ? 3 : 2))) {
                    this.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        }
    };

    /**
     * Sets layoutReady on the first global layout after each resume, then removes itself, using
     * the API-appropriate removal method.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rvTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                rvTask.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            layoutReady = true;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger drag gives tab selection back to scrolling, even during a click-driven
        // scroll.
        if (MotionEvent.ACTION_MOVE == ev.getAction()) {
            tabScrolling = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if ("1".equals(taskFrom)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * Asks the server to exchange the current points. On success the image and transferStatus
     * switch to the applied state, which onClick then uses to refuse repeats. Failures change
     * nothing.
     */
    private void applyTransfer(){
        Map<String,Object> integralMap = new HashMap<>();
        loginUser = UserHelper.getUser(this);
        integralMap.put("sessionId", loginUser.getSessionId());
        RequestHelper.request(this, integralMap,"http://api.example/apiv1/other/applyTransfer", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                transformImage.setImageResource(R.drawable.page_grzx_integral_btn_ysq);
                transferStatus = "1";
            }
            @Override
            public void doFail(int result) {
            }
        });
    }

    /**
     * The dialog object is created once and reused. Its content view is rebuilt on every call, and
     * confirming sends the request before closing.
     */
    void showWithdrawalDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.to_withdrawal_pop,null);
        TextView tvYes = view.findViewById(R.id.tv_to_withdrawal_yes);
        TextView tvTitle = view.findViewById(R.id.tv_pop_title);
        TextView tvNo = view.findViewById(R.id.tv_to_withdrawal_no);

        tvYes.setText("确定");
        tvNo.setText("取消");
        tvTitle.setText("确定申请兑换当前积分吗");

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyTransfer();
                withdrawalDialog.dismiss();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawalDialog.dismiss();
            }
        });
        if(withdrawalDialog == null) {
            withdrawalDialog = new Dialog(this, R.style.Translucent_NoTitle);
        }
        ViewGroup.LayoutParams height = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dip_163));
        withdrawalDialog.setContentView(view, height);
        withdrawalDialog.show();
    }
}
