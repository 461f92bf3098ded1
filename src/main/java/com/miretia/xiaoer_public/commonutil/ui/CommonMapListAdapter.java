/*
 * Holds a list of String-keyed maps for a ListView, and its count, item and id lookups all guard
 * against a null list and out-of-range positions. getView returns the recycled view as it is; the
 * public getters expose the list, inflater and context to code that builds rows.
 */
package com.miretia.xiaoer_public.commonutil.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 适用于ListView里Item均为
 * Map<String, Object>类型的Adapter
 */
public class CommonMapListAdapter extends BaseAdapter{

	private List<Map<String, Object>> items;

    private LayoutInflater inflater;

    private Context context;

    public List<Map<String, Object>> getItems() {
        return this.items;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public Context getContext() {
        return context;
    }

    public CommonMapListAdapter(Context context,
                                List<Map<String, Object>> items) {
        super();
        // With a null context the constructor stops here, so items, inflater and context all stay
        // null and getCount reports 0.
        if (context == null) {
            return;
        }
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }


    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (items != null && position >= 0 && position < items.size()) ? items.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position when it is in range, e.g. position 2 of 5 items gives 2; a
        // null list or an out-of-range position gives 0.
        return (items != null && position >= 0 && position < items.size()) ? position : 0L;
    }

    /**
     * 更新数据，以达到更新ListView中item的目的。*/
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	return convertView;
    }
}
