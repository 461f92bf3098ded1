/*
 * Topic page layout whose id may be null; blocks carry mixed payload types.
 */
package com.miretia.xiaoer_public.api.entity

data class PageLayoutTopicEntity(
    val id: String?,
    val title: String,//专题标题
    val config: TopicPageConfig,// 页面配置
    val blocks: List<TopicPageBlock<*>>,// 页面模块
)
