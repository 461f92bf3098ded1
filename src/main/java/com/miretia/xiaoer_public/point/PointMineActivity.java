/*
 * Lists the logged-in user's point records in one of three views, point income, point orders or
 * expense orders, switched through a listener that the list adapter receives. generateOrder sends
 * nothing unless a user is logged in, sends the session id of loginUser, and picks its URL and
 * state filter from mOrderType. Replies append to dataTemp, the list the adapter shows; a refresh
 * or a switch of view clears it, resets page to 1 and raises mRequestSeq so that replies to older
 * requests are ignored.
 */
package com.miretia.xiaoer_public.point;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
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

/**
 * 积分明细
 */

public class PointMineActivity extends SupperFragmentActivity {
    private RecyclerView point_mine_list;
    private Integer page = 1;
    private PointMineListAdapter myAdapter;
    private BaseSwipeRefreshLayout refreshLayout;
    public User loginUser;

    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    /**
     * Raised on every reset; a reply is used only if this still equals the value captured when its
     * request was sent.
     */
    private int mRequestSeq = 0;

    /**
     * The view being listed, one of the three constants below; it starts on point income.
     */
    private int mOrderType = POINT_INCOMEINGS;
    private PointMineListAdapter.OnSwitchChangedListener onSwitchChangedListener;
    public static final int POINT_INCOMEINGS = 1;
    public static final int POINT_ORDER = 2;
    public static final int EXPENSE_ORDER = 3;

    /**
     * Replaced on each generateOrder call according to mOrderType.
     */
    private String url = "https://api.pointshop.example/apiv1/other/viewProcess";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.page_title_point_mine);
        setContentView(R.layout.activity_point_mine);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads loginUser each time the screen returns, so later requests send the current
        // login's session id.
        initData();
    }

    public void initData() {
        if (UserHelper.isLogin(this))
            loginUser = UserHelper.getLoginUser(this);
    }

    public void initView() {
        point_mine_list = findViewById(R.id.point_mine_list);
        point_mine_list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.refreshLayout);
        // initData has already run in onCreate, so loginUser is set before this first request
        // reads its session id.
        generateOrder(page, 5);//5指分页的个数
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                dataTemp.clear();
                // Raising the sequence makes replies to requests sent before the refresh be
                // ignored.
                mRequestSeq++;
                page = 1;
                generateOrder(page, 5);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                page += 1;
                generateOrder(page, 5);
                refreshLayout.setLoadMore(false);
            }
        });
        // Passed to each adapter built in generateOrder; a switch in the list calls refreshOrder
        // with the chosen view.
        onSwitchChangedListener = new PointMineListAdapter.OnSwitchChangedListener() {
            @Override
            public void onSwitchChanged(int orderType) {
                refreshOrder(orderType);
            }
        };
    }

    /**
     * Starts the list over for another view: the rows are cleared, older replies are cut off, and
     * page 1 of the new type is requested.
     */
    public void refreshOrder(int orderType) {
        dataTemp.clear();
        mRequestSeq++;
        page = 1;
        this.mOrderType = orderType;
        generateOrder(page, 5);
    }

    public void generateOrder(int page, int pageSize) {
        if (!UserHelper.isLogin(this)) return;
        final int seq = mRequestSeq;
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("page", page);
        // The page size is sent under the key "pageNum".
        params.put("pageNum", pageSize);

        // Income uses the process URL with no state; both order views use the order URL, with
        // state "" for point orders and "1" for expense orders.
        if (mOrderType == POINT_INCOMEINGS) {
            url = "https://api.pointshop.example/apiv1/other/viewProcess";
        } else {
            url = "https://api.pointshop.example/apiv1/other/viewMyOrder";
            if (mOrderType == POINT_ORDER)
                params.put("state", "");
            else if (mOrderType == EXPENSE_ORDER)
                params.put("state", "1");
        }
        RequestHelper.readDataFromUrl(this, params, url, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // A reply from before a refresh or a view switch is dropped.
                        if (seq != mRequestSeq) return;
                        String totalScore = (String) result.get("totalScore");
                        List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                        if (list != null && list.size() != 0) {
                            // The adapter is built only when the first non-empty page arrives,
                            // before its rows are appended, using that reply's totalScore; later
                            // pages reuse it.
                            if (dataTemp.size() == 0) {
                                myAdapter = new PointMineListAdapter(PointMineActivity.this, dataTemp, mOrderType, onSwitchChangedListener, totalScore);
                                point_mine_list.setAdapter(myAdapter);
                            }
                            dataTemp.addAll(list);
                            myAdapter.notifyDataSetChanged();
                        } else {
                            // If rows are already shown, the message is "no more records"; if
                            // nothing was ever loaded, it is "no records".
                            if (myAdapter != null && dataTemp.size() != 0) {
                                PromptHelper.displayMessage(PointMineActivity.this, "没有更多记录");
                                myAdapter.notifyDataSetChanged();
                            } else {
                                PromptHelper.displayMessage(PointMineActivity.this, "没有记录");
                            }
                        }
                        // Each current reply sets the adapter's type to mOrderType, so the rows
                        // match the view that was requested.
                        if (myAdapter != null) {
                            myAdapter.setType(mOrderType);
                            myAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                        if (seq != mRequestSeq) return;
                        // Here the plain page is the requested number from the parameter; on
                        // failure the field goes back one page, so a failed page 3 sets page to 2.
                        if (page > 1) PointMineActivity.this.page = page - 1;
                        if (myAdapter != null) myAdapter.notifyDataSetChanged();
                    }
                });
    }
}
