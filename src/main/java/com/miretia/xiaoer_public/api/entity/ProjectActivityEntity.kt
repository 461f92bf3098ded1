package com.miretia.xiaoer_public.api.entity

/**
 * 新房活动和优惠
 */
data class ProjectActivityEntity(
    val status: Double,
    val msg: String,
    val content: List<ProjectActivity>
)
