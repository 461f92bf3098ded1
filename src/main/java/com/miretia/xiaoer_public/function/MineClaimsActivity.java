/*
 * Shows the user's protection-claim records as a paged list with pull-to-refresh, plus two entries
 * that open web pages in HtmlShowActivity. onCreate requests page 1 of size 10. It wires load-more
 * to step pageNum forward and refresh to reset it to 1 and empty the adapter, and both then call
 * loadClaims. loadClaims sends page, pageSize and the stored session id, and its callback builds
 * the ClaimsAdapter on the first non-empty page, appends later pages, or shows the empty layout.
 * Every callback path stops both loading indicators, and pageNum is the state the listeners and
 * the callback share.
 */
package com.miretia.xiaoer_public.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.http.ApiClient;
import com.miretia.xiaoer_public.mvp.http.RequestParams;

/**
 * 我的保障
 */

public class MineClaimsActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rv_mine_focus)
    LoadMoreRecyclerView rvMineFocus;
    @BindView(R.id.refresh_mine_focus)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_mine_second_security)
    LinearLayout llMineSecondSecurity;
    @BindView(R.id.ll_mine_rent_security)
    LinearLayout llMineRentSecurity;
    @BindView(R.id.ll_security_null)
    LinearLayout llSecurityNull;
    /**
     * Stays null until the first non-empty page arrives; after that, refresh clears this same
     * instance and does not replace it.
     */
    private ClaimsAdapter adapter;
    /**
     * 1-based number of the most recently requested page. Load-more raises it before requesting,
     * refresh sets it back to 1, and a failed later page lowers it again.
     */
    private int pageNum = 1;

    private UserAccount currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_mine_focus);
        // Must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        setTitleText("我的保障");
        rvMineFocus.setLayoutManager(new LinearLayoutManager(this));

        // The first page is requested before the listeners are attached; its result arrives
        // through the same callback as every later load.
        loadClaims(pageNum, 10);
        rvMineFocus.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so after pages 1 and 2 have loaded the next call
                // asks for page 3.
                pageNum++;
                loadClaims(pageNum, 10);
            }
        });
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // The adapter is still null if no non-empty page has arrived yet, so there is
                // nothing to clear.
                if (adapter != null) {
                    // Emptied first so the reloaded page 1 replaces the old rows instead of being
                    // appended after them.
                    adapter.clear();
                }
                loadClaims(pageNum, 10);
            }
        });
        llMineSecondSecurity.setOnClickListener(this);
        llMineRentSecurity.setOnClickListener(this);
    }

    /**
     * 请求数据
     */
    void loadClaims(Integer page, Integer pageSize) {
        RequestParams params = new RequestParams()
                .put("page", page)
                .put("pageSize", pageSize);
        // The user is read again on each call, so every request carries whatever session id is
        // stored at that moment.
        currentUser = UserHelper.getUser(this);
        params.put("sessionId", currentUser.getSessionId());

        ApiClient.request(this, "https://api.example/apiv1/other/viewMyAgentSafeGuradRecord", params, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // A response that is not an array resets the load-more and refresh indicators and
                // returns here.
                if (!(obj instanceof JSONArray)) {
                    rvMineFocus.loadMoreComplete();
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                JSONArray array = (JSONArray) obj;
                // For an empty page, the outcome depends on whether rows are already showing: with
                // none, the empty-state layout replaces the list; otherwise the list has reached
                // its end, so a toast appears and load-more is switched off.
                if (array == null || array.size() == 0) {
                    if (adapter == null || adapter.getItemCount() == 0) {
                        llSecurityNull.setVisibility(View.VISIBLE);
                        rvMineFocus.setVisibility(View.GONE);
                    } else {
                        PromptHelper.showToast(MineClaimsActivity.this, "没有更多了");
                        rvMineFocus.setHaveMoreData(false);
                    }
                } else {
                    rvMineFocus.setVisibility(View.VISIBLE);
                    // The adapter is created lazily and attached once; later pages only add data
                    // to it.
                    if (adapter == null) {
                        adapter = new ClaimsAdapter(MineClaimsActivity.this);
                        rvMineFocus.setAdapter(adapter);
                    }
                    llSecurityNull.setVisibility(View.GONE);
                    rvMineFocus.setVisibility(View.VISIBLE);
                    // Every non-empty page switches load-more back on, so paging resumes after a
                    // refresh even if the end had been reached before.
                    rvMineFocus.setHaveMoreData(true);
                    adapter.addData(array);
                }
                rvMineFocus.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Rolls back only a failed page beyond the first that is still the latest one
                // requested. For example, if load-more sets pageNum to 3 and that request fails,
                // pageNum returns to 2 so the next load-more asks for 3 again; a late failure for
                // page 2 while pageNum is 3 changes nothing.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                rvMineFocus.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        // Both entries start HtmlShowActivity with the same jty and share extras; they differ only
        // in the url and title they pass.
        switch (v.getId()) {
            case R.id.ll_mine_second_security:
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("url", "https://m.example/static/security_second.htm")
                        .putExtra("jty", "1")
                        .putExtra("share", "2")
                        .putExtra("title", "安心交易保障"));
                break;
            case R.id.ll_mine_rent_security:
                startActivity(new Intent(this, HtmlShowActivity.class)
                        .putExtra("url", "https://m.example/static/security_rent.htm")
                        .putExtra("jty", "1")
                        .putExtra("share", "2")
                        .putExtra("title", "租房无忧保障"));
                break;
        }
    }
}
