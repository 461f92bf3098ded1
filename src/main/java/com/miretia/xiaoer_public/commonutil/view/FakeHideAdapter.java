package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;

import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.List;
import java.util.Map;

/**
 * A list adapter that shows only the first few items (3 unless updateShowCount says otherwise;
 * a negative count shows them all), for lists folded under a "see all" toggle. Subclasses write
 * getView over getItems() with getInflater(). A CommonMapListAdapter, so LinearLayoutForListView takes it.
 */
public abstract class FakeHideAdapter extends CommonMapListAdapter {

    public static final int DEFAULT_SHOW_COUNT = 3;

    private int showCount = DEFAULT_SHOW_COUNT;

    public FakeHideAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items);
    }

    /** Shows the first count items (all of them when count is negative). */
    public void updateShowCount(int count) {
        showCount = count;
        notifyDataSetChanged();
    }

    /** Whether there are more items than the default few, so the list can be folded. */
    public boolean isHiderEnable() {
        return getItems() != null && getItems().size() > DEFAULT_SHOW_COUNT;
    }

    @Override
    public int getCount() {
        int size = getItems() == null ? 0 : getItems().size();
        return showCount < 0 ? size : Math.min(showCount, size);
    }

}
