package com.miretia.xiaoer_public.api.entity

/**
 * Flags and counts are kept as String, so position_map must be compared against "1" or "0" and the
 * sub*Num counts parsed before arithmetic. Every property is non-null and var; equals, hashCode
 * and copy cover all of them.
 */
data class CheckForSaleHouse(
        var showView:String,
        var position_map:String,//1 即可以查看小区位置大地图；0 即不可查看
        var subViewNum:String,//预约
        var subIMNum:String,//im咨询
        var subFavoriteNum:String,//想要
        var baidu_map_0:List<BaiduMapData>,//房子
        var baidu_map_1:List<BaiduMapData>,//生活
        var baidu_map_2:List<BaiduMapData>,//交通
        var baidu_map_3:List<BaiduMapData>,//教育
        var baidu_map_4:List<BaiduMapData>,//医疗
        var App_esf_detailpage_map_askedu:BaseinfoAsk,//教育切换发送
        var App_esf_detailpage_map_asktraffic:BaseinfoAsk,//交通切换发送
        var App_esf_detailpage_map_askmedical:BaseinfoAsk,//医疗切换发送
        var App_esf_detailpage_map_asklife:BaseinfoAsk,//生活切换发送
        var App_esf_detailpage_map_askleisure:BaseinfoAsk,//休闲切换发送
        var App_esf_deatilpage_baseinfo_askprice: BaseinfoAsk,
        var App_esf_deatilpage_baseinfo_askfloor: BaseinfoAsk,
        var App_esf_deatilpage_baseinfo_askarea: BaseinfoAsk,
        var App_esf_deatilpage_baseinfo_asktax: BaseinfoAsk,
        var App_esf_detailpage_bottombar_ask:BaseinfoAsk,
        var App_esf_detailpage_village_school_ask:BaseinfoAsk,
        var App_esf_detailpage_village_askbroker:BaseinfoAsk,
        var App_esf_detailpage_highlights_broker01:BaseinfoAsk

)
