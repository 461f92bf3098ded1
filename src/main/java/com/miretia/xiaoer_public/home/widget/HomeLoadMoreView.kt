/*
 * Supplies the load-more footer for the home list: the root view is inflated from
 * layout_home_load_more, and each footer state looks up its view inside that root. The
 * load-complete, loading and fail states all return the same load_more_empty view, and only the
 * end state uses load_more_end.
 */
package com.miretia.xiaoer_public.home.widget

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miretia.dalvinia_public.R

class HomeLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.layout_home_load_more)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_end)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }
}
