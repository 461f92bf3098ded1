/*
 * Every field defaults to null, so callers may pass only known values by name.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionRankCardItem(
    val title: String? = null,
    val imageUrl: String? = null,
    val district: String? = null,
    val priceText: String? = null,
    val propertyType: String? = null,
    val propertyId: String? = null
)
