/*
 * startView picks an endpoint from houseType, and load remembers the type and a copy of the query
 * before requesting the first page of five. On success the response fills the shared list and a
 * new adapter is set, and an empty result hides the block. The remembered type and query are
 * reused when a "more" row is clicked.
 */
package com.miretia.xiaoer_public.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "Similar deals" block under a deal detail: the first five deals that match the given query,
 * shown with DealHouseListAdapter. houseType is 0 for resale, 1 for rental and 2 for shops, as in
 * the deal lists. The "more" rows open the deal list on that tab. The block hides itself when
 * nothing matches.
 */
public class DealMoreListFragment extends Fragment implements View.OnClickListener {
    static final String SALE_DEALS = "https://api.housing.example/apiv1/house/viewDealSaleHouses";
    static final String RENT_DEALS = "https://ltapi.housing.example/apiv1/house/viewDealRentHouses";
    static final String SHOP_DEALS = "https://api.shoplist.example/apiv1/house/viewDealShops";

    @BindView(R.id.tv_deal_list_title)
    TextView tvDealListTitle;
    @BindView(R.id.ll_deal_list_more)
    LinearLayout llDealListMore;
    @BindView(R.id.rv_deal_more)
    RecyclerView rvDealMore;
    @BindView(R.id.tv_deal_more_list)
    TextView tvDealMoreList;
    @BindView(R.id.ll_deal_more_list)
    LinearLayout llDealMoreList;

    private Unbinder unbinder;
    /**
     * Backs the adapter; it is cleared and refilled on each successful load.
     */
    private final List<Map<String, Object>> list = new ArrayList<>();
    /**
     * The caller's parameters without the paging keys, kept for the intent in onClick.
     */
    private Map<String, Object> query = new HashMap<>();
    private int houseType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_more_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvDealMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDealMore.setNestedScrollingEnabled(false);
        llDealListMore.setOnClickListener(this);
        if (llDealMoreList != null) {
            llDealMoreList.setOnClickListener(this);
        }
        return view;
    }

    /**
     * Loads the deals like the given ones (for example subId or plateId, and "except" to leave out
     * the deal on show). Call after the view exists.
     */
    public void startView(Map<String, Object> params, int houseType) {
        // Any houseType other than 0 or 2 goes to the rental endpoint.
        load(houseType == 0 ? SALE_DEALS : houseType == 2 ? SHOP_DEALS : RENT_DEALS, params, houseType);
    }

    void load(String url, Map<String, Object> params, final int type) {
        houseType = type;
        // The caller's map is copied, so later changes to it do not affect onClick.
        query = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        // Paging goes into a separate copy, so query itself carries no page or pageSize.
        Map<String, Object> map = new HashMap<>(query);
        map.put("page", 1);
        map.put("pageSize", 5);
        tvDealListTitle.setText("相似成交");
        RequestHelper.readDataFromUrl(getActivity(), map, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // The response can arrive after the view is gone; nothing is touched then.
                if (getView() == null) {
                    return;
                }
                // A missing content list leaves the list empty, so the block is hidden.
                List<Map<String, Object>> content = (List<Map<String, Object>>) result.get("content");
                list.clear();
                if (content != null) {
                    list.addAll(content);
                }
                getView().setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                if (tvDealMoreList != null) {
                    tvDealMoreList.setText("查看更多成交");
                }
                // A new adapter on every load gets the current list and type.
                rvDealMore.setAdapter(new DealHouseListAdapter(getActivity(), list, type));
            }

            @Override
            public void doFail(int code) {
                // A failed request hides the whole block.
                if (getView() != null) {
                    getView().setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both "more" rows end up here and open the same screen.
        Intent intent = new Intent(getActivity(), DealHouseActivity.class);
        intent.putExtra("position", houseType);
        // subId, plateId and typeId must be Strings or absent in the params, or these casts throw.
        intent.putExtra("subId", (String) query.get("subId"));
        intent.putExtra("plateId", (String) query.get("plateId"));
        intent.putExtra("typeId", (String) query.get("typeId"));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder exists only once onCreateView has run; unbinding drops the bound view
        // references.
        unbinder.unbind();
    }
}
