/*
 * Immutable record of eight values; buildArea is a Double and every other field is a non-null
 * String.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailModelPic(
    val projectId: String,
    val projectName: String,
    val pic: String,
    val layId: String,
    val roomType: String,
    val decor: String,
    val buildArea: Double,
    val saleState: String
)
