package com.miretia.xiaoer_public.api.entity

/**
 * 页面配置
 */
data class TopicPageConfig(
    val baselineScreenWidth: Int, // 设计基准屏幕宽度 （基准宽度配置）
    val backgroundColor: String?, // 背景色 hexcolor
    val backgroundImage: String?, // 背景图
    val backgroundLink: TopicBlockLink?, // 背景图跳转链接
    val usePercentage: Boolean?, // 布局使用百分比
    val share: TopicShare?, // 分享配置
    val backgroundHeight:Int? //背景高度
)
