/*
 * Lists the logged-in user's shop or office listings page by page, and lets the user start
 * publishing a new one. manageHouseType, taken from the launching intent, sets the titles, the
 * houseType of the list request and which publish screen opens. The list is rebuilt from page 1 on
 * every resume, on pull-to-refresh, and when the adapter calls refreshData or posts to handler.
 * Loading more appends the next page into the same itemList that the adapter shows. Publishing
 * goes through two server checks in order: first whether the user may publish more listings, then
 * the ID-card authentication status, which chooses between an OCR dialog and the publish screen.
 */
package com.miretia.xiaoer_public.function_package.release.rentalshops;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import com.miretia.xiaoer_public.commonutil.view.dialog.HomeOcrIdCardDialog;
import com.miretia.xiaoer_public.function_package.release.ModifyHousInformationActivity;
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

public class ShopsOfficeHouseManageActivity extends SupperFragmentActivity {
    /**
     * Fields bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.refresh_real_house_manage)
    BaseSwipeRefreshLayout refreshRealHouseManage;
    @BindView(R.id.rv_real_house_manage)
    RecyclerView rvRealHouseManage;
    @BindView(R.id.tv_bottom_title)
    TextView tvBottomTitle;
    private User user;
    private ShopsOfficeHouseManageAdapter shopsOfficeHouseManageAdapter;
    /**
     * Shared with the adapter by reference. It is cleared and appended in place, followed by
     * notifyDataSetChanged, and never replaced, so the adapter always sees the current rows.
     */
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private int dip2, dip31, dip55;
    /**
     * 1-based page index sent with each list request. pageSize goes out under the key pageNum.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Bumped on each page-1 request, so responses to requests made before a reload are ignored.
     */
    private int listGeneration = 0;
    /**
     * "3" means shops and "4" office buildings, going by the houseType note in getListData. Any
     * other value leaves the titles unset and makes the publish button do nothing after its first
     * check.
     */
    private String manageHouseType;
    public ShopsOfficeHouseManageActivity() {
        // Passes the light status-bar theme to the base activity.
        super(StatusBarTheme.LIGHT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_office_house_manage);
        // Binding must come before initData, which writes tvBottomTitle. initData must come before
        // initView, which hands manageHouseType to the adapter. No list request is made here:
        // onResume follows onCreate and loads page 1.
        ButterKnife.bind(this);
        initData();
        initView();
    }
    private void initData() {
        dip2 = getDimenById(com.netease.nim.demo.R.dimen.dip_2);
        dip31 = getDimenById(com.netease.nim.demo.R.dimen.dip_31);
        dip55 = getDimenById(com.netease.nim.demo.R.dimen.dip_55);
        manageHouseType = getIntent().getStringExtra("manageHouseType");
        Log.e("TAG", "manageHouseType" + manageHouseType);
        // The logged-in user whose sessionId goes with every request. The code reads it without a
        // null check.
        user = UserHelper.getLoginUser(this);
        if ("3".equals(manageHouseType)) {
            setTitleText("管理房产");
            tvBottomTitle.setText("商铺发布");
        } else if ("4".equals(manageHouseType)) {
            setTitleText("管理房产");
            tvBottomTitle.setText("写字楼发布");
        }
    }
    private void initView() {
        rvRealHouseManage.setLayoutManager(new LinearLayoutManager(this));
        shopsOfficeHouseManageAdapter = new ShopsOfficeHouseManageAdapter(this, this, itemList, handler);
        shopsOfficeHouseManageAdapter.setHouseType(manageHouseType);
        shopsOfficeHouseManageAdapter.setRefreshData(refreshData);
        rvRealHouseManage.setAdapter(shopsOfficeHouseManageAdapter);
        refreshRealHouseManage.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                page = 1;
                itemList.clear();
                getListData();
                // The refresh indicator is cleared as soon as the request is sent, not when the
                // response arrives.
                refreshRealHouseManage.setRefreshing(false);
            }
            @Override
            public void OnMore() {
                // page is raised before the request, and doFail lowers it again so a failed page
                // is asked for anew on the next load-more. Example: page 3 fails, page goes back
                // to 2, and the next OnMore requests 3 again.
                page++;
                getListData();
                refreshRealHouseManage.setLoadMore(false);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows the current list when the user returns from a publish or
        // edit screen. It also performs the first load.
        page = 1;
        itemList.clear();
        getListData();
    }
    /**
     * Handed to the adapter so it can ask for a reload from page 1.
     */
    ShopsOfficeHouseManageAdapter.RefreshData refreshData = new ShopsOfficeHouseManageAdapter.RefreshData() {
        @Override
        public void refreshData() {
            page = 1;
            itemList.clear();
            getListData();
        }
    };
    private void getListData() {
        Map<String, Object> ijsonMap = new HashMap<>();
        ijsonMap.put("page", page);
        ijsonMap.put("pageNum", pageSize);
        ijsonMap.put("sessionId", user.sessionId);
        //  1 出售  2出租  3商铺  4写字楼
        ijsonMap.put("houseType", manageHouseType);
        ijsonMap.put("formId", "0");
        Log.e("TAG", "新租房列表json" + JSON.toJSONString(ijsonMap));
        // Only a page-1 request starts a new generation, so load-more requests share the
        // generation of the reload before them. Example: resume sends page 1 as generation 1, then
        // a pull refresh sends page 1 as generation 2. If the first answer arrives late it is
        // dropped, instead of adding its items a second time to the cleared list.
        if (page == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        RequestHelper.readDataFromUrl(ShopsOfficeHouseManageActivity.this, ijsonMap, "https://api.example/apiv1/house/viewHouseInfoList", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> ojsonMap) {
                if (generation != listGeneration) {
                    return;
                }
                List list = (List) ojsonMap.get("content");
                // An empty page 1 just shows an empty list. An empty later page shows the no-more
                // message and leaves page raised.
                if (list != null && list.size() > 0) {
                    itemList.addAll(list);
                } else if (1 < page) {
                    PromptHelper.displayMessage(ShopsOfficeHouseManageActivity.this, R.string.not_more_msg);
                }
                shopsOfficeHouseManageAdapter.notifyDataSetChanged();
            }
            @Override
            public void doFail(int confirmFailNoNet) {
                if (generation != listGeneration) {
                    return;
                }
                if (1 < page) {
                    page--;
                }
                shopsOfficeHouseManageAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick(R.id.ll_fai_add)
    public void onRealLLClick(View v) {
        Map<String, Object> ijsonMap = new HashMap<>();
        ijsonMap.put("sessionId", user.sessionId);
        ijsonMap.put("type", manageHouseType);
        // Asks the server whether this user may publish another listing of manageHouseType.
        // Content "success" allows it and anything else shows the limit notice; a failed request
        // does nothing.
        RequestHelper.readDataFromUrl(v.getContext(), ijsonMap, "https://api.example/apiv1/house/whetherCanPublishHouse", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> ojsonMap) {
                if ("success".equals((String) ojsonMap.get("content"))) {
                    if("3".equals(manageHouseType)){
                        getLimitsInfo(3);
                    }else if("4".equals(manageHouseType)){
                        getLimitsInfo(4);
                    }
                } else {
                    PromptHelper.showNormalNoticeDialog(v.getContext(), "个人用户至多可发布6条房源\n使用卖房通app\n开通端口可发布更多房源");
                }
            }
            @Override
            public void doFail(int confirmFailNoNet) {
            }
        }, false);
    }
    /**
     * Given to the adapter in initView. Any message, whatever its what value, reloads from page 1.
     * onDestroy removes pending messages so none triggers a reload after destruction.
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    private void getLimitsInfo(int types) {
        Map<String, Object> ijsonMap = new HashMap<>();
        ijsonMap.put("sessionId", user.getSessionId());
        // 107 tags the request so httpLimitsInfo handles this response. It is the only tag handled
        // there; any other tag leads to no action.
        httpLimitsInfo("https://api.example/apiv1/other/viewMemberIdCardAuthenticationInfo", ijsonMap, 107, types);
    }
    private void httpLimitsInfo(String url, Map<String, Object> ijsonMap, final int type, int types) {
        RequestHelper.readDataFromUrl(this, ijsonMap, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> ojsonMap) {
                if (type == 107) {
                    Map<String, Object> contentMap = (Map<String, Object>) ojsonMap.get("content");
                    String authenticationStatus = PromptHelper.removeZero(String.valueOf(contentMap.get("authenticationStatus")));
                    // && binds before ||, so the test is true for status "0" or "2". Those
                    // statuses open the ID-card dialog; any other status goes straight to the
                    // publish screen.
                    if (authenticationStatus != null && "0".equals(authenticationStatus) || "2".equals(authenticationStatus)) {
                        ocrIdCardDialog(types);
                    } else {
                        jumpLogic(types);
                    }
                }
            }
            @Override
            public void doFail(int resultCode) {
            }
        });
    }
    /**
     * Maps types 1 to 4 to the sell, rent, shop and office publish screens. This activity only
     * passes 3 or 4, and any other value starts nothing.
     */
    private void jumpLogic(int types) {
        if (types == 1) {
            Intent intent = new Intent(this, ReleaseSecondActivity.class);
            intent.putExtra("house_type", "sellHouse");
            startActivity(intent);
        } else if (types == 2) {
            Intent intent = new Intent(this, RentOutHouseActivity.class);
            intent.putExtra("house_type", "rentHouse");
            startActivity(intent);
        } else if (types == 3) {

            Intent intent = new Intent(this, ShopsHouseActivity.class);
            startActivity(intent);
        } else if (types == 4) {
            Intent intent = new Intent(this, OfficeReleaseActivity.class);
            startActivity(intent);
        }
    }
    private void ocrIdCardDialog(int types) {
        // The listener is set right after show, and only the confirm action is handled. It opens
        // the edit screen with sellingType set to the same types value, so the chosen kind of
        // listing is passed along.
        HomeOcrIdCardDialog ocrIdCardDialog = new HomeOcrIdCardDialog(this);
        ocrIdCardDialog.show();
        ocrIdCardDialog.setOnDialogClickListener(new HomeOcrIdCardDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                Intent intent = new Intent(ShopsOfficeHouseManageActivity.this, ModifyHousInformationActivity.class);
                intent.putExtra("sellingType",types);
                startActivity(intent);
            }
        });
    }
}
