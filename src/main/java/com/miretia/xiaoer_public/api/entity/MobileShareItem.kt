/*
 * Describes one shareable topic: its URL, its title, and the title, description and picture used
 * when it is shared.
 */
package com.miretia.xiaoer_public.api.entity

data class MobileShareItem(
    val topicUrl: String,
    val title: String,
    val shareTitle: String,
    val shareDesc: String,
    val sharePic: String
)
