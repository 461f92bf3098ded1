/*
 * Holds nullable display settings for a topic block, with padding and margin kept as strings and
 * border typed as TopicBlockConfigBorder.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicBlockConfig(
    val backgroundColor: String?,
    val backgroundImage: String?,
    val blockHeight: Float?,
    val padding: String?,
    val margin: String?,
    val border: TopicBlockConfigBorder?,
    val visibleItemCount: Int?,
)
