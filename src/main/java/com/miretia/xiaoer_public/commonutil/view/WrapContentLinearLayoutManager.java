package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;

/**
 * A linear layout manager that survives the list's data changing under it during a layout
 * (RecyclerView's "inconsistency detected" error): the layout is skipped and the listener, if
 * any, is told "catch".
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private AllReplyClicklistener clicklistener;

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("WrapContentLinearLayoutManager", "layout skipped", e);
            if (clicklistener != null) {
                clicklistener.reply("catch");
            }
        }
    }
}
