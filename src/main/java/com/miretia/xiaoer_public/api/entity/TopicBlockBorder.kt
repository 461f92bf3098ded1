/*
 * Holds optional border styling for a topic block: color, width, radius and style.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicBlockBorder(
    val borderColor: String?,
    val borderWidth: Float?,
    val borderRadius: Float?,
    val borderStyle: String?
)
