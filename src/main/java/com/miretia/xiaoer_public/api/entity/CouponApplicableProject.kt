/*
 * Holds one optional project name, which is null when none is given.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponApplicableProject(
    val name: String? = null
)
