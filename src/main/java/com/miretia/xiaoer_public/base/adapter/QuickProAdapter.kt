/*
 * Works like the single-holder adapter, but also builds a custom holder type by reflection: the
 * binding class from type argument 1 is inflated, then the holder class from argument 2 is
 * constructed with the root view and that binding.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

abstract class QuickProAdapter<T, VB : ViewBinding, VH : VBViewHolder<VB>>(
    data: List<T>, loadMoreView: BaseLoadMoreView = SimpleLoadMoreView()
) : RxAdapter<T, VB, VH>(data, loadMoreView) {
    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Inflate the VB type argument and build the VH type argument reflectively
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[1] as Class<*>
        val vb = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(context), parent, false) as VB
        // The holder must declare a constructor taking exactly (View, binding class). When it is
        // an inner class of the adapter, that constructor is preceded by the adapter's runtime
        // class.
        val holderClass = type.actualTypeArguments[2] as Class<*>
        // Inner (non-static) holder classes take the enclosing adapter as first constructor argument
        val holder: VBViewHolder<*> = if (holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers)) {
            val constructor = holderClass.getDeclaredConstructor(javaClass, View::class.java, vbClass)
            // Lets private or otherwise inaccessible holder constructors be invoked.
            constructor.isAccessible = true
            constructor.newInstance(this, vb.root, vb) as VBViewHolder<*>
        } else {
            val constructor = holderClass.getDeclaredConstructor(View::class.java, vbClass)
            constructor.isAccessible = true
            constructor.newInstance(vb.root, vb) as VBViewHolder<*>
        }

        // This cast is unchecked because VH is erased; the constructed class is already type
        // argument 2.
        return holder as VH
    }
}
