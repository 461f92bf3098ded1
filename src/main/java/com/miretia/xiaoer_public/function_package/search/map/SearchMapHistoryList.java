/*
 * Renders one saved map-search history entry as a row and, on tap, starts a search for it. The row
 * text comes from the entry's "projectName", and the divider is hidden on the last row. On click,
 * the entry map itself goes back to setHistoryData under "newKey". The search bundle carries the
 * shown name plus the entry's stored "regionId" and "projectId".
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.Map;

/**
 * 代码作用 地图模块搜索历史记录item视图操作
 */
public class SearchMapHistoryList extends SearchBaseList {

   private TextView historyText;
   private View historyLine;
   private String text;

    public SearchMapHistoryList(BaseListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        historyText = findViewById(R.id.search_history_item_text);
        historyLine = findViewById(R.id.search_history_item_line);
    }

    @Override
    protected void bindContentView() {
        Map<String,String> item = (Map<String, String>) getObj();
        text = item.get("projectName");
        historyText.setText(text);
        // Comparing with total minus one hides the divider only on the final row; with 5 rows,
        // position 4 hides it.
        if (this.getPosition() == getTotalPosition() - 1) {
            historyLine.setVisibility(View.GONE);
        } else {
            historyLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClickListener(View v) {
        super.onItemClickListener(v);
        setHistoryData((Map)getObj(),"newKey");
        hideInput();
        Bundle bundle = new Bundle();
        // text is filled in bindContentView, so a row must be bound before its click sends the
        // name shown on it.
        bundle.putString("houseName",text);
        bundle.putString("regionId",(String) ((Map)getObj()).get("regionId"));
        bundle.putString("projectId",(String) ((Map)getObj()).get("projectId"));
            searchResult(bundle);
    }

    @Override
    protected int getContentResId() {
        return R.layout.list_history_map_search;
    }
}
