/*
 * Shows one type of video as a grid, loaded a page at a time, with pull-to-refresh and load-more.
 * showFragment stores the type and loads the first page once the fragment is attached, and
 * onAttach loads it if a type was stored earlier. getData builds the request and httpData sends it
 * through RequestHelper; a successful response goes to otherList, which appends its "content" list
 * to the adapter. The shared page counter is reset by refresh, raised by load-more and lowered
 * again when a later page fails. initView runs in onViewCreated and initData in onActivityCreated,
 * so the views exist before the refresh listener is attached.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他视频列表
 */

public class VideoOtherPageFragment extends Fragment {
    /**
     * Built on the first successful response and null until then, so the refresh and type-change
     * paths check it before clearing.
     */
    private VideoGridVideoAdapter videoAdapter;
    private MyGridViewForScrollView gridView;
    private BaseSwipeRefreshLayout refreshLayout;
    /**
     * page is 1-based and is sent with every request; pageSize stays at 10.
     */
    private int page = 1,pageSize = 10;
    private Map<String,Object> param;
    private String videoType;
    /**
     * Set to true only in onAttach; showFragment loads nothing until then.
     */
    private boolean isVisibleToUser = false;
    /**
     * dip96 and barHeight are read in initData; the scroll listener subtracts them from the last
     * item's screen y to compare it with the refresh layout's height.
     */
    private int dip96;
    private int barHeight;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_other_video,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The local findViewById goes through getView(), which returns the inflated layout only
        // after onCreateView, so views are looked up here.
        initView();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must follow initView because it attaches a listener to refreshLayout; it also casts the
        // activity, so the host must be a SupperFragmentActivity.
        initData();
    }


    private void initView(){
        refreshLayout = findViewById(R.id.video_base_refresh);
        gridView = findViewById(R.id.video_other_grid);
    }

    private void initData(){
        dip96 = (int)getResources().getDimension(com.netease.nim.demo.R.dimen.dip_96);
        barHeight = ((SupperFragmentActivity)getActivity()).getSystemBarHeight();
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh starts again from page 1 and empties the adapter, so the new first page
                // replaces the old rows instead of being appended to them.
                page = 1;
                if(videoAdapter !=null){
                    videoAdapter.clearData();
                }
                getData();
                // The spinner is stopped as soon as the request is sent; the data arrives later
                // through the callback.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page is raised before the request; doFail lowers it again if the request
                // fails.
                page = page + 1;
                getData();
                refreshLayout.setLoadMore(false);
            }
        });
    }

    private void getData() {
        // A new map is built on every call; videoType is still null if showFragment has not run
        // yet.
        param = new HashMap<>();
        param.put("page",page);
        param.put("pageSize",pageSize);
        param.put("videoType",videoType);
        param.put("mobileTab","1");
        httpData("https://api.example/apiv1/news/viewVideos",param,4);
    }

    public void showFragment(String string){
        videoType = string;
        // Loads only while still on page 1; after load-more has run, a new type is just stored and
        // takes effect on the next refresh or load-more.
        if(page == 1){
            if (isVisibleToUser) {
                if(videoAdapter !=null){
                    videoAdapter.clearData();
                }
                getData();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isVisibleToUser = true;
        // Covers showFragment being called before attach: the stored type is loaded as soon as the
        // fragment attaches.
        if(!TextUtils.isEmpty(videoType) && 1 == page){
            getData();
        }
    }


    private <T extends View> T findViewById(int resId) {
        // Unchecked cast to whatever type the caller assigns; a mismatch throws ClassCastException
        // at the caller.
        return (T) getView().findViewById(resId);
    }

    private void otherList(Map<String,Object> resultData){
        // The first response creates the adapter and installs the scroll listener once; later
        // responses only append.
        if(videoAdapter == null){
            videoAdapter = new VideoGridVideoAdapter(getActivity());
            videoAdapter.setVisiable(0);
            gridView.setAdapter(videoAdapter);
            gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Refresh is enabled only at an edge: the first child's top is exactly 0, or
                    // the last item's bottom fits within the refresh layout.
                    if(firstVisibleItem == 0){
                        View firstchild = gridView.getChildAt(0);
                        if (firstchild != null && firstchild.getTop() == 0) {
                            refreshLayout.setEnabled(true);
                        } else {
                            refreshLayout.setEnabled(false);
                        }
                    }else if (view.getLastVisiblePosition() == view.getCount() - 1){
                        //底部
                        View lastItemView = gridView.getChildAt(view.getChildCount() - 1);
                        int[] locations = new int[2];
                        if (null != lastItemView) {
                            lastItemView.getLocationOnScreen(locations);
                            int y = locations[1]; // 获取在整个屏幕内的绝对坐标
                            // Example: y 1400, dip96 300, barHeight 60 and item height 200 give
                            // 1240; if refreshLayout is 1240 tall, 1240 <= 1245 and refresh is
                            // enabled, since 5 pixels of slack are allowed.
                            if (null != lastItemView && y - dip96 - barHeight + lastItemView.getHeight() <= refreshLayout.getHeight() + 5) {
                                refreshLayout.setEnabled(true);
                            } else {
                                refreshLayout.setEnabled(false);
                            }
                        }else {
                            refreshLayout.setEnabled(false);
                        }
                    }else {
                        refreshLayout.setEnabled(false);
                    }
                }
            });
        }
        // Unchecked cast of "content" to a list of maps; the adapter appends it after any earlier
        // pages.
        List<Map<String, Object>> itemList = (List<Map<String, Object>>) resultData.get("content");
        videoAdapter.addItemList(itemList);
    }

    private void httpData(String url, final Map<String, Object> param, final int type) {
        // The callback captures type; only type 4 is acted on, in both success and failure.
        RequestHelper.readDataFromUrl(getActivity(), param, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if(type == 4){
                    otherList(result);
                }
            }

            @Override
            public void doFail(int errorType) {
                // A failed later page steps the counter back: if page 3 fails it returns to 2, so
                // the next load-more asks for 3 again; a failure on page 1 leaves it at 1.
                if(type == 4 && page > 1){
                    page = page - 1;
                }
            }
        },false);
    }
}
