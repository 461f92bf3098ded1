/*
 * Supplies MarqueeLayout with one inflated view per item. Subclasses provide the context, the
 * layout id and initView, and getView calls initView on the first TextView it finds in each
 * inflated view.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The lines of a MarqueeLayout: one view of getItemLayoutId() per item, whose text view
 * initView fills.
 */
public abstract class MarqueeLayoutAdapter<T> {
    /**
     * May be null, which counts as no items.
     */
    private final List<T> data;

    public MarqueeLayoutAdapter(List<T> data) {
        this.data = data;
    }

    public abstract Context getContext();

    public abstract void initView(TextView textView, int position, T item);

    public abstract int getItemLayoutId();

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // Throws on a null list or a bad index; MarqueeLayout only asks for 0 to getCount() - 1.
        return data.get(position);
    }

    /** The view of one line: the layout's TextView (its root or its first TextView). */
    View getView(ViewGroup parent, int position) {
        // Inflated without attaching; the caller adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), parent, false);
        TextView textView = findTextView(view);
        // A layout with no TextView is returned unfilled.
        if (textView != null) {
            initView(textView, position, getItem(position));
        }
        return view;
    }

    /**
     * Searches depth-first in child order and returns the first match, which may be the view
     * itself.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
