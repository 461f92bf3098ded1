package com.miretia.xiaoer_public.api.entity

/**
 * gray灰色主题
 *
 */
data class GrayThemeEntity(
    val status: Double,
    val msg: String,
    val content: String, // gray灰色主题
)
