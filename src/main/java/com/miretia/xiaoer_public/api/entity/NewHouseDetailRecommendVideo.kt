package com.miretia.xiaoer_public.api.entity

/**
 * 推荐视频列表数据
 */
data class NewHouseDetailRecommendVideo(
    val mobileVideoUrl: String,
    val videoPic: String,
)
