/*
 * Shows a vertically paged, full-screen feed of dynamic items, each hosted in a
 * HomeDynamicPreviewFragment, starting from the id passed in the launching intent. Every request
 * goes through getData and httpData. listData turns each successful response into one list entry,
 * so the feed grows by one item per request. requestType is shared across these methods and
 * decides whether a response rebuilds the list (1) or is appended (2). Page changes run
 * itemChange, which tracks the selected item, fetches more at the end of the list and pushes the
 * current mute state into the selected fragment; volume changes and onResume push that state
 * through refreshVolume.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.FragmentData;
import com.miretia.xiaoer_public.function_package.tool.FragmentItemViewBinder;
import com.miretia.xiaoer_public.function_package.tool.VolumeChangeObserver;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.tourism.OnViewPagerListener;
import com.miretia.xiaoer_public.tourism.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeDynamicPreviewListActivity extends SupperFragmentActivity {

    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView multiTypeView;
    private MultiTypeAdapter multiTypeAdapter;
    private List<FragmentData> dataList;
    private ViewPagerLayoutManager pagerLayoutManager;

    private VolumeChangeObserver changeObserver;

    @Deprecated
    private int isLogin = 0;
    /**
     * Request mode read by listData: 1 clears the list and rebuilds it from the response, 2
     * appends the response as a new item. httpData restores the value current when each request
     * was sent before handing the response on.
     */
    private int requestType = 1;
    /**
     * Sign of the latest vertical scroll from scrollListener: 1 for positive dy, -1 for negative
     * dy, 0 for none. itemChange uses it to find the page that was just left.
     */
    private int scrollDirect = 0;
    private String selectId;
    /**
     * Index in dataList of the page now shown. It is -1 until a page is selected or a fresh load
     * sets it to 0, and refreshVolume and the volume listener do nothing while it is out of range.
     */
    private int selectPosition = -1;

    /**
     * Mute flag passed to the fragments as the "volume" argument: 0 when the system volume is
     * zero, 1 otherwise.
     */
    private int volume = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first so that selectId is read from the intent before getData uses it.
        initData();
        setContentView(createView());
        // initData2 needs the RecyclerView and layout manager built by createView.
        initData2();
        // The first load runs in mode 1, so the response replaces the list and requests the item
        // after it.
        getData(selectId);
    }

    private void initData() {
        hideSupperTitleView();
        removeStatusBar();
        if (UserHelper.isLogin(this)) {
            isLogin = 1;
        }
        selectId = getIntent().getStringExtra("selectId");
    }

    private View createView() {
        refreshLayout = new BaseSwipeRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        multiTypeView = new RecyclerView(this);
        // Paging layout manager: one item fills the screen, and its onPageSelected callback drives
        // itemChange.
        pagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        multiTypeView.setLayoutManager(pagerLayoutManager);
        refreshLayout.addView(multiTypeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return refreshLayout;
    }

    private void initData2() {
        dataList = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(FragmentData.class, new HomeDynamicFragmentItemViewBinder(getSupportFragmentManager()));
        multiTypeView.addOnScrollListener(scrollListener);
        multiTypeView.setAdapter(multiTypeAdapter);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                itemChange();
            }
        });

        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Pull-to-refresh requests in mode 1 without a dyId, so the list is rebuilt from
                // whatever item comes back. The spinner is stopped at once, not when the response
                // arrives.
                requestType = 1;
                getData(null);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                requestType = 2;
                getData(null);
                refreshLayout.setLoadMore(false);
            }
        });
        refreshLayout.setIsFootEnable(false);

        //初始化监听系统音量变化
        changeObserver = new VolumeChangeObserver(this);
        changeObserver.setOnVolumeChangeListener(new VolumeChangeObserver.OnVolumeChangeListener() {
            @Override
            public void onVolumeChange(int newVolume) {
                // Volume changes are ignored until a page is selected. A change is applied only
                // when it crosses zero, checked against both the activity flag and the selected
                // fragment's own volume. Going from 5 to 3 with both at 1 does nothing; going to 0
                // sets volume to 0 and refreshes the fragment.
                if (selectPosition >= 0 && selectPosition < dataList.size()) {
                    HomeDynamicPreviewFragment selectFragment = (HomeDynamicPreviewFragment) dataList.get(selectPosition).getFragment();
                    //说明：产生了静音操作
                    if (0 == newVolume && (0 != volume || 0 != selectFragment.getVolume())) {
                        volume = 0;
                        refreshVolume();
                        //说明：产生了取消的情况
                    } else if (0 != newVolume && (0 == volume || 0 == selectFragment.getVolume())) {
                        volume = 1;
                        refreshVolume();
                    }
                }
            }
        });
        changeObserver.registerVolumeReceiver();//启动监听
        // Seeds the mute flag from the current system volume, so the first page starts in the
        // matching state.
        if (0 == changeObserver.getCurrentVolume()) {
            volume = 0;
        } else {
            volume = 1;
        }
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only the sign of dy is kept; itemChange reads whatever the latest scroll event left
            // here.
            if (dy > 0) {
                //向上滑动
                scrollDirect = 1;
            } else if (dy < 0) {
                //向下滑动
                scrollDirect = -1;
            } else {
                scrollDirect = 0;
            }
        }
    };

    /**
     * 滑动的时候触发
     */
    private void itemChange() {
        // Takes the first attached child as the newly selected page, so this depends on the paging
        // layout keeping the selected page at child index 0.
        View itemView = multiTypeView.getChildAt(0);
        FragmentItemViewBinder.FragmentViewHolder viewHolder = (FragmentItemViewBinder.FragmentViewHolder) multiTypeView.getChildViewHolder(itemView);
        FragmentData data = viewHolder.getFragmentData();
        Map<String, Object> detailMap = (Map<String, Object>) data.getArguments().getSerializable("detailData");
        selectId = (String) detailMap.get("id");
        selectPosition = dataList.indexOf(data);
        // Reaching the last item fetches one more. With 4 items, selecting position 3 sends a mode
        // 2 request whose response is appended as item 4.
        if (selectPosition == dataList.size() - 1) {
            //说明：滑到最后一个位置时，增加数量
            requestType = 2;
            getData(null);
        }
        // 刷新设置
        FragmentData beforeData = null;
        // Finds the page just left: after a negative-dy scroll it is the next index, after a
        // positive-dy scroll the previous one. With no recorded scroll, nothing is synced.
        if (-1 == scrollDirect) {
            //自上到下
            if (selectPosition + 1 < dataList.size()) {
                beforeData = dataList.get(selectPosition + 1);
            }
        } else if (1 == scrollDirect) {
            //自下到上
            if (selectPosition - 1 >= 0) {
                beforeData = dataList.get(selectPosition - 1);
            }
        }
        if (null != beforeData) {
            FragmentData finalBeforeData = beforeData;
            HomeDynamicPreviewFragment beforePreviewFragment = (HomeDynamicPreviewFragment) finalBeforeData.getFragment();
            // A non-empty focus value on the page just left is copied into the detailData of every
            // item with the same memberId, so later pages by that member carry the updated value.
            if (!TextUtils.isEmpty(beforePreviewFragment.getFocus())) {
                String focus = beforePreviewFragment.getFocus();
                String memberId = String.valueOf(((Map<String, Object>) finalBeforeData.getArguments().getSerializable("detailData")).get("memberId"));
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> map = (Map<String, Object>) dataList.get(i).getArguments().getSerializable("detailData");
                    if (memberId.equals(String.valueOf(map.get("memberId")))) {
                        map.put("focus", focus);
                    }
                }
            }
        }
        // Passes the current mute flag into the selected page's arguments and asks the fragment to
        // reload from them.
        data.getArguments().putInt("volume", volume);
        data.getFragment().setArguments(data.getArguments());
        ((HomeDynamicPreviewFragment) data.getFragment()).refreshData();
    }

    private void refreshVolume() {
        // Does the same update as the end of itemChange, but guarded. Fragment.setArguments throws
        // IllegalStateException on a fragment that is added after its state was saved; that and
        // any other failure is only logged.
        if (selectPosition >= 0 && selectPosition < dataList.size()) {
            try {
                FragmentData data = dataList.get(selectPosition);
                data.getArguments().putInt("volume", volume);
                data.getFragment().setArguments(data.getArguments());
                ((HomeDynamicPreviewFragment) data.getFragment()).refreshData();
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the mute flag to the selected page each time the activity resumes; nothing
        // happens before the first page is selected.
        refreshVolume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != changeObserver) {
            // Pairs with registerVolumeReceiver in initData2; the null check covers an activity
            // destroyed before initData2 ran.
            changeObserver.unregisterVolumeReceiver();//停止监听
        }
    }

    private void getData(String dyId) {
        // sessionId is sent only for a logged-in user and dyId only when non-empty, so
        // getData(null) sends no item id.
        Map<String, Object> map = new HashMap<>();
        if (UserHelper.isLogin(this)) {
            map.put("sessionId", UserHelper.getLoginUser(this).sessionId);
        }
        if (!TextUtils.isEmpty(dyId)) {
            map.put("dyId", dyId);
        }
        // Request type 99 marks the responses that httpData hands on to listData.
        httpData("https://api.example/apiv1/news/fetchAvailableDynamic", map, 99, false);
    }

    private void listData(Map<String, Object> dataMap) {
        Map<String, Object> contentMap = (Map<String, Object>) dataMap.get("content");
        // A missing or empty content map leaves the list as it is.
        if (null == contentMap || contentMap.size() <= 0) {
            return;
        }
        String id = (String) contentMap.get("id");
        // Mode 1 clears the list, selects index 0 and at once requests one more item in mode 2.
        // requestType is then 2, so this response's own item still falls through to the append
        // branch below and becomes the first entry.
        if (1 == requestType) {
            dataList.clear();
            selectId = id;
            selectPosition = 0;
            requestType = 2;
            getData(null);
        }

        FragmentData data;
        // Mode 3 overwrites the arguments of the selected entry instead of adding a new one.
        if (3 == requestType && selectPosition < dataList.size()) {
            data = dataList.get(selectPosition);
        } else {
            // Each new entry gets a fragment tag built from the item id.
            data = new FragmentData(HomeDynamicPreviewFragment.class, "dynamic:" + id);
            dataList.add(data);
        }
        // detailData is a HashMap copy of the content, so it can be stored as a Serializable
        // argument and edited later by itemChange.
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(contentMap);
        data.putInt("volume", volume);
        data.putSerializable("detailData", map);
        data.putInt("isHome", 1);
        multiTypeAdapter.notifyDataSetChanged();
    }

    protected void httpData(String url, Map<String, Object> param, final int type, boolean show) {
        // Captures requestType at send time. A later refresh or load-more can change the field
        // before this response arrives; restoring it makes listData process the response in the
        // mode it was requested with.
        final int mode = requestType;
        RequestHelper.readDataFromUrl(this, param, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        if (type == 99) {
                            requestType = mode;
                            listData(map);
                        }
                    }

                    @Override
                    public void doFail(int type) {

                    }
                },
                show);
    }


}
