package com.miretia.xiaoer_public.api.entity

//地图找房里面的区域和子位置

data class SecondRegion(
    val id: Int,
    val infoType: Int,
    val infoName: String,
    val unitPrice: Double?,
    val longitude: Double,
    val latitude: Double,
    val distance: Double?,
    val subWayId: Int?,
    val subWayName: String?,
    val stationId: Int,
    val stationName: String?,
    val houseCount: Int,
    val pic: String?,
    val propertyCom: String?,
    val regionId: Double?
)
