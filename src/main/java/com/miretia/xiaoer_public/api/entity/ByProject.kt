/*
 * Holds one project record as an immutable value, with its coordinates, price, area range, status
 * flags and identifiers.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * Only maxArea, minArea and pan may be null, so every other field must be supplied. Latitude,
 * longitude, price and the flag fields are plain strings that callers must parse themselves, and
 * the generated equals compares every field.
 */
data class ByProject(
    val ImageUrl: String,
    val distance: String,
    val regionName: String,
    val latitude: String,
    val projectType: String,
    val sortelTel: String,
    val maxArea: Double?,
    val price: String,
    val is3dModelProject: String,
    val vip: String,
    val pan: String?,
    val minArea: Double?,
    val longitude: String,
    val projectValue: String,
    val priceType: String,
    val projectAdvise: String,
    val projectState: String,
    val showPlate: String,
    val layout: String,
    val projectStatus: String,
    val projectAddress: String,
    val videoTab: String,
    val projectName: String,
    val projectId: String,
    val pzid: String,
    val yfid: String,
    val spid: String,
    val xzjid: String,
    val bsid: String,
    val gyid: String
)
