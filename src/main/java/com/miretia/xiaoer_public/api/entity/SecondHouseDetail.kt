package com.miretia.xiaoer_public.api.entity

/**
 * 二手房详情
 */
data class SecondHouseDetail(
    val title: String?,
    val subId: String,//小区id
    val subName: String,//小区名
    val platId: String,//板块id
    val regionName: String?,//城区
    val platName: String?,//板块
    val address: String?,
    val longitude: String?,
    val latitude: String?,
    val price: Double,//售价 万
    val priceType: String?,//NEGOTIABLE 可议价
    val area: Double,//面积 平米
    val layout: String,//户型
    val forward: String?,//朝向
    val floorDesc: String?,//楼层
    val totleFloorNumber: String?,//总楼层
    val fitmentTypeName: String?,//装修
    val saleTypeName: String?,//房屋类型
    val buildDate: String?,//建成年代
    val schoolAreaMIDStr: String?,//学区
    val houseTrait: String?,//房源特点，逗号分隔
    val describe: String?,//业主说/经纪人说
    val forGoodHouse: String?,
    val pic: List<SecondPics>,
    val albums: List<AlbumsData>,
    val indoorPics: List<IndoorPicsData>,
    val housePan: HousePanData?,
    val checkState: String,//图片tab状态
    val noBroker: Boolean,
    val isAgent: Boolean,//是否小二代理
    val isYiHouse: String?,
    val agentState: String?,
    val agencyId: String?,
    val agentIntermediaryAlias: String?,
    val keeperuuid: String?,
    val keeperName2: String?,
    val keeperPic2: String?,
    val keeperTel2: String,//加密的经纪人电话
    val keeperLevel2: String?
)
