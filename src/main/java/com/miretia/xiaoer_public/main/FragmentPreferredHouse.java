/*
 * Shows preferred house listings in a two-column staggered grid with load-more paging and no
 * pull-to-refresh. getData requests the first page and installs the load-more listener.
 * getNewHouseList sends the page together with a preferredFlag taken from the shared "recommend"
 * preferences. Each non-empty result is appended to itemList and the adapter is notified; the
 * adapter is created on the first non-empty page. An empty page marks the list as finished, and
 * refreshData clears the list and starts again from page 1. getNewHouseList reads sp, so initData2
 * has to have run before it.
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
import com.miretia.xiaoer_public.home.fragment.HomeFragmentCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPreferredHouse extends BasePackFragment  implements HomeFragmentCallback{
    public RecyclerView rvPreferredHouse;
    SmartRefreshLayout refreshVideo;
    private SharedPreferences sp;
    /**
     * The last requested page, 1-based. getNewHouseList overwrites it with its argument.
     */
    private int page=1;
    /**
     * Shared with the adapter by reference. It is appended on success and cleared only by
     * refreshData.
     */
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private FragmentPrefeffedHouseAdapter myRecyclerViewAdapter;
    private String videoFeature;
    private String videoFeatureName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_preferredhouse;
    }

    @Override
    protected void initView() {
        rvPreferredHouse = findViewById(R.id.rv_preferred_house);
        refreshVideo = findViewById(R.id.refresh_video);
    }

    @Override
    protected void initData2() {
        super.initData2();
        sp = getActivity().getSharedPreferences("recommend", Context.MODE_PRIVATE);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvPreferredHouse.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void getData() {
        super.getData();
        getNewHouseList(page);
        refreshVideo.setEnableRefresh(false);
        refreshVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request and is rolled back if the request
                // fails. The next load-more then asks for the same page again.
                page++;
                getNewHouseList(page);
            }
        });

    }

    void getNewHouseList(int page) {
        this.page = page;
        String isrecommend = sp.getString("isrecommend", "");
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);

        // The value "norecommend" sends preferredFlag 1. Any other value, including the empty
        // default, sends 0.
        if ("norecommend".equals(isrecommend)) {
            data.put("preferredFlag", "1");
        } else {
            data.put("preferredFlag", "0");

        }
        RequestHelper.readDataFromUrl(getActivity(), data, "https://api.housing-app.example/apiv1/house/preferredList", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {

                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                // Load-more is finished before content is checked, so the indicator stops even
                // when a page comes back empty.
                refreshVideo.finishLoadMore();
                if (content != null && content.size() > 0) {
                    // The adapter is created lazily over the same itemList, so an empty first page
                    // leaves the RecyclerView without an adapter.
                    if (myRecyclerViewAdapter == null) {
                        myRecyclerViewAdapter = new FragmentPrefeffedHouseAdapter(getActivity(), itemList );
                        rvPreferredHouse.setAdapter(myRecyclerViewAdapter);
                    }
                    itemList.addAll(content);
                    myRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    refreshVideo.setNoMoreData(true);
                }
            }
            @Override
            public void doFail(int error) {
                // Rolls back to one below the page that failed. For example, a failed page 3
                // leaves page at 2, and a failed page 1 leaves it at 0.
                FragmentPreferredHouse.this.page = page - 1;
                refreshVideo.finishLoadMore();
            }
        },false);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // The list is cleared before the request and the adapter is notified of the clear.
        // setNoMoreData(false) re-enables load-more.
        itemList.clear();
        if (myRecyclerViewAdapter != null) {
            myRecyclerViewAdapter.notifyDataSetChanged();
        }
        getNewHouseList(1);
        refreshVideo.setNoMoreData(false);
    }

    @Override
    public void getData(Object... args) {
    }

    @Override
    public void scrollToTop() {
        // Jumps to the first item without animation.
        rvPreferredHouse.scrollToPosition(0);
    }
}
