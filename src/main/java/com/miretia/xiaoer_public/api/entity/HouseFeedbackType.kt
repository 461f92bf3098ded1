package com.miretia.xiaoer_public.api.entity

/**
 * 房源反馈类型
 */
data class HouseFeedbackType(
    val name: String
)
