package com.miretia.xiaoer_public.api.entity

/**
 * 助力+1
 */
data class SupportPlusOne(
    val count: Int
)
