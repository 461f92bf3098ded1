package com.miretia.xiaoer_public.api.entity

/**
 * 首页视频条目
 */
data class CmsHomeVideoItem(
    val id: String? = null,
    val title: String? = null,
    val videoUrl: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val authorName: String? = null,
    val authorAvatarUrl: String? = null,
    val playCount: Long? = null,
    val type: String? = null,
    /** 视频播放图标地址 */
    val videoPlayerIconUrl: String? = null
)
