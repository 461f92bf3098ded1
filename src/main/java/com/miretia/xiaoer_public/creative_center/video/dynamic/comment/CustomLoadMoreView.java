/*
 * Supplies the load-more footer of the comment list by inflating the library's own footer layout
 * and returning its per-state child views.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Load-more footer of the comment sheet: the library's footer views (loading, "点击加载更多",
 * "没有更多数据", retry on failure).
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated against parent for layout params but not attached; the adapter adds the view
        // itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(com.chad.library.R.layout.brvah_quick_view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // The library switches among the views returned by these four getters according to the
        // load state, so each id must exist in the inflated layout.
        return holder.getView(com.chad.library.R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_fail_view);
    }
}
