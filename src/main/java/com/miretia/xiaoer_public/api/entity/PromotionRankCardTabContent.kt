package com.miretia.xiaoer_public.api.entity

/**
 * 榜单卡片式子页内容
 */
data class PromotionRankCardTabContent(
    val id: String? = null,
    val tabName: String? = null,
    val cards: List<PromotionRankCardItem>? = null,
)
