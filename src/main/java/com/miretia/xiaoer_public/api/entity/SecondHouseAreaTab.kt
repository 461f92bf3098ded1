package com.miretia.xiaoer_public.api.entity

/**
 * 按面积分类的Tab数据
 */
data class SecondHouseAreaTab(
    val name: String,
    val houses: List<SecondHouseItem>
)
