/*
 * Builds one recent-session row in code and fills it. createView must run before bind on the same
 * holder, because bind writes into the views that createView stores in fields. Subclasses supply
 * the name, content and time, and extend runs last in bind for any extra work on the row.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One row of a recent-sessions list: name, last message and time, with a line under it.
 * Subclasses say what each shows.
 */
public abstract class RecentViewHolder {

    private final BaseQuickAdapter adapter;

    protected TextView nameView;

    protected TextView contentView;

    protected TextView timeView;

    protected View bottomLine;

    /**
     * Overwritten on every bind, so it holds the position most recently bound.
     */
    protected int position;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    protected abstract String getContent(RecentContact recent);

    /**
     * The name view is passed in so a subclass can style it; bind then sets the returned text on
     * it.
     */
    protected abstract String getNickName(TextView textView, RecentContact recent);

    /**
     * Time shown for the row in milliseconds; 0 shows none.
     */
    protected abstract long getTime(RecentContact recent);

    /**
     * Called last in bind with the row's root view; by default it does nothing.
     */
    protected void extend(RecentContact recent, View v) {
    }

    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        // 12dp is converted to pixels once. The top row takes it on its top and sides, the content
        // row on its sides and bottom, so the text has 12dp all around.
        int pad = ScreenUtil.dip2px(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setPadding(pad, pad, pad, 0);
        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(16);
        // Zero width with weight 1 lets the name take the remaining width, which pushes the time
        // to the right edge.
        top.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        timeView = new TextView(context);
        timeView.setTextColor(0xFF999999);
        top.addView(timeView);
        root.addView(top);
        contentView = new TextView(context);
        contentView.setTextColor(0xFF666666);
        // A single line keeps a long message from making its row taller.
        contentView.setSingleLine(true);
        contentView.setPadding(pad, 0, pad, pad);
        root.addView(contentView);
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFE0E0E0);
        // The divider is 1 pixel high (not dp) and spans the full width.
        root.addView(bottomLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    public void bind(View view, RecentContact recent, int position) {
        this.position = position;
        nameView.setText(getNickName(nameView, recent));
        contentView.setText(getContent(recent));
        long time = getTime(recent);
        // The time is formatted in the device's time zone without a year, so 5 March at 14:07
        // shows as "03-05 14:07". A time of 0 clears the text.
        timeView.setText(time == 0 ? "" : DateFormat.format("MM-dd HH:mm", time));
        extend(recent, view);
    }
}
