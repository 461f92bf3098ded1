/*
 * Shows a paged history for one auction, named by the "auctionId" intent extra, loading eight rows
 * per page with the logged-in user's session id. getAuctionList sends each page request. Its
 * success callback appends rows to the list that the adapter also reads, and creates the adapter
 * on the first page that has rows. Pull-to-refresh clears the list and restarts at page 1, while
 * load-more advances mPage, which a failed request moves back.
 */
package com.miretia.xiaoer_public.auction;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionHistoryActivity extends SupperFragmentActivity {

    /**
     * The adapter reads this list by reference; it is only cleared or appended to, never
     * reassigned, so notifyDataSetChanged is enough to show changes.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private User loginUser;
    private String auctionId;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.refresh_auction)
    BaseSwipeRefreshLayout refreshAuction;
    /**
     * The last page requested; pages count from 1.
     */
    private Integer mPage = 1;
    private AuctionHistoryAdapter adapter;

    public AuctionHistoryActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_history);
        ButterKnife.bind(this);
        setTitleText("竞价历史");
        auctionId = getIntent().getStringExtra("auctionId");
        loginUser = UserHelper.getLoginUser(this);
        rvAuction.setLayoutManager(new LinearLayoutManager(this));
        // Loads page 1 directly; mPage already starts at 1, so the first load-more asks for page
        // 2.
        getAuctionList(1, 8);
        refreshAuction.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The spinner is dismissed as soon as refreshList returns, whether or not the
                // response has arrived.
                refreshAuction.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page number moves forward before the request. doFail moves it back if that
                // page fails, so the next load-more requests it again.
                mPage++;
                getAuctionList(mPage, 8);
                refreshAuction.setLoadMore(false);
            }
        });
    }

    /**
     * Emptying the list and notifying first removes stale rows from the screen before the new page
     * 1 is appended, so refreshed rows are never shown twice.
     */
    public void refreshList() {
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mPage = 1;
        getAuctionList(mPage, 8);
    }

    /**
     * Callers here always pass a page size of 8.
     */
    void getAuctionList(Integer page, Integer pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", loginUser.getSessionId());
        param.put("auctionId", auctionId);
        param.put("page", page);
        param.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(this, param, "https://api.house-portal.example/apiv1/other/viewRecordHistory", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The response's "content" entry is taken as a list of row maps; a missing or
                // empty list counts as no data.
                List<Map<String, Object>> resultList = (List) result.get("content");
                if (resultList != null && resultList.size() != 0) {
                    // The adapter is created lazily, so the RecyclerView has no adapter until some
                    // page returns rows.
                    if (adapter == null) {
                        adapter = new AuctionHistoryAdapter(AuctionHistoryActivity.this, list);
                        rvAuction.setAdapter(adapter);
                    }
                    list.addAll(resultList);
                    adapter.notifyDataSetChanged();
                } else {
                    // No adapter means no page has ever had rows, so the no-info message is shown.
                    if (adapter == null) {
                        PromptHelper.displayMessage(AuctionHistoryActivity.this, getString(R.string.no_info));
                    } else {
                        // The adapter exists but the list is empty, for example after a refresh
                        // cleared it and page 1 came back empty.
                        if (list == null || list.size() == 0) {
                            PromptHelper.displayMessage(AuctionHistoryActivity.this, getString(R.string.no_info));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void doFail(int code) {
                // Rolls back only when this request's page is past 1 and is still the current
                // page. For example, load-more moves mPage from 2 to 3 and page 3 fails, so mPage
                // goes back to 2. If a refresh had reset mPage to 1 in the meantime, equals is
                // false and the reset stays.
                if (page > 1 && page.equals(mPage)) {
                    mPage = page - 1;
                }
            }
        });
    }
}
