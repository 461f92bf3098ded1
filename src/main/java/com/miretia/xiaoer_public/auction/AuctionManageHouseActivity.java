/*
 * Lists the logged-in user's own auction records eight per page, with a title-bar action that
 * opens an HTML explanation page in HtmlShowActivity. getAuctionList appends each page to the list
 * the adapter shares and creates the adapter lazily. Refresh restarts at page 1, and load-more
 * advances mPage, which is moved back on failure. llBg is an empty-state background, shown only
 * when a page returns nothing while no rows are listed. isFirst is passed as readDataFromUrl's
 * last argument; it is true only for the load started from onCreate.
 */
package com.miretia.xiaoer_public.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionManageHouseActivity extends SupperFragmentActivity {
    /**
     * This list is shared by reference with the adapter; it is cleared or appended to but never
     * reassigned.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private User loginUser;
    @BindView(R.id.refresh_auction_manage_house)
    BaseSwipeRefreshLayout refreshAuctionManageHouse;
    @BindView(R.id.rv_auction_manage)
    RecyclerView rvAuctionManage;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    private AuctionManageHouseAdapter adapter;
    private Integer mPage = 1;
    /**
     * Becomes false at the first refresh or load-more and is never set back.
     */
    private boolean isFirst = true;

    public AuctionManageHouseActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_manage_house);
        ButterKnife.bind(this);
        setTitleText("我的竞价");
        // The empty-state background stays hidden until a response shows there is nothing to list.
        llBg.setVisibility(View.GONE);
        loginUser = UserHelper.getLoginUser(this);
        rvAuctionManage.setLayoutManager(new LinearLayoutManager(this));
        enableRighttext("竞价说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionManageHouseActivity.this, HtmlShowActivity.class);
                intent.putExtra("url", "https://m.house-portal.example/static/about_auct.htm");
                intent.putExtra("title", "竞价说明");
                intent.putExtra("jty", "1");
                startActivity(intent);
            }
        });
        // The initial load, sent while isFirst is still true.
        getAuctionList(1, 8);
        refreshAuctionManageHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                refreshAuctionManageHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page number moves forward before the request and is restored in doFail when
                // the request fails.
                mPage++;
                // Cleared before the request so that this and later loads pass false.
                isFirst = false;
                getAuctionList(mPage, 8);
                refreshAuctionManageHouse.setLoadMore(false);
            }
        });
    }

    void refreshList() {
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mPage = 1;
        // Cleared here too, so a refresh that comes before any load-more also passes false.
        isFirst = false;
        getAuctionList(mPage, 8);
    }

    void getAuctionList(Integer page, Integer pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("sessionId", loginUser.getSessionId());
        param.put("page", page);
        param.put("pageSize", pageSize);

        // Unlike the history screen, this call also passes Keys.NORMAL_RESULT and the isFirst flag
        // to readDataFromUrl.
        RequestHelper.readDataFromUrl(this, param, "https://api.house-portal.example/apiv1/other/myAuctionRecord", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                List<Map<String, Object>> resultList = (List) result.get("content");
                if (resultList != null && resultList.size() != 0) {
                    // Rows arrived, so the empty-state background is hidden.
                    llBg.setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new AuctionManageHouseAdapter(list, AuctionManageHouseActivity.this);
                        rvAuctionManage.setAdapter(adapter);
                    }
                    list.addAll(resultList);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page shows the background only when no earlier rows are listed.
                    llBg.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    // With no adapter yet, only the background signals emptiness; the no-info
                    // message appears only once an adapter exists.
                    if (adapter != null) {
                        if (list == null || list.size() == 0) {
                            PromptHelper.displayMessage(AuctionManageHouseActivity.this, getString(R.string.no_info));
                        }
                        // Redraws the list after a refresh has emptied it, so the empty state is
                        // shown.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void doFail(int code) {
                // For example, load-more raises mPage from 3 to 4 and page 4 fails, so mPage
                // returns to 3. A failure on page 1 leaves it alone, as does one that comes after
                // a refresh has reset mPage.
                if (page > 1 && page.equals(mPage)) {
                    mPage--;
                }
            }
        }, isFirst);
    }
}
