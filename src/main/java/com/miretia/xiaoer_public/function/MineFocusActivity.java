/*
 * Lists the members the user follows, ten per page, with load-more and pull-to-refresh that both
 * go through loadFocus and share pageNum. The first non-empty response creates the FocusAdapter
 * with the current session id, later pages are appended, and an empty first result shows the
 * empty-state image. When a result for request code 115 comes back, onActivityResult writes the
 * returned focus value into the adapter's row for that memberId. It tries the returned
 * itemPosition first and otherwise searches all rows with updateFocus.
 */
package com.miretia.xiaoer_public.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.mvp.http.ApiClient;
import com.miretia.xiaoer_public.mvp.http.RequestParams;

import java.util.Map;

public class MineFocusActivity extends SupperFragmentActivity {

    @BindView(R.id.rv_mine_focus)
    LoadMoreRecyclerView rvMineFocus;
    @BindView(R.id.refresh_mine_focus)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_focus_null)
    ImageView ivFocusNull;
    /**
     * Null until the first non-empty page; refresh clears it but keeps the same instance.
     */
    private FocusAdapter adapter;
    /**
     * 1-based page last requested; load-more increments it before requesting and refresh resets it
     * to 1.
     */
    private int pageNum = 1;

    private UserAccount currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_mine_focus);
        ButterKnife.bind(this);
        setTitleText("我的关注");
        rvMineFocus.setLayoutManager(new LinearLayoutManager(this));

        // The first page is requested before the load-more and refresh listeners are set.
        loadFocus(pageNum, 10);
        rvMineFocus.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                loadFocus(pageNum, 10);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // The adapter is null if no non-empty page has arrived, so the clear is skipped.
                if (adapter != null) {
                    adapter.clear();
                }
                loadFocus(pageNum, 10);
            }
        });
    }

    /**
     * 请求数据
     */
    void loadFocus(Integer page, Integer pageSize) {
        RequestParams params = new RequestParams()
                .put("page", page)
                .put("pageSize", pageSize);
        currentUser = UserHelper.getUser(this);
        params.put("sessionId", currentUser.getSessionId());

        ApiClient.request(this, "https://api.example/apiv1/news/viewMyFoucs", params, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Only a JSONArray response is handled past this point.
                if (!(obj instanceof JSONArray)) return;
                JSONArray array = (JSONArray) obj;
                // With no rows showing, an empty page switches to the empty-state image; with rows
                // already shown, it marks the end of the list and stops load-more.
                if (array == null || array.size() == 0) {
                    if (adapter == null || adapter.getItemCount() == 0) {
                        ivFocusNull.setVisibility(View.VISIBLE);
                        rvMineFocus.setVisibility(View.GONE);
                    } else {
                        PromptHelper.showToast(MineFocusActivity.this, "没有更多了");
                        rvMineFocus.setHaveMoreData(false);
                    }
                } else {
                    if (adapter == null) {
                        // The adapter keeps the session id read for this request; later pages
                        // reuse this adapter.
                        adapter = new FocusAdapter(MineFocusActivity.this, currentUser.getSessionId());
                        rvMineFocus.setAdapter(adapter);
                    }
                    ivFocusNull.setVisibility(View.GONE);
                    rvMineFocus.setVisibility(View.VISIBLE);
                    // Each non-empty page turns load-more back on, so paging resumes after a
                    // refresh.
                    rvMineFocus.setHaveMoreData(true);
                    adapter.addData(array);
                }
                rvMineFocus.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                rvMineFocus.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 115 is the request code this screen matches on. Results without data are ignored.
        if (requestCode == 115 && resultCode == RESULT_OK && data != null) {
            String whetherFocus = data.getStringExtra("whetherFocus");
            String memberId = data.getStringExtra("memberId");
            // Defaults to 0 when the result carries no position.
            int itemPosition = data.getIntExtra("itemPosition", 0);
            if (adapter != null) {
                JSONArray jsonArray = adapter.getData();
                // Fast path, used only when the position is in range and that row holds the
                // returned memberId; otherwise the full search in updateFocus runs.
                if (itemPosition < jsonArray.size()) {
                    Map map = jsonArray.getJSONObject(itemPosition);
                    if (((String) map.get("memberId")).equals(memberId)) {
                        map.put("focus", whetherFocus);
                    } else {
                        updateFocus(jsonArray, whetherFocus, memberId);
                    }
                } else {
                    updateFocus(jsonArray, whetherFocus, memberId);
                }
                rvMineFocus.loadMoreComplete();
            }
        }
    }

    /**
     * Scans the rows in order and updates only the first one whose memberId matches; with no
     * match, no row is changed.
     */
    private void updateFocus (JSONArray jsonArray, String whetherFocus,String memberId) {
        for (int i = 0; i < jsonArray.size(); i++) {
            Map map = jsonArray.getJSONObject(i);
            if (((String) map.get("memberId")).equals(memberId)) {
                map.put("focus", whetherFocus);
                break;
            }
        }
    }
}
