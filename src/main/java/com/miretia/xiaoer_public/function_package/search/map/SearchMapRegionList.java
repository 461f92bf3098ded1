/*
 * Binds one region (板块) search result into a row and turns a tap into a search by region.
 * bindContentView caches the name and the removeZero-normalized regionId for the click handler. It
 * highlights the first match of the shared searchStr and shows the item's "projectType" value
 * followed by "个楼盘" as the project count. A click saves a history entry under "newKey" and passes
 * the bundle to searchResult.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 代码作用 地图模块搜索板块item视图操作
 */
public class SearchMapRegionList extends SearchBaseList {

    private TextView regionName;
    //房子数量
    private TextView houseNum;
    //板块名称
    private String projectName;
    private String regionId;
    //分割线
    private View bottomLine;

    public SearchMapRegionList(BaseListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        regionName = findViewById(R.id.search_region_name);
        houseNum = findViewById(R.id.search_house_num);
        bottomLine = findViewById(R.id.item_bottom_line);
    }

    @Override
    protected void bindContentView() {
        Map<String, Object> item = (Map<String, Object>) getObj();

        projectName = (String) item.get("projectName");
        // String.valueOf makes a missing regionId the text "null", which the click handler then
        // rejects.
        regionId = PromptHelper.removeZero(String.valueOf(item.get("regionId")));
        String count = PromptHelper.removeZero(String.valueOf(item.get("projectType")));
        // Only the first occurrence is colored, and searchStr must be non-null for indexOf.
        int startIndex = projectName.indexOf(searchStr);
        if (startIndex != -1 && !TextUtils.isEmpty(searchStr)) {
            SpannableString ss = new SpannableString(projectName);
            ss.setSpan(new ForegroundColorSpan(getmContext().getResources().getColor(R.color.house_ranking_text_more)), startIndex, startIndex + searchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            regionName.setText(ss);
        } else {
            regionName.setText(projectName);
        }
        houseNum.setText(count + "个楼盘");
    }

    @Override
    protected void onItemClickListener(View v) {
        super.onItemClickListener(v);
        hideInput();
        Bundle bundle = new Bundle();
        bundle.putString("houseName", projectName);
        Map<String, Object> history = new HashMap<>();
        history.put("projectName", projectName);
        // regionId goes into the bundle and history only when it is non-empty and not "null";
        // otherwise both carry just the name.
        if (!TextUtils.isEmpty(regionId) && !"null".equals(regionId)) {
            bundle.putString("regionId", regionId);
            history.put("regionId", regionId);
        }
        // History is written before searchResult, under the same "newKey" used by the other map
        // rows.
        setHistoryData(history,"newKey");
        searchResult(bundle);
    }

    @Override
    protected int getContentResId() {
        return R.layout.list_region_map_search;
    }
}
