/*
 * Holds a status number, a message text and a list of VideoInfo items.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoListEntity(
    val status: Double,
    val msg: String,
    val content: List<VideoInfo>
)
