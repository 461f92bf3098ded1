/*
 * Shows up to two second-hand listings for either a price range with a plate id or a plot id, and
 * a check-all link that opens the full filtered list. onCreateView sets up a vertical list and
 * finds the title and link views. The host then calls startView, which may hide the fragment, sets
 * the title, requests data through getData and wires up the link. On success, getData shows the
 * returned content list in a SecondHandListAdapter.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.main.CommonListActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;
import java.util.Map;

/**
 * 同条件二手房信息
 */
public class SameConditionsHouseFragment extends Fragment {
    TextView mTitleView;
    LinearLayout mCheckAllLL;
    RecyclerView.Adapter mAdapter;
    RecyclerView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simple_list_fragment_layout, null);
        mListView = view.findViewById(R.id.simple_list_lv);
        mListView.setFocusable(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Focus is dropped and nested scrolling is turned off, so the list does not take focus or
        // scroll on its own inside its parent.
        mListView.setNestedScrollingEnabled(false);
        mTitleView = view.findViewById(R.id.simple_list_title_tv);
        mCheckAllLL = view.findViewById(R.id.simple_list_check_all_ll);
        return view;
    }

    /**
     * startView must run after onCreateView, since it uses getView and the views found there. A
     * null or empty dataParam, or a subId of "0", hides the fragment and skips the request.
     */
    public void startView(final Map<String, Object> dataParam, String houseName, final String subId, final String plateId, final String maxPrice, final String minPrice) {
        if (dataParam == null || dataParam.size() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        if ("0".equals(subId)) {
            getView().setVisibility(View.GONE);
            return;
        }
        // Having both prices selects price mode for both the title and the check-all filter;
        // otherwise plot mode is used.
        if (maxPrice != null && minPrice != null) {
            mTitleView.setText(houseName + "同价位" + getActivity().getString(R.string.home_buy_second_house));
        } else {
            mTitleView.setText(houseName + getActivity().getString(R.string.home_buy_second_house));

        }
        getData(dataParam);
        mCheckAllLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterBean filterBean = new FilterBean();
                if (maxPrice != null && minPrice != null) {
                    filterBean.minPrice = minPrice;
                    filterBean.maxPrice = maxPrice;
                    filterBean.plateId = plateId;
                } else {
                    // In plot mode subId is passed only when dataParam itself has a subId key;
                    // otherwise none of these filter fields are set.
                    if (dataParam.get("subId") != null) {
                        filterBean.subId = subId;
                    }
                }
                CommonListActivity.startCommonList(getActivity(), 1, filterBean);
            }
        });
    }

    private void getData(Map<String, Object> param) {
        // page and pageSize are written into the caller's own map, so the map that the click
        // listener checks holds them as well.
        param.put("page", 1);
        param.put("pageSize", 2);
        Log.e("TAG", "同小区参数" + JSON.toJSONString(param));
        RequestHelper.readDataFromUrl(getActivity(), param, "https://api.example/apiv1/house/viewHouses", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                        // An absent or empty content list hides the fragment; doFail does nothing,
                        // which leaves the title and link showing over an empty list.
                        if (list == null || list.size() == 0) {
                            getView().setVisibility(View.GONE);
                            return;
                        }
                        mAdapter = new SecondHandListAdapter(getActivity(), list);
                        ((SecondHandListAdapter) mAdapter).setAuction(false);
                        mListView.setAdapter(mAdapter);
                    }

                    @Override
                    public void doFail(int code) {

                    }
                }, false);
    }
}
