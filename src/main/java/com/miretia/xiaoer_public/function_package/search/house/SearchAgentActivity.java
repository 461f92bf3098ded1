/*
 * Shows a paged list of agents that a filter panel can narrow, pull to refresh can reload and load
 * more can extend. Every load goes through getAgentList, which writes the page into mParam, the
 * map that also carries the filter selections. Pages that come back are appended to list, which
 * the adapter shares. The initial load, the refresh gestures and the filter fragment all end in
 * getAgentList, and refreshList resets the rows and the counter before asking for page 1 again.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.house.adapter.SearchAgentAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAgentActivity extends SupperFragmentActivity {
    @BindView(R.id.rv_school_list)
    RecyclerView rvSchoolList;
    @BindView(R.id.refresh_school_list)
    BaseSwipeRefreshLayout refreshSchoolList;
    @BindView(R.id.ll_school_list_filter)
    LinearLayout llSchoolListFilter;
    @BindView(R.id.ll_no_list)
    LinearLayout noListLayout;
    @BindView(R.id.subway_list_help_find_house)
    ImageView findHouse;

    private SearchAgentAdapter searchAgentAdapter;
    /**
     * Request parameters used by every load: filter selections are merged in and stay until
     * overwritten, and page and pageSize are rewritten before each request.
     */
    Map<String, Object> mParam = new HashMap<>();
    /**
     * Rows on screen; the adapter is built on this same instance, so adding here and then calling
     * notifyDataSetChanged updates the list.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Page number of the latest refresh or load more request, starting at 1.
     */
    private int mPage = 1;
    public static final int SEARCH_LOGIN = 80;
    private FilterFragment mFilterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourism_list);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        setTitleText("找经纪人");

        rvSchoolList.setLayoutManager(new LinearLayoutManager(SearchAgentActivity.this));
        getAgentList(mPage, 10);
        refreshSchoolList.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The refresh indicator stops right away, not when the response arrives.
                refreshSchoolList.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page advances before the request is sent. doFail steps the counter back
                // if the request fails.
                mPage++;
                getAgentList(mPage, 10);
                refreshSchoolList.setLoadMore(false);
            }
        });

        // 筛选条件
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setKind(36, null);
        mFilterFragment.setShowFilter(checkShowFilter);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_school_list_filter, mFilterFragment, "filter").commit();
    }

    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean isseeAll) {

        }
    };

    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder filterStatus, Map<String, Object> param) {
            // putAll merges, so a key missing from the new selection keeps its older value.
            mParam.putAll(param);
            refreshList();
        }
    };

    /**
     * Rows are cleared before the request, but the adapter is only notified from the callbacks,
     * which both call notifyDataSetChanged.
     */
    public void refreshList() {
        list.clear();
        mPage = 1;
        getAgentList(1, 10);
    }

    void getAgentList(int page, int pageSize) {
        mParam.put("page", page);
        mParam.put("pageSize", pageSize);

        RequestHelper.readDataFromUrl(SearchAgentActivity.this, mParam, "https://api.property.example/apiv1/house/viewAgentList",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        List mapTemp = (List) map.get("content");
                        if (mapTemp == null || mapTemp.size() == 0) {
                            // Example: page 3 comes back empty while list holds 20 rows, so the
                            // rows stay and the no-list layout stays hidden.
                            if (searchAgentAdapter == null || list.size() == 0){
                                noListLayout.setVisibility(View.VISIBLE);
                                findHouse.setVisibility(View.GONE);
                            }
                        } else {
                            noListLayout.setVisibility(View.GONE);
                            if (searchAgentAdapter == null) {
                                // Created once, on the first non-empty page.
                                searchAgentAdapter = new SearchAgentAdapter(SearchAgentActivity.this, list);
                                rvSchoolList.setAdapter(searchAgentAdapter);
                            }
                            list.addAll(mapTemp);
                        }
                        if (searchAgentAdapter != null) {
                            searchAgentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(int code) {
                        // Example: load more moves mPage from 2 to 3 and page 3 fails, so mPage
                        // goes back to 2 and the next load more asks for page 3 again; if a
                        // refresh has reset mPage to 1 in the meantime, the failure leaves it
                        // alone.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        if (searchAgentAdapter != null) {
                            searchAgentAdapter.notifyDataSetChanged();
                        }
                    }
                });


    }
}
