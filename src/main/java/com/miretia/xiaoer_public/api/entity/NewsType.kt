package com.miretia.xiaoer_public.api.entity

// newsType 新闻类型，枚举值：1、单图 2、三图 3、视频
enum class NewsType(val fieldName: String) {
    /**
     * fieldName carries each code as a String, matching NewsItem.newsType's type.
     */
    OnePic("1"),
    ThreePics("2"),
    Video("3")
}
