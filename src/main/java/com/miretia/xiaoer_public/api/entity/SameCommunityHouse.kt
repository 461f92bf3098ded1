/*
 * Gson maps a JSON object for one house into this immutable holder, with every field kept as a
 * string, even prices, areas and counts. Only PanID needs a rename, because Gson's default key
 * would be "panID".
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Only panID and mediaID are nullable, yet Gson can still leave nulls in the others when keys are
 * missing.
 */
data class SameCommunityHouse(
    val regionName: String,
    @SerializedName("PanID") val panID: String?,
    val anXuan: String,
    val surveyDate: String,
    val realEstateStatus: String,
    val isGoodHouse: String,
    val mediaID: String?,
    val phone: String,
    val isRecommended: String,
    val houseId: String,
    val houseTraitValue: String,
    val houseTrait: String,
    val auction: String,
    val isStick: String,
    val pic: String,
    val isXiQue: String,
    val title: String,
    val price: String,
    val subName: String,
    val layout: String,
    val area: String,
    val forward: String,
    val forwardTypeValue: String,
    val forwardTypeName: String,
    val room: String,
    val hall: String,
    val stickOrder: String
)
