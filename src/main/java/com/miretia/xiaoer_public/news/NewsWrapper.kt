/*
 * Pairs a news item with its layout kind, exposing the kind's code as the list item type.
 */
package com.miretia.xiaoer_public.news

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.miretia.xiaoer_public.api.entity.NewsItem

data class NewsWrapper(
    val type: NewsUIType,
    val data: NewsItem
    ): MultiItemEntity {
    override val itemType: Int
        get() = type.type
}
