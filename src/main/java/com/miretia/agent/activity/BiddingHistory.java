/*
 * Shows a paged list of bid records for one auction, whose id comes from the launching intent.
 * Every onResume and every pull-to-refresh resets to page 1, clears the shared list and requests
 * the first 10 records. Loading more increments the page and requests the next 10. All requests go
 * through RequestHelperAgent with one reused parameter map and the callback field. Its doSuccess
 * appends the returned rows to dataTemp, which the lazily created adapter wraps, so later pages
 * only need a notify.
 */
package com.miretia.agent.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.BiddingHistoryAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddingHistory extends SupperFragmentActivity{
    private String auctionId;
    private BiddingHistoryAdapter adapter;
    private BaseSwipeRefreshLayout common_swipe_refresh;
    private  User loginUser;
    private RecyclerView common_recycler;
    /**
     * This one list backs the adapter, so it is cleared and appended in place and never replaced.
     */
    private List <Map<String, Object>> dataTemp = new ArrayList<>(); ;
    /**
     * Created once and reused; each request overwrites all four keys, so no value from an earlier
     * request lingers.
     */
    Map<String, Object> mParam;
    /**
     * Holds the last requested page number: refreshList sets it to 1 and OnMore increments it
     * before requesting.
     */
    private int page = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_refresh);
        setTitleText("竞价历史");
        auctionId = getIntent().getStringExtra("auctionId");
        loginUser = UserHelper.getLoginUser(BiddingHistory.this);
        initView();
    }

    private void initView(){
        common_swipe_refresh = findViewById(R.id.common_swipe_refresh);
        common_recycler = findViewById(R.id.common_recycler);
        common_recycler.setLayoutManager(new LinearLayoutManager(this));
        common_swipe_refresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The refresh indicator is turned off as soon as the request is issued, not when
                // the response arrives.
                common_swipe_refresh.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // After a refresh page is 1, so the first load-more requests page 2 with 10 rows.
                page = page + 1;
                getRefreshData(page, 10);
                common_swipe_refresh.setLoadMore(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    //刷新列表
    public void refreshList() {
        page = 1;
        // Notifying after the clear shows an empty list while the new first page loads.
        dataTemp.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRefreshData(page, 10);
    }

    //获取数据
    public void getRefreshData(int page, int pagesize) {
        if (mParam == null) {
            mParam = new HashMap<String, Object>();
        }
        // loginUser is read once in onCreate and must be non-null here.
        mParam.put("sessionId", loginUser.getSessionId());
        mParam.put("auctionId", auctionId);
        mParam.put("page", page);
        mParam.put("pageSize", pagesize);

        String url = "https://ltapi.housing-agent.example/apiv1/other/viewRecordHistory";
        RequestHelperAgent.httpRequire(BiddingHistory.this, mParam, url, callback, true);
    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> result) {
            // "content" is expected to hold a list of row maps; a missing key gives null and takes
            // the empty branch.
            List<Map<String, Object>> data = (List<Map<String, Object>>) result.get("content");
            if (data != null && data.size() != 0) {
                // The adapter is created on the first non-empty page and wraps dataTemp before the
                // rows are added, so the notify below shows them.
                if (adapter == null) {
                    adapter = new BiddingHistoryAdapter(BiddingHistory.this, dataTemp);
                    common_recycler.setAdapter(adapter);
                }
                dataTemp.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                if (null != adapter) {
                    if (dataTemp == null || dataTemp.size() == 0) {
                        PromptHelperB.displayMessage(BiddingHistory.this, getString(R.string.no_info));
                    } else {
                        PromptHelperB.displayMessage(BiddingHistory.this, getString(R.string.no_more_messages));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    PromptHelperB.displayMessage(BiddingHistory.this, getString(R.string.no_info));
                }
            }
        }

        @Override
        public void doFail(int code) {

        }
    };
}
