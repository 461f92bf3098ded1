/*
 * Wraps a NewHouseDetail in content with a message and a status typed as Double.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailEntity(
    val status: Double,
    val msg: String,
    val content: NewHouseDetail
)
