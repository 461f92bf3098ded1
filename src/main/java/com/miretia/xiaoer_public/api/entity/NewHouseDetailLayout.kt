/*
 * Immutable record of one layout entry; panId and voice are the only fields allowed to be null.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailLayout(
    val panId: String?,
    val voice: String?,
    val projectType: String,
    val photoId: String,
    val pic: String,
    val buildArea: Double,
    val room: String,
    val layout: String,
    val state: String,
    val projectPrice: Double
)
