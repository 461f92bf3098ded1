/*
 * Mutable record tying one pan image and URL to a house.
 */
package com.miretia.xiaoer_public.api.entity

data class HousePanData(
    var panID:Int,
    var panImageUrl:String,
    var panUrl:String,
    var houseID:Int,
    var houseType:Int
)
