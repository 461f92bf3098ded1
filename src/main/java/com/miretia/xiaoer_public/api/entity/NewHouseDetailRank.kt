package com.miretia.xiaoer_public.api.entity

/**
 * 表热度排名
 */
data class NewHouseDetailRank(
    val rankCount: String?,
    val rankType: String?,
    val rankTypeName: String?,
)
