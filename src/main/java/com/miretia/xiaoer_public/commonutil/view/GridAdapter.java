/*
 * Wraps an inner ListAdapter and regroups its items into rows of numColumns cells, so each
 * position of this adapter is one horizontal LinearLayout holding several inner items. The inner
 * adapter's data changes reach the grid through an observer registered in the constructor.
 * setNumColumns can be called at any time and redraws at once.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Lays out the cells of another adapter in rows of numColumns (2 unless set), so a plain list
 * view shows them as a grid. Each row is a horizontal layout of equal-width cells.
 */
public class GridAdapter<T extends ListAdapter> extends BaseAdapter {

    private final Context context;
    private final T adapter;
    private int numColumns = 2;

    public GridAdapter(Context context, T adapter) {
        this.context = context;
        this.adapter = adapter;
        // Forwards the inner adapter's change and invalidate signals, so a list showing the grid
        // refreshes without the caller having to notify both adapters.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void setNumColumns(int numColumns) {
        // Clamped to at least 1, which keeps getCount from dividing by zero.
        this.numColumns = Math.max(1, numColumns);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up: 5 items in 2 columns give (5 + 1) / 2 = 3 rows, the last row half full.
        return (adapter.getCount() + numColumns - 1) / numColumns;
    }

    @Override
    public Object getItem(int position) {
        // Returns the first item of the row, e.g. row 2 with 2 columns gives inner item 4.
        return adapter.getItem(position * numColumns);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int column = 0; column < numColumns; column++) {
            int index = position * numColumns + column;
            // Past the last item a blank View fills the cell, so with 5 items and 2 columns row 2
            // holds item 4 and one blank cell of the same width.
            View cell = index < adapter.getCount() ? adapter.getView(index, null, row) : new View(context);
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }
}
