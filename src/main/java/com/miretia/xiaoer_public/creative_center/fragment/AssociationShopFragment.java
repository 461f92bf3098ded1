/*
 * Shows a paged list of type "3" houses in a swipe-refresh list and lets the user pick one,
 * returning its id, name and image to the calling activity as an OK result. onCreateView wires the
 * views and adapter, then refreshList loads page 1; pull-to-refresh restarts from page 1 and
 * load-more asks for the next page of 20. Each page that arrives with rows is appended to the
 * shared row list, and each of its rows gets a separate click-info request that fills a shared
 * visit map keyed by house id. The list redraws when the page arrives and again once every
 * click-info callback for that page has reported, whether it succeeded or failed.
 */
package com.miretia.xiaoer_public.creative_center.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.creative_center.adapter.AssociationListAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssociationShopFragment extends Fragment {
    private RecyclerView act_manage_rent_house;
    private BaseSwipeRefreshLayout act_manage_refresh_list;
    /**
     * Rows shown by the adapter; handed to it at creation and afterwards only cleared or appended
     * in place, never reassigned.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    private AssociationListAdapter adapter;
    private User user;
    private User loginUser;
    /**
     * Visit counts keyed by house id, each value holding total visits then last visits as display
     * strings; shared with the adapter through setVisitMap and cleared on every refresh.
     */
    private Map<String, String[]> visitNums = new HashMap<>();
    private String houseType = "3";
    /**
     * One-based number of the page last requested; load-more raises it before asking and a failed
     * request steps it back.
     */
    private int page = 1;
    private TextView tv_empty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association,null);
        initView(view);
        initData2();
        return view;
    }


    protected void initView(View view) {
        act_manage_refresh_list = view.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = view.findViewById(R.id.fragment_manage_house);
        tv_empty = view.findViewById(R.id.tv_empty);
        // Its session id goes with every list request, so this must run before getRentHouseList.
        loginUser = UserHelper.getLoginUser(getContext());
        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
    }


    protected void initData2() {
        user = UserHelper.getLoginUser(MyApp.mContext);
        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(getActivity()));
        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
        adapter = new AssociationListAdapter(getActivity(), dataTemp, houseType, "second");
        adapter.setFreshOrMoreListener(freshOrMoreListener);
        adapter.setVisitMap(visitNums);
        act_manage_rent_house.setAdapter(adapter);
        // Picking a row ends the selection: the house id, name and image go back to the calling
        // activity with RESULT_OK and actualType "3", and the host activity closes.
        adapter.setmOnItemClickListener(new AssociationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String id,String subName,String relativeImg) {
                Intent intent = new Intent();
                intent.putExtra("houseId",id);
                intent.putExtra("subName",subName);
                intent.putExtra("relativeImg",relativeImg);
                intent.putExtra("actualType","3");
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        // Runs after the adapter is set, since refreshList notifies it.
        refreshList();
    }


    /**
     * Resets to page 1 and empties both the rows and the visit map before asking, so the list is
     * blank until the first page arrives.
     */
    public void refreshList() {
        page = 1;
        dataTemp.clear();
        adapter.notifyDataSetChanged();
        visitNums.clear();
        getRentHouseList(page, 20);
    }

    /**
     * p is the one-based page and pageNum the page size, 20 from every caller; the filter values
     * are fixed and the shared callback handles the reply.
     */
    private void getRentHouseList(int p, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", houseType);
        params.put("formId", "0");
        params.put("page", p);
        params.put("pageNum", pageNum);
        params.put("sessionId", loginUser.getSessionId());
        params.put("saleState", "2");
        params.put("state", "3");
        params.put("fxrReborn",1);
        // 日志中不输出会话标识
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("sessionId");
        Log.e("TAG","王小明参"+ JSON.toJSONString(logParams));
        String url = "https://api.house.example/apiv1/house/viewHouseInfoList";
        RequestHelperAgent.httpRequire(getActivity(), params, url, callback, true);

    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> objectMap) {
            // content is read as a list of row maps; a missing or empty list means this page
            // brought nothing.
            List<Map<String, Object>> date = (List<Map<String, Object>>) objectMap.get("content");
            if (date != null && date.size() != 0) {
                tv_empty.setVisibility(View.GONE);
                act_manage_rent_house.setVisibility(View.VISIBLE);
                // Builds an adapter over the same row list and visit map if none exists yet.
                if (adapter == null) {
                    adapter = new AssociationListAdapter(getActivity(), dataTemp, houseType, "second");
                    adapter.setVisitMap(visitNums);
                    act_manage_rent_house.setAdapter(adapter);
                }
                // Visit requests for the new rows go out before the rows are appended; their own
                // redraw follows once all of them have answered.
                getVisitNum(date);
                dataTemp.addAll(date);
                adapter.notifyDataSetChanged();


            } else if (adapter != null && dataTemp != null && dataTemp.size() != 0) {
                tv_empty.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                tv_empty.setVisibility(View.VISIBLE);
                act_manage_rent_house.setVisibility(View.GONE);
            }

        }

        @Override
        public void doFail(int rspcode) {
            // Step back so the next load-more asks for the page that failed.
            if (page > 1) {
                page = page - 1;
            }
            // The empty hint appears only when nothing has been loaded; earlier pages stay on
            // screen after a failed load-more.
            if (dataTemp.isEmpty()) {
                tv_empty.setVisibility(View.VISIBLE);
                act_manage_rent_house.setVisibility(View.GONE);
            }
        }
    };

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            refreshList();
            // The refresh spinner is dismissed right after refreshList issues the request.
            act_manage_refresh_list.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Example: after page 1, load-more asks for page 2 with 20 rows; if that fails, doFail
            // sets page back to 1.
            page = page + 1;
            getRentHouseList(page, 20);
            act_manage_refresh_list.setLoadMore(false);
        }
    };


    public void getVisitNum(List<Map<String, Object>> date) {
        Map<String, Object> params = new HashMap<>();
        // A one-element array so the anonymous callbacks can raise a shared count; each success or
        // failure adds one.
        final int[] requestTime = {0};
        for (int i = 0; i < date.size(); i++) {
            // The house id and type travel in the query string, so the params map stays empty.
            String url = "https://api.house.example/apiv1/house/getHouseClickInfo?houseId=" + (String) date.get(i).get("houseId") + "&houseType=" + houseType;
            RequestHelperAgent.httpRequire(getActivity(), params, url, new RequestHelperAgent.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> objectMap) {
                    Map<String, Object> content = (Map<String, Object>) objectMap.get("content");
                    String allVisit = PromptHelperB.removeZero(String.valueOf(content.get("allVisit")));
                    String lastVisit = PromptHelperB.removeZero(String.valueOf(content.get("lastVisit")));
                    String houseId = (String) content.get("houseId");
                    // Keyed by the houseId read from the response, with total visits first and
                    // last visits second.
                    visitNums.put(houseId, new String[]{judgeVisit(allVisit), judgeVisit(lastVisit)});
                    requestTime[0] = requestTime[0] + 1;
                    // Example: a page of 20 rows fires 20 requests, and the adapter redraws once,
                    // on whichever callback brings the count to 20.
                    checkTime(requestTime, date.size());
                }

                @Override
                public void doFail(int rspcode) {
                    requestTime[0] = requestTime[0] + 1;
                    checkTime(requestTime, date.size());
                }
            }, true);
        }
    }

    /**
     * Appends 次 only when the whole string is an optionally signed integer: "12" becomes "12次" and
     * "-3" becomes "-3次", while "12.5" is returned unchanged.
     */
    public String judgeVisit(String v) {
        String ss = "^[-\\+]?[0-9]+";
        Pattern p2 = Pattern.compile(ss);
        Matcher mm = p2.matcher(v);
        if (mm.matches()) {
            v = v + "次";
            return v;
        } else {
            return v;
        }
    }

    /**
     * Redraws only when the count exactly equals the number of requests sent for that page.
     */
    private void checkTime(int[] requestTime, int size) {
        if (requestTime[0] == size) {
            adapter.notifyDataSetChanged();
        }
    }
}
