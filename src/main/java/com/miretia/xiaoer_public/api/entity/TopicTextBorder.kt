/*
 * Border settings for styled text; any field may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicTextBorder(
    val borderColor: String?,
    val borderWidth: Float?,
    val borderRadius: Float?,
    val borderStyle: String?
)
