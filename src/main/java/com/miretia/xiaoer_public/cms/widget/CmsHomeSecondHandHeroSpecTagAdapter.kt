/*
 * Binds each tag string as the text of its item's root view, in a list of spec tags.
 */
package com.miretia.xiaoer_public.cms.widget

import com.miretia.dalvinia_public.databinding.ItemCmsHomeHeroSpecTagBinding
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder

class CmsHomeSecondHandHeroSpecTagAdapter(data: List<String>) :
    QuickAdapter<String, ItemCmsHomeHeroSpecTagBinding>(data) {
    override fun convert(holder: VBViewHolder<ItemCmsHomeHeroSpecTagBinding>, item: String) {
        holder.vb.root.text = item
    }
}
