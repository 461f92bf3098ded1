package com.miretia.xiaoer_public.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import java.lang.reflect.Modifier
import kotlin.LazyThreadSafetyMode

/**
 * Works like MultiTypeAdapter, but each item type also registers its own VBViewHolder subclass.
 * onCreateDefViewHolder first inflates the binding reflectively from the stored binding class. It
 * then builds the holder through a declared constructor taking (View, binding class). For an inner
 * class, that constructor also takes the adapter as its leading argument. Both classes for a type
 * must be registered before the RecyclerView asks for that view type.
 */
abstract class MultiTypeProAdapter<T : MultiItemEntity>(
    data: List<T>,
    loadMoreView: BaseLoadMoreView = EmptyLoadMoreView(),
) : RxAdapter<T, ViewBinding, VBViewHolder<ViewBinding>>(data, loadMoreView) {

    /**
     * Each entry pairs the binding class (first) with the holder class (second) for one item type.
     */
    private val clsVBs by lazy(LazyThreadSafetyMode.NONE) { SparseArray<Pair<Class<*>, Class<*>>>() }

    protected fun <VB : ViewBinding, VH : VBViewHolder<VB>> addItemType(
        type: Int,
        clsVB: Class<VB>,
        clsVH: Class<VH>
    ) {
        clsVBs.put(type, clsVB to clsVH)
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<ViewBinding> {
        val method = clsVBs[viewType].first.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.java
        )
        val vb = method.invoke(null, LayoutInflater.from(context), parent, false) as ViewBinding

        val constructor = clsVBs[viewType].second.let {
            // A Kotlin inner class is a non-static member class whose constructor takes the
            // enclosing instance first. Because this::class.java is the adapter's runtime class,
            // the holder must be nested in exactly that class. getDeclaredConstructor also matches
            // exact parameter types, so the holder must declare its binding parameter as the
            // registered binding class.
            return@let if (it.isMemberClass && !Modifier.isStatic(it.modifiers))
                it.getDeclaredConstructor(this::class.java, View::class.java, clsVBs[viewType].first)
                    .apply {
                        // 私有内部类无法访问需要设置访问权限
                        isAccessible = true
                    }.newInstance(this, vb.root, vb)
            else
                it.getDeclaredConstructor(View::class.java, clsVBs[viewType].first)
                    .apply {
                        // 私有内部类无法访问需要设置访问权限
                        isAccessible = true
                    }.newInstance(vb.root, vb)
        }
        // The cast is unchecked, so the registered holder class decides the real type returned.
        return constructor as VBViewHolder<ViewBinding>
    }

}
