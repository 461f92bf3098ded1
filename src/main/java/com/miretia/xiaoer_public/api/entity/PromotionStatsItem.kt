/*
 * Pairs a styled label with its styled value for one statistic.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionStatsItem(
    val label: TopicTextStyle,
    val value: TopicTextStyle,
)
