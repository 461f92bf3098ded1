/*
 * Shows a short list of nearby rent, sale or shop listings under a title, with a check-all area
 * that opens the full list. onCreateView finds the list, title and check-all views. startView,
 * which must follow it, picks the title, URL and page size by type, requests the first page
 * through getHouseList and wires the click. The answer to that request creates the adapter
 * matching the type, and an empty answer hides the whole fragment view.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter;
import com.miretia.xiaoer_public.house.adapter.RentListAdapter;
import com.miretia.xiaoer_public.house.adapter.ShopListAdapter;
import com.miretia.xiaoer_public.main.CommonListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：一个简单列表
 */
public class SimpleListFragment extends Fragment {
    /**
     * List types accepted by startView. Any other value sets no title and sends no request, and if
     * its subId is non-empty its click opens the same list as LIST_TYPE_SELL.
     */
    public static final int LIST_TYPE_SELL = 1;
    public static final int LIST_TYPE_RENT = 2;
    public static final int LIST_TYPE_SHOP = 3;

    LinearLayout mCheckAllLL;
    TextView mTitleView;
    RecyclerView mListView;
    RecyclerView.Adapter mAdapter;

    private String mUrl;
    private String mPageSize;
    private String shopId;
    private String typeId;
    private ArrayList<Map<String, Object>> paramList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simple_list_fragment_layout, null);
        mListView = view.findViewById(R.id.simple_list_lv);
        mListView.setFocusable(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setNestedScrollingEnabled(false);//禁止滑动
        mTitleView = view.findViewById(R.id.simple_list_title_tv);
        mCheckAllLL = view.findViewById(R.id.simple_list_check_all_ll);
        return view;
    }

    /**
     * @param subName 小区名或片区名
     */
    public void startView(int type, String subName, final String subId, final String mIndustry, final String shopType,
                          final String shopId) {
        // Passes plateId as null. The mIndustry value becomes regionId in the full overload, where
        // only the shop click reads it.
        startView(type, subName, subId, mIndustry, shopType, shopId, null);
    }

    /**
     * A null or empty subId hides the fragment view and returns before any request is sent or
     * click handler is set. For shops, subName carries the type id and subId is sent as plateId.
     */
    public void startView(final int type, final String subName, final String finalSubId, final String regionId, String shopType, String shopId, String plateId) {
        if (finalSubId == null || finalSubId.length() == 0) {
            getView().setVisibility(View.GONE);
            return;
        }
        this.shopId = shopId;
        // Rent and sale ask for 2 items and shops for 4, though the shop adapter is later capped
        // at 2 by setMaxItem. typeId must be set before getHouseList, which reads it for shops.
        if (type == LIST_TYPE_RENT) {
            mTitleView.setText(R.string.simple_list_title_rent);
            mUrl = "https://api.housing.example/apiv1/house/viewRentHouseList";
            mPageSize = "2";
            getHouseList(finalSubId, type);
        } else if (type == LIST_TYPE_SELL) {
            mPageSize = "2";
            mTitleView.setText(subName + getString(R.string.simple_list_title_sell));
            mUrl = "https://api.housing.example/apiv1/house/viewHouses";
            getHouseList(finalSubId, type);
        } else if (type == LIST_TYPE_SHOP) {
            typeId = subName;
            mPageSize = "4";
            mTitleView.setText(R.string.page_title_arround_shop);
            mUrl = "https://api.housing.example/apiv1/house/viewShops";
            getHouseList(finalSubId, type);
        }

        mCheckAllLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rent and every other non-shop type open the full list filtered only by subId,
                // each with its own list code.
                if (type != LIST_TYPE_SHOP && !TextUtils.isEmpty(finalSubId)) {
                    FilterBean filterBean = new FilterBean();
                    filterBean.subId = finalSubId;
                    if (type == LIST_TYPE_RENT) {
                        CommonListActivity.startCommonList(getActivity(), 12, filterBean);
                    } else {
                        CommonListActivity.startCommonList(getActivity(), 1, filterBean);
                    }
                } else if (type == LIST_TYPE_SHOP) {
                    // For shops the filter carries the type, region and plate ids. paramList is
                    // reused across clicks and cleared, so it always holds just the region and
                    // plate entries. A subName of "1", "2" or "3" picks the list to open; any
                    // other value opens nothing.
                    FilterBean filterBean = new FilterBean();
                    filterBean.typeId = subName;
                    filterBean.regionId = regionId;
                    filterBean.plateId = plateId;
                    if (paramList == null) {
                        paramList = new ArrayList<>();
                    } else {
                        paramList.clear();
                    }
                    paramList.add(FilterBean.setFilterParam("regionId", -1, 0, 0));
                    paramList.add(FilterBean.setFilterParam("plateId", -1, 0, 1));
                    if ("1".equals(subName)) {
                        CommonListActivity.startCommonList(getActivity(), 19, filterBean, paramList);
                    } else if ("2".equals(subName)) {
                        CommonListActivity.startCommonList(getActivity(), 30, filterBean, paramList);
                    } else if ("3".equals(subName)) {
                        CommonListActivity.startCommonList(getActivity(), 31, filterBean, paramList);
                    }
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void getHouseList(String subId, final int type) {
        // Requests the first page only, with the page size set in startView. Shops are queried by
        // typeId and plateId and other types by subId, while shopId goes under except for every
        // type.
        Map<String, Object> mParams = new HashMap<String, Object>();
        mParams.put("page", "1");
        mParams.put("pageSize", mPageSize);
        mParams.put("auction", "1");
        if (type == LIST_TYPE_SHOP) {
            mParams.put("typeId", typeId);
            mParams.put("plateId", subId);
        } else {
            mParams.put("subId", subId);
        }
        mParams.put("except", shopId);

        RequestHelper.readDataFromUrl(getActivity(), mParams, mUrl, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The answer can arrive after the fragment has lost its view or activity; in that
                // case it is dropped.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");

                // An empty or missing list hides the view, yet an adapter is still built and set
                // with that content.
                if (content == null || content.size() == 0) {
                    getView().setVisibility(View.GONE);
                }
                if (type == LIST_TYPE_RENT) {
                    mAdapter = new RentListAdapter(getActivity(), content);
                    ((RentListAdapter) mAdapter).setAuction(false);
                } else if (type == LIST_TYPE_SELL) {
                    mAdapter = new SecondHandListAdapter(getActivity(), content);
                    ((SecondHandListAdapter) mAdapter).setAuction(false);
                } else if (type == LIST_TYPE_SHOP) {
                    mAdapter = new ShopListAdapter(getActivity(), content);
                    ((ShopListAdapter) mAdapter).setAuction(false);
                    ((ShopListAdapter) mAdapter).setMaxItem(2);
                }
                mListView.setAdapter(mAdapter);
            }

            @Override
            public void doFail(int resultCode) {

            }
        }, false);
    }

}
