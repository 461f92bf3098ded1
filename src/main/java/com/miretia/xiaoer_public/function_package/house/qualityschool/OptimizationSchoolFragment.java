/*
 * Shows a paged, filterable list of schools and appends each page fetched from the server to
 * OptimizationSchoolListAdapter. A filter change merges the new parameters into the shared param
 * map, resets page to 1, clears the adapter and fetches again. Load-more increments page and
 * fetches the next page. Responses return through httpDataBack under tag 76, and listData appends
 * them. The host passes scroll state in through setScrollEnable, which decides whether the swipe
 * layout may react.
 */
package com.miretia.xiaoer_public.function_package.house.qualityschool;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优质学校列表
 */
public class OptimizationSchoolFragment extends BasePackFragment {
    private BaseSwipeRefreshLayout refreshLayout;
    private RecyclerView optimizationRL;
    private FilterFragment mFilterFragment;
    //加载为空页面
    private LinearLayout noMsgLayout;
    //当前页
    private int page = 1;
    private int pageSize = 10;

    /**
     * Request parameters shared by every fetch. Filter values are merged with putAll, so a key set
     * by an earlier filter stays until a later one overwrites it, and getData rewrites page and
     * pageSize on each call.
     */
    private Map<String, Object> param = new HashMap<>();
    private OptimizationSchoolListAdapter listAdapter;
    //筛选变化监听
    FilterFragment.OnFilterChangeListener changeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder filterRecorder, Map<String, Object> params) {
            //筛选变化
            param.putAll(params);
            //重置当前页
            page = 1;
            // The adapter is only created in initData2, and this check covers a filter callback
            // that arrives before then.
            if (null != listAdapter){
                //清除之前的筛选数据
                listAdapter.clearData();
            }
            // With no arguments this resolves to the parameterless getData below, which sends page
            // 1 with the merged filters.
            getData();
        }
    };
    private AllReplyClicklistener clicklistener;

    @Override
    public void getData(Object... anys) {

    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_optimization;
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        optimizationRL = findViewById(R.id.optimization_rl);
        noMsgLayout = findViewById(R.id.no_msg_layout);
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Pull-to-refresh starts disabled. Only setScrollEnable turns it on, when the host reports
        // the header position.
        refreshLayout.setIsHeadEnable(false);
        refreshLayout.setEnabled(false);
        //添加筛选
        mFilterFragment = new FilterFragment();
        // The listener and click callback are set before the commit so the filter has them when it
        // starts. The host must call setClicklistener before initData2 runs, or null is handed on.
        mFilterFragment.setFilterListener(changeListener);
        mFilterFragment.setKind(35, null);
        mFilterFragment.setTabBackgroundColor(0xfff5f5f5);
        mFilterFragment.setClicklistener(clicklistener);
        getChildFragmentManager().beginTransaction().replace(R.id.optimization_filter_frame_layout, mFilterFragment, "filter").commit();
        //列表
        optimizationRL.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new OptimizationSchoolListAdapter(getActivity());
        optimizationRL.setAdapter(listAdapter);
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh loads nothing here; it only stops the spinner.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                //上拉加载数据
                page++;
                getData();
                refreshLayout.setLoadMore(false);
            }
        });

    }
    //设置滑动控制
    public void setScrollEnable(boolean scrollTop) {
        //传递是否滑动到最顶部
        if (refreshLayout != null){
            // Enabled only when scrollTop is true and isChildScrollToTop returns false; every
            // other combination disables it.
            if (scrollTop && !refreshLayout.isChildScrollToTop()){
                refreshLayout.setEnabled(true);
            }else {
                refreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    protected void getData() {
        super.getData();
        // page and pageSize are written into the shared map on each call, so the request carries
        // the current page together with every merged filter key.
        param.put("page",page);
        param.put("pageSize",pageSize);
        //加载学校列表
        httpData("https://api.schoolhouse.example/apiv1/house/viewNewSchoolList",param,76);
    }

    @Override
    protected void httpDataBack(Map<String, Object> data, int requestType) {
        super.httpDataBack(data, requestType);
        // 76 is the tag passed with the list request in getData, so only that response reaches
        // listData.
        if (requestType == 76){
            //加载列表信息
            listData(data);
        }
    }

    //加载列表信息
    private void listData(Map<String, Object> data) {
        // A missing content key yields null, which is handled the same way as an empty page.
        List<Map<String,Object>> itemList = (List<Map<String, Object>>) data.get("content");
        // An empty page shows the empty layout only if nothing has been loaded yet. After earlier
        // pages it just means there is no more data, and the list is kept.
        if (null == itemList || itemList.size() == 0){
            //没有更多信息了
            if (listAdapter.getItemCount() == 0){
                noMsgLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        //清除页面为空的状态
        noMsgLayout.setVisibility(View.GONE);
        // Appends instead of replacing, so successive pages accumulate until a filter change
        // clears them.
        listAdapter.addItemList(itemList);
    }

}
