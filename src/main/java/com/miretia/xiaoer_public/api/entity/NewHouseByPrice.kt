/*
 * Holds one new-housing project record: picture, identifiers, region and plate, an area range and
 * price strings with a unit.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * Only projectId, projectType, projectName and showPlate are non-nullable; areas are nullable
 * Doubles, while prices and the later flag fields stay Strings.
 */
data class NewHouseByPrice(
        val pic: String?,
        val projectId: String,
        val projectType: String,
        val projectName: String,
        val regionName: String?,
        val showPlate: String,
        val minArea: Double?,
        val maxArea: Double?,
        //均价
        val price: String?,
        //总价（投资）
        val projectPrice:String?,
        //均价单位
        val priceType:String?,
        val pzid: String?,
        val yfid:String?,
        val spid:String?,
        val xzjid:String?,
        val bsid:String?,
        val gyid:String?,
        val is3dModelProject :String?,
        val pan:String?,
        val videoTab:String?
)
