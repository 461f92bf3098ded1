/*
 * Shows a paged list of sold houses fetched from a remote endpoint, with a child filter fragment
 * above the list and a bar of tabs below it. onCreateView binds the views, installs the filter
 * fragment and builds the bottom bar, and onViewCreated seeds the request map with the current
 * location and wires pull-to-refresh and load-more. onResume and every filter callback call
 * refreshList, which empties the list, bumps mListGeneration and requests page 1, while load-more
 * requests the next page and appends its rows. mParam is the one request map that both filter
 * listeners and getDealHouseList change, so a key stays in every later request until some path
 * removes it.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealHouseFragment extends Fragment {
    @BindView(R.id.rv_deal_house)
    RecyclerView rvDealHouse;
    Unbinder unbinder;
    /**
     * Rows shown by the list: handed to the adapter when the adapter is created, cleared by
     * refreshList and extended by each non-empty page response.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Request parameters built up across filter changes and sent with every page request; created
     * in onViewCreated, or on the first request if it is still null.
     */
    Map<String, Object> mParam;
    private DealHouseListAdapter adapter;
    @BindView(R.id.refresh_deal_house)
    BaseSwipeRefreshLayout refreshDealHouse;
    private int mContentKind = -1;
    /**
     * Last page requested: reset to 1 by refreshList and raised by one on each load-more.
     */
    private int mPage = 1;
    /**
     * Bumped whenever the list is cleared for a reload, so responses to earlier requests are
     * ignored.
     */
    private int mListGeneration;
    LinearLayout llShopListFilter;
    private FilterFragment mFilterFragment;
    /**
     * Last map delivered by the "more" filter callback.
     */
    private Map<String, Object> moreParam;
    /**
     * Sent as subName on every request; set by setSubId or by an activity result.
     */
    private String title;
    @BindView(R.id.ll_second_deal_leabl)
    LinearLayout llSecondDealLeabl;
    @BindView(R.id.btn_second_deal_help_find_house)
    Button btnSecondDealHelpFindHouse;
    @BindView(R.id.ll_second_deal_bg)
    LinearLayout llSecondDealBg;
    @BindView(R.id.ll_second_list_filter)
    LinearLayout llSecondListFilter;
    /**
     * These three ids come from setSubId and are written into mParam on every request when they
     * are non-empty.
     */
    private String mSubId;
    private String mPlateId;
    private String mRegionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_house, null);
        unbinder = ButterKnife.bind(this, view);
        // Both steps use the views bound just before.
        filter();
        showListBottomBar();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The location is read once per view creation and stays in mParam until the view is
        // created again.
        String lat = LocationManager.sLatitude;
        String lon = LocationManager.sLongitude;
        if (mParam == null) {
            mParam = new HashMap<>();
        }
        mParam.put("latitude", lat);
        mParam.put("longitude", lon);

        rvDealHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is a fragment field and outlives the view, so a recreated RecyclerView gets
        // it back here.
        if (adapter != null) rvDealHouse.setAdapter(adapter);

        refreshDealHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                refreshList();
                // The spinner stops as soon as the request is sent, not when the response arrives.
                refreshDealHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page number rises before the request and mListGeneration is left unchanged,
                // so the response is appended to the current rows.
                mPage += 1;
                getDealHouseList(mPage, 8);
                refreshDealHouse.setLoadMore(false);
            }
        });

        btnSecondDealHelpFindHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HelpFindHouseNewActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1.
        refreshList();
    }

    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder filterRecorder, Map<String, Object> selectedMap) {

            // Both values must be Strings or null; a value of another type makes these casts
            // throw.
            String priceId = (String) selectedMap.get("priceId");
            String roomType = (String) selectedMap.get("roomType");
            // Picking any location mode first removes every location key, so only one mode is
            // sent; e.g. switching from a subway line to a region drops subWayId, subWayStationId
            // and isSubWay before regionId is added.
            if (selectedMap.containsKey("regionId")
                    || selectedMap.containsKey("distanceId")
                    || selectedMap.containsKey("subWayId")
                    || selectedMap.containsKey("schoolTypeId")) {
                String[] modelData = {"regionId", "plateId", "plateIds"
                        , "distanceId", "subWayId"
                        , "subWayStationId", "isSubWay"
                        , "schoolTypeId", "schoolId"
                        , "isSchoolArea"};
                for (int i = 0; i < modelData.length; i++) {
                    if (mParam.containsKey(modelData[i])) {
                        mParam.remove(modelData[i]);
                    }
                }
            }

            mParam.putAll(selectedMap);

            // An empty roomType that is present clears roomes; a missing roomType leaves the
            // earlier roomes in place.
            if (!TextUtils.isEmpty(roomType)) {
                mParam.put("roomes", roomType);
            } else if (selectedMap.containsKey("roomType")) {
                mParam.remove("roomes");
            }


            // Without subWayStationId the selection's stationId is stored instead, which is null
            // when stationId is absent too, e.g. a region-only selection puts subWayStationId →
            // null.
            if (!selectedMap.containsKey("subWayStationId")) {
                String stationId = (String) selectedMap.get("stationId");
                mParam.put("subWayStationId", stationId);
            }


            if (TextUtils.isEmpty(priceId) && mParam.containsKey("priceId")) {
                mParam.remove("priceId");
            }
            // Any priceId in the selection, even an empty one, drops a custom minPrice and
            // maxPrice range.
            if (selectedMap.containsKey("priceId")) {
                mParam.remove("maxPrice");
                mParam.remove("minPrice");
            }
            // The plate is sent as plateIds; getDealHouseList puts plateId back from mPlateId
            // whenever that field is non-empty.
            if (mParam.containsKey("plateId")) {
                mParam.put("plateIds", mParam.get("plateId"));
                mParam.remove("plateId");
            }
            if (filterRecorder.filterType != 4) {
                refreshList();
            } else {
                refreshList();
            }
            // The bottom bar comes back with an animation once a selection is made.
            if (llSecondDealLeabl.getVisibility() == View.GONE) {
                llSecondDealLeabl.setVisibility(View.VISIBLE);
                llSecondDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    };

    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean isShow) {
            // The bar hides while the filter panel is shown and returns when the panel closes; the
            // visibility checks keep the animation from replaying when the state is unchanged.
            if (isShow && llSecondDealLeabl.getVisibility() == View.VISIBLE) {
                llSecondDealLeabl.setVisibility(View.GONE);
                llSecondDealLeabl.setAnimation(AnimationUtil.moveToViewBottom());
            } else if (!isShow && llSecondDealLeabl.getVisibility() == View.GONE) {
                llSecondDealLeabl.setVisibility(View.VISIBLE);
                llSecondDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    };

    /**
     * 初始化筛选栏
     */
    private void filter() {
        // Every listener is set before the fragment is committed, so none is missing once it
        // attaches.
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        mFilterFragment.setKind(1, null);
        mFilterFragment.setShowFilter(checkShowFilter);
        mFilterFragment.setFilterCostumTextListener(onFilterCustomMoreListener);
        mFilterFragment.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object arg0) {
                int i = (int) arg0;
                // The value 200 makes the filter preselect a fixed entry through setSelctName;
                // other values are ignored.
                if (200 == i) {
                    //显示区域筛选条件
                    mFilterFragment.setSelctName("38", "区域", -1, 0, 0);
                }

            }
        });
        //设置切换视图
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ll_second_list_filter, mFilterFragment, "filter").commit();


    }

    /**
     * 从mParam中移除moreParam未包含的更多筛选项<br>
     * moreParam为null时全部移除
     *
     * @param moreParam
     */
    private void rentSellMore(Map<String, Object> moreParam, String[] strParams) {
        // Example: with "saleType" listed, present in mParam but absent from moreParam, it is
        // removed; listed keys that are absent from mParam are skipped.
        for (int i = 0; i < strParams.length; i++) {
            if (mParam.containsKey(strParams[i])) {
                if (moreParam == null) {
                    mParam.remove(strParams[i]);
                } else if (!moreParam.containsKey(strParams[i])) {
                    mParam.remove(strParams[i]);
                }
            }
        }
    }


    /**
     * 刷新房源列表
     */
    public void refreshList() {
        // The list empties at once and the adapter is notified at once; rows return with the response.
        list.clear();
        // Example: with the generation at 3, a page-2 load-more is in flight when the user
        // refreshes; the counter becomes 4, the page-2 response still carries 3 and is dropped, so
        // it cannot append onto the new page-1 rows.
        mListGeneration++;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mPage = 1;
        getDealHouseList(1, 8);
    }

    /**
     * Column indices into each row of SUB_MENUC_CONFIG_SECHAND.
     */
    public final int DRAWABLE_INDEX = 0, STRING_INDEX = 1;


/**
 * One row per bottom-bar tab, each pairing an icon drawable with a label string resource;
 * showListBottomBar builds the tabs in this order.
 */
public final int[][] SUB_MENUC_CONFIG_SECHAND = {
        {R.drawable.page_nh_tab_btn_find, R.string.page_title_find_house},
        {R.drawable.page_esf_list_tab_btn_cfj, R.string.page_title_query_house_price},
        {R.drawable.page_nh_tab_btn_sale, R.string.page_title_sell_houses},
        {R.drawable.page_nh_tab_btn_me, com.netease.nim.demo.R.string.page_title_mine},
};

    /**
     * Writes the ids, subName and paging fields into the shared mParam and then sends it, so the
     * paging values stay in mParam after the call.
     */
    void getDealHouseList(Integer page, Integer pageSize) {
        if (mParam == null) {
            mParam = new HashMap<>();
        }
        if (!TextUtils.isEmpty(mSubId)) {
            mParam.put("subId", mSubId);
        }
        if (!TextUtils.isEmpty(mRegionId)) {
            mParam.put("regionId", mRegionId);
        }
        if (!TextUtils.isEmpty(mPlateId)) {
            mParam.put("plateId", mPlateId);
        }
        mParam.put("subName", title);
        mParam.put("page", page);
        mParam.put("pageSize", pageSize);
        // The generation at send time; both callbacks compare it with the field to drop responses
        // that a later refreshList has superseded.
        final int generation = mListGeneration;

        RequestHelper.readDataFromUrl(getActivity(), mParam, "https://api.housing.example/apiv1/house/viewDealSaleHouses", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> resultData) {
                // llSecondDealBg is null once the view has been unbound, so responses arriving
                // after onDestroyView are ignored.
                if (generation != mListGeneration || llSecondDealBg == null) {
                    return;
                }

                String msg = (String) resultData.get("msg");
                // The empty-state background is hidden first and shown again only in the cases
                // below.
                llSecondDealBg.setVisibility(View.INVISIBLE);

                //列表显示
                List<Map<String, Object>> content = (List<Map<String, Object>>) resultData.get("content");
                // With no rows returned, the background shows when no adapter exists yet or the
                // list is still empty; a later page coming back empty, e.g. page 3 after 16 rows,
                // keeps the rows and leaves the background hidden.
                if (content == null || content.size() == 0) {
                    if (adapter == null) {
                        llSecondDealBg.setVisibility(View.VISIBLE);
                    } else {
                        if (page == 0) {
                            llSecondDealBg.setVisibility(View.VISIBLE);
                            adapter.setMsg(null);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (list == null || list.size() == 0) {
                            llSecondDealBg.setVisibility(View.VISIBLE);
                            adapter.setMsg(null);
                            adapter.notifyDataSetChanged();
                        }
                        adapter.setMsg(null);
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    // The adapter is created on the first non-empty response, around the same list
                    // field.
                    if (adapter == null) {
                        adapter = new DealHouseListAdapter(getActivity(), list, 0);
                        rvDealHouse.setAdapter(adapter);
                    }
                    adapter.setMsg(null);
                    // Rows are appended, so page 1 after a refresh lands in the list that
                    // refreshList emptied.
                    list.addAll(content);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void doFail(int errorCode) {
                if (generation != mListGeneration || llSecondDealBg == null) {
                    return;
                }

                // Only error code 0 shows the empty background; other codes leave the view as it
                // was.
                if (errorCode == 0) {
                    llSecondDealBg.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.setMsg(null);
                        adapter.notifyDataSetChanged();
                    }

                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the request callbacks check before touching the view.
        unbinder.unbind();
    }

    /**
     * Inflates one tab per config row into the bottom bar; each tab gets width 0 and weight 1 so
     * the tabs share the width equally, and its view id is the label's string resource id.
     */
    public void showListBottomBar() {
        int[][] SC = SUB_MENUC_CONFIG_SECHAND;

        LayoutInflater li = LayoutInflater.from(getActivity());
        for (int i = 0; i < SC.length; i++) {
            View v1 = li.inflate(R.layout.smain_sub_btm_item, null);
            ((ImageView) v1.findViewById(R.id.sub_menu_icon)).setImageResource(SC[i][DRAWABLE_INDEX]);
            ((TextView) v1.findViewById(R.id.sub_menu_name)).setText(SC[i][STRING_INDEX]);
            v1.setId(SC[i][STRING_INDEX]);
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            llSecondDealLeabl.addView(v1, lp);
        }
        // Measures with an unspecified size so the bar's size is known before layout.
        llSecondDealLeabl.measure(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 for request code 1 replaces title, which the next request sends as
        // subName.
        if (resultCode == 1) {
            if (requestCode == 1) {
                title = data.getStringExtra("title");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Values apply on the next getDealHouseList; an empty id is not written, so a value put in
     * mParam earlier stays.
     */
    public void setSubId(String subId, String plateID, String regionId, String title) {
        mSubId = subId;
        mPlateId = plateID;
        mRegionId = regionId;
        this.title = title;
    }

    /**
     * 点击更多后按钮回调监听
     */
    FilterFragment.OnFilterCustomMoreListener onFilterCustomMoreListener = new FilterFragment.OnFilterCustomMoreListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder filterRecorder, Map<String, Object> selectedMap) {

            // The key tied to this filter type is removed before the new values are added, so a
            // cleared choice stops being sent.
            if (filterRecorder != null) {
                String key = FilterUtil.getDetailsParamKey(filterRecorder.filterType);
                mParam.remove(key);
            }

            if (selectedMap != null) {
                // For content kind 12, commas are stripped from bedAndRent, e.g. "1,2" becomes
                // "12"; the "null" check is needed because concatenating a null value yields the
                // text "null".
                if (12 == mContentKind) {
                    String bedNestedTravelTime = "" + selectedMap.get("bedAndRent");
                    if (bedNestedTravelTime != null && !"null".equals(bedNestedTravelTime) && !TextUtils.isEmpty(selectedMap.get("bedAndRent").toString())) {
                        bedNestedTravelTime = bedNestedTravelTime.replaceAll(",", "");
                        selectedMap.put("bedAndRent", bedNestedTravelTime);
                    }

                    mParam.putAll(selectedMap);
                } else {
                    moreParam = selectedMap;
                    mParam.putAll(selectedMap);
                }
                // moreParam ends up as the latest selection on both branches.
                moreParam = selectedMap;
            }

            String[] str = new String[]{"houseTrait", "forwardType", "areaIds", "fitmentType", "saleType", "agencyId", "bedAndRent", "categoryId", "memberType"};
            // Listed keys missing from the new selection are removed; a null selection removes all
            // nine.
            rentSellMore(selectedMap, str);

            refreshList();
        }
    };
}
