/*
 * Shows a paged list of closed rental deals in a RecyclerView, with a filter fragment above it and
 * a bottom menu strip below. Request parameters build up in the shared map mParam. Location is
 * added in onViewCreated, and the two filter listeners add selections. getDealHouseList adds
 * region, sub, plate, title and paging just before each request. refreshList clears the rows,
 * bumps the generation and asks for page 1, while load-more asks for the next page. Each
 * successful response appends to the list the adapter shares, and onResume reloads every time the
 * fragment comes back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealRentHouseFragmetn extends Fragment {
    /**
     * Holds the conditions map most recently passed to the custom-more filter listener.
     */
    private Map<String, Object> moreParam;

    /**
     * Shared request parameters; keys persist across requests until a filter listener or
     * rentSellMore removes them, and the filter listeners assume onViewCreated has already created
     * the map.
     */
    Map<String, Object> mParam;
    @BindView(R.id.rv_rent_deal_house)
    RecyclerView rvDealHouse;

    /**
     * Backing rows handed to the adapter by reference, so clearing or appending here shows up
     * after notifyDataSetChanged.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Stays null until the first non-empty response; it is a fragment field, so it outlives a
     * destroyed view.
     */
    private DealHouseListAdapter adapter;


    /**
     * Result of ButterKnife.bind in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_rent_deal_house)
    BaseSwipeRefreshLayout refreshDealHouse;
    @BindView(R.id.ll_rent_deal_leabl)
    LinearLayout llRentDealLeabl;
    @BindView(R.id.btn_rent_deal_help_find_house)
    Button btnRentDealHelpFindHouse;
    private String msg;
    @BindView(R.id.ll_rent_deal_bg)
    LinearLayout llRentDealBg;

    private FilterFragment mFilterFragment;
    private FilterBean mFilterBean;
    /**
     * Starts at -1 and is set to 29 by filter(); the custom-more listener compares it against 12.
     */
    private int mContentKind = -1;


    private String mSubId;
    private String title;
    /**
     * One-based page of the last request: refreshList resets it to 1 and load-more increments it.
     */
    private int mPage=1;
    /**
     * Bumped whenever the list is cleared for a reload, so responses to earlier requests are
     * ignored.
     */
    private int mListGeneration;

    /**
     * Column indexes into each row of SUB_MENUC_CONFIG_RENT.
     */
    public final int DRAWABLE_INDEX = 0;
    public final int STRING_INDEX = 1;

    /**
     * Each row is {drawable id, string id}; showListBottomBar also uses the string id as the
     * button's view id.
     */
    public final int[][] SUB_MENUC_CONFIG_RENT = {
            {R.drawable.page_nh_tab_btn_find, R.string.page_title_find_rent_house},
            {R.drawable.page_nh_tab_btn_cz, R.string.page_title_rent_house},
            {R.drawable.page_nh_tab_btn_map, R.string.page_title_map},
            {R.drawable.page_nh_tab_btn_me, com.netease.nim.demo.R.string.page_title_mine},
    };
    private String mPlateId;
    private String mRegionId;

    /**
     * Views must be bound before filter() and showListBottomBar() run, because both touch bound
     * views such as llRentDealLeabl.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过ButterKnife绑定Fragment
        View view = inflater.inflate(R.layout.fragment_rent_dean_house, null);
        unbinder = ButterKnife.bind(this, view);
        filter();
        showListBottomBar();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化定位
        String sLatitude = LocationManager.sLatitude;
        String sLongitude = LocationManager.sLongitude;
        if (mParam == null) mParam = new HashMap<>();
        mParam.put("latitude", sLatitude);
        mParam.put("longitude", sLongitude);

        rvDealHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When the view is recreated, the surviving adapter and its rows are attached to the new
        // RecyclerView.
        if (adapter != null) rvDealHouse.setAdapter(adapter);

        refreshDealHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The request runs asynchronously, so the spinner stops at once rather than when
                // the data arrives.
                refreshList();
                refreshDealHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page advances before the request (1 then 2, 8 rows each); the generation is
                // unchanged, so the response appends.
                mPage++;
                getDealHouseList(mPage, 8);
                refreshDealHouse.setLoadMore(false);
            }
        });

        btnRentDealHelpFindHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HelpFindHouseActivity.class);
                intent.putExtra("position",1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1; any title stored by onActivityResult is picked up here,
        // since that callback is delivered before onResume.
        refreshList();
    }

    /**
     * Creates a new filter fragment, wires its visibility, selection and custom-more callbacks,
     * and sets kind 29 on both the fragment and mContentKind; the filter bean is seeded only while
     * it is null.
     */
    private void filter() {
        mFilterFragment = new FilterFragment();
        mFilterFragment.setFilterListener(filterChangeListener);
        if (mFilterBean == null) {
            mFilterBean = new FilterBean();
            mFilterBean.keyData[15][0] = "1";
            mFilterBean.keyData[15][1] = "";//取消默认菜单
        }
        mContentKind = 29;
        mFilterFragment.setKind(29, null);
        mFilterFragment.setShowFilter(checkShowFilter);
        mFilterFragment.setFilterCostumTextListener(onFilterCustomMoreListener);
        mFilterFragment.setClicklistener(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                // The payload is cast to int, so any non-Integer object would throw
                // ClassCastException.
                int id = (int) object;
                if (200 == id) {
                    mFilterFragment.setSelctName("68", "区域", -1, 0, 0);
                }
            }
        });
        // The child fragment manager is used, so the filter fragment lives in this fragment's
        // ll_rent_list_filter container under the tag "filter".
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ll_rent_list_filter, mFilterFragment, "filter").commit();
    }

    /**
     * Removes each listed key that mParam holds but `more` lacks, and removes all such keys when
     * `more` is null. Example: keys {room, agencyId}, mParam has both, more = {room:2}, so
     * agencyId is removed and room kept.
     */
    private void rentSellMore(Map<String, Object> more, String[] keys) {
        for (int i = 0; i < keys.length; i++) {
            if (mParam.containsKey(keys[i])) {
                if (more == null) {
                    mParam.remove(keys[i]);
                } else if (!more.containsKey(keys[i])) {
                    mParam.remove(keys[i]);
                }
            }
        }
    }

    /**
     * Hides the bottom strip with a slide-down animation while the filter panel is open and slides
     * it back when the panel closes; the visibility checks keep an animation from replaying when
     * the strip is already in that state.
     */
    FilterFragment.CheckShowFilter checkShowFilter = new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean isHide) {
            if (isHide) {
                if (llRentDealLeabl.getVisibility() == View.VISIBLE) {
                    llRentDealLeabl.setVisibility(View.GONE);
                    llRentDealLeabl.setAnimation(AnimationUtil.moveToViewBottom());
                }
            } else {
                if (llRentDealLeabl.getVisibility() == View.GONE) {
                    llRentDealLeabl.setVisibility(View.VISIBLE);
                    llRentDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
                }
            }
        }
    };
    /**
     * Merges a filter selection into mParam, renames two of its keys, reloads and shows the bottom
     * strip again.
     */
    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {

        @Override
        public void onSelected(FilterFragment.FilterRecorder recorder, Map<String, Object> map) {
            String rentId = (String) map.get("rentId");
            String stationId = (String) map.get("stationId");
            // If any area-type key arrives, all eight area keys are cleared first, so choosing a
            // subway after a region drops the old regionId.
            if (map.containsKey("regionId") || map.containsKey("distanceId") || map.containsKey("subWayId") || map.containsKey("schoolTypeId")) {
                String[] areakeys = new String[]{"regionId", "distanceId", "subWayId", "subWayStationId", "isSubWay", "schoolTypeId",
                        "schoolId", "isSchoolArea"};
                for (int i = 0; i < areakeys.length; i++) {
                    if (mParam.containsKey(areakeys[i])) {
                        mParam.remove(areakeys[i]);
                    }
                }
            }
            mParam.putAll(map);
            // rentId is stored as priceId and stationId as subWayStationId; a missing key puts a
            // null value rather than removing the entry.
            mParam.put("priceId", rentId);
            mParam.put("subWayStationId", stationId);
            if (recorder.filterType != 4) {
                refreshList();
            } else {
                refreshList();
            }
            // A selection closes the panel, so the strip is brought back if it was hidden.
            if (llRentDealLeabl.getVisibility() == View.GONE) {
                llRentDealLeabl.setVisibility(View.VISIBLE);
                llRentDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    };
    FilterFragment.OnFilterCustomMoreListener onFilterCustomMoreListener = new FilterFragment.OnFilterCustomMoreListener() {

        @Override
        public void onSelected(FilterFragment.FilterRecorder recorder, Map<String, Object> conditions) {
            if (recorder != null) {
                // Clears the detail key for this filter type before the new conditions are merged.
                mParam.remove(FilterUtil.getDetailsParamKey(recorder.filterType));//先将原有的房屋属性数据清除。
            }
            if (conditions != null) {
                // A custom min/max price replaces the preset priceId, so both are never sent
                // together.
                if ((conditions.containsKey("minPrice") || conditions.containsKey("maxPrice"))) {
                    if (mParam.containsKey("priceId")) {
                        mParam.remove("priceId");
                    }
                }
                if (mContentKind == 12) {
                    // Concatenating with "" turns a missing value into "null", which the next
                    // check skips; otherwise commas are stripped, e.g. "1,2" becomes "12".
                    Object value = "" + conditions.get("bedAndRent");
                    if (!"null".equals(value) && !TextUtils.isEmpty(conditions.get("bedAndRent").toString())) {
                        value = ((String) value).replaceAll(",", "");
                        conditions.put("bedAndRent", value);
                    }
                    mParam.putAll(conditions);
                } else {
                    moreParam = conditions;
                    mParam.putAll(conditions);
                }
                moreParam = conditions;
            }
            // Keys owned by the more-filters panel; rentSellMore drops any of them the new
            // conditions omit, so deselected options do not linger.
            String[] moreKeys = new String[]{"houseTrait", "forwardType", "areaIds", "fitmentType", "saleType", "agencyId", "bedAndRent", "room", "categoryId","memberType"};
            //其他筛选条件
            rentSellMore(conditions, moreKeys);
            refreshList();
        }

    };

    /**
     * The generation is bumped before the request, so callbacks from earlier requests are
     * discarded; notifying the adapter shows the empty list at once.
     */
    public void refreshList() {
        list.clear();
        mListGeneration++;
        if (adapter != null) adapter.notifyDataSetChanged();
        mPage = 1;
        getDealHouseList(1, 8);
    }




    /**
     * Region, sub and plate overwrite mParam only when non-empty, so an empty value keeps whatever
     * a filter set. The current generation is captured so the callbacks can tell stale responses
     * apart.
     */
    void getDealHouseList(Integer mPage, Integer pageSize) {

        if (mParam == null) mParam = new HashMap<>();
        if (!TextUtils.isEmpty(mRegionId)) {
            mParam.put("regionId", mRegionId);
        }
        if (!TextUtils.isEmpty(mSubId)) {
            mParam.put("subId", mSubId);
        }
        if (!TextUtils.isEmpty(mPlateId)) {
            mParam.put("plateId", mPlateId);
        }
        // subName is put even when title is null.
        mParam.put("subName", title);
        mParam.put("page", mPage);
        mParam.put("pageSize", pageSize);
        final int generation = mListGeneration;
        RequestHelper.readDataFromUrl(getActivity(), mParam, "https://ltapi.housing.example/apiv1/house/viewDealRentHouses", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> root) {
                    // Drops stale responses and responses that arrive after onDestroyView has
                    // nulled the bound views.
                    if (generation != mListGeneration || llRentDealBg == null || rvDealHouse == null) return;
                    msg = (String) root.get("msg");
                    llRentDealBg.setVisibility(View.INVISIBLE);
                    List<Map<String, Object>> array = (List<Map<String, Object>>) root.get("content");
                    // An empty page shows the empty-state view when there is no adapter yet or no
                    // rows; after earlier pages it only refreshes the adapter and keeps the
                    // existing rows.
                    if (array == null || array.size() == 0) {
                        if (adapter == null) {
                            llRentDealBg.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (mPage == 0) {
                            llRentDealBg.setVisibility(View.VISIBLE);
                            adapter.setMsg(null);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (list == null || list.size() == 0) {
                            llRentDealBg.setVisibility(View.VISIBLE);
                            adapter.setMsg(null);
                            adapter.notifyDataSetChanged();
                        }
                        adapter.setMsg(null);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    if (adapter == null) {
                        // Built lazily with the shared list, so later appends need only a notify.
                        adapter = new DealHouseListAdapter(getActivity(), list, 1);
                        rvDealHouse.setAdapter(adapter);
                    }
                    adapter.setMsg(null);
                    // Rows are appended; after a refresh the list is already empty, so page 1
                    // replaces the old rows.
                    list.addAll(array);
                    adapter.notifyDataSetChanged();
            }

            @Override
            public void doFail(int error_code) {
                // Only error code 0 shows the empty-state view; other codes leave the screen
                // unchanged.
                if (generation != mListGeneration || llRentDealBg == null) return;
                if (error_code == 0) {
                    llRentDealBg.setVisibility(View.VISIBLE);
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
        // Nulls the bound views, which the pending request callbacks check before touching them.
        unbinder.unbind();
    }

    /**
     * Inflates one item per config row, each given width 0 and weight 1 so the items share the
     * strip equally. Each item's id is its string resource id, and measure(0, 0) measures the
     * strip with unspecified size specs.
     */
    public void showListBottomBar() {

        final int[][] mMenuConfig = SUB_MENUC_CONFIG_RENT;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < mMenuConfig.length; i++) {
            final View btnItem = inflater.inflate(R.layout.smain_sub_btm_item, null);
            ImageView icon = btnItem.findViewById(R.id.sub_menu_icon);
            icon.setImageResource(mMenuConfig[i][DRAWABLE_INDEX]);
            TextView menuName = btnItem.findViewById(R.id.sub_menu_name);
            menuName.setText(mMenuConfig[i][STRING_INDEX]);
            btnItem.setId(mMenuConfig[i][STRING_INDEX]);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.weight = 1;
            llRentDealLeabl.addView(btnItem, linearParams);
        }
        llRentDealLeabl.measure(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores only a result with code 1 from request 1, matching the "title" extra that
        // DealSearchActivity returns with result code 1; the next onResume reloads using it.
        if (resultCode == 1) {
            if (requestCode == 1) {
                title = data.getStringExtra("title");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Only stores the values; they take effect at the next getDealHouseList call and trigger no
     * reload.
     */
    public void setSubId(String mSubId, String mPlateId, String mRegionId,String title) {
        this.mSubId = mSubId;
        this.mPlateId = mPlateId;
        this.mRegionId = mRegionId;
        this.title=title;
    }
}
