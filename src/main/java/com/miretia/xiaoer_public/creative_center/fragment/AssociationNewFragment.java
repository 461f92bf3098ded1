/*
 * Lists projects page by page from a remote service, with a text filter, and returns the picked
 * project to the calling activity as its result. onCreateView wires the views, then initData2
 * builds the adapter over dataTemp and calls refreshList, which starts again at page 1 with 20
 * rows per page. Pull-to-refresh and load-more both go through freshOrMoreListener, and the search
 * button or keyboard search action store the filter and refresh. Each successful response appends
 * its rows to dataTemp, the same list the adapter shows, so dataTemp and page are the state every
 * path shares.
 */
package com.miretia.xiaoer_public.creative_center.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.LogUtil;
import com.miretia.xiaoer_public.creative_center.adapter.NesAssociationListAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationNewFragment extends Fragment {


    /**
     * Number of the page last requested: 1 after a refresh, raised by load-more, lowered again
     * when that request fails.
     */
    private int page = 1;
    private User loginUser;
    private TextView tv_empty;
    /**
     * The adapter is built over this exact list, so it is only changed in place with clear and
     * addAll, never replaced.
     */
    private List<Map<String,Object>> dataTemp = new ArrayList<>();
    private BaseSwipeRefreshLayout act_manage_refresh_list;
    private RecyclerView act_manage_rent_house;
    private Map<String,String[]> visitNums = new HashMap<>();

    /**
     * Passed to the adapter's constructor; not sent with the project request.
     */
    private String houseType = "1";
    private NesAssociationListAdapter adapter;
    private User user;
    private EditText act_input_house_name;
    private TextView search_btn;
    /**
     * Set only by performSearch, so the filter stays in force across refresh and load-more until
     * the next search.
     */
    private String projectName="";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_association, null);
        LogUtil.e("TAG","NewFragment onCreateView");
        initView(view);

        initData2();
        return view;
    }

    /**
     * 实例化view
     *
     */
    protected void initView(View view) {
        LogUtil.e("TAG","NewFragment initView");
        act_manage_refresh_list = view.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = view.findViewById(R.id.fragment_manage_house);
        tv_empty = view.findViewById(R.id.tv_empty);
        act_input_house_name = view.findViewById(R.id.act_input_house_name);
        search_btn = view.findViewById(R.id.search);

        loginUser = UserHelper.getLoginUser(getContext());

        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        act_input_house_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action or a hardware Enter; checking ACTION_DOWN
                // makes one key press search once rather than on both down and up. Returning true
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * init数据
     */
    protected void initData2() {
        user = UserHelper.getLoginUser(MyApp.mContext);
        LogUtil.e("TAG","NewFragment initData2");
        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(getActivity()));
        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
        // Shares dataTemp with the adapter, so the callback only has to append rows and notify.
        adapter = new NesAssociationListAdapter(getActivity(), dataTemp,houseType,"second");
        adapter.setFreshOrMoreListener(freshOrMoreListener);
        act_manage_rent_house.setAdapter(adapter);
        // Picking a row ends the host activity with RESULT_OK and an intent carrying houseId,
        // subName, relativeImg and actualType "5" for the caller to read.
        adapter.setmOnItemClickListener(new NesAssociationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, int position, String houseId, String subName, String relativeImg) {
                Intent intent = new Intent();
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", subName);
                intent.putExtra("relativeImg", relativeImg);
                intent.putExtra("actualType", "5");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Loads the first page as soon as the views are ready.
        refreshList();
    }


    //刷新数据
    public void refreshList() {
        // The page resets before the rows are cleared. The list view is told of the change
        // right away.
        page = 1;
        dataTemp.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRentHouseList(page, 20);
    }

    private void performSearch() {
        // Trimmed, so "  park " filters on "park" and a blank box sends an empty filter;
        // refreshing makes results start at page 1 instead of appending to the old rows.
        projectName = act_input_house_name.getText().toString().trim();
        refreshList();
    }

    // 获取项目信息
    private void getRentHouseList(int page, int num) {
        // Request parameters: a fixed project state, the page number, the page size and the name
        // filter.
        Map<String, Object> map = new HashMap<>();
        map.put("projectStates", "1");
        map.put("page", page);
        map.put("pageSize", num);
        map.put("projectName", projectName != null ? projectName : "");//搜索过滤项目
        Log.e("TAG","王明参1" + JSON.toJSONString(map));

        String url = "https://api.house-portal.example/apiv1/house/viewProjectInfos";
        // The response, success or failure, arrives in callback.
        RequestHelperAgent.httpRequire(
                getActivity(),
                map,
                url,
                callback,
                true
        );

    }

    /**
     * Handed to both the refresh layout and the adapter.
     */
    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            refreshList();
            // Stops the refresh spinner as soon as the request is sent, without waiting for the
            // response.
            act_manage_refresh_list.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // The page is raised before the request so doFail can roll it back; for example, with
            // page 2 loaded, OnMore asks for 3 and a failure returns page to 2.
            page++;
            getRentHouseList(page, 20);
            act_manage_refresh_list.setLoadMore(false);
        }
    };

    //获取房源信息
    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> result) {
            // Rows in "content" are appended after the ones already held; after a refresh dataTemp
            // is empty, so page 1 fills it from the start.
            List<Map<String, Object>> data = (List<Map<String, Object>>) result.get("content");
            if (data != null && data.size() != 0) {
                tv_empty.setVisibility(View.GONE);
                act_manage_rent_house.setVisibility(View.VISIBLE);
                // Rebuilds the adapter over the same dataTemp if none exists yet.
                if (adapter == null) {
                    adapter = new NesAssociationListAdapter(getActivity(), dataTemp,houseType,"second");
                    act_manage_rent_house.setAdapter(adapter);
                }
                LogUtil.e("TAG","新房数据"+ JSON.toJSONString(data));
                dataTemp.addAll(data);
                adapter.notifyDataSetChanged();

            } else {
                // An empty page after earlier ones keeps the rows already shown; for example, if
                // page 3 returns nothing while 40 rows are held, the list stays. Only an empty
                // list shows the empty text and hides the list.
                if (adapter != null && dataTemp != null && dataTemp.size() != 0) {
                    tv_empty.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                    act_manage_rent_house.setVisibility(View.GONE);

                }
            }
        }

        @Override
        public void doFail(int error) {
            // A failed load-more rolls the page back so the next load-more asks for it again.
            if (page > 1) {
                page--;
            }
        }
    };

}
