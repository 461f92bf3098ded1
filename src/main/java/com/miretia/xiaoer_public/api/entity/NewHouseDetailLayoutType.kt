package com.miretia.xiaoer_public.api.entity

/**
 * Properties are capitalized as written; component1 is RoomType, component2 ProjectID.
 */
data class NewHouseDetailLayoutType(
    val RoomType: String,
    val ProjectID: String
)
