/*
 * Lists one agency's rental houses page by page from the viewRentHouseList endpoint, using the
 * same buffering, lazy adapter creation and refresh/load-more flow as the office list. In
 * addition, the first onResume reads a "rentPush" map from the fragment arguments. If the adapter
 * already exists, it builds a recommendation view from that map with BrokerRecommendItem and hands
 * the view to the adapter together with the push's houseId. recommendItem is created in initView,
 * so that setup must have run before this path uses it.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.house.adapter.RentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZFFragment extends BasePackFragment {

    private RecyclerView brokerRecycler;
    private NoTopRefreshLayout refreshLayout;

    private int page = 1;
    private int pageSize = 15;
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private RentListAdapter adapter;
    private String agencyId;

    private BrokerRecommendItem recommendItem;//推荐条目
    private Map<String, Object> rentPush;
    /**
     * Set to 1 on the first onResume before anything else is checked, so the push is attempted
     * only once; if the adapter is still null at that moment, later resumes won't show it.
     */
    private int isShowPush;//0未展示，1已展示

    @Override
    public void onResume() {
        super.onResume();
        if (isShowPush == 0) {
            isShowPush = 1;
            Bundle bundle = getArguments();
            if (bundle != null) {
                // The arguments must carry a serializable map under "remmand"; if "rentPush" is
                // absent from it, nothing is shown.
                Map<String, Object> params = (Map<String, Object>) bundle.getSerializable("remmand");
                rentPush = (Map<String, Object>) params.get("rentPush");
                if (adapter != null) {
                    if (rentPush != null) {
                        View view = recommendItem.itemShow("2", null, rentPush);
                        // The houseId value is cast to String, so the push map must store it as a
                        // string.
                        adapter.setRecommandView(view, (String) (rentPush.get("houseId")));
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broker;
    }

    @Override
    protected void initView() {
        brokerRecycler = findViewById(R.id.broker_recycler);
        refreshLayout = findViewById(R.id.notop_refresh_layout);
        brokerRecycler.addOnScrollListener(scrollListener);
        refreshLayout.setOnFreshOrMoreListener(freshOrMoreListener);
        refreshLayout.setIsFootEnable(false);
        refreshLayout.setEnabled(false);

        recommendItem = new BrokerRecommendItem(getContext());

    }

    @Override
    protected void initData2() {
        super.initData2();
        // Builds the adapter from rows that getData buffered before the views existed.
        if (itemList.size() > 0 && brokerRecycler.getAdapter() == null) {
            brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new RentListAdapter(getActivity(), itemList);
            adapter.setAuction(false);
            adapter.setSingle(((BrokerShopsActivity) getActivity()).isSingle());
            brokerRecycler.setAdapter(adapter);
            if (itemList.size() >= pageSize) {
                refreshLayout.setIsFootEnable(true);
            }
        }
    }

    @Override
    public void getData(Object... data) {
        // data[1] always replaces agencyId; the rows in data[0] are used only while no adapter
        // exists.
        agencyId = (String) data[1];
        if (adapter != null) {
            return;
        }
        List<Map<String, Object>> item = (List<Map<String, Object>>) ((Map<String, Object>) data[0]).get("content");
        if (null != item && item.size() > 0) {
            if (brokerRecycler == null) {
                itemList.addAll(item);
                return;
            }
        }
        houseListRent((Map<String, Object>) data[0]);

    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("agencyId", agencyId);
        params.put("auction", "1");
        params.put("page", page);
        params.put("pageSize", pageSize);
        Log.e("TAG", "经纪人店铺租房参数" + JSON.toJSONString(params));
        // Request code 35 is sent, though httpDataBack routes every reply to houseListRent
        // regardless of code.
        httpData("https://api.housing.example/apiv1/house/viewRentHouseList", params, 35);
    }

    private void houseListRent(Map<String, Object> map) {
        List<Map<String, Object>> recommandData = (List<Map<String, Object>>) map.get("content");
        if (null != recommandData && recommandData.size() > 0) {
            if (adapter == null) {
                brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new RentListAdapter(getActivity(), itemList);
                adapter.setAuction(false);
                adapter.setSingle(((BrokerShopsActivity) getActivity()).isSingle());
                brokerRecycler.setAdapter(adapter);
                // The footer is enabled only here, when the first non-empty batch has at least
                // pageSize (15) rows; later batches don't change it.
                if (recommandData.size() >= pageSize) {
                    refreshLayout.setIsFootEnable(true);
                }
            }
            itemList.addAll(recommandData);
            // Once the adapter exists, replies just append, so a refresh reply lands in the list
            // that OnFresh has just emptied.
            adapter.notifyDataSetChanged();
        }
    }

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            // The rows are cleared now and the view is notified at once.
            itemList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            getListData();
            // The spinner stops as soon as the page-1 request is sent; the reply refills itemList
            // later.
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Moves from page n to n+1, e.g. 1 to 2, before asking for the next 15 rows.
            page++;
            getListData();
            refreshLayout.setLoadMore(false);
        }
    };


    @Override
    protected void httpDataBack(Map<String, Object> map, int requestCode) {
        super.httpDataBack(map, requestCode);
        houseListRent(map);
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (refreshLayout != null) {
                // Only a scroll with positive dy enables the layout; a dy of 0 or less disables it
                // again.
                if (dy > 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        }
    };
}
