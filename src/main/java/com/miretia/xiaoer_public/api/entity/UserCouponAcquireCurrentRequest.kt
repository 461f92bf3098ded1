/*
 * Request to acquire a coupon by template; only templateId is required, others default to empty or
 * zero.
 */
package com.miretia.xiaoer_public.api.entity

data class UserCouponAcquireCurrentRequest(
    val templateId: Int,
    val customerName: String = "",
    val customerPhone: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
)
