package com.miretia.xiaoer_public.api.entity

/**
 * 开关配置（other/version 按 type 查询）：url 为 "true" 时开关打开
 */
data class SquareSwitchConfig(
    val url: String?
)
