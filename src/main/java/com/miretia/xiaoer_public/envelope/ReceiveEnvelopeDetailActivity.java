/*
 * Shows the claim history of one red packet as a paged list under two fixed rows: the drawn amount
 * and a status line. The packet id, drawn amount and total come from the launching intent.
 * loadHistories pages by an id, and a first-page response also rewrites the status row and the
 * floating header text. Pull-to-refresh restores the two fixed rows and reloads the first page.
 * Load-more continues from the last item's historyId. The floating header appears once the first
 * row scrolls away.
 */
package com.miretia.xiaoer_public.envelope;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 领取红包详情页
 */

public class ReceiveEnvelopeDetailActivity extends SupperFragmentActivity implements View.OnClickListener{

    @BindView(R.id.ll_receive_back)
    LinearLayout llReceiveBack;
    @BindView(R.id.tv_receive_state)
    TextView stateText;
    @BindView(R.id.envelope_refresh)
    BaseSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_receive_list)
    RecyclerView rvReceiveList;

    private ReceiveRecordAdapter adapter;

    /**
     * Empty on the first load and null after a refresh; loadHistories treats both as a first-page
     * request.
     */
    private String lastHistoryId = "";
    private String rpId,drawMoney;
    /**
     * Holds the two fixed rows. Index 1 is the status row that first-page responses rewrite, so
     * its position must not change.
     */
    private List<Map<String,Object>> records;
    private double totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_envelope_detail);
        ButterKnife.bind(this);
        hideSupperTitleView();
        llReceiveBack.setOnClickListener(this);
        Intent intent = getIntent();
        rpId = intent.getStringExtra("rpId");
        drawMoney = intent.getStringExtra("drawMoney");
        // Defaults to 0 when the launcher sends no total.
        totalNum = intent.getDoubleExtra("totalNum",0.00);

        records = new ArrayList<>();
        Map<String,Object> price = new HashMap<>();
        price.put("drawMoney",drawMoney);
        records.add(price);
        Map<String,Object> status = new HashMap<>();
        status.put("status","");
        records.add(status);
        // The adapter gets a new list that holds the same two row maps, so later changes to
        // records.get(1) show after notifyDataSetChanged.
        List<Map<String,Object>> itemList = new ArrayList<>();
        itemList.addAll(records);

        rvReceiveList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiveRecordAdapter(this);
        adapter.setTotalNum(totalNum);
        rvReceiveList.setAdapter(adapter);
        rvReceiveList.addOnScrollListener(scrollListener);

        adapter.addAll(itemList);
        //刷新
        loadHistories(rpId,lastHistoryId);

        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Puts the same two row maps back before reloading the first page. The refreshing
                // flag is cleared at once, not when the request finishes.
                adapter.clear();
                adapter.addAll(records);
                lastHistoryId = null;
                loadHistories(rpId, null);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                // An empty list falls back to a first-page load. A last item without historyId,
                // such as a fixed row, also yields null and loads as a first page.
                Map<String, Object> item = adapter.getLastItem();
                //如果最后的一条记录为空，重新加载
                if (item == null) {
                    loadHistories(rpId, null);
                } else {
                    lastHistoryId = (String) item.get("historyId");
                    loadHistories(rpId, lastHistoryId);
                }
                refreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * 刷新红包记录
     * @param rpId
     */
    void loadHistories(String rpId,final String lastId){
        Map<String,Object> map = new HashMap<>();
        map.put("rpId",rpId);
        // The id goes under the key firstId. A null or empty id marks a first-page request for the
        // status update below.
        map.put("firstId",lastId);
        RequestHelper.request(this, map, "https://api.portal.example/apiv1/active/viewRedPacketHistories", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                List<Map<String,Object>> list = (List<Map<String, Object>>) jsonMap.get("content");
                String msg = (String) jsonMap.get("msg");
                // msg carries the claimed total as text and only changes the status when lastId is
                // empty. Example: with totalNum 10, msg "4.5" sets the status to 已领取4.5, while msg
                // "10" shows the formatted total with the sold-out suffix.
                if (!TextUtils.isEmpty(msg)){
                    if (TextUtils.isEmpty(lastId)){
                        try {
                            Double num = Double.parseDouble(msg);
                            if (num < totalNum){
                                records.get(1).put("status","已领取"+msg);
                                stateText.setText("已领取"+msg);
                            }else {
                                records.get(1).put("status","已领取"+ PromptHelper.formatAmount(String.valueOf(totalNum))
                                        +"，已抢光");
                                stateText.setText("已领取"+ PromptHelper.formatAmount(String.valueOf(totalNum))
                                        +"，已抢光");
                            }
                        }catch (NumberFormatException e){
                            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                            // A non-numeric msg sets both the status row and the floating text to
                            // a no-data message.
                            records.get(1).put("status","暂无数据");
                            stateText.setText("暂无数据");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // Results are appended after the existing rows, so a refresh must clear the
                // adapter first or rows would repeat.
                if (list != null && list.size() > 0){
                    adapter.addAll(list);
                }
            }

            @Override
            public void doFail(int result) {

            }
        },false);
    }

    /**
     * 标题是否停靠滑动
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Position 0 is the drawn-amount row. Once it scrolls off, the floating status text is
            // shown.
            int position = llm.findFirstVisibleItemPosition();
            if (position > 0) {
                stateText.setVisibility(View.VISIBLE);
            } else {
                stateText.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回
            case R.id.ll_receive_back:
                finish();
                break;
        }
    }
}
