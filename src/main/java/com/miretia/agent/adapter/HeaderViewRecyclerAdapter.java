package com.miretia.agent.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter in three sections: header views, then item views, then footer views.
 * Subclasses give the count of each section and create and bind its holders; the positions they
 * receive count from the start of their own section.
 */
public abstract class HeaderViewRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    public abstract int getHeaderViewCount();

    public abstract int getItemViewCount();

    public abstract int getFooterViewCount();

    public abstract VH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(VH holder, int position);

    public abstract void onBindItemViewHolder(VH holder, int position);

    public abstract void onBindFooterViewHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + getItemViewCount() + getFooterViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderViewCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        return position - headers < getItemViewCount() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int headers = getHeaderViewCount();
        int items = getItemViewCount();
        if (position < headers) {
            onBindHeaderViewHolder(holder, position);
        } else if (position - headers < items) {
            onBindItemViewHolder(holder, position - headers);
        } else {
            onBindFooterViewHolder(holder, position - headers - items);
        }
    }
}
