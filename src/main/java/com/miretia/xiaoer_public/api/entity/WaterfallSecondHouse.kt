package com.miretia.xiaoer_public.api.entity

// 二手房列表 UI 数据模型
data class WaterfallSecondHouse(
    override val type: String,
    val houseId: String,
    val imageUrl: String,
    val salesLogo: String?,
    val location: String,
    val title: String,
    val description: String,
    val sellingPoints: List<String>?,
    val totalPrice: String,
    val unitPrice: String
) : WaterfallItem()
