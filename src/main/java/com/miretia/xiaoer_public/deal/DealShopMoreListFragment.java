package com.miretia.xiaoer_public.deal;

import java.util.Map;

/**
 * The "similar deals" block of a shop deal: shop deals of the same type and plate (the query
 * leaves out the shop on show through "except").
 */
public class DealShopMoreListFragment extends DealMoreListFragment {

    public void startView(Map<String, Object> params, String shopType) {
        load(SHOP_DEALS, params, 2);
    }
}
