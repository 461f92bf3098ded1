/*
 * Loads expert commentary for one subdistrict, whose id comes from the launching intent, page by
 * page from a remote endpoint. Each page is added to allData, and the adapter holds that same
 * list. Pull-to-refresh clears the list and reloads page one, while load-more asks for the next
 * page. The adapter is created lazily on the first non-empty page. A failed request moves the page
 * counter back so the same page can be asked for again.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotExpertInterpretationActivity extends SupperFragmentActivity {

    private String subId;

    /**
     * The adapter is given this very list, so appending here and calling notifyDataSetChanged is
     * how new rows appear.
     */
    private List<Map<String, Object>> allData = new ArrayList<>();

    /**
     * The page to request next, starting at 1. OnFresh resets it, and OnMore and doFail move it.
     */
    private int page = 1;
    private int pageSize = 10;

    private PlotExperInterpretationAdapter adapter;

    @BindView(R.id.refresh_plot_expert)
    BaseSwipeRefreshLayout refreshPlotExpert;
    @BindView(R.id.rv_plot_expert)
    RecyclerView rvPlotExpert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("专家解读");
        setContentView(R.layout.activity_plot_expert_interpretation);
        // Runs after setContentView so the bound views exist before the layout manager is set on
        // the list.
        ButterKnife.bind(this);
        rvPlotExpert.setLayoutManager(new LinearLayoutManager(this));
        subId = getIntent().getStringExtra("subId");
        getInterpretationData();
        refreshPlotExpert.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Old rows are cleared and redrawn before the request, so stale cards do not stay
                // while page one reloads.
                allData.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getInterpretationData();
                // The refresh indicator is stopped right after the request is issued, without
                // waiting for doSuccess or doFail.
                refreshPlotExpert.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page is advanced before asking; doFail steps it back if the request fails.
                page += 1;
                getInterpretationData();
                refreshPlotExpert.setLoadMore(false);
            }
        });
    }

    public void getInterpretationData() {
        // Request parameters: the subdistrict id, the page number and a fixed page size of 10.
        final Map<String, Object> map = new HashMap<>();
        map.put("subId",subId);
        map.put("page",page);
        map.put("pageSize",pageSize);
        RequestHelper.readDataFromUrl(this, map, "https://ltapi.housing-portal.example/apiv1/other/viewExpertSubdistricts", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                List<Map<String, Object>> lists = (List<Map<String, Object>>) data.get("content");
                // An empty or missing "content" adds nothing. The message depends on what is
                // already shown. For example, an empty first load says nothing relevant was found,
                // while an empty page 3 after 20 rows says there is no more.
                if (lists != null && lists.size() != 0) {
                    // Created only once real rows arrive, so a list that never loads anything has
                    // no adapter attached.
                    if (adapter == null) {
                        adapter = new PlotExperInterpretationAdapter(PlotExpertInterpretationActivity.this, allData);
                        rvPlotExpert.setAdapter(adapter);
                    }
                    allData.addAll(lists);
                    adapter.notifyDataSetChanged();
                } else {
                    if (allData.size() == 0 || adapter == null) {
                        PromptHelper.displayMessage(PlotExpertInterpretationActivity.this, getString(R.string.no_find_relevant_information));
                    } else {
                        PromptHelper.displayMessage(PlotExpertInterpretationActivity.this, getString(R.string.no_more));
                    }
                }
            }

            @Override
            public void doFail(int errorType) {
                // RequestHelper has already shown the failure. The page goes back so the next
                // load-more asks for it again.
                if (page > 1) {
                    // A failed first page leaves page at 1, so it never drops below the first
                    // page.
                    page -= 1;
                }
            }
        });
    }
}
