/*
 * Carries one share poster's listing details, which Gson maps from JSON.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to the JSON key of the same name, except "QRCode", which fills
 * qrCode.
 */
data class SharePoster(
    val area: Double,
    val toilet: String,
    val keeperPic2: String,
    @SerializedName("QRCode") val qrCode: String,
    val price: String,
    val houseTrait: String,
    val hall: String,
    val defaultPic: String,
    val title: String,
    val room: String,
    val keeperName2: String
)
