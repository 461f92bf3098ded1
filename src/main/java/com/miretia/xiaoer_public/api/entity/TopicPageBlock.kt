package com.miretia.xiaoer_public.api.entity

/**
 * 页面块
 */
data class TopicPageBlock<T>(
    val id: String,
    val title: String?, // 标题
    val subTitle: String?, // 小标题
    val type: String, // 块类型 image:单图；banner:轮播图；album：相册；custom:自定义；block_loop:块内循环区
    val sort: Int?, // 排序权重 主页面块排序
    val config: TopicBlockConfig, // 配置
    val data: List<TopicBlockData<T>> // 块内循环数据
)
