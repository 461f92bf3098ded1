/*
 * Pairs a page configuration with its blocks, whose payload types may differ.
 */
package com.miretia.xiaoer_public.api.entity

data class PageLayoutEntity(
    val config: PageConfig,// 页面配置
    val blocks: List<PageBlock<*>>,// 页面模块
)
