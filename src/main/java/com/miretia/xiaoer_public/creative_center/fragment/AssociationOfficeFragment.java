/*
 * Lists office listings page by page, fetches view counts for each row received, and returns the
 * picked listing to the calling activity. onCreateView wires the views, then initData2 builds the
 * adapter over dataTemp and visitNums and calls refreshList, which resets to page 1 and requests
 * 20 rows. Pull-to-refresh and load-more go through freshOrMoreListener. After each non-empty
 * page, getVisitNum sends one request per row and fills visitNums. When every request in that
 * batch has answered, whether it succeeded or failed, checkTime redraws the list. The adapter
 * reads dataTemp and visitNums in place, so neither is ever replaced.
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
import java.util.regex.Pattern;

public class AssociationOfficeFragment extends Fragment {

    /**
     * Number of the page last requested: reset to 1 by refreshList, raised by OnMore, lowered
     * again by doFail.
     */
    private int page = 1;
    private User loginUser;
    private TextView tv_empty;
    /**
     * The adapter is built over this exact list, so it is only cleared and appended to.
     */
    private List<Map<String,Object>> dataTemp = new ArrayList<>();
    private BaseSwipeRefreshLayout act_manage_refresh_list;
    private RecyclerView act_manage_rent_house;
    /**
     * Maps houseId to two display strings, total visits then last visits, each already passed
     * through judgeVisit; cleared together with the rows on refresh.
     */
    private Map<String,String[]> visitNums = new HashMap<>();

    /**
     * Sent in the list request and in every visit-count request, and passed to the adapter.
     */
    private String houseType = "4";
    private AssociationListAdapter adapter;
    private User user;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association, null);
        initView(view);

        initData2();
        return view;
    }

    /**
     * 实例化view
     *
     */
    protected void initView(View view) {
        act_manage_refresh_list = view.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = view.findViewById(R.id.fragment_manage_house);
        tv_empty = view.findViewById(R.id.tv_empty);

        // A logged-in user is required, because getRentHouseList reads its session id for every
        // request.
        loginUser = UserHelper.getLoginUser(getContext());

        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
    }

    /**
     * init数据
     */
    protected void initData2() {
        user = UserHelper.getLoginUser(MyApp.mContext);

        act_manage_rent_house.setLayoutManager(new LinearLayoutManager(getActivity()));
        act_manage_refresh_list.setOnFreshOrMoreListener(freshOrMoreListener);
        adapter = new AssociationListAdapter(getActivity(), dataTemp,houseType,"second");
        adapter.setFreshOrMoreListener(freshOrMoreListener);
        // The adapter gets the same map that getVisitNum fills later, so counts appear on the next
        // redraw.
        adapter.setVisitMap(visitNums);
        act_manage_rent_house.setAdapter(adapter);
        adapter.setmOnItemClickListener(new AssociationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, int position, String houseId, String subName, String relativeImg) {
                Intent intent = new Intent();
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", subName);
                intent.putExtra("relativeImg", relativeImg);
                intent.putExtra("actualType", "4");//写字楼房源
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        refreshList();
    }


    //刷新数据
    public void refreshList() {
        page = 1;
        dataTemp.clear();
        // Needs the adapter that initData2 builds before it first calls refreshList.
        adapter.notifyDataSetChanged();
        // Counts are dropped with the rows so that a refresh starts with no counts.
        visitNums.clear();
        getRentHouseList(page, 20);
    }

    // 获取房源信息
    private void getRentHouseList(int page, int num) {
        // Fixed filter values plus page number, page size (sent as "pageNum") and the session id.
        Map<String, Object> map = new HashMap<>();
        map.put("houseType", houseType);// 4  写字楼
        map.put("formId", "0");
        map.put("page", page);
        map.put("pageNum", num);
        map.put("sessionId", loginUser.getSessionId());
        map.put("saleState", "2");
        map.put("state","3");
        map.put("fxrReborn", 1);
        Log.e("TAG","王明参" + JSON.toJSONString(map));
        RequestHelperAgent.httpRequire(getActivity(), map, "https://api.house-portal.example/apiv1/house/viewHouseInfoList",
                callback, true);

    }

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
        @Override
        public void OnFresh() {
            refreshList();
            act_manage_refresh_list.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Raised before the request so a failure can roll it back; for example, from page 2,
            // OnMore asks for 3 and doFail returns page to 2.
            page++;
            getRentHouseList(page, 20);
            act_manage_refresh_list.setLoadMore(false);
        }
    };

    //获取房源信息
    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> result) {
            List<Map<String, Object>> data = (List<Map<String, Object>>) result.get("content");
            if (data != null && data.size() != 0) {
                tv_empty.setVisibility(View.GONE);
                act_manage_rent_house.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    adapter = new AssociationListAdapter(getActivity(), dataTemp,houseType,"second");
                    adapter.setVisitMap(visitNums);
                    act_manage_rent_house.setAdapter(adapter);
                }
                // Count requests go out before the rows are appended; their answers land in
                // visitNums and are shown once checkTime redraws.
                getVisitNum(data);
                dataTemp.addAll(data);
                adapter.notifyDataSetChanged();

            } else {
                // An empty page after earlier ones keeps the rows already shown; only an empty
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
            // A failed load-more rolls the page back so the next load-more asks for it again; a
            // failed first page stays at 1.
            if (page > 1) {
                page--;
            }
        }
    };

    //获取房源浏览信息
    public void getVisitNum(List<Map<String, Object>> houseList) {
        // The same empty parameter map goes with every count request; houseId and houseType travel
        // in the query string instead.
        Map<String, Object> map = new HashMap<>();
        // A one-element array lets the anonymous callbacks share a counter for this batch; for
        // example, with 20 rows the list is redrawn on the 20th answer.
        final int[] requestTime = {0};
        for (int i = 0; i < houseList.size(); i++) {
            String houseId = (String) houseList.get(i).get("houseId");
            String url = "https://api.house-portal.example/apiv1/house/getHouseClickInfo?houseId="
                    + houseId + "&houseType=" + houseType;
            RequestHelperAgent.httpRequire(getActivity(), map, url, new RequestHelperAgent.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> map) {
                    Map<String, Object> content = (Map<String, Object>) map.get("content");
                    // Each count passes through removeZero and then judgeVisit before it is
                    // stored.
                    String allVisit = PromptHelperB.removeZero(String.valueOf(content.get("allVisit")));
                    String lastVisit = PromptHelperB.removeZero(String.valueOf(content.get("lastVisit")));
                    // Keyed by the houseId in the response, not by the loop's houseId.
                    String houseId = (String) content.get("houseId");
                    visitNums.put(houseId, new String[]{judgeVisit(allVisit), judgeVisit(lastVisit)});
                    requestTime[0]++;
                    checkTime(requestTime, houseList.size());
                }

                @Override
                public void doFail(int error) {
                    // A failure still counts toward the batch, so one failed request does not hold
                    // back the redraw; that row simply gets no entry.
                    requestTime[0]++;
                    checkTime(requestTime, houseList.size());
                }
            }, true);
        }
    }

    /**
     * Adds "次" only when the whole string is an integer with an optional sign: "12" becomes "12次"
     * and "-3" becomes "-3次", while "1.5", "12a" and "" stay unchanged, since matches needs the
     * entire string to fit.
     */
    public String judgeVisit(String str) {
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+");
        if (pattern.matcher(str).matches()) {
            str += "次";
        }
        return str;
    }

    private void checkTime(int[] requestTime, int size) {
        // Equality means the redraw happens once, when the last answer of the batch arrives.
        if (requestTime[0] == size) {
            adapter.notifyDataSetChanged();
        }
    }

}
