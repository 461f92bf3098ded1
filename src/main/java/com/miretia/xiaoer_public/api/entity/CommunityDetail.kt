package com.miretia.xiaoer_public.api.entity

/**
 * Coordinates, prices, counts and rates are all held as Strings, so parse them before arithmetic
 * or map placement. Only pics is read-only, and data-class equality and copy() cover every
 * constructor field.
 */
data class CommunityDetail(
    val pics:List<CommunityPics>,
    var subId:String,
    var title:String, //楼盘名称
    var regionName:String, //行政区域
    var plateName:String, //板块
    var address:String, //小区地址
    var expertComment : expertCommentList, //专家点评
    var unitPrice:String, //参考均价
    var latitude:String, //小区纬度
    var longitude:String, //小区经度
    var hasExpert:String,
    var saleCount:String, //出售房源
    var rentCount:String, //出租房源
    var dealCount:String, //成交数量
    var buildDate:String, //建造年代
    var buildTypeValue:String, //建筑类型
    var developer:String, //开发商
    var plotRatio:String, //容积率
    var greeningRate:String, //绿化率
    var propertyCom:String, //物业公司
    var propertyFee:String, //物业费
    var propertyTel:String, //电话
    var waterSupplyType:String, //供水
    var electricSupplyType:String, //供电
    var heatingType:String, //供暖
    var normalParkingNum:String, //普通停车位数
    var normalParkingFee:String, //普通停车费
    var undergroundParkingNum:String, //地下停车位数
    var undergroundParkingFee:String,    //地下停车费
    var primarySchool:String, //小学
    var middleSchool:String,   //中学
    var claimDetail:String,
    var roomFilter:List<CommunityRoomFilter>
)
