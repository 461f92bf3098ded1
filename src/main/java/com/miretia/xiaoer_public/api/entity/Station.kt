/*
 * Describes a station whose coordinates are strings; address and distance are optional and may be
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class Station(
    val uid: String,
    val name: String,
    val title: String,
    val latitude: String,
    val longitude: String,
    val address: String? = null,
    val distance: String? = null
)
