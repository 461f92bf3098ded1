package com.miretia.xiaoer_public.creative_center.util

/**
 * 图文草稿实体类
 */
data class DraftImageText(
    val title: String,                                  // 标题
    val forDesc: String,                                // 描述
    val longitude: String,                              // 经度
    val latitude: String,                               // 纬度
    val locationName: String,                           // 地点
    val actualType: String,                             // 类型
    val houseId: String,                                // 楼盘id
    val subName: String,                                // 楼盘名称
    val relativeImg: String,                            // 网络相对地址
    val photoList: List<DraftMedia>                     // 本地照片集合
)
