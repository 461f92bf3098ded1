/*
 * Wraps an optional list of CouponApplicableProject, so a null list and an empty list are
 * different cases.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponApplicableScope(
    val projects: List<CouponApplicableProject>? = null,
)
