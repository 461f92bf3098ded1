/*
 * Wraps one NewHouseMapSubWay content with a msg and a status held as Double.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseMapSubWayEntity(
    val status: Double,
    val msg: String,
    val content: NewHouseMapSubWay,
)
