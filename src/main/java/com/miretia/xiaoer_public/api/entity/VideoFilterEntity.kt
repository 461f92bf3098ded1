/*
 * Wraps a response that pairs a numeric status and a message with a list of VideoFilter items.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoFilterEntity(
    val status: Double,
    val msg: String,
    val content:List<VideoFilter>

)
