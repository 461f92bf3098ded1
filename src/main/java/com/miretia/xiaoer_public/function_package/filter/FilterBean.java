/*
 * Holds a filter selection as public string fields plus a 227-row table of values, and turns it
 * into a request parameter map. setFilterParam builds small descriptor maps from its arguments.
 * prepareParams copies each non-null field into the caller's map under its key. It then fills any
 * keys still missing from keyData, looking up the parameter name for each row index with
 * FilterUtil.getParamKey.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FilterBean implements Serializable {

    private static final long serialVersionUID = -3910391264267704384L;

    public static final String KEY = "FilterBean";

    public static final String PARAM = "paramList";

    /**
     * Row i pairs with the parameter name FilterUtil.getParamKey(i). prepareParams only sends
     * column 0.
     */
    public String[][] keyData = new String[227][2];

    public String maxPrice;

    public String menuId;

    public String minPrice;

    public String payment;

    public String plateId;

    public String isSubWay;

    public String projectName;

    public String projectType;

    public String projectTypeId;

    public String regionId;

    public String searchTitle;

    public String subId;

    public String subName;

    public String typeId;

    public String shopId;

    public String subWayId;

    public String auction;

    public String subWayStationId;//地铁站ID

    public String isSchoolArea;//学区

    public String businesscircle;//商圈

    /**
     * 获取筛选字段
     */
    public static Map<String, Object> setFilterParam(String key, int type, int position, int childPosition) {
        // Sets isAdd to false and the filter name to null.
        return setFilterParam(key, type, position, childPosition, false);
    }

    public static Map<String, Object> setFilterParam(String key, int type, int position, int childPosition, boolean isAdd) {
        return setFilterParam(key, null, type, position, childPosition, isAdd);
    }

    /**
     * Builds a new map holding the arguments under fixed keys; no field of the bean is read or
     * changed.
     */
    public static Map<String, Object> setFilterParam(String key, String filterName, int type, int position, int childPosition, boolean isAdd) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("key", key);
        param.put("type", type);
        param.put("position", position);
        param.put("childPosition", childPosition);
        param.put("isAdd", isAdd);
        param.put("filterName", filterName);
        return param;
    }

    // 组装最终需要的filtermap
    public void prepareParams(Map<String, Object> filterMap) {
        // Menu id "47" adds isSubWay "1". A non-null isSubWay field, handled further down,
        // overwrites it.
        if (!TextUtils.isEmpty(menuId)) {
            if ("47".equals(menuId)) {
                filterMap.put("isSubWay", "1");
            }
        }
        if (null != this.projectName)
            filterMap.put("projectName", this.projectName);
        if (null != this.subName)
            filterMap.put("subName", this.subName);
        if (null != this.subId)
            filterMap.put("subId", this.subId);
        if (null != this.plateId)
            filterMap.put("plateId", this.plateId);
        if (null != this.projectTypeId)
            filterMap.put("projectTypeId", this.projectTypeId);
        if (null != this.searchTitle)
            filterMap.put("searchTitle", this.searchTitle);
        if (null != this.regionId)
            filterMap.put("regionId", this.regionId);
        if (null != this.maxPrice)
            filterMap.put("maxPrice", this.maxPrice);
        if (null != this.minPrice)
            filterMap.put("minPrice", this.minPrice);
        if (null != this.isSubWay)
            filterMap.put("isSubWay", this.isSubWay);
        if (null != this.isSchoolArea) {
            filterMap.put("isSchoolArea", this.isSchoolArea);
        }
        if (null != this.payment) {
            filterMap.put("payment", this.payment);
        }
        if (null != this.projectType) {
            filterMap.put("projectType", this.projectType);
        }
        if (null != this.typeId) {
            filterMap.put("typeId", this.typeId);
        }
        if (null != this.shopId) {
            // shopId is sent under the key "except", not "shopId".
            filterMap.put("except", this.shopId);
        }
        if (null != this.subWayId) {
            filterMap.put("subWayId", this.subWayId);
        }
        if (null != this.auction) {
            // Any non-null auction value, even an empty one, is sent as "1".
            filterMap.put("auction", "1");
        }
        if (null != this.subWayStationId) {
            filterMap.put("subWayStationId", this.subWayStationId);
        }
        if (null != this.businesscircle) {
            filterMap.put("businesscircle", this.businesscircle);
        }


        // Table values never replace a key already in the map, whether the caller put it there or
        // the fields above did. Rows whose index has no parameter name are skipped.
        for (int i = 0; i < keyData.length; i++) {
            String param = FilterUtil.getParamKey(i);
            if (keyData[i][0] != null && !TextUtils.isEmpty(param) && filterMap.get(param) == null) {
                filterMap.put(param, keyData[i][0]);
            }
        }
    }

}
