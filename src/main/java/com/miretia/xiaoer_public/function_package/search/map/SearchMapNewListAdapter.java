/*
 * Adapter for map search results that sends each map item to a history, region or house row class.
 * Before every bind it copies its keyword into the rows. The view type comes from the history flag
 * or, if that is off, from whether the item has a usable projectId. getItemKey gives each item an
 * identity from regionId, then projectId, then name.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.content.Context;
import android.text.TextUtils;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 代码作用  地图搜索列表adapter
 */
public class SearchMapNewListAdapter extends BaseListAdapter {

    /**
     * 历史记录
     */
    public static final int HISTORY = 1;
    /**
     * 板块
     */
    public static final int REGION = 2;
    /**
     * 楼盘
     */
    public static final int HOUSE = 3;
    /**是历史记录*/
    private boolean isHistory = false;
    /**搜索关键词*/
    private String searchStr;


    public SearchMapNewListAdapter(Context context, List<Object> list) {
        super(context, list);

        // Registers one row class per view-type constant; getChildItemViewType must return one of
        // these.
        addShow(HISTORY, SearchMapHistoryList.class);
        addShow(REGION, SearchMapRegionList.class);
        addShow(HOUSE, SearchMapHouseList.class);
    }

    /**
    * 代码作用 设置是否是历史记录
    */
    public void setHistory(boolean history) {
        isHistory = history;
    }
    /**
    * 代码作用 设置关键词
    */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The keyword lives in a static field of SearchBaseList shared by all rows, so it is set
        // right before each bind.
        SearchBaseList.searchStr = searchStr;
        super.onBindViewHolder(holder, position);
    }

    /**
    * 代码作用 获取item类型
    */
    @Override
    public int getChildItemViewType(int position) {
        // In history mode every row is a history row, whatever its content.
        if (isHistory) {
            return HISTORY;
        }
        Map<String, Object> item = (Map<String, Object>) getDataList().get(position);
        String projectId = (String) item.get("projectId");

        // An empty or zero projectId marks a region: "0" gives REGION, while "123" gives HOUSE.
        if (TextUtils.isEmpty(projectId) || "0".equals(PromptHelper.removeZero(projectId))) {
            return REGION;
        }
        return  HOUSE;
    }

    /**
    * 代码作用 标记相同的数据
    */
    @Override
    protected String getItemKey(Object itemData) {
        Map<String, Object> item = (Map<String, Object>) itemData;

        Integer regionId = getId(item, "regionId");
        Integer projectId = getId(item, "projectId");

        // Region wins over project, so an item with regionId 5 and projectId 9 keys as "g5". The
        // prefixes keep equal numbers of the two kinds apart.
        if (regionId != null && regionId != 0) {
            return "g" + regionId;
        } else if (projectId != null && projectId != 0) {
            return "p" + projectId;
        } else {
            return (String) item.get("projectName");

        }
    }
    /**
    * 代码作用 获取id
    */
    private Integer getId(Map<String, Object> item, String key) {
        Integer id = null;
        try {
            // String.valueOf turns a missing value into "null", which fails to parse and yields
            // null; a decimal string such as "5.0" also yields null.
            id = Integer.parseInt(String.valueOf(item.get(key)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return id;
    }

}
