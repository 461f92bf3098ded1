/*
 * Shows one agency's office listings in a RecyclerView, loaded 15 per page from the viewOffices
 * endpoint. The host passes a first response and an agency id to getData. If the views aren't
 * created yet, the rows wait in itemList and initData2 builds the adapter from them; otherwise
 * houseListOffice builds the adapter and appends the rows. Pull-to-refresh restarts at page 1 and
 * load-more advances the page, and every HTTP reply goes through httpDataBack into that same
 * appending path.
 */
package com.miretia.xiaoer_public.house.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.house.adapter.OfficeListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XZLFragment extends BasePackFragment {

    private RecyclerView brokerRecycler;
    private NoTopRefreshLayout refreshLayout;

    /**
     * A 1-based page number sent with each request; OnFresh resets it to 1 and OnMore increments
     * it before getListData runs.
     */
    private int page = 1;
    /**
     * Serves both as the request size and as the load-more threshold: a first batch of 15 or more
     * rows turns the footer on, while a shorter one leaves it off.
     */
    private int pageSize = 15;
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private OfficeListAdapter adapter;
    private String agencyId;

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

    }
    @Override
    protected void initData2() {
        super.initData2();
        // Runs only when getData buffered rows before brokerRecycler existed. The cast requires
        // the host to be a BrokerShopsActivity.
        if (itemList.size() > 0 && brokerRecycler.getAdapter() == null) {
            brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new OfficeListAdapter(getActivity(),itemList,null);
            adapter.setAgent(true);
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
        // data[0] is a response map holding a "content" list and data[1] is the agency id. The id
        // is stored even once an adapter exists, so later page requests use the latest id, but the
        // rows are then ignored.
        agencyId = (String) data[1];
        if (adapter != null) {
            return;
        }
        List<Map<String, Object>> item = (List<Map<String, Object>>) ((Map<String, Object>) data[0]).get("content");
        if (null != item && item.size() > 0){
            if (brokerRecycler == null){
                itemList.addAll(item);
                return;
            }
        }
        houseListOffice((Map<String, Object>) data[0]);
    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("agencyId", agencyId);
        params.put("auction", "1");
        params.put("page", page);
        params.put("pageSize", pageSize);
        // Request code 37 is passed along, but httpDataBack doesn't check it.
        httpData("https://api.housing.example/apiv1/house/viewOffices", params, 37);
    }

    private void houseListOffice(Map<String, Object> map) {
        List<Map<String, Object>> recommandData = (List<Map<String, Object>>) map.get("content");
        // An empty or missing "content" list changes nothing, so a load-more past the last page
        // leaves the rows as they are.
        if (null != recommandData && recommandData.size() > 0) {
            if (adapter == null) {
                brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new OfficeListAdapter(getActivity(),itemList,null);
                adapter.setAgent(true);
                adapter.setAuction(false);
                adapter.setSingle(((BrokerShopsActivity) getActivity()).isSingle());
                brokerRecycler.setAdapter(adapter);
                refreshLayout.setIsHeadEnable(false);
                refreshLayout.setEnabled(false);
                if (recommandData.size() >= pageSize) {
                    refreshLayout.setIsFootEnable(true);
                }
            }

            itemList.addAll(recommandData);
            adapter.notifyDataSetChanged();
        }
    }

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            // The rows are cleared and the view is notified now; the page-1 response refills them.
            itemList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            getListData();
            // The spinner is stopped right after the request is sent, not when its reply arrives.
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // For example, after the first page this asks for page 2 with the same agencyId and
            // pageSize.
            page++;
            getListData();
            refreshLayout.setLoadMore(false);
        }
    };
    @Override
    protected void httpDataBack(Map<String, Object> map, int requestCode) {
        super.httpDataBack(map, requestCode);
        houseListOffice(map);
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (refreshLayout != null) {
                // The refresh layout is enabled only while the list scrolls with a positive dy;
                // any other scroll event, including a dy of 0, disables it.
                if (dy > 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        }
    };
}
