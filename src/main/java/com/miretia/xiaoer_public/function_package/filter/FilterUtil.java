package com.miretia.xiaoer_public.function_package.filter;

import android.content.Context;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the options of a filter (FilterConfig.PARAM row per filter type) and names the request
 * parameter each filter sets.
 * <ul>
 * <li>A type with an address asks the server (with the given params, e.g. the parent's id) and
 * reads the options under the row's json key.</li>
 * <li>A type without one takes its options from the "list" of the chosen parent option, out of
 * the options loaded before.</li>
 * <li>A first-level type (200 and up, level 0 of a FilterConfig table) lists the filters of its
 * column: id is the child filter type, name its title.</li>
 * </ul>
 */
public class FilterUtil {

    public interface OnFilterAdapterLoadedListener {
        /**
         * @param data       the options (null when they could not be loaded)
         * @param params     the PARAM row: title, address, json key, id key, name key
         * @param selectItem the id or name of the option shown as chosen
         * @param position   the filter type
         */
        void onLoad(List<Map<String, Object>> data, String[] params, String selectItem, int position);
    }

    /** Request parameter per filter type (index = type, as in FilterConfig.PARAM). */
    private static final String[] PARAM_KEYS = {
            "projectTypeId", "schoolTypeId", "subWayId", "looplineId", "room",            // 0-4
            "stayinId", "areaId", "priceId", "distanceId", "stationId",                   // 5-9
            "schoolId", "typeId", "status", "budget", "positionId",                       // 10-14
            "rentalTypeId", "sex", "projectTypeId", "bedRoom", "property",                // 15-19
            "propertyType", "fitmentType", "payment", "forward", "rentId",                // 20-24
            "sourceId", "decorId", "propertyTypeId", "buySourceId", "couponType",         // 25-29
            "regionId", "shopType", "typeId", "isCut", "publishType",                     // 30-34
            "plateId", "regionId", "plateId", "regionId", "rentId",                       // 35-39
            "projectTypeId", "priceId", "distanceId", "schoolTypeId", "regionId",         // 40-44
            "schoolId", "stationId", "subWayId", "roomType", "existing",                  // 45-49
            "lowerPayment", "area", "sourceId", "budget", "region",                       // 50-54
            "layout", "areaId", "area", "resType", "priceId",                             // 55-59
            "priceId", "bedAndRent", "bedAndRent", "priceId", "priceId",                  // 60-64
            "unitPriceId", "typeId", "areaId", "regionId", "categoryId",                  // 65-69
            "fitmentType", "containId", "registCompany", "unitPriceId", "unitPriceId",    // 70-74
            "payment", "age", "propertyCompany", "area", "areaId",                        // 75-79
            "roomType", "subWayId", "priceId", "subWayId", "subWayStationId",             // 80-84
            "salary", "stationId", "subWayId", "regionId", "plateId",                     // 85-89
            "jobType"                                                                     // 90
    };

    /** Every FilterConfig table, searched for the columns of first-level types. */
    private static final int[][][] CONFIGS = {
            FilterConfig.FILTER_ITEM_CONFIG, FilterConfig.FILTER_NEWHOUSE_ITEM_CONFIG,
            FilterConfig.FILTER_SUBWAY_ITEM_CONFIG, FilterConfig.FILTER_SH_ITEM_CONFIG,
            FilterConfig.FILTER_CHECK_PRICE_CONFIG, FilterConfig.FILTER_RENT_ALL_ITEM_CONFIG,
            FilterConfig.FILTER_RENT_ROOM_ITEM_CONFIG, FilterConfig.FILTER_RENT_BED_ITEM_CONFIG,
            FilterConfig.FILTER_PLOT_ITEM_CONFIG, FilterConfig.FILTER_COUPON_ITEM_CONFIG,
            FilterConfig.FILTER_HARDBOUND_ROOM_ITEM_CONFIG, FilterConfig.FILTER_DEAL_RENT_ITEM_CONFIG,
            FilterConfig.FILTER_GET_FAVOURABLE_ITEM_CONFIG, FilterConfig.FILTER_SH_MAP_ITEM_CONFIG,
            FilterConfig.FILTER_RENT_ALL_MAP_ITEM_CONFIG, FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG,
            FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG, FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG2,
            FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG2, FilterConfig.FILTER_SCHOOL_ITEM_CONFIG,
            FilterConfig.FILTER_AGENT_ITEM_CONFIG, FilterConfig.FILTER_OFFICE_ITEM_CONFIG,
            FilterConfig.FILTER_OFFICE_ITEM_CONFIG2, FilterConfig.FILTER_MIDDLEMAN_RENT_ITEM_CONFIG,
            FilterConfig.FILTER_MIDDLEMAN_SECOND_ITEM_CONFIG, FilterConfig.FILTER_MIDDLEMAN_SHOPS_ITEM_CONFIG,
            FilterConfig.FILTER_MIDDLEMAN_OFFICE_ITEM_CONFIG, FilterConfig.FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG,
            FilterConfig.FILTER_GRAB_GIFT_ITEM_CONFIG, FilterConfig.FILTER_RECRUITMENT_CONFIG
    };

    /** The options last loaded per filter type, where options without an address find their parent. */
    private static final Map<Integer, List<Map<String, Object>>> loaded = new HashMap<>();

    /** The request parameter a filter type sets ("" for types that set none). */
    public static String getParamKey(int filterType) {
        return filterType >= 0 && filterType < PARAM_KEYS.length ? PARAM_KEYS[filterType] : "";
    }

    /**
     * The parameter that carries a chosen option of this type: in the list request, and in the
     * request for its child options. The same key as getParamKey.
     */
    public static String getDetailsParamKey(int filterType) {
        return getParamKey(filterType);
    }

    /** Renames a parameter (for lists whose server names it differently); nothing when absent. */
    public static void replaceParams(Map<String, Object> params, String fromKey, String toKey) {
        if (params != null && params.containsKey(fromKey)) {
            params.put(toKey, params.remove(fromKey));
        }
    }

    public static void generateFilterAdapter(Context context, final int filterType, final String selectedKey,
                                             Map<String, Object> param, final OnFilterAdapterLoadedListener listener) {
        if (filterType < 0 || filterType >= FilterConfig.PARAM.length) {
            listener.onLoad(firstLevelItems(filterType), FilterConfig.DEFAULT_PARAM_KEYS, selectedKey, filterType);
            return;
        }
        final String[] row = FilterConfig.PARAM[filterType];
        String url = row[FilterConfig.PARAM_URL];
        if (url == null || url.isEmpty()) {
            listener.onLoad(childrenOfChosenParent(param, row[FilterConfig.PARAM_JSON_KEY]), row, selectedKey, filterType);
            return;
        }
        Map<String, Object> request = param == null ? new HashMap<>() : new HashMap<>(param);
        RequestHelper.readDataFromUrl(context, request, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void doSuccess(Map<String, Object> result) {
                Object data = result.get(row[FilterConfig.PARAM_JSON_KEY]);
                List<Map<String, Object>> items = data instanceof List ? (List<Map<String, Object>>) data : new ArrayList<>();
                loaded.put(filterType, items);
                listener.onLoad(items, row, selectedKey, filterType);
            }

            @Override
            public void doFail(int status) {
                listener.onLoad(null, row, selectedKey, filterType);
            }
        }, false);
    }

    /** The filters in the column a first-level type heads, as options (id = filter type). */
    private static List<Map<String, Object>> firstLevelItems(int filterType) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int[][] config : CONFIGS) {
            int column = -1;
            for (int[] item : config) {
                if (item[0] == filterType && item[2] == FilterConfig.LEVEL_0) {
                    column = item[1];
                    break;
                }
            }
            if (column < 0) {
                continue;
            }
            for (int[] item : config) {
                if (item[1] == column && item[2] == FilterConfig.LEVEL_1
                        && item[0] >= 0 && item[0] < FilterConfig.PARAM.length) {
                    Map<String, Object> option = new HashMap<>();
                    option.put("id", String.valueOf(item[0]));
                    option.put("name", FilterConfig.PARAM[item[0]][FilterConfig.PARAM_TITLE]);
                    items.add(option);
                }
            }
            break;
        }
        return items;
    }

    /** The sub-options (under jsonKey) of the parent option whose id the params carry; empty when unknown. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> childrenOfChosenParent(Map<String, Object> param, String jsonKey) {
        if (param != null) {
            for (Map.Entry<Integer, List<Map<String, Object>>> entry : loaded.entrySet()) {
                int parentType = entry.getKey();
                Object chosen = param.get(getDetailsParamKey(parentType));
                if (chosen == null) {
                    continue;
                }
                String idKey = FilterConfig.PARAM[parentType][FilterConfig.PARAM_FIRST_KEY];
                for (Map<String, Object> option : entry.getValue()) {
                    if (String.valueOf(chosen).equals(String.valueOf(option.get(idKey)))
                            && option.get(jsonKey) instanceof List) {
                        return (List<Map<String, Object>>) option.get(jsonKey);
                    }
                }
            }
        }
        return new ArrayList<>();
    }
}
