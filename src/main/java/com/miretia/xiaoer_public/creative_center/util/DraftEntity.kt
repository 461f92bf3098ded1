package com.miretia.xiaoer_public.creative_center.util

/**
 * 草稿实体类
 */
data class DraftEntity(
    val id: String,                                     // 生成草稿的本地唯一值
    val isTextImage: Boolean,                           // 是否图文
    val draftImageText: DraftImageText?,                // 图文草稿
    val draftVideo: DraftVideo?                         // 视频草稿
) {
    // 图文草稿的构造函数
    constructor(id: String, draftImageText: DraftImageText) : this(id, true, draftImageText, null)

    // 视频草稿的构造函数
    constructor(id: String, draftVideo: DraftVideo) : this(id, false, null, draftVideo)

}
