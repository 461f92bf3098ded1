/*
 * Describes one coupon entry, with nested description and tier-rule types. Every field has a
 * default, so an instance can be built from any subset of values.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponOneRowScrollItem(
    val templateId: Int? = null,
    val title: String? = null,
    val descriptionInfo: CouponDescriptionInfo? = null,
    val couponType: String? = null,
    val couponValue: Double? = null,
    val tierRules: List<CouponTierRule>? = null,
    val maxDiscount: Double? = null,
    val benefitText: String? = null,
    val expiryText: String? = null,
    val tagText: String? = null,
    val currentUserClaimed: Boolean = false,
    val claimable: Boolean? = null,
)
