/*
 * Pairs a BaseViewHolder with its view binding, exposed as vb.
 */
package com.miretia.xiaoer_public.base.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class VBViewHolder<VB : ViewBinding>(view: View, val vb: VB) : BaseViewHolder(view)
