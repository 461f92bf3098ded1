package com.miretia.xiaoer_public.creative_center.util

/**
 * 视频草稿
 */
data class DraftVideo(
    /**
     * 动态描述
     */
    val forDesc: String,
    /**
     * 经度
     */
    val longitude: String,
    /**
     * 纬度
     */
    val latitude: String,
    /**
     * 位置名称
     */
    val locationName: String,
    val actualType: String,
    /**
     * 房屋ID
     */
    val houseId: String,
    /**
     * 楼盘名称
     */
    val subName: String,
    /**
     * 关联相册
     */
    val relativeImg: String,
    /**
     * 视频文件路径
     */
    val videoPath: String,
    /**
     * 视频时长
     */
    val videoTime: String,
    /**
     * 视频类型
     */
    val videoType: String,
    /**
     * 封面
     */
    val coverPath: String?,
)
