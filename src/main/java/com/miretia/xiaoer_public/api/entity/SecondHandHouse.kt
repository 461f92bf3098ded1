package com.miretia.xiaoer_public.api.entity

//二手房实体类
data class SecondHandHouse(
    val houseId: String,
    val pic: String?,//列表图url
    val title: String,//城关镇/城关新区 xx小区（没有小区显示'   '） 2室2厅 12.5平米
    val PanID: String?,//全景号 用与拼接全景url
    val mediaID: String?,//视频号 用来拼接视频url
    val realEstateStatus: String?,//状态 在售/待售
    val surveyDate: String?,//勘察日期
    val anXuan: String?,
    val regionName: String,//城区 城关
    val subName: String,//小区名（模糊）比如：微笑***
    val houseTrait: String,//房型特点
    val forward: String,//朝向
    val room: String,//室
    val hall: String,//厅
    val layout: String,//户型
    val area: Double,//面积 平米
    val price: Double,//售价
    val unitPrice: Double//单价
)
