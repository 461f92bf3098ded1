package com.miretia.xiaoer_public.cmstopic

// 链接类型
enum class LinkType(val fieldName: String) {

    // 地址URL
    Url("URL"),

    // Activity
    Route("ROUTE"),

    // 小程序
    MiniApp("SCHEME")
}
