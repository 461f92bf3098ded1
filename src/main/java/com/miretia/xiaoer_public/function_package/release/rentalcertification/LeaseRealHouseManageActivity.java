/*
 * Shows the logged-in user's paginated list of houses of one type, taken from the
 * "manageHouseType" extra, and lets them start publishing a new one. onResume, pull-to-refresh,
 * the adapter's RefreshData callback and any message sent to handler each set page to 1, clear
 * itemList and call getListData; load-more raises page and calls it again. getListData sends the
 * page request and appends the returned "content" rows to itemList, which the adapter displays.
 * listGeneration is shared by all these paths, so answers to requests sent before the latest
 * page-1 reload are dropped. A click on real_house_ll first asks the server whether publishing is
 * allowed.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaseRealHouseManageActivity extends SupperFragmentActivity {

    @BindView(R.id.rv_real_house_manage)
    RecyclerView rvRealHouseManage;
    @BindView(R.id.refresh_real_house_manage)
    BaseSwipeRefreshLayout refreshRealHouseManage;
    /**
     * Rows shown by the adapter. It is cleared before each page-1 load and grown with addAll on
     * each non-empty page, so after pages 1 to 3 of 10 rows each it holds 30 entries.
     */
    private List<Map<String, Object>> itemList = new ArrayList<Map<String, Object>>();
    private LeaseRealHouseManageAdapter leaserealHouseManageAdapter;
    private User user;
    /**
     * Read from the launching intent and sent as houseType. It stays null if the extra is absent,
     * and initView also hands it to the adapter.
     */
    private String manageHouseType;
    private int dip2;
    private int dip31;
    private int dip55;
    /**
     * 1-based page index sent as "page". It is raised before a load-more request and lowered again
     * in doFail, never below 1.
     */
    private int page = 1;
    /**
     * Page size, sent under the key "pageNum".
     */
    private int pageSize = 10;
    /**
     * Bumped on each page-1 request, so responses to requests made before a reload are ignored.
     */
    private int listGeneration = 0;

    public LeaseRealHouseManageActivity() {
        // Passes the LIGHT status bar theme to the base activity.
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_real_house_manage);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and fails if they are not there yet.
        ButterKnife.bind(this);
        setTitleText("管理房产");

        // initData runs first because initView hands manageHouseType to the adapter. No list
        // request is made here; the first load comes from onResume, which follows onCreate.
        initData();
        initView();
    }

    private void initData() {
        dip2 = getDimenById(com.netease.nim.demo.R.dimen.dip_2);
        dip31 = getDimenById(com.netease.nim.demo.R.dimen.dip_31);
        dip55 = getDimenById(com.netease.nim.demo.R.dimen.dip_55);
        manageHouseType = getIntent().getStringExtra("manageHouseType");
        // getListData and onRealLLClick both read user.sessionId, so they need a logged-in user
        // here.
        user = UserHelper.getLoginUser(this);
    }

    private void initView() {
        rvRealHouseManage.setLayoutManager(new LinearLayoutManager(this));
        leaserealHouseManageAdapter = new LeaseRealHouseManageAdapter(this, this, itemList, handler);
        leaserealHouseManageAdapter.setHouseType(manageHouseType);
        // Lets the adapter trigger a full page-1 reload through refreshData.
        leaserealHouseManageAdapter.setRefreshData(refreshData);
        rvRealHouseManage.setAdapter(leaserealHouseManageAdapter);
        refreshRealHouseManage.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                page = 1;
                itemList.clear();
                getListData();
                // Hides the refresh indicator as soon as getListData returns, not when its
                // callbacks run.
                refreshRealHouseManage.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Raised before the request so the new page number is sent; doFail steps it back
                // if the request fails.
                page += 1;
                getListData();
                refreshRealHouseManage.setLoadMore(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from page 1 each time the activity resumes, including right after
        // onCreate.
        page = 1;
        itemList.clear();
        getListData();
    }

    private void getListData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pageNum", pageSize);
        maps.put("sessionId", user.sessionId);
        maps.put("houseType", manageHouseType);
        maps.put("formId", "0");
        // The session id is left out of the logged parameters
        Map<String, Object> logParams = new HashMap<>(maps);
        logParams.remove("sessionId");
        Log.e("TAG", "新租房列表参数" + JSON.toJSONString(logParams));
        // Only a page-1 request starts a new generation; load-more requests share the current one.
        // Example: page 2 is in flight under generation 3 and the user pulls to refresh, so
        // generation becomes 4. The late page-2 answer then compares 3 with 4 and is ignored,
        // instead of being appended to the new list.
        if (page == 1) {
            listGeneration++;
        }
        // Captured per request so each callback can tell which generation it belongs to.
        final int generation = listGeneration;
        RequestHelper.readDataFromUrl(this, maps, "https://api.rental-portal.example/apiv1/house/viewHouseInfoList",
                new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (generation != listGeneration) {
                            return;
                        }
                        // The rows are read as a list of maps under "content"; if that value is
                        // not a List, the cast throws.
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        if (list != null && list.size() > 0) {
                            itemList.addAll(list);
                        } else {
                            // An empty or missing answer on page 1 just leaves the list empty. The
                            // "no more" message is shown only on later pages.
                            if (1 < page) {
                                PromptHelper.displayMessage(LeaseRealHouseManageActivity.this, R.string.not_more_msg);
                            }
                        }
                        leaserealHouseManageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doFail(int status) {
                        if (generation != listGeneration) {
                            return;
                        }
                        // Undoes the increment from OnMore so the next load-more asks for the same
                        // page again. For example, a failed page 3 sets page back to 2, and the
                        // retry requests 3.
                        if (page > 1) {
                            page -= 1;
                        }
                        leaserealHouseManageAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Handed to the adapter in initView. Calling it repeats the page-1 reload that onResume does.
     */
    LeaseRealHouseManageAdapter.RefreshData refreshData = new LeaseRealHouseManageAdapter.RefreshData() {
        @Override
        public void refreshData() {
            page = 1;
            itemList.clear();
            getListData();
        }
    };

    /**
     * Bound to the looper of the thread that constructs the activity, and given to the adapter.
     * Every message, whatever its contents, triggers a page-1 reload.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            page = 1;
            itemList.clear();
            getListData();
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.real_house_ll)
    public void onRealLLClick(View view) {
        // Asks the server, with type 2, whether this user may publish. Only a "success" content
        // opens DirectSellingPlatformActivity with sellingType 2. Any other content shows a dialog
        // about the per-user listing limit, and a failed request shows nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        map.put("type", 2);
        RequestHelper.readDataFromUrl(view.getContext(), map,
                "https://api.rental-portal.example/apiv1/house/whetherCanPublishHouse",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if ("success".equals((String) map.get("content"))) {
                            Intent intent = new Intent(LeaseRealHouseManageActivity.this, DirectSellingPlatformActivity.class);
                            intent.putExtra("sellingType", 2);
                            startActivity(intent);
                        } else {
                            PromptHelper.showNormalNoticeDialog(view.getContext(), "个人用户至多可发布6条房源\n使用卖房通app\n开通端口可发布更多房源");
                        }
                    }

                    @Override
                    public void doFail(int status) {

                    }
                }, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so a pending one cannot start a reload after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
