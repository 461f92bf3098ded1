package com.miretia.xiaoer_public.api.entity

/**
 * 分类
 */
data class HomeCategoryListEntity(
    val content: List<WaterfallItem>
)
