package com.miretia.xiaoer_public.api.entity

/**
 * 首页显示开关
 */
data class CmsHomeSwitch(
    /** 是否显示 */
    val show: Boolean
)
