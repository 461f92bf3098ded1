package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Slimmer than SecondHandHouse: orientation comes as forwardTypeValue, and mediaID or PanID is
 * null when absent.
 */
data class SecondHandHouseByDistance(
    val houseId: String,
    val pic: String?,//列表图url
    val title: String,//城关镇/城关新区 xx小区（没有小区显示'   '） 2室2厅 12.5平米
    val regionName: String,//城区 城关
    val subName: String,//小区名（模糊）比如：微笑***
    val room: String,//室
    val hall: String,//厅
    val area: Double,//面积
    val price: Double,//售价
    val forwardTypeValue: String,//朝向
    val mediaID: String?,//视频编码（没有为null）
    @SerializedName("PanID") val panID: String?,//全景编码（没有为null）
)
