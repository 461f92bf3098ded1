package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON names are capitalized (roomType is read from RoomType); component1 is roomType, component2 ProjectID.
 */
data class NewHouseDetailLayoutType(
    @SerializedName("RoomType") val roomType: String,
    val ProjectID: String
)
