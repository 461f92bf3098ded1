/*
 * Pairs optional type and id with a text style and link, all nullable.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionButtonTextContent(
    val type: String?,
    val id: String?,
    val text: TopicTextStyle?,
    val link: TopicBlockLink?
)
