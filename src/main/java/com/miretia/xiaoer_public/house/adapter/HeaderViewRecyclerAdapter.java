/*
 * Splits one flat RecyclerView position range into three consecutive bands (headers, items,
 * footers) sized by the subclass counts, which are re-read on every call. getItemViewType tags a
 * position with its band, onCreateViewHolder sends that tag to the matching create hook, and
 * onBindViewHolder subtracts the earlier bands so each bind hook sees an index within its own
 * band. Because the counts are read live, a subclass has to notify the adapter whenever any of the
 * three counts changes.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are header rows, then item rows, then footer rows. Subclasses give
 * the three counts and create and bind each kind; the position passed to each bind method counts
 * from the first row of its own kind.
 */
public abstract class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer types sit at the very bottom of the int range, well away from TYPE_ITEM,
     * so the three tags cannot be confused.
     */
    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    public static final int TYPE_ITEM = 0;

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
        // Example with 2 headers, 5 items and 1 footer: positions 0 and 1 are headers, positions 2
        // to 6 are items, and position 7 is the footer.
        return position < headers + getItemViewCount() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        // Any tag other than the two band tags goes to the item hook.
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderViewCount();
        int items = getItemViewCount();
        if (position < headers) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headers + items) {
            onBindItemViewHolder(holder, position - headers);
        } else {
            // In that example, position 7 binds footer 0 (7 − 2 − 5), and position 2 binds item 0.
            onBindFooterViewHolder(holder, position - headers - items);
        }
    }

    public abstract int getHeaderViewCount();

    public abstract int getItemViewCount();

    /** No footer rows unless a subclass says otherwise. */
    public int getFooterViewCount() {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns null by default, so a subclass that reports footer rows also overrides this, since
     * RecyclerView needs a holder for every row it creates.
     */
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
