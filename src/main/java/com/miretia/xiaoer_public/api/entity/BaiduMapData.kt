package com.miretia.xiaoer_public.api.entity

/**
 * Both fields are var, and copy() is shallow, so copies share one detail_info instance.
 */
data class BaiduMapData (
    var name: String,
    var detail_info: detailInfo
)
