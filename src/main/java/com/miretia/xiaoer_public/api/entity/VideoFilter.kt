package com.miretia.xiaoer_public.api.entity

/**
 * 视频频道tab：名称和频道id（"广场"tab的id为空）
 */
data class VideoFilter(
    val name: String,
    val id: String
)
