/*
 * Shows the logged-in user's published houses of one kind, picked by the "manageHouseType" extra,
 * in a paged RecyclerView with pull-to-refresh and load-more. onCreate reads the extra to choose
 * the release screen opened by the title-bar button, loads the user and wires the refresh layout,
 * and onResume then asks for page 1. Every reply goes to one shared callback that appends rows to
 * dataTemp, builds the adapter on the first non-empty page and notifies it. The page counter and
 * dataTemp are shared by refresh, load-more, the callback and the adapter's reload hooks, which
 * restart at page 1 through getList.
 */
package com.miretia.xiaoer_public.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageRentHouseActivity extends SupperFragmentActivity {
    /**
     * Rows gathered across all loaded pages; the adapter is built on this same list, so clearing
     * or appending here changes what it shows once notified.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<Map<String,Object>>();
    private RecyclerView act_manage_rent_house ;
    /**
     * Page last requested, starting at 1; load-more raises it before the request and doFail lowers
     * it again.
     */
    private Integer page = 1;
    private int status = 1;
    private User loginUser;
    private BaseSwipeRefreshLayout refreshLayout;
    private RelativeLayout rentBg;
    private String manageHouseType;
    private ManageRentHouseAdapter manageRentHouseAdapter;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_rent_house);
        // Order matters: manageHouseType, set here, is sent as houseType, and loginUser, set by
        // initData, supplies the session id; both must be ready before onResume sends the first
        // request.
        setIntentContent();
        initData();
        initView();
    }

    private void setIntentContent(){
        manageHouseType = getIntent().getStringExtra("manageHouseType");
        Log.e("TAG","----"+manageHouseType);
        // Values "1" to "4" set the same title but a different release screen, and only "1" and
        // "2" add a house_type extra; any other value leaves title and intent as they were.
        if("2".equals(manageHouseType)){
            setTitleText(R.string.management_release);
            intent = new Intent(this, RentOutHouseActivity.class);
            intent.putExtra("house_type","rentHouse");
        }else if ("1".equals(manageHouseType)){
            setTitleText(R.string.management_release);
            intent = new Intent(this, ReleaseSecondActivity.class);
            intent.putExtra("house_type","sellHouse");
        }else if ("3".equals(manageHouseType)){
            setTitleText(R.string.management_release);
            intent = new Intent(this, ShopsHouseActivity.class);
        }else if ("4".equals(manageHouseType)){
            setTitleText(R.string.management_release);
            intent = new Intent(this, OfficeReleaseActivity.class);
        }
        // The listener reads the intent field at tap time, so it opens whatever screen was chosen
        // above.
        enableRighttext(getString(R.string.release), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
    private void initData() {
        if (UserHelper.isLogin(this)) {
            loginUser = UserHelper.getLoginUser(this);
        }
    }

    private void initView() {
        act_manage_rent_house = findViewById(R.id.act_manage_rent_house);
        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.refreshLayout);
        rentBg = findViewById(R.id.rent_bg);
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                getList();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // With two pages shown, page goes from 2 to 3 and the request asks for page 3 at 5
                // rows per page.
                page = page+1;
                getRentHouseList(page, 5);
                refreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * Paging is reset and shown rows emptied, and the adapter told, before page 1 is asked for, so
     * the reply's rows replace the old list instead of being appended after it.
     */
    public void getList(){
        page = 1;
        dataTemp.clear();
        if (manageRentHouseAdapter != null) {
            manageRentHouseAdapter.notifyDataSetChanged();
        }
        getRentHouseList(page, 5);
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return, for example back from a release screen, so the
        // list is always reloaded from page 1.
        getList();
        super.onResume();
    }

    /**
     * The page parameter shadows the field; callers pass the field's current value.
     */
    private void getRentHouseList(int page, int pageNum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("pageNum", pageNum);
        params.put("sessionId", loginUser.getSessionId());
        params.put("houseType", manageHouseType);
        params.put("formId","0");
        // Log the request without the session id
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        Log.e("TAG","租房列表json"+ JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl(this,params,"https://api.rental.example/apiv1/house/viewHouseInfoList",callback);
    }

    RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> result) {
            List list = (List) result.get("content");
            // An empty reply while no rows are shown means the first page is empty, so the empty
            // background is shown; otherwise it means there are no more pages.
            if (list.size() == 0) {
                // After getList empties dataTemp, an empty page 1 lands here with dataTemp empty;
                // an empty page 3 after two full pages finds rows and goes to the else branch.
                if (manageRentHouseAdapter == null || dataTemp.isEmpty()) {
                    rentBg.setBackgroundResource(R.drawable.page_sp_bg_wfb);
                    PromptHelper.displayMessage(ManageRentHouseActivity.this, "没有信息");
                } else {
                    PromptHelper.displayMessage(ManageRentHouseActivity.this, "没有更多信息");
                    manageRentHouseAdapter.notifyDataSetChanged();
                }
            } else {
                dataTemp.addAll(list);
                // The adapter is made once, on the first non-empty reply; later replies only
                // notify it, as it holds dataTemp itself.
                if (manageRentHouseAdapter == null) {
                    manageRentHouseAdapter = new ManageRentHouseAdapter(ManageRentHouseActivity.this, dataTemp, handler,manageHouseType,loginUser.getSessionId());
                    manageRentHouseAdapter.setRefreshData(refreshData);
                    act_manage_rent_house.setAdapter(manageRentHouseAdapter);
                }
                manageRentHouseAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void doFail(int requestCode) {
            // Undoes the load-more step so the next OnMore asks for the same page again; page 1 is
            // never lowered.
            if (page > 1) {
                page = page - 1;
            }
        }
    };

    // Any message reloads the list from the first page
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getList();
            super.handleMessage(msg);
        }
    };

    /**
     * Hook the adapter calls to reload; it ends in getList, so paging restarts at page 1 with an
     * empty list.
     */
    ManageRentHouseAdapter.RefreshData refreshData = new ManageRentHouseAdapter.RefreshData() {
        @Override
        public void refreshData() {
            page = 1;
            dataTemp.clear();
            getList();
        }
    };

}
