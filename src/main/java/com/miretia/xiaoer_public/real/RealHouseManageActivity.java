/*
 * Shows the logged-in user's houses of one type as a paged list loaded from the server, with
 * pull-to-refresh and load-more. The list is cleared and refilled from page 1 on every resume, on
 * pull-to-refresh, and when the adapter calls back through refreshData. The listGeneration counter
 * lets a response that arrives after a newer reload started be dropped. The authenticationStatus
 * extra decides whether the title's right button offers real-name authentication, and an EventBus
 * message hides that button once authentication succeeds. Tapping the publish row first asks the
 * server whether the user may publish, then opens the direct-selling screen or shows a notice
 * dialog.
 */
package com.miretia.xiaoer_public.real;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.event.MessageMsg;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity;
import com.miretia.xiaoer_public.house.activity.RealNameAuthenticationActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealHouseManageActivity extends SupperFragmentActivity {

    @BindView(R.id.rv_real_house_manage)
    RecyclerView rvRealHouseManage;
    @BindView(R.id.refresh_real_house_manage)
    BaseSwipeRefreshLayout refreshRealHouseManage;
    private RealHouseManageAdapter realHouseManageAdapter;
    /**
     * Cleared and appended in place, never replaced, followed each time by notifyDataSetChanged on
     * the adapter built with it.
     */
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private User user;
    /**
     * Pixel sizes filled in initData; they stay 0 if the lookup throws. dip10 and dip3 pad the
     * right title button.
     */
    private int dip2, dip3, dip10, dip31,dip55;
    /**
     * Overwritten in initData by the "houseType" intent extra, which is null if the caller did not
     * set it.
     */
    private String houseType = "1";//房产类型 1-二手，2租赁，3商铺，4写字楼
    /**
     * One-based page index; OnMore advances it before requesting, and doFail rolls it back.
     */
    private int page = 1;
    private int pageSize = 10;
    private String authenticationStatus;
    /**
     * Bumped by every page-1 request so that callbacks from requests started before the latest
     * reload can recognise themselves as stale.
     */
    private int listGeneration;

    public RealHouseManageActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_house_manage);
        ButterKnife.bind(this);
        setTitleText("管理房产");
        // Registered before any event can be handled and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // initData must run first: initView hands houseType to the adapter, and getListData (run
        // from onResume) needs user.
        initData();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageMsg msg) {
        // Only "authentication_success" is handled; the status and the adapter redraw are updated
        // only when the right title button exists.
        if(msg.getmMsg().equals("authentication_success")){
            if(supper_right_button_tv != null){
                supper_right_button_tv.setVisibility(View.INVISIBLE);
                authenticationStatus = "1";
                if(realHouseManageAdapter != null){
                    realHouseManageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        try {
            // Any failure here is only printed, leaving the affected sizes at 0.
            dip2 = getDimenById(com.netease.nim.demo.R.dimen.dip_2);
            dip3 = getDimenById(com.netease.nim.demo.R.dimen.dip_3);
            dip10 = getDimenById(com.netease.nim.demo.R.dimen.dip_10);
            dip31 = getDimenById(com.netease.nim.demo.R.dimen.dip_31);
            dip55 = getDimenById(com.netease.nim.demo.R.dimen.dip_55);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        houseType = intent.getStringExtra("houseType");
        authenticationStatus = intent.getStringExtra("authenticationStatus");
        Log.e("TAG", "接受houseType" + houseType + "   " + authenticationStatus);
        // Any value other than "1", including a missing extra, is treated as not authenticated and
        // shows the button.
        if (!"1".equals(authenticationStatus)) {
            if (supper_right_button_tv != null) {
                supper_right_button_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                supper_right_button_tv.setPadding(dip10, dip3, dip10, dip3);
                enableRightButtonTextColor("#FFFFFF");
                supper_right_button_tv.setBackgroundResource(R.drawable.back_corner2_solidd0062ff);
                enableRightButton("去实名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(RealHouseManageActivity.this, RealNameAuthenticationActivity.class);
                        startActivity(intent1);
                    }
                });
            }


        } else if (supper_right_button_tv != null) {
            supper_right_button_tv.setVisibility(View.INVISIBLE);
        }

        // Read here so that the sessionId is available for the first fetch in onResume.
        user = UserHelper.getLoginUser(this);
    }

    private void initView() {
        rvRealHouseManage.setLayoutManager(new LinearLayoutManager(this));
        realHouseManageAdapter = new RealHouseManageAdapter(this, this, itemList);
        realHouseManageAdapter.setHouseType(houseType);
        realHouseManageAdapter.setRefreshData(refreshData);
        rvRealHouseManage.setAdapter(realHouseManageAdapter);

        refreshRealHouseManage.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // A refresh restarts at page 1 and empties the list before the request, so the
                // view is blank until the response arrives.
                page = 1;
                itemList.clear();
                getListData();
                // The spinner is stopped as soon as the request is issued, not when its response
                // arrives.
                refreshRealHouseManage.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                page++;
                getListData();
                refreshRealHouseManage.setLoadMore(false);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display after onCreate and on every return from another screen, so the
        // list always restarts at page 1.
        page = 1;
        itemList.clear();
        getListData();
    }

    /**
     * Handed to the adapter so that an action on a row can trigger the same full reload from page
     * 1.
     */
    RealHouseManageAdapter.RefreshData refreshData = new RealHouseManageAdapter.RefreshData() {

        @Override
        public void refreshData() {
            page = 1;
            itemList.clear();
            getListData();
        }
    };

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is sent under the "pageNum" key.
        map.put("pageNum", pageSize);
        map.put("sessionId", user.sessionId);
        map.put("houseType", houseType);
        map.put("formId", "0");
        // Load-more requests keep the current generation. Example: page 2 is requested in
        // generation 3, then a refresh moves to generation 4 and clears the list; the late page-2
        // reply still carries 3 and is discarded instead of being appended to the new list.
        if (page == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        String url = "https://api.house.example/apiv1/house/viewHouseInfoList";
        RequestHelper.readDataFromUrl(this, map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (generation != listGeneration) {
                    return;
                }
                // A missing or empty page adds nothing; only past page 1 does it show the "no
                // more" message, so an empty first page stays silently empty.
                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                if (content != null && content.size() > 0) {
                    itemList.addAll(content);
                } else {
                    if (1 < page) {
                        PromptHelper.displayMessage(RealHouseManageActivity.this, R.string.not_more_msg);
                    }
                }
                realHouseManageAdapter.notifyDataSetChanged();
            }

            @Override
            public void doFail(int errorCode) {
                // Only a failed load-more of the current generation steps page back, so the next
                // OnMore asks for the same page again; a failed page 1 leaves page at 1.
                if (generation == listGeneration && page > 1) {
                    page--;
                }
            }
        });
    }

    @OnClick(R.id.real_house_ll)
    public void onRealLLClick(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.sessionId);
        // Asks the server, with type 1, whether this user may publish another house.
        map.put("type", 1);
        RequestHelper.readDataFromUrl(view.getContext(), map, "https://api.house.example/apiv1/house/whetherCanPublishHouse", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // Only the exact content "success" opens publishing with sellingType 1; any other
                // content shows the dialog about the listing limit.
                if ("success".equals((String) result.get("content"))) {
                    Intent intent = new Intent(RealHouseManageActivity.this, DirectSellingPlatformActivity.class);
                    intent.putExtra("sellingType", 1);
                    startActivity(intent);
                } else{
                    PromptHelper.showNormalNoticeDialog(view.getContext(), "个人用户至多可发布6条房源\n使用卖房通app\n开通端口可发布更多房源");
                }
            }

            // A failed check is ignored; nothing opens and no message is shown.
            @Override
            public void doFail(int errorCode) {
            }
        }, false);
    }
}
