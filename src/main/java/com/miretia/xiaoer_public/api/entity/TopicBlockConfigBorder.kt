package com.miretia.xiaoer_public.api.entity

/**
 * 边框配置
 */
data class TopicBlockConfigBorder(
    val borderRadius: Float?, // 边框半径数值
    val borderWidth: Float?, // 边框宽度数值
    val borderColor: String? // 边框颜色 hexcolor
)
