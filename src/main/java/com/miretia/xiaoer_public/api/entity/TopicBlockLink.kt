package com.miretia.xiaoer_public.api.entity

/**
 * 跳转链接
 */
data class TopicBlockLink(
    val type: String, // 跳转类型 h5：网页；native：原生；miniProgram：小程序
    val value: String, // 跳转内容 type为h5时为url地址;type为native时为原生页面参数;type为miniProgram时为小程序页面参数
    val appId: String? // appId 当type为miniProgram时使用 如果是跳转官方小程序:mainapp 跳转快产广告平台:miniapp 其他的传原微信的appId
)
