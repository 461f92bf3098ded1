package com.miretia.xiaoer_public.creative_center.util

import android.graphics.Bitmap

/**
 * 草稿图片实体类
 */
data class DraftMedia(
    val mediaType: Int,                         // 多媒体文件类别
    val videoPath: String?,                     // 视频文件路径
    val videoSize: Long,                        // 视频大小
    val videoTime: Long,                        // 视频时长
    val imagePath: String,                      // 图片地址
    val imageBitmap: Bitmap?,                   // 位图
    val itemNO: Int,                            // 排版序号
    val position: Int,                          // 位置
)
