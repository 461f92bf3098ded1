package com.miretia.xiaoer_public.api.entity

/**
 * 新房优惠卷
 */
data class ProjectCouponsEntity(
    val status: Double,
    val msg: String,
    val content: List<ProjectCoupons>
)
