/*
 * Groups an optional CouponRuleDescription with an optional CouponApplicableScope, and both
 * default to null.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponDescriptionInfo(
    val description: CouponRuleDescription? = null,
    val applicableScope: CouponApplicableScope? = null,
)
