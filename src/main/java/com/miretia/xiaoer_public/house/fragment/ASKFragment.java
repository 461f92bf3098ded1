/*
 * Lists an agent's questions and answers page by page in a RecyclerView. The first batch arrives
 * from outside through getData, possibly before the views exist; it is buffered then and turned
 * into the adapter in initData2. Later pages come from the fragment's own HTTP requests and are
 * appended in askList through httpDataBack. Pull-to-refresh restarts at page 1 and load-more
 * advances the page; both go through the shared page counter and item list.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;
import com.miretia.xiaoer_public.house.adapter.AskAndAnswerListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ASKFragment extends BasePackFragment {
    private AskAndAnswerListAdapter adapter;
    private RecyclerView brokerRecycler;
    private NoTopRefreshLayout refreshLayout;
    private int page = 1;
    private int pageSize = 10;
    private String agencyId;
    /**
     * The adapter is built on this same list, so every add or clear here must be followed by
     * notifyDataSetChanged.
     */
    private List<Map<String, Object>>  itemList = new ArrayList();
    /**
     * Stays at its last parsed value, zero at first, when the response count is missing or not
     * numeric.
     */
    private int totalAskNum = 0;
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
        // Load-more stays off until a first batch of at least pageSize items is shown. The layout
        // itself is switched on and off by scroll direction.
        refreshLayout.setIsFootEnable(false);
        refreshLayout.setEnabled(false);
    }

    @Override
    protected void initData2() {
        // Builds the adapter from items buffered by getData before the views existed; the adapter
        // check keeps it from being built twice.
        if (itemList.size() > 0 && brokerRecycler.getAdapter() == null) {
            brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new AskAndAnswerListAdapter(getActivity(), itemList);
            brokerRecycler.setAdapter(adapter);
            // With pageSize 10, a first batch of 10 or more enables load-more, while 7 items means
            // no further page is expected.
            if (itemList.size() >= pageSize) {
                refreshLayout.setIsFootEnable(true);
            }
        }
    }

    @Override
    public void getData(Object... objects) {
        // objects[0] is the response map, with the total count under "msg" and the items under
        // "content"; objects[1] is the agent id reused for every later request.
        agencyId = (String) objects[1];
        Map<String, Object> dataMap = (Map<String, Object>) objects[0];
        try{
            // A non-numeric or missing count throws NumberFormatException, which is swallowed so
            // the item list is still handled.
            totalAskNum = Integer.valueOf((String) dataMap.get("msg"));
        }catch (NumberFormatException e){

        }
        List dataList = (List) dataMap.get("content");
        if (dataList != null && dataList.size() > 0) {
            // No views yet, so the items are only stored and initData2 builds the list later. An
            // empty or missing batch falls through to askList, which then does nothing.
            if(brokerRecycler==null){
                itemList.addAll(dataList);
                return;

            }
        }
        askList((Map<String, Object>) objects[0]);
    }

    public int getTotalAskNum() {
        return totalAskNum;
    }

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            itemList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            getListData();
            // The spinner is stopped right after the request is sent, not when the response
            // arrives; the cleared list is refilled by httpDataBack.
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Each load-more asks for the next page; the counter is never decremented when a page
            // comes back empty.
            page = page + 1;
            getListData();
            refreshLayout.setLoadMore(false);
        }
    };

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agencyId);
        // Both ids are sent with the same value, and the request uses code 0, which httpDataBack
        // does not check.
        params.put("memberId", agencyId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        httpData("https://api.example/apiv1/other/viewAgentAskAndReply", params,0);
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (refreshLayout != null) {
                if (dy > 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }

        }
    };
    public void setHeaderView(View headView) {
        // Has no effect until the first non-empty batch has created the adapter.
        if(adapter!=null){
            adapter.setHeadView(headView);
        }
    }
    private void askList( Map<String, Object> dataMap){
        List dataList = (List) dataMap.get("content");
        if (dataList != null && dataList.size() > 0) {
            // The first non-empty batch sets up the list; later batches only append to it.
            if(adapter==null){
                brokerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AskAndAnswerListAdapter(getActivity(), itemList);
                brokerRecycler.setAdapter(adapter);
                // Only the first batch decides whether load-more is switched on; later batch sizes
                // never change it.
                if (dataList.size() >= pageSize) {
                    refreshLayout.setIsFootEnable(true);
                }
            }
            itemList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void httpDataBack(Map<String, Object > result, int i) {
        super.httpDataBack(result, i);
        // Every response, whether from refresh or load-more, is appended to the current list, so a
        // refresh relies on OnFresh having already cleared it.
        askList(result);
    }
}
