package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * A list adapter that shows only the first few items (3 unless updateShowCount says otherwise;
 * a negative count shows them all), for lists folded under a "see all" toggle. Subclasses write
 * getView over getItems() with getInflater().
 */
public abstract class FakeHideAdapter extends BaseAdapter {

    public static final int DEFAULT_SHOW_COUNT = 3;

    private final List<Map<String, Object>> items;
    private final LayoutInflater inflater;
    private int showCount = DEFAULT_SHOW_COUNT;

    public FakeHideAdapter(Context context, List<Map<String, Object>> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /** Shows the first count items (all of them when count is negative). */
    public void updateShowCount(int count) {
        showCount = count;
        notifyDataSetChanged();
    }

    /** Whether there are more items than the default few, so the list can be folded. */
    public boolean isHiderEnable() {
        return items != null && items.size() > DEFAULT_SHOW_COUNT;
    }

    @Override
    public int getCount() {
        int size = items == null ? 0 : items.size();
        return showCount < 0 ? size : Math.min(showCount, size);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
