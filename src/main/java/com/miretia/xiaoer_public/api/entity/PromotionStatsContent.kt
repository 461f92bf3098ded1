package com.miretia.xiaoer_public.api.entity

/**
 * 数据统计内容
 */
data class PromotionStatsContent(
    val type: String?,
    val id: String?,
    val titleImageUrl: String?,
    val stats: List<PromotionStatsItem>,
    val updatedAt: String?,
)
