/*
 * Holds one coupon; id and currentUserClaimed are required, while text and display fields may be
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectCoupons(
    val id: Int,
    val name: String?,
    val description: String?,
    val comments: String?,
    val currentUserClaimed: Boolean,
    val pageDisplayProperty: PageDisplayProperty?
)
