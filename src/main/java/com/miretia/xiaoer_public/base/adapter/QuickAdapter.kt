/*
 * Supplies an RxAdapter's view holders with no per-adapter code: the subclass's binding type
 * argument is inflated by reflection and wrapped in a VBViewHolder, with SimpleLoadMoreView as the
 * default load-more view.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

import java.lang.reflect.ParameterizedType

abstract class QuickAdapter<T, VB : ViewBinding>(data: List<T>, loadMoreView: BaseLoadMoreView = SimpleLoadMoreView())
    : RxAdapter<T, VB, VBViewHolder<VB>>(data, loadMoreView) {

    /**
     * Works only when the runtime class extends QuickAdapter directly with a concrete binding
     * class as its second type argument; otherwise the casts fail.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Inflate the subclass's VB type argument through its static inflate(LayoutInflater, ViewGroup, boolean)
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        val vb = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), parent, false) as VB
        return VBViewHolder(vb.root, vb)
    }
}
