/*
 * Pairs a waterfall item with its UI type; itemType exposes that type's integer to the multi-type
 * adapter.
 */
package com.miretia.xiaoer_public.cms

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.miretia.xiaoer_public.api.entity.WaterfallItem

data class  WaterFallWrapper (val type: WaterfallUIType,val data:WaterfallItem) : MultiItemEntity {

    override val itemType get() = type.type
}
