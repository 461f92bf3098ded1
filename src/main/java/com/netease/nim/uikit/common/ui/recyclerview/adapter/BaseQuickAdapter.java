/*
 * Keeps the adapter's items in one owned list that subclasses read through data or getItem.
 * setNewData copies the items into that list and redraws every row. getItemCount follows the
 * list's size.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items.
 */
public abstract class BaseQuickAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected final List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    /**
     * Clears the list first, so a null or empty argument leaves the adapter with no rows. The
     * caller's list is copied, so later changes to it are not shown.
     */
    public void setNewData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * True only for the final index: with 3 items, only position 2 answers true.
     */
    public boolean isLastDataItem(int position) {
        return position == data.size() - 1;
    }
}
