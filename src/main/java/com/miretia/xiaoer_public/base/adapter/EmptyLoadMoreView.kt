/*
 * A load-more footer that inflates layout_empty_load_more and returns the same load_more_empty
 * view for the loading, complete, end and fail states. As a result, the footer has no distinct
 * view for any state. It is the default load-more view for both multi-type adapters.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miretia.dalvinia_public.R

class EmptyLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.layout_empty_load_more)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }
}
