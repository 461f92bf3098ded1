package com.miretia.xiaoer_public.api.entity

/**
 * The detail_info of one BaiduMapData entry: its distance from the house, in metres.
 */
data class detailInfo(
    val distance: Double
)
