package com.miretia.xiaoer_public.api.entity

// 新房列表 UI 数据
data class WaterfallNewHouse(
    override val type: String,
    val projectId: String,
    val imageUrl: String,
    val developerLogo: String?,
    val location: String,
    val status: String,
    val projectName: String,
    val description: String,
    val specs: List<String>?,
    val averagePrice: String,
    val bottomText: String?
) : WaterfallItem()
