/*
 * Holds one property listing as Gson reads it from JSON; PropertyResponse carries a list of these
 * in its content field.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Each field reads the JSON key of the same name, except panID, which reads PanID; the String?
 * fields may be null.
 */
data class Property(
    val subName:String,
    val plateName:String,
    val hall:String,
    val room: String,
    val pic: String,
    val anXuan: String?,
    val title: String,
    val realEstateStatus:String?,
    val surveyDate: String?,
    val auction: String,
    val isStick:String,
    val mediaID: String?,
    @SerializedName("PanID") val panID:String?,
    val area: Double,
    val price: Double,
    val forward: String,
    val regionName: String,
    val houseId: String,
    val houseTrait: String,
    val layout: String)
