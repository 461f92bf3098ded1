package com.miretia.xiaoer_public.api.entity

/**
* @Purpose 内容列表实体
*/
data class CategoryListContent(
    val id: Int,
    val categoryId: Int,
    val categoryName:String,
    val categoryCode:String,
    val itemType:String,
    val sourceId:String,
    val title: String,
    val summary: String,
    val extraData: VideoExtraData,
    val status: Int,
    val viewCount: Int,
    val createdAt: String,
    val updatedAt: String,
    val enabled: Boolean,
    val statusText: String,
    val itemTypeText: String,
)
