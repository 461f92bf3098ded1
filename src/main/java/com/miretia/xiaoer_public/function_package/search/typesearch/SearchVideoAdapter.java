/*
 * Lists either search history or instant suggestions, using one row class, SearchVideoInstantList,
 * for both. The mode set by setSearchType is returned as the view type of every row and as the
 * adapter parameter that rows read to pick their behaviour.
 */
package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.content.Context;

import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.List;
import java.util.Map;

/**
 * @description 关键字搜索历史记录 & 即时搜索
 **/
public class SearchVideoAdapter extends BaseListAdapter {
    private int searchType = BaseSearch.TYPE_HISTORY;
    private String searchStr;

    public SearchVideoAdapter(Context context) {
        super(context);
        addShow(BaseSearch.TYPE_HISTORY, SearchVideoInstantList.class, true);
        addShow(BaseSearch.TYPE_REPEAT, SearchVideoInstantList.class, true);
    }

    public SearchVideoAdapter(Context context, List<Object> list) {
        super(context, list);
        addShow(BaseSearch.TYPE_HISTORY, SearchVideoInstantList.class, true);
        addShow(BaseSearch.TYPE_REPEAT, SearchVideoInstantList.class, true);
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public int getChildItemViewType(int i) {
        return searchType;
    }

    @Override
    protected String getItemKey(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        // Title-only entries, saved from typed keywords, have no videoId, so their key is null.
        return (String) map.get("videoId");
    }

    @Override
    public Object getParam() {
        return searchType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The keyword is a static field shared by every row of both adapters. It is set right
        // before each bind so the row reads this adapter's value.
        SearchVideoInstantList.searchStr = searchStr;
        super.onBindViewHolder(baseViewHolder, i);
    }

}
