/*
 * Holds a second-hand hero card's views. During construction it gives the card's spec tag list a
 * horizontal layout and the specAdapter, so binding code can hand items straight to specAdapter.
 */
package com.miretia.xiaoer_public.cms.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.databinding.ItemCmsHomeSecondHandHeroBinding
import com.miretia.xiaoer_public.base.adapter.VBViewHolder

class SecondHandHeroViewHolder(
  view: View,
  vb: ItemCmsHomeSecondHandHeroBinding
) : VBViewHolder<ItemCmsHomeSecondHandHeroBinding>(view, vb) {

  val specAdapter by lazy { CmsHomeSecondHandHeroSpecTagAdapter(listOf()) }

  init {
    vb.rvSpec.layoutManager = LinearLayoutManager(vb.rvSpec.context, LinearLayoutManager.HORIZONTAL, false)
    vb.rvSpec.adapter = specAdapter
    vb.rvSpec.isNestedScrollingEnabled = false
  }
}
