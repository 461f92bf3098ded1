/*
 * Describes one news item whose every field is nullable and defaults to null, so an instance can
 * be built with no arguments and readers must handle absent values.
 */
package com.miretia.xiaoer_public.api.entity

data class CmsHomeNewsItem(
    val id: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val badgeText: String? = null,
    val sourceName: String? = null,
    val showTime: String? = null,
    val readCount: String? = null,
    val link: BlockLink? = null,
)
