package com.miretia.consultant;

import android.app.Activity;
import android.view.View;

import com.miretia.xiaoer_public.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * The consultant screens' post list: the app's dynamic.DynamicListAdapter under the names these
 * screens call. getItem counts posts only, without the header row.
 */
public class DynamicListAdapter extends com.miretia.xiaoer_public.function_package.dynamic.DynamicListAdapter {
    public DynamicListAdapter(Activity context) {
        super(context);
    }

    /**
     * Told whenever a row reports back (likes, follows, video state).
     */
    public void setCallback(final ResultCallback callback) {
        setClicklistener(callback == null ? null : callback::onResult);
    }

    public void setHeaderView(View view) {
        setHeadView(view);
    }

    /**
     * The header row comes from setHeaderView, so the count adds nothing here.
     */
    public void setHeaderCount(int count) {
    }

    public void setData(List<Map<String, Object>> data) {
        setItemList(data);
    }

    public void addData(List<Map<String, Object>> data) {
        addItemList(data);
    }

    public List<Map<String, Object>> getData() {
        return getItemList();
    }

    /**
     * The post at index, or null.
     */
    public Map<String, Object> getItem(int index) {
        List<Map<String, Object>> list = getItemList();
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public void clear() {
        clearData();
    }

    /**
     * The paging state of the last load; the list has no footer that shows it.
     */
    public void setLoadStatus(int loadStatus) {
    }
}
