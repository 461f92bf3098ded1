package com.miretia.xiaoer_public.api.entity

//tab数据
data class TabBlockDataContent(
    val categoryName: String,                       // 类别名称
    val categoryCode: String,                       // 类别编码
    val waterfallCardType: String,                  // 类别
    val tabName: String,                                // 页签展示名称
    val tabImageUrl: String?,                           // 页签图片URL
    val tabIconUrl: String?,                        // 页签图标
    val displayType: String? = "TEXT",                     // 显示类型
    val actionLink: BlockLink?,                    // 跳转链接
    val subLayout: PageLayoutEntity?       // 子模块布局（页签子内容）
)
