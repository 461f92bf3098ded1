/*
 * Immutable record of one nearby project, with coordinates and distance kept as strings rather
 * than numbers.
 */
package com.miretia.xiaoer_public.api.entity

data class NearByProject(
    val projectId: String,
    val projectName: String,
    val projectAddress: String,
    val projectType: String,
    val latitude: String,
    val longitude: String,
    val distance: String
)
