/*
 * Carries a title, image URL, description, link and show time, each one nullable.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionImageTextContent(
    val title: String?,
    val imageUrl: String?,
    val description: String?,
    val link: TopicBlockLink?,
    val showTime: String?
)
