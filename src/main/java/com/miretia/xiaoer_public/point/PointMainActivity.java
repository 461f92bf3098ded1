/*
 * Shows a points-shop goods grid under a row of category tabs. onCreate requests the categories,
 * which become tabs after a leading "all" tab with id "0", and also requests the first page of
 * goods. Refresh, load-more and tab clicks all go through generateList, which sends the current
 * classify, page and page size and appends the reply to dataTemp, the list the adapter displays.
 * Every reset of the list bumps generation so that replies to older requests are dropped, and
 * rollBackPage lowers page again when a later page comes back empty or fails.
 */
package com.miretia.xiaoer_public.point;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.DensityUtil;
import com.miretia.xiaoer_public.exercise.GridListAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointMainActivity extends SupperFragmentActivity {
    private GridListAdapter myAdapter;
    /**
     * Last page number asked for, starting at 1; it is shadowed inside generateList by the
     * parameter of the same name.
     */
    private Integer page = 1;
    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView gridView;
    private LinearLayout act_point_commodity_classify;
    /**
     * tArray and iArray are filled in step by addNavTitle, so index i of each belongs to the same
     * tab; index 0 is the "all" tab.
     */
    private List<TextView> tArray = new ArrayList<>();
    private List<ImageView> iArray = new ArrayList<>();
    /**
     * The adapter is built on this same list, so clearing or appending here and then notifying the
     * adapter is what changes the grid.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    /**
     * Id of the selected category; it stays empty until a tab is clicked.
     */
    private String classify = "";
    /**
     * Incremented on every reset of the list; each request captures the value at send time and its
     * reply is ignored once it differs.
     */
    private int generation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_main);
        gridView = findViewById(R.id.gridview);
        // Two columns per row.
        gridView.setLayoutManager(new GridLayoutManager(this, 2));
        refreshLayout = findViewById(R.id.refreshLayout);
        act_point_commodity_classify = findViewById(R.id.act_point_commodity_classify);
        setTitleText(R.string.page_title_point);
        initGuideView();//获取分类
        initView();//商品列表
    }

    public void initView() {
        generateList(page, 10);//10指分页的个数
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The rows are cleared and the grid notified at once, and generation is raised so
                // a reply still in flight cannot append rows from before the refresh.
                dataTemp.clear();
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
                generation++;
                page = 1;
                generateList(page, 10);
                // The spinner is stopped right after sending, not when the reply arrives.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page number moves forward before the request and is moved back if the
                // reply is empty or fails.
                page += 1;
                generateList(page, 10);
                refreshLayout.setLoadMore(false);
            }
        });
    }

    public void initGuideView() {
        RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The "all" entry is inserted at index 0 before any tab is built, so it becomes
                // the first tab.
                List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                Map<String, Object> map = new HashMap();
                map.put("id", "0");
                map.put("name", "全部");
                list.add(0, map);
                for (Map<String, Object> item : list) {
                    addNavTitle(item);
                }
                // The first tab is shown as selected to begin with; the inserted entry guarantees
                // tArray and iArray are not empty here.
                tArray.get(0).setTextColor(Color.rgb(255, 82, 0));
                iArray.get(0).setVisibility(View.VISIBLE);

            }

            @Override
            public void doFail(int errorCode) {

            }
        };
        RequestHelper.readDataFromUrl(this, null, "https://api.pointshop.example/apiv1/other/getClassifyFilter", callback);
    }

    /**
     * Adds one tab: the title with the indicator bar below it. The title and indicator are
     * appended to tArray and iArray together, which keeps their indexes matched.
     */
    private void addNavTitle(Map<String, Object> item) {
        LinearLayout ll_nav = new LinearLayout(this);
        // This one 90dp-wide params object is used for both the tab container and its title.
        LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 90), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_nav.setLayoutParams(lp_ll);
        ll_nav.setOrientation(LinearLayout.VERTICAL);

        final ImageView indicator = new ImageView(this);//选中指示块
        indicator.setBackgroundResource(com.netease.nim.demo.R.color.xiaoer_red);
        indicator.setVisibility(View.GONE);
        // The indicator is 90dp wide but only 3 raw pixels tall.
        indicator.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 90), 3));
        final TextView title = new TextView(this);
        title.setText(item.get("name").toString());
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        title.setLayoutParams(lp_ll);
        title.setTextColor(Color.parseColor("#616161"));
        title.setPadding(0, 15, 0, 15);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        ll_nav.addView(title);
        ll_nav.addView(indicator);
        act_point_commodity_classify.addView(ll_nav);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab goes back to grey with its bar hidden before the clicked one is
                // marked.
                for (int i = 0; i < tArray.size(); i++) {
                    iArray.get(i).setVisibility(View.GONE);
                    tArray.get(i).setTextColor(Color.parseColor("#616161"));
                }
                indicator.setVisibility(View.VISIBLE);
                // classify is set before generateList runs, because generateList reads the field
                // to build the sort parameter.
                classify = item.get("id").toString();//点击之后改变属性
                dataTemp.clear();
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
                // Same reset as a refresh: stale replies are cut off and paging starts again at 1
                // for the new category.
                generation++;
                page = 1;
                generateList(page, 10);
                ((TextView)v).setTextColor(Color.rgb(255, 82, 0));
            }
        });
        tArray.add(title);
        iArray.add(indicator);
    }

    public void generateList(Integer page, Integer pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Both "0" and the initial empty classify send an empty sort value, which the "all" tab
        // uses for every category.
        if ("0".equals(classify)) {
            params.put("sort", "");//0为全部数据
        } else {
            params.put("sort", classify);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        // Captured so the callback can tell whether the list was reset after this request was
        // sent.
        final int gen = generation;
        RequestHelper.RequestCallback callback = new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // A reply from before a refresh or tab change is discarded without touching page
                // or the rows.
                if (gen != generation) {
                    return;
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) result.get("content");
                // An empty page leaves the rows unchanged and lets rollBackPage undo the page step
                // that OnMore made.
                if (list == null || list.size() == 0) {
                    PromptHelper.displayMessage(getBaseContext(), "没有新的商品");
                    rollBackPage(gen, page);
                    if (myAdapter != null) {
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    // When dataTemp is empty, a new adapter is built on it; on later pages the
                    // existing adapter is only notified.
                    if (dataTemp == null || dataTemp.size() == 0) {
                        dataTemp.addAll(list);
                        myAdapter = new GridListAdapter(PointMainActivity.this, dataTemp);
                        gridView.setAdapter(myAdapter);
                    } else {
                        dataTemp.addAll(list);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {
                rollBackPage(gen, page);
            }
        };
        RequestHelper.readDataFromUrl(this, params, "https://api.pointshop.example/apiv1/other/viewGoodShop", callback);
    }

    /**
     * Lowers page only when the reply is current, the request went past page 1, and page still
     * equals the requested number, so a newer load-more is not undone. Example: page 3 returns
     * empty while page is 3, so page becomes 2 and the next load-more asks for 3 again; if another
     * load-more has already raised page to 4, it stays 4.
     */
    private void rollBackPage(int gen, Integer requested) {
        if (gen == generation && requested > 1 && requested.equals(page)) {
            page = requested - 1;
        }
    }
}
