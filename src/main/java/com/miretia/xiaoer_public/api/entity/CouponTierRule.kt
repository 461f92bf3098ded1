/*
 * Pairs an optional threshold with an optional discount, both held as nullable Doubles.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponTierRule(
    val threshold: Double? = null,
    val discount: Double? = null,
)
