/*
 * Lists viewed houses in a two-column staggered grid, loaded in pages of pageSize items, with
 * load-more enabled and pull-to-refresh disabled. getData fetches the current page and wires
 * load-more, which increments page and calls getNewHouseList again. Each non-empty result is
 * appended to itemList and the adapter is notified; itemList is shared by reference with the
 * adapter, which is created on the first non-empty page. An empty result marks that there is no
 * more data. getNewHouseList reads sp, so initData2 has to have run first.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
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

public class FragmentSecondHouse extends BasePackFragment {
    public RecyclerView rvVideoChanel;
    SmartRefreshLayout refreshVideo;
    private SharedPreferences sp;
    /**
     * The 1-based page to request. getNewHouseList reads this field directly and takes no
     * parameter.
     */
    private int page=1;
    /**
     * Sent with every request as the number of items per page.
     */
    private int pageSize=10;
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private FragmentSecondHouseAdapter myRecyclerViewAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_secondhouse;
    }

    @Override
    protected void initView() {
        rvVideoChanel = findViewById(R.id.rv_video_chanel);
        refreshVideo = findViewById(R.id.refresh_video);
    }

    @Override
    protected void initData2() {
        super.initData2();

        sp = getActivity().getSharedPreferences("recommend", Context.MODE_PRIVATE);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvVideoChanel.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void getData() {
        super.getData();
        getNewHouseList();
        refreshVideo.setEnableRefresh(false);
        refreshVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request and is rolled back if the request
                // fails.
                page++;
                getNewHouseList();
            }
        });

    }




    void getNewHouseList() {
        String isrecommend = sp.getString("isrecommend", "");
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(getActivity(), data, "https://api.housing-app.example/apiv1/house/viewHouses", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // Called first, so the load-more indicator stops whether or not the page has
                // content.
                refreshVideo.finishLoadMore();
                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                if (content != null && content.size() > 0) {
                    // Created lazily over the shared itemList, so an empty first page leaves the
                    // grid without an adapter.
                    if (myRecyclerViewAdapter == null) {
                        myRecyclerViewAdapter = new FragmentSecondHouseAdapter(getActivity(), itemList );
                        rvVideoChanel.setAdapter(myRecyclerViewAdapter);
                    }
                    itemList.addAll(content);
                    myRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    refreshVideo.setNoMoreData(true);
                }
            }
            @Override
            public void doFail(int error) {
                refreshVideo.finishLoadMore();
                // Undoes the increment from onLoadMore but never goes below 1. For example, a
                // failed page 4 returns page to 3, and a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        },false);
    }



    @Override
    public void getData(Object... params) {

    }

}
