/*
 * Tags a raw data map with an ItemViewType whose int becomes the item type.
 */
package com.miretia.xiaoer_public.home.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PreferredEntity(val itemViewType: ItemViewType, val data: Map<String, Any>) :
    MultiItemEntity {
    override val itemType: Int get() = itemViewType.type
}
