/*
 * Shows a paged, pull-to-refresh list of rent listings (house type "2") and returns the picked
 * listing to the host activity as its result. onCreateView binds the views, then initData2 builds
 * the adapter and calls refreshList, which resets to page 1 and requests 20 rows. The swipe
 * layout's and the adapter's load-more callbacks step the page forward and fetch the next page.
 * Each non-empty page is appended to dataTemp, which the adapter shares. It also starts one
 * click-count request per listing, and those results fill visitNums, also shared with the adapter,
 * before a final redraw.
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

public class AssociationRentFragment extends Fragment {

    /**
     * Supplies the session id for every list request; it is set in initView, so initView has to
     * run before the first getRentHouseList call.
     */
    private User loginUser;
    private User user;
    private TextView tv_empty;                //空布局

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association, null);
        // This order matters: initData2 ends in refreshList, whose request reads loginUser, which
        // initView sets.
        initView(view);
        initData2();
        return view;
    }

    private BaseSwipeRefreshLayout act_manage_refresh_list; //SwipeRefresh
    private RecyclerView act_manage_rent_house;
    private AssociationListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is only cleared or appended to in place and
     * never reassigned; a new list would leave the adapter drawing stale rows.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<Map<String, Object>>();  //房源列表集合
    /**
     * Maps a houseId to {total visits, last visits}, both already passed through judgeVisit; the
     * adapter reads the same map instance.
     */
    private Map<String, String[]> visitNums = new HashMap<>();
    private String houseType = "2";//租房

    protected void initView(View app) {
        act_manage_refresh_list = app.findViewById(R.id.act_manage_refresh_list);
        act_manage_rent_house = app.findViewById(R.id.fragment_manage_house);
        tv_empty = app.findViewById(R.id.tv_empty);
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
        // A tap finishes the host activity with RESULT_OK and the listing's id, name and image,
        // plus actualType "2" to mark it as a rent listing.
        adapter.setmOnItemClickListener(new AssociationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String houseId, String subName,String relativeImg) {
                Intent intent = new Intent();
                intent.putExtra("houseId", houseId);
                intent.putExtra("subName", subName);
                intent.putExtra("relativeImg", relativeImg);
                intent.putExtra("actualType", "2");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        refreshList();
    }

    public void refreshList() {
        // Rows are cleared and redrawn before the request goes out, so old rows disappear at once;
        // visitNums is emptied too, so counts from the previous load do not linger.
        page = 1;
        dataTemp.clear();
        adapter.notifyDataSetChanged();
        visitNums.clear();
        getRentHouseList(page, 20);//每页加载数量为20
    }

    /**
     * Number of the last page requested; OnMore raises it before asking, and doFail lowers it
     * again.
     */
    private int page = 1;

    BaseSwipeRefreshLayout.OnFreshOrMoreListener freshOrMoreListener = new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {

        @Override
        public void OnFresh() {
            refreshList();
            // The spinner is stopped as soon as the request is issued, not when the response
            // arrives.
            act_manage_refresh_list.setRefreshing(false);
        }

        @Override
        public void OnMore() {
            // Example: after page 1, OnMore sets page to 2 and asks for it; if that fails, doFail
            // puts page back to 1, so the next OnMore asks for 2 again.
            page++;
            getRentHouseList(page, 20);
            act_manage_refresh_list.setLoadMore(false);
        }
    };

    /**
     * 获取房源列表
     */
    private void getRentHouseList(int pageNum, int pageSize) {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("houseType", houseType);
        paramter.put("formId", "0");
        // The "page" key carries the page number and the "pageNum" key carries the page size (20
        // here).
        paramter.put("page", pageNum);
        paramter.put("pageNum", pageSize);
        paramter.put("sessionId", loginUser.getSessionId());
        paramter.put("saleState", "2");
        paramter.put("state", "3");
        paramter.put("fxrReborn", 1);
        // 日志中不输出 sessionId
        Map<String, Object> logParamter = new HashMap<>(paramter);
        logParamter.remove("sessionId");
        Log.e("TAG", "张三参哈哈哈" + JSON.toJSONString(logParamter));
        RequestHelperAgent.httpRequire(getActivity(), paramter, "https://api.listing.example/apiv1/house/viewHouseInfoList", callback, true);
    }

    RequestHelperAgent.RequestCallback callback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> responseMap) {
            // Expects "content" to be a list of row maps; a page with no rows falls into the else
            // branch.
            List<Map<String, Object>> list = (List<Map<String, Object>>) responseMap.get("content");
            if (list != null && list.size() != 0) {
                tv_empty.setVisibility(View.GONE);
                act_manage_rent_house.setVisibility(View.VISIBLE);
                // Normally the adapter already exists from initData2; this branch rebuilds it over
                // the same dataTemp and visitNums if it does not.
                if (adapter == null) {
                    adapter = new AssociationListAdapter(getActivity(), dataTemp, houseType, "second");
                    adapter.setVisitMap(visitNums);
                    act_manage_rent_house.setAdapter(adapter);
                }
                //添加房源不为空时，获得房源访问量数据
                getVisitNum(list);
                dataTemp.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page after earlier pages means the list has ended, so the loaded rows
                // stay visible; the empty view appears only when nothing has loaded at all.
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
        public void doFail(int errorNo) {
            // Step the page back so the next load-more asks for the same page again.
            if (page > 1) {
                page--;
            }
        }
    };

    /**
     * Sends one click-info request per listing in the page; houseId and houseType travel in the
     * query string, so the parameter map stays empty. requestTime is a one-element array so the
     * anonymous callbacks can share and raise the counter. Every success or failure adds one, and
     * checkTime redraws once the count equals the page size. For example, with 20 listings the
     * redraw happens on the 20th callback, in whatever order they finish.
     */
    public void getVisitNum(final List<Map<String, Object>> list) {
        Map<String, Object> paramter = new HashMap<>();
        final int[] requestTime = {0};
        for (int i = 0; i < list.size(); i++) {
            String houseId = (String) list.get(i).get("houseId");
            String url = "https://api.listing.example/apiv1/house/getHouseClickInfo" + "?houseId=" + houseId + "&houseType=" + houseType;
            RequestHelperAgent.httpRequire(getActivity(), paramter, url, new RequestHelperAgent.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> responseMap) {
                    final Map<String, Object> content = (Map<String, Object>) responseMap.get("content");
                    // String.valueOf turns a missing value into the text "null", which judgeVisit
                    // then leaves without a suffix.
                    String allVisit = String.valueOf(content.get("allVisit"));
                    allVisit = PromptHelperB.removeZero(allVisit);
                    String lastVisit = String.valueOf(content.get("lastVisit"));
                    lastVisit = PromptHelperB.removeZero(lastVisit);
                    // The map key comes from the response's houseId, not from the loop's houseId.
                    String houseId = (String) content.get("houseId");
                    String[] add = new String[]{judgeVisit(allVisit), judgeVisit(lastVisit)};
                    visitNums.put(houseId, add);

                    requestTime[0]++;
                    checkTime(requestTime, list.size());
                }

                @Override
                public void doFail(int errorNo) {
                    requestTime[0]++;
                    checkTime(requestTime, list.size());
                }
            }, true);
        }
    }

    /**
     * Adds the "次" suffix only when the whole string is an optional sign followed by digits,
     * because matches() needs a full match: "15" becomes "15次" and "-3" becomes "-3次", while "1.5"
     * and "null" come back unchanged.
     */
    public String judgeVisit(String count) {
        String regex = "^[-+]?[0-9]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(count);
        if (matcher.matches()) {
            count = count + "次";
        }
        return count;
    }

    private void checkTime(int[] times, int size) {
        // The counter rises by exactly one per callback, so this equality holds once per batch and
        // the list is redrawn a single time after all counts have settled.
        if (times[0] == size) {
            adapter.notifyDataSetChanged();
        }
    }
}
