/*
 * Inflates each subclass's view binding by reflection from its type argument and keeps the binding
 * only between onCreateView and onDestroyView. Subclasses build their views in init(), which runs
 * from onViewCreated. They can release view references in onDestroyViewBinding, just before the
 * binding is dropped.
 */
package com.miretia.xiaoer_public.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BasePagerFragment<VB : ViewBinding> : Fragment() {
    private var _vb: VB? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws, because the backing field is
     * null then.
     */
    @get:JvmName("binding")
    val vb: VB
        get() = _vb!!

    fun getVb(): VB = vb

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate through the static inflate method of the binding class given as type argument
        val clazz: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // The concrete class must directly extend a base whose first type argument is a concrete
        // binding class; otherwise these casts fail.
        _vb = (clazz as Class<*>)
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as VB
        return vb.root
    }

    open fun onDestroyViewBinding(vb: VB) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The hook runs while the binding is still set, and only then is the reference cleared.
        _vb?.let(this::onDestroyViewBinding)
        _vb = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    abstract fun init()
}
