/*
 * Lists the agent's pinned houses with pull-to-refresh, 10-row pages, a filter panel and a search
 * entry. mParam collects the house type (default "1"), filter picks and the search text.
 * getRentHouseList copies mParam into skillParamMap together with the page, size and session id,
 * and sends it. The shared callback builds a fresh adapter whenever dataTemp is empty and appends
 * rows otherwise. onResume, each pull, each filter pick and each search restart at page 1.
 */
package com.miretia.agent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.StickHouseAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.screen.ScreenBean;
import com.miretia.agent.management_module.screen.ScreenFragment;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 置顶房源列表
 */
public class StickHouseFragment extends Fragment implements ScreenFragment.ScreenItemBack {

    private BaseSwipeRefreshLayout act_manage_refresh_list;
    private RecyclerView act_manage_rent_house;
    private StickHouseAdapter adapter;
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    private User loginUser;
    /**
     * Starts at 1, is reset to 1 by refreshList, and is moved back by one when a request for a
     * later page fails.
     */
    private Integer page = 1;
    private Map<String, Object> mParam = new HashMap<>();

    // 筛选
    private LinearLayout common_list_filter_ll;
    private ScreenFragment screenFragment;

    /**
     * Empty-state background, shown only when an answer leaves the list with no rows.
     */
    private LinearLayout ll_bg;

    // 生命周期方法

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The login user is read before screenView and initView, so every request built later has
        // a session id.
        View view = inflater.inflate(R.layout.fragment_stick_house, null, false);
        loginUser = UserHelper.getLoginUser(getActivity());

        screenView(view);
        initView(view);
        return view;
    }


    /**
     * Keys merged from mParam are never removed, so a value once sent stays in later requests
     * until overwritten.
     */
    Map<String, Object> skillParamMap;
    /**
     * Sent as the default houseType and passed to each new adapter, and callBack replaces it when
     * a filter carries a house type.
     */
    private String manageHouseType = "1";

    private void initView(View view) {
        mParam.put("houseType", manageHouseType);
        act_manage_refresh_list = view.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = view.findViewById(R.id.act_manage_rent_house);
        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(getActivity()));

        act_manage_refresh_list.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                act_manage_refresh_list.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page is advanced before the request, and a failed request steps it back.
                // Pages here hold 10 rows.
                page++;
                getRentHouseList(page, 10);
                act_manage_refresh_list.setLoadMore(false);
            }
        });
        common_list_filter_ll = view.findViewById(R.id.common_list_filter_ll);
        ll_bg = view.findViewById(R.id.ll_bg);
        // The filter container is made visible here because the panel fragment was already placed
        // into it by screenView.
        common_list_filter_ll.setVisibility(View.VISIBLE);
    }

    /**
     * 筛选条件
     *
     * @param view
     */
    private void screenView(View view) {
        screenFragment = new ScreenFragment();

        ScreenBean screenBean = new ScreenBean();
        int[] iArr = new int[]{3, 4};
        String[] keys = new String[]{"houseType", "regionId"};
        String[] key = new String[]{"id", "id"};
        screenBean.setInts(iArr);
        screenBean.setKeys(keys);
        screenBean.setvKeys(key);
        screenFragment.title(screenBean);
        screenFragment.setItemBack(this);
        screenFragment.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {
                screenFragment.setSelet(0, "二手房");
            }
        });
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.common_list_filter_ll, screenFragment, "screen").commit();
    }

    /**
     * 取消筛选窗口
     */
    public void cancelScreen() {
        // Closes the open filter panel and needs screenView to have run first.
        screenFragment.forceFinish();
    }

    /**
     * 刷新数据
     */
    public void refreshList() {
        // Rows are cleared and shown as gone before the request, so the callback sees an empty
        // list and builds a new adapter.
        page = 1;
        dataTemp.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRentHouseList(page, 10);
    }

    @Override
    public void onResume() {
        refreshList();
        super.onResume();
    }

    private final String defaultType = "1";

    /**
     * 获取置顶房源列表
     *
     * @param page
     * @param pageSize
     */
    private void getRentHouseList(int page, int pageSize) {
        // This endpoint takes the page size under "pageNum" rather than "pageSize".
        mParam.put("page", page);
        mParam.put("pageNum", pageSize);
        mParam.put("sessionId", loginUser.getSessionId());
        if (skillParamMap == null) {
            skillParamMap = new HashMap<>();
        }
        // The request goes out with skillParamMap, so values merged on earlier calls still ride
        // along.
        skillParamMap.putAll(mParam);
        RequestHelperAgent.httpRequire(getActivity(), skillParamMap, "https://api.example/apiv1/house/viewStickOrderHousesUnionAll", callback, true);
    }

    /**
     * 筛选回调
     *
     * @param iParam 条件
     */
    @Override
    public void callBack(Map<String, Object> iParam) {
        // The test runs on the map's text form, so it passes whenever "houseType" appears anywhere
        // in that text.
        if (iParam.toString().contains("houseType")) {
            manageHouseType = (String) iParam.get("houseType");
        }
        mParam.putAll(iParam);
        refreshList();
    }

    @Override
    public void moreCallBack(Map<String, Object> iParam) {

    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> content) {
            // An answer that comes after this fragment left its screen (the screen made again,
            // e.g. on a turn) has no screen to show on.
            if (!isAdded()) {
                return;
            }
            List<Map<String, Object>> list = (List<Map<String, Object>>) content.get("content");
            if (list != null && list.size() != 0) {
                ll_bg.setVisibility(View.GONE);
                // An empty dataTemp means the first page of a refresh, so each refresh gets a new
                // adapter that carries the current manageHouseType.
                if (dataTemp.size() == 0) {
                    adapter = new StickHouseAdapter(getActivity(), dataTemp, manageHouseType);
                    act_manage_rent_house.setAdapter(adapter);
                }
                dataTemp.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // No adapter yet means nothing was ever loaded, so the empty-state background and
                // the no-data message are shown.
                if (adapter == null) {
                    ll_bg.setVisibility(View.VISIBLE);
                    PromptHelperB.displayMessage(getActivity(), getString(R.string.no_info));
                } else {
                    // With rows already shown, an empty page means the end of the list, so the
                    // background stays hidden.
                    if (dataTemp != null && dataTemp.size() != 0) {
                        ll_bg.setVisibility(View.GONE);
                        PromptHelperB.displayMessage(getActivity(), getString(R.string.no_more_messages));
                    } else {
                        ll_bg.setVisibility(View.VISIBLE);
                        PromptHelperB.displayMessage(getActivity(), getString(R.string.no_info));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void doFail(int statusCode) {
            // A failed load-more of page 3 sets page back to 2, so the next pull asks for page 3
            // again, and page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    };


    public void addSearch(String s) {
        // The search text stays in mParam and goes with every later request until another search
        // replaces it.
        mParam.put("searchTitle", s);
        refreshList();
    }
}
