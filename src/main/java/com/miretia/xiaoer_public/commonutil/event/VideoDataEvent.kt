/*
 * Bundles a video post's path, text, string coordinates, timing, type and cover image.
 */
package com.miretia.xiaoer_public.commonutil.event

import com.miretia.xiaoer_public.creative_center.util.DraftEntity

/**
 * Only videoPath is var, so it can be reassigned after construction; the related-item fields and
 * draft may be null.
 */
data class VideoDataEvent(
    var videoPath: String,
    val forDesc: String,
    val longitude: String,
    val latitude: String,
    val locationName: String,
    val videoTime: String,
    val videoType: String,
    val coverImage: String,
    // 关联信息
    val actualType: String?,
    val relativeTitle: String?,  // 标题名
    val relativeId: String?,
    val relativeImg: String?,  // 缩略图
    // 草稿内容
    val draft: DraftEntity?
)
