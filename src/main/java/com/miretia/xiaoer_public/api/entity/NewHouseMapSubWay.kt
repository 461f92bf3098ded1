/*
 * Holds zoomLevel, lo and la as strings, and project and station lists; stationName and stationId
 * default to null.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseMapSubWay(
    val zoomLevel: Int,
    val lo: String,
    val la: String,
    val stationName: String? = null,
    val stationId: String? = null,
    val projects: List<MapSubWayProject>,
    val stations: List<MapSubWayStation>,
)
