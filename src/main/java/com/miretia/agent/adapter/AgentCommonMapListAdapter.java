/*
 * Base list adapter over a list of string-keyed maps, with guarded count, item and id lookups and
 * accessors for subclasses. getView returns convertView unchanged, so subclasses must build the
 * rows themselves.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

public class AgentCommonMapListAdapter extends BaseAdapter {
    private List<Map<String, Object>> items;
    private LayoutInflater inflater;
    private Context context;

    public AgentCommonMapListAdapter(Context context, List<Map<String, Object>> items) {
        // A null context leaves inflater, items and context all null, so getCount reports 0 and
        // getInflater returns null.
        if (context == null)
            return;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An index out of range, or a null list, yields null instead of throwing. getItemId
        // returns 0 for the same cases, which cannot be told apart from position 0.
        if (items == null || position < 0 || position >= items.size())
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (items == null || position < 0 || position >= items.size())
            return 0;
        return position;
    }

    /**
     * Swaps the backing list without notifying, so callers must call notifyDataSetChanged
     * themselves.
     */
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }


}
