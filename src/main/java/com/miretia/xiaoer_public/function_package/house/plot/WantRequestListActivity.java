/*
 * Lists the questions asked about one subdistrict, one page of pageSize items at a time, with
 * pull-to-refresh and load-more. The shared param map carries subId, page, pageSize and, when
 * logged in, sessionId. onResume fills that map and loads page 1, while the listener registered by
 * getData only changes page before reusing it. Every reply tagged 89 goes to requestData, which
 * appends that page's content to an adapter created on first use. The bottom button opens the
 * input screen for the same subdistrict.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.yunxin.nertc.ui.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提问列表
 */
public class WantRequestListActivity extends SupperFragmentActivity implements View.OnClickListener {

    private int dip5;
    private int dip18;
    private int dip45;
    private int dip63;

    private TextView requestText;

    private RecyclerView requestRL;
    private WantRequestAdapter requestAdapter;
    private BaseSwipeRefreshLayout refreshLayout;

    private String subId;
    private String subName;
    /**
     * The page to request next, starting at 1; pageSize stays at 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Built once and reused by every request, so OnFresh and OnMore depend on onResume having
     * already put subId, pageSize and sessionId into it.
     */
    private Map<String, Object> param = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("大家都在问");
        supper_title_tv.getPaint().setFakeBoldText(true);
        initData();
        View view = createView();
        setContentView(view);
        // getData only registers the refresh listener; the first page is requested by onResume,
        // which runs after onCreate.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the front clears the list and reloads from page 1, so the list is
        // rebuilt after coming back from the input screen.
        page = 1;
        if (null != requestAdapter) {
            requestAdapter.clearData();
        }
        // Keys are only ever added or overwritten, never removed, so a sessionId put once stays in
        // the map for later requests.
        param.put("subId", subId);
        param.put("page", page);
        param.put("pageSize", pageSize);
        if (UserHelper.isLogin(this)) {
            User user = UserHelper.getLoginUser(this);
            param.put("sessionId", user.sessionId);
        }
        String httpUrl = "https://service.example/apiv1/house/viewSubAsks";
        httpData(httpUrl, param, 89);
    }

    private void initData() {
        dip5 = getDimenById(R.dimen.dip_5);
        dip18 = getDimenById(com.netease.nim.demo.R.dimen.dip_18);
        dip45 = getDimenById(com.netease.nim.demo.R.dimen.dip_45);
        dip63 = getDimenById(com.miretia.dalvinia_public.R.dimen.dip_63);

        Intent intent = getIntent();
        subId = intent.getStringExtra("subId");
        subName = intent.getStringExtra("subName");
    }

    private View createView() {
        RelativeLayout rl_base = new RelativeLayout(this);
        rl_base.setBackgroundColor(0xFFFFFFFF);
        rl_base.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The bottom bar is dip63 high and pinned to the bottom, a dip5 line sits above it, and
        // the refresh layout fills the rest above that line with dip18 side margins.
        LinearLayout ll_bt = new LinearLayout(this);
        ll_bt.setOrientation(LinearLayout.VERTICAL);
        ll_bt.setBackgroundColor(0xFFFFFFFF);
        ll_bt.setId(ToolHelper.generateViewId());
        ll_bt.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams parms15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip63);
        parms15.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rl_base.addView(ll_bt, parms15);

        requestText = new TextView(this);
        requestText.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner4_solidff6f28);
        requestText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        requestText.setTextColor(0xFFFFFFFF);
        requestText.getPaint().setFakeBoldText(true);
        requestText.setText("我要提问");
        requestText.setGravity(Gravity.CENTER);
        requestText.setOnClickListener(this);
        LinearLayout.LayoutParams parms11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip45);
        parms11.leftMargin = dip18;
        parms11.rightMargin = dip18;
        ll_bt.addView(requestText, parms11);

        View back_line = new View(this);
        back_line.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_gradientffffff_f6f6f6);
        back_line.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams parms12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip5);
        parms12.addRule(RelativeLayout.ABOVE, ll_bt.getId());
        rl_base.addView(back_line, parms12);

        refreshLayout = new BaseSwipeRefreshLayout(this);
        RelativeLayout.LayoutParams parms1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parms1.addRule(RelativeLayout.ABOVE, back_line.getId());
        parms1.leftMargin = dip18;
        parms1.rightMargin = dip18;
        rl_base.addView(refreshLayout, parms1);

        requestRL = new RecyclerView(this);
        requestRL.setLayoutManager(new LinearLayoutManager(this));
        ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The RecyclerView sits inside the refresh layout, which drives the OnFresh and OnMore
        // callbacks below.
        refreshLayout.addView(requestRL, parms);

        return rl_base;
    }

    /**
     * 设置下拉刷新与加载更多
     */
    private void getData() {
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {

            @Override
            public void OnFresh() {
                // The list is cleared before page 1 is requested, so the appended reply does not
                // follow old rows.
                page = 1;
                param.put("page", page);
                if (null != requestAdapter) {
                    requestAdapter.clearData();
                }
                String httpUrl = "https://service.example/apiv1/house/viewSubAsks";
                httpData(httpUrl, param, 89);
                // The spinner stops as soon as the request is sent, not when the reply arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Reuses the map from onResume with only the page changed, so the first load-more
                // asks for page 2.
                page += 1;
                param.put("page", page);
                String httpUrl = "https://service.example/apiv1/house/viewSubAsks";
                httpData(httpUrl, param, 89);
                refreshLayout.setLoadMore(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.equals(requestText)) {
            Bundle bundle = new Bundle();
            bundle.putString("subId", subId);
            bundle.putString("subName", subName);
            // Passes this list's subId and subName, so a new question goes to the same
            // subdistrict.
            WantRequestInputActivity.startWantInput(WantRequestListActivity.this, bundle);
        }
    }

    private void requestData(Map<String, Object> result) {
        if (null == requestAdapter) {
            requestAdapter = new WantRequestAdapter(WantRequestListActivity.this);
            // The adapter is set up with these values once; later pages only append to it.
            requestAdapter.setIsAllDataList(1);
            requestAdapter.setSubId(subId);
            requestAdapter.setSubName(subName);
            requestRL.setAdapter(requestAdapter);
        }
        // Each reply's content list is appended, so page 1 needs the list cleared first, as
        // onResume and OnFresh do.
        List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
        requestAdapter.addItemList(content);
    }

    /**
     * http 获取数据
     */
    private void httpData(String url, Map<String, Object> param, final int type) {
        // Only type 89 is handled. A failed page leaves the list unchanged, and a failed next page
        // steps the page number back, so the next load-more asks for that page again.
        RequestHelper.readDataFromUrl(WantRequestListActivity.this, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if (type == 89) {
                    requestData(result);
                }
            }

            @Override
            public void doFail(int failCode) {
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }
}
