package com.miretia.xiaoer_public.api.entity

/**
 * 块内循环区的项目 data类型
 */
data class TopicProjectItem(
    val projectId: String?, // 项目ID
    val projectName: String?, // 项目名称
    val imageUrl: String?, // 项目图片
    val description: String?, // 项目描述
    val averagePrice: String?, // 项目均价
    val specs: List<String>?, // 项目户型
    val location: String?, // 项目位置
    val promotionDescription: String?, // 项目活动描述
    val signUpText: String? // 马上报名按钮文案
)
