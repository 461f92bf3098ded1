/*
 * Shows project listings in a two-column staggered grid, loaded page by page from a fixed
 * endpoint. getData requests the first page, turns pull-to-refresh off and installs a load-more
 * listener that advances page. Each non-empty reply is appended to itemList, which the adapter
 * shares; the adapter is created on the first non-empty page.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentNewHouse extends BasePackFragment {

    SmartRefreshLayout refreshVideo;
    public RecyclerView rvVideoChanel;
    private SharedPreferences sp;
    private FragmentNewHouseAdapter myRecyclerViewAdapter;
    private List<Map<String, Object>> itemList;
    private int page = 1;
    private int pageSize = 10;

    public FragmentNewHouse() {
        // Created up front so the adapter can share the list and see every later addAll.
        itemList = new ArrayList<>();
    }


    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        rvVideoChanel = findViewById(R.id.rv_video_chanel);
        refreshVideo = findViewById(R.id.refresh_video);
    }

    /**
     * 初始化二
     */
    @Override
    protected void initData2() {
        super.initData2();
        sp = getActivity().getSharedPreferences("recommend", Context.MODE_PRIVATE);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvVideoChanel.setLayoutManager(layoutManager);

    }

    @Override
    public void getData(Object... obs) {
    }

    @Override
    protected void getData() {
        super.getData();
        getNewHouseList();
        // With refresh off, page is never reset, and rows only accumulate through load-more.
        refreshVideo.setEnableRefresh(false);
        refreshVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request, and a failed request steps it back.
                page++;
                getNewHouseList();
            }
        });
    }

    void getNewHouseList() {
        Map<String, Object> listParam = new HashMap<>();
        listParam.put("page", page);
        listParam.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(getActivity(), listParam, "https://api.homelist.example/apiv1/house/viewProjectInfos", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultMap) {
                List<Map<String, Object>> submailList = (List<Map<String, Object>>) resultMap.get("content");
                // Called before the result is checked, so the footer stops loading whether or not
                // items arrived.
                refreshVideo.finishLoadMore();
                // A null or empty page marks the end, and no further load-more is triggered.
                if (submailList != null && submailList.size() > 0) {
                    if (myRecyclerViewAdapter == null) {
                        myRecyclerViewAdapter = new FragmentNewHouseAdapter(getActivity(), itemList);
                        rvVideoChanel.setAdapter(myRecyclerViewAdapter);
                    }

                    itemList.addAll(submailList);
                    myRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    refreshVideo.setNoMoreData(true);
                }
            }

            @Override
            public void doFail(int failResult) {
                refreshVideo.finishLoadMore();
                // The lower bound keeps page at 1 when the first request fails; page 2 failing
                // returns page to 1.
                if (page > 1) {
                    page--;
                }
            }
        }, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_newhouse;
    }
}
