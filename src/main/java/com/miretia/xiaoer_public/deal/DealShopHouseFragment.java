/*
 * Shows a paged list of shop listings for sale, filtered through a child FilterFragment and loaded
 * over HTTP. Filter callbacks write their choices into the shared mParam map and then call
 * refreshList, which clears the rows and asks for page 1. Pull-up loading asks for the next page
 * of eight. Before each request getDealHouseList adds fixed keys to mParam, and a generation
 * counter drops replies that belong to a list that has since been reset. setInfo must be called
 * before the view is created if the type is to reach the filter.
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
import com.miretia.xiaoer_public.commonutil.AnimationUtil;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.filter.FilterFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterUtil;
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are filled by DealShopHouseFragment_ViewBinding through ButterKnife.bind
 * and set back to null on unbind, so they are only usable between onCreateView and onDestroyView.
 */
public class DealShopHouseFragment extends Fragment {
    @BindView(R.id.rv_shop_deal_house)
    RecyclerView rvDealHouse;
    @BindView(R.id.refresh_shop_deal_house)
  BaseSwipeRefreshLayout refreshDealHouse;
    @BindView(R.id.ll_shop_deal_leabl)
    LinearLayout llShopDealLeabl;
    @BindView(R.id.btn_shop_deal_help_find_house)
    Button btnShopDealHelpFindHouse;
    @BindView(R.id.ll_shop_deal_bg)
    LinearLayout llShopDealBg;
    /**
     * Plate id from setInfo; it is sent as plateId only when non-empty.
     */
    private String mPlateId;

    /**
     * Request parameters shared by the filter listeners and getDealHouseList. It is created on the
     * first request, and the listeners read it without a null check, so they expect a request to
     * have run first.
     */
    private Map<String, Object> mParam;
    private FilterBean mFilterBean;
    /**
     * Rows shown by the adapter. The same instance is handed to DealHouseListAdapter, and each
     * page's content is appended to it.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private DealHouseListAdapter adapter;

    private String msg;
    /**
     * Type id from setInfo. When set, it replaces any filter-chosen typeId on every request, and
     * filter() uses it to pick the filter kind.
     */
    private String mTypeId;
    /**
     * Nothing in this class assigns it, so the comparison with 12 in the more-filter listener is
     * false and the else branch runs.
     */
    private int mContentKind =  -1;
    private FilterFragment mFilterFragment;
    private String title;

    /**
     * Page last requested. refreshList resets it to 1 and load-more increments it.
     */
    private int mPage = 1;
    /**
     * Incremented on each page-1 request. A reply whose captured generation differs from the
     * current value is ignored.
     */
    private int mListGeneration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop_deal_house, null);
        // Binding must come before showListBottomBar, which adds views to the bound
        // llShopDealLeabl. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,inflate);
        filter();
        showListBottomBar();
        return inflate;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvDealHouse.setLayoutManager(manager);
        // The adapter outlives the view, so a recreated view gets the existing rows back. On first
        // creation it is still null and is made on the first non-empty reply.
        if (adapter != null) rvDealHouse.setAdapter(adapter);

        refreshDealHouse.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Refresh restarts at page 1. The spinner is cleared as soon as the request is
                // sent, not when the reply arrives.
                refreshList();
                refreshDealHouse.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Load-more asks for the next page of 8 under the current generation, so a refresh
                // started before the reply arrives makes that reply stale.
                ++mPage;
                getDealHouseList(mPage,8);
                refreshDealHouse.setLoadMore(false);
            }
        });
        btnShopDealHelpFindHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mHelpFindHouseIntent = new Intent(getActivity(), HelpFindHouseNewActivity.class);
                mHelpFindHouseIntent.putExtra("position", 2);
                startActivity(mHelpFindHouseIntent);
            }
        });
    }

    public DealShopHouseFragment() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1; on first show, this is the request that creates mParam.
        refreshList();
    }

    private void filter() {
        mFilterFragment = new FilterFragment();
        mFilterFragment.setDealShop(true);
        mFilterFragment.setFilterListener(filterChangeListener);
        // Maps mTypeId to a filter kind: "1" or empty gives 19, "2" gives 30 and "3" gives 31. Any
        // other non-empty value leaves the kind unset.
        if (!TextUtils.isEmpty(mTypeId)){
            if ("1".equals(mTypeId)){
                mFilterFragment.setKind(19,null);
            }else if ("2".equals(mTypeId)){
                mFilterFragment.setKind(30,null);
            }else if ("3".equals(mTypeId)){
                mFilterFragment.setKind(31,null);
            }
        }else {
            mFilterFragment.setKind(19, null);
        }

        mFilterFragment.setShowFilter(checkShowFilter);
        mFilterFragment.setFilterCostumTextListener(onFilterCustomMoreListener);
        // Uses the child fragment manager. The "filter" tag with replace swaps out a previous
        // filter instead of stacking another.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ll_shop_list_filter, mFilterFragment, "filter")
                .commit();
    }

    FilterFragment.CheckShowFilter checkShowFilter=new FilterFragment.CheckShowFilter() {
        @Override
        public void onCheck(boolean isShow) {
            // Hides the bottom bar while the filter panel is open and brings it back when the
            // panel closes. The visibility check makes the animation run only on an actual change.
            if (isShow&&llShopDealLeabl.getVisibility()==View.VISIBLE){
                llShopDealLeabl.setVisibility(View.GONE);
                llShopDealLeabl.setAnimation(AnimationUtil.moveToViewBottom());
            }else if(!isShow&&llShopDealLeabl.getVisibility()==View.GONE){
                llShopDealLeabl.setVisibility(View.VISIBLE);
                llShopDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    };
    FilterFragment.OnFilterChangeListener filterChangeListener = new FilterFragment.OnFilterChangeListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder lastFilter, Map<String, Object> currentMap) {
            String strRegion = (String)currentMap.get("regionId");//区域id
            String priceId = (String)currentMap.get("priceId");
            String oldTypeId = (String)mParam.get("typeId");
            String typeId = (String)currentMap.get("typeId");
            mParam.put("regionId",strRegion);
            mParam.put("typeId",typeId);
            mParam.put("priceId",priceId);
            // When the type changes to a non-empty value, priceId is removed again, so going from
            // "1" to "2" sends no price.
            if (!TextUtils.isEmpty(typeId) && !oldTypeId.equals(typeId)){
                mParam.remove("priceId");
            }
            if(lastFilter.filterType!=4) {
                refreshList();
            }else {
                refreshList();
            }
            // After a choice, the bottom bar is shown again if the open panel had hidden it.
            if(llShopDealLeabl.getVisibility() == View.GONE){
                llShopDealLeabl.setVisibility(View.VISIBLE);
                llShopDealLeabl.setAnimation(AnimationUtil.moveToViewLocation());
                }
        }
    };

    private Map<String, Object> moreParam;
    FilterFragment.OnFilterCustomMoreListener onFilterCustomMoreListener = new FilterFragment.OnFilterCustomMoreListener() {
        @Override
        public void onSelected(FilterFragment.FilterRecorder lastFilter,
                               Map<String, Object> currentMap) {
            // Clears the key of the previously chosen detail filter before the new choices are
            // merged.
            if (lastFilter != null) {
                mParam.remove(FilterUtil.getDetailsParamKey(lastFilter.filterType));
            }
            if (currentMap != null) {
                if (mContentKind == 12) {
                    // String concatenation turns a missing value into "null", which the check
                    // below skips. Otherwise commas are stripped, so "2,3" becomes "23".
                    String bedAndRent = ""+ currentMap.get("bedAndRent");
                    if(!"null".equals(bedAndRent) && !TextUtils.isEmpty(currentMap.get("bedAndRent").toString())){
                        bedAndRent = bedAndRent.replaceAll(",","");
                        currentMap.put("bedAndRent",bedAndRent);
                    }
                    mParam.putAll(currentMap);
                } else {
                    moreParam = currentMap;
                    mParam.putAll(currentMap);
                }
                moreParam = currentMap;
            }
            // Keys owned by the more-filter. Any of them left in mParam but absent from the new
            // selection is removed by rentSellMore.
            String[] rentSellMoreKey = {"houseTrait", "forwardType", "areaIds", "fitmentType","saleType", "agencyId","area","bedAndRent","shopType","room","categoryId","memberType"};
            rentSellMore(currentMap ,rentSellMoreKey);
            refreshList();
        }
    };

    /**
     * For each key present in mParam, removes it when moreParam is null or lacks that key. For
     * example, if mParam has houseTrait and area and moreParam has only area, houseTrait is
     * dropped. Keys not in mParam are left as they are.
     */
    private void rentSellMore(Map<String, Object> moreParam ,String[] key) {

        //清除符合key值的筛选参数
        for (int i = 0;i<key.length;i++){
            if (mParam.containsKey(key[i])){
                if (moreParam == null){
                    mParam.remove(key[i]);
                }else if (!moreParam.containsKey(key[i])){
                    mParam.remove(key[i]);
                }
            }
        }

    }

    /**
     * Empties the rows and notifies the adapter before requesting page 1, so old rows are not
     * shown while the new page loads. The page-1 request also starts a new generation.
     */
    public void refreshList() {
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        mPage = 1;
        getDealHouseList(mPage,8);
    }

    Unbinder unbinder;

    /**
     * 查看二手商铺列表
     * @param page
     * @param pageSize
     */
    void getDealHouseList (Integer page, Integer pageSize){
        if (mParam == null ){
            mParam = new HashMap<>();
        }
        // title comes from onActivityResult and may be null. It is written on every request.
        mParam.put("title",title);
        mParam.put("page", page);
        mParam.put("pageSize", pageSize);
        // Defaults typeId to "1" when no filter has set one.
        if(TextUtils.isEmpty((String)mParam.get("typeId"))){
            mParam.put("typeId","1");
        }
        if (!TextUtils.isEmpty(mPlateId)){
            mParam.put("plateId","" + mPlateId);
        }
        // The chosen area is also sent as areaIds.
        if(!TextUtils.isEmpty((String)mParam.get("area"))){
            String areaIds = (String)mParam.get("area");
            mParam.put("areaIds",areaIds);
        }
        // shopType is sent as categoryId with its commas removed, so "5," becomes "5".
        if(!TextUtils.isEmpty((String)mParam.get("shopType"))){
            String categoryId = (String)mParam.get("shopType");
            categoryId = categoryId.replace(",","");
            mParam.put("categoryId",""+categoryId);
        }
        // Runs last among the typeId steps, so a type given by setInfo wins over both the default
        // and the filter.
        if (!TextUtils.isEmpty(mTypeId)){
            mParam.put("typeId",mTypeId);
        }
        // Page 1 starts a new generation and later pages reuse the current one. For example, a
        // refresh sets it to 3 and page 2 is sent with 3; if another refresh then sets it to 4,
        // the page 2 reply is dropped.
        final int generation = page == 1 ? ++mListGeneration : mListGeneration;
        RequestHelper.readDataFromUrl(getActivity(),mParam, "https://api.shoplist.example/apiv1/house/viewDealShops",
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> map) {
                        // Also drops replies that arrive after onDestroyView, once unbind has set
                        // the views to null.
                        if (generation != mListGeneration || llShopDealBg == null) return;
                        msg = (String) map.get("msg");
                        llShopDealBg.setVisibility(View.INVISIBLE);
                        List<Map<String, Object>> cacheList = (List<Map<String, Object>>) map.get("content");
                        // An empty page shows the empty background only when no rows exist at all;
                        // on a later page the loaded rows stay visible.
                        if (cacheList == null || cacheList.size() == 0) {
                            if (adapter == null)
                                llShopDealBg.setVisibility(View.VISIBLE);
                            else {
                                if (list == null || list.size() == 0) {
                                    llShopDealBg.setVisibility(View.VISIBLE);
                                }
                                adapter.setMsg(null);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // The adapter is created on the first non-empty reply, using the same
                            // list instance.
                            if (adapter == null){
                                adapter = new DealHouseListAdapter(getActivity(),list,2);
                                rvDealHouse.setAdapter(adapter);
                            }

                            adapter.setMsg(null);
                            list.addAll(cacheList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(int checkConnect) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. Request callbacks that may still run check llShopDealBg
        // for null.
        unbinder.unbind();
    }
    public final int DRAWABLE_INDEX = 0;
    public final int STRING_INDEX = 1;
    /**
     * Rows of {icon, label} resource ids for the bottom bar, read by column through DRAWABLE_INDEX
     * and STRING_INDEX.
     */
    public final int[][] SUB_MENU_CONFIG_SHOP = {
            {R.drawable.page_nh_tab_btn_find, R.string.page_title_find_shop_house},
            {R.drawable.page_nh_tab_btn_shop, R.string.page_title_shops_rental},
            {R.drawable.page_nh_tab_btn_ns, R.string.page_title_new_house_shop},
            {R.drawable.page_nh_tab_btn_me, com.netease.nim.demo.R.string.page_title_mine}
    };
    /**
     * Adds one item per config row to llShopDealLeabl, each with width 0 and weight 1 so the four
     * items share the width equally. Each item's view id is set to its label's string resource id.
     */
    public void showListBottomBar() {
        int[][] subMenuConfig = SUB_MENU_CONFIG_SHOP;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < subMenuConfig.length; i++) {
            View subBottomItem = inflater.inflate(R.layout.smain_sub_btm_item, null);
            ImageView imageView = subBottomItem.findViewById(R.id.sub_menu_icon);
            imageView.setImageResource(subMenuConfig[i][DRAWABLE_INDEX]);
            TextView textView = subBottomItem.findViewById(R.id.sub_menu_name);
            textView.setText(subMenuConfig[i][STRING_INDEX]);
            subBottomItem.setId(subMenuConfig[i][1]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            llShopDealLeabl.addView(subBottomItem, layoutParams);
        }
        // Measures the bar with no constraints, so it has measured dimensions before the first
        // layout pass.
        llShopDealLeabl.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
    /**
     * 设置
     * @param mTypeId
     * @param mPlateId
     */
    public void setInfo(String mTypeId ,String mPlateId){
        // Call this before the fragment's view is created: onCreateView reads mTypeId through
        // filter(), while getDealHouseList reads both values on every request.
        this.mTypeId = mTypeId;
        this.mPlateId = mPlateId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 with request code 1 is handled. The stored title is not requested
        // here; it is read by the next list request.
        if (resultCode == 1){
            switch (requestCode){
                case 1:
                    title = data.getStringExtra("title");
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
