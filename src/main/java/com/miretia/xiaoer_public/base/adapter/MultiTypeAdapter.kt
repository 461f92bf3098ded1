package com.miretia.xiaoer_public.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import kotlin.LazyThreadSafetyMode

/**
 * Subclasses call addItemType to map each item type to a binding class. getDefItemViewType reads
 * the item's own itemType. onCreateDefViewHolder then looks up that class, calls its static
 * inflate(LayoutInflater, ViewGroup, Boolean) reflectively, and wraps the result in a
 * VBViewHolder.
 */
abstract class MultiTypeAdapter<T : MultiItemEntity>(
    data: List<T>,
    loadMoreView: BaseLoadMoreView = EmptyLoadMoreView(),
) : RxAdapter<T, ViewBinding, VBViewHolder<ViewBinding>>(
    data, loadMoreView
) {

    /**
     * Lazy with no synchronization, so registration and lookup must stay on one thread.
     */
    private val clsVBs by lazy(LazyThreadSafetyMode.NONE) { SparseArray<Class<*>>() }

    protected fun <VB : ViewBinding> addItemType(type: Int, clsVB: Class<VB>) {
        clsVBs.put(type, clsVB)
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<ViewBinding> {
        // A viewType that was never registered gives null from the SparseArray, and this call then
        // throws.
        val method = clsVBs[viewType].getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.java
        )
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val vb = method.invoke(null, LayoutInflater.from(context), parent, false) as ViewBinding
        return VBViewHolder(vb.root, vb)
    }

}
