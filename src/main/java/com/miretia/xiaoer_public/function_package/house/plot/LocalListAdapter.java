/*
 * Shows up to pageSize places as two-line rows built in code: a dark title over a grey detail
 * line. The caller fills the list with setData, which keeps a copy, or clears it with reset. Each
 * bind reads the row's map by string keys through firstText, falling back from one key to the
 * next. setPageSize and setTabIndex only store values and refresh nothing, so a new page size
 * shows only after the next setData or reset.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The places around a community on its map page, for the selected tab (subway, bus, schools...,
 * or nearby communities): name and distance, with the address (or a community's price) below;
 * at most pageSize rows.
 */
public class LocalListAdapter extends RecyclerView.Adapter<LocalListAdapter.Holder> {

    private final Context context;
    /**
     * The adapter's own rows; setData copies entries in, so later changes to the caller's list
     * appear only after another setData.
     */
    private final List<Map<String, Object>> data = new ArrayList<>();
    private int pageSize = 10;
    private int tabIndex;  // the tab shown (kept for the caller; rows look the same on every tab)

    public LocalListAdapter(Context context) {
        this.context = context;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setData(List<Map<String, Object>> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Empties the list (before another tab's places load). */
    public void reset() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the rows shown: with 25 places and pageSize 10 the first 10 appear, and with 4
        // places all 4 do.
        return Math.min(data.size(), pageSize);
    }

    /**
     * The int cast drops any fraction, so 15dp at density 1.5 gives 22 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(15), dp(10), dp(15), dp(10));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        title.setTextColor(Color.parseColor("#333333"));
        TextView detail = new TextView(context);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        detail.setTextColor(Color.parseColor("#999999"));
        row.addView(title);
        row.addView(detail);
        return new Holder(row, title, detail);
    }

    /**
     * Returns the value of the first key, in the order given, that is present and prints as
     * non-empty text; with none it returns an empty string, never null.
     */
    private static String firstText(Map<String, Object> item, String... keys) {
        for (String key : keys) {
            Object value = item.get(key);
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                return value.toString();
            }
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, Object> item = data.get(position);
        String distance = firstText(item, "distance");
        holder.title.setText(firstText(item, "title", "subName") + (distance.isEmpty() ? "" : "  " + distance + "m"));
        String price = firstText(item, "price");
        // The price line is shown only when a price exists and the title key does not, so a map
        // with subName and price "42000" shows "42000元/㎡"; any row with a title shows its address,
        // or blank text.
        holder.detail.setText(!price.isEmpty() && firstText(item, "title").isEmpty() ? price + "元/㎡" : firstText(item, "address"));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Holder(LinearLayout row, TextView title, TextView detail) {
            super(row);
            this.title = title;
            this.detail = detail;
        }
    }
}
