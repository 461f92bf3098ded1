/*
 * Lists second-hand houses for one agency inside BrokerShopsActivity, whose isSingle flag is
 * copied into SecondHandListAdapter; any other host makes the cast throw. The host delivers the
 * first page through getData: before initView runs the items wait in itemList and initData2 builds
 * the adapter, afterwards houseListData builds it at once. Further pages are requested by
 * getListData through httpData and appended in httpDataBack. The adapter reads itemList directly,
 * so each change to that list is followed by notifyDataSetChanged.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房列表
 */
public class ESFFragment extends BasePackFragment {

    private RecyclerView brokerRecycler;
    private NoTopRefreshLayout refreshLayout;

    private int page = 1;
    /**
     * Page size sent with each request; a first batch of at least 15 items enables the load-more
     * footer, e.g. 15 items enable it and 8 leave it off.
     */
    private int pageSize = 15;
    /**
     * Shared with the adapter, which renders this same list.
     */
    private List<Map<String,Object>> itemList = new ArrayList<>();
    private String agencyId;
    private SecondHandListAdapter adapter;
    private Map<String,Object> salePush;
    private BrokerRecommendItem recommendItem;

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

    /**
     * Guards onResume so the recommendation is read from the arguments once per fragment instance.
     */
    private int isShowPush = 0;
    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the adapter check, so if no adapter exists on the first resume
        // the recommendation is not set on later ones.
        if (isShowPush==0){
            isShowPush = 1;
            Bundle bundle = getArguments();
            if (bundle!=null){
                // The arguments must hold a serializable map under remmand; its salePush map
                // supplies the view and the houseId.
                Map<String,Object> push = (Map<String,Object>)bundle.getSerializable("remmand");
                salePush = (Map<String,Object>)push.get("salePush");
                if (adapter!=null&&salePush!=null)
                    adapter.setRecommandView(recommendItem.itemShow("1",null,salePush),
                            (String)salePush.get("houseId"));
            }
        }
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Builds the adapter only from items buffered by getData and only if the RecyclerView has
        // none yet.
        if (itemList.size()>0&&brokerRecycler.getAdapter()==null){
            brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new SecondHandListAdapter(getActivity(),itemList);
            adapter.setAuction(false);
            adapter.setSingle(((BrokerShopsActivity)getActivity()).isSingle());
            brokerRecycler.setAdapter(adapter);
            if (itemList.size()>=pageSize){
                refreshLayout.setIsFootEnable(true);
            }
        }
    }

    @Override
    public void getData(Object... obj) {
        agencyId = (String)obj[1];
        // Once an adapter exists, later getData calls only update agencyId; refresh and load-more
        // supply further data.
        if (null!=adapter)
            return;
        Map<String, Object> map = (Map<String,Object>)obj[0];
        List newItems = (List)map.get("content");
        if (null!=newItems&&newItems.size()>0){
            // Before the view exists, keep the items for initData2; otherwise houseListData adds them
            if (brokerRecycler==null) {
                itemList.addAll(newItems);
                return;
            }
        }
        houseListData((Map<String, Object>) obj[0]);
    }

    private void getListData(){
        Map<String,Object> map = new HashMap<>();
        map.put("agencyId",agencyId);
        // Request parameters: agency, auction flag "1", page and page size; the response comes
        // back through httpDataBack.
        map.put("auction","1");
        map.put("page",page);
        map.put("pageSize",pageSize);
        httpData("https://api.example/apiv1/house/viewHouses",map,34);
    }

    private void houseListData(Map<String, Object> map) {
        List newItems = (List)map.get("content");
        if (null!=newItems&&newItems.size()>0){
            // The first non-empty batch creates the adapter over itemList; null or empty content
            // changes nothing.
            if (adapter==null){
                adapter = new SecondHandListAdapter(getActivity(),itemList);
                adapter.setAuction(false);
                adapter.setSingle(((BrokerShopsActivity)getActivity()).isSingle());
                brokerRecycler.setAdapter(adapter);
                brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (newItems.size()>=pageSize){
                    refreshLayout.setIsFootEnable(true);
                }
            }
            itemList.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新或加载更多的监听事件
     */
    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            // Clears the shared list and redraws before fetching page 1; the spinner stops at once
            // rather than on response.
            itemList.clear();
            if (adapter!=null)
                adapter.notifyDataSetChanged();
            page = 1;
            getListData();
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            page++;
            getListData();
            refreshLayout.setLoadMore(false);
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (refreshLayout != null) {
                // Moving down enables the layout so its footer can fire OnMore; other movement
                // disables it.
                if (dy > 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        }
    };

    @Override
    protected void httpDataBack(Map<String, Object> map, int resultCode) {
        super.httpDataBack(map, resultCode);

        houseListData(map);
    }
}
