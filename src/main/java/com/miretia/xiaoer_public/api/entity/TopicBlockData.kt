package com.miretia.xiaoer_public.api.entity

/**
 * 页面块数据
 */
data class TopicBlockData<T>(
    val id: String?,
    val sort: Int?, // 排序权重 块内循环区用
    val content: T // 内容 js数据结构
)
