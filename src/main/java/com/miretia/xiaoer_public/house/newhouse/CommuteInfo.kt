/*
 * Holds one saved commute destination: a text address plus its coordinates as strings.
 */
package com.miretia.xiaoer_public.house.newhouse

data class CommuteInfo(
    val address: String,
    val latitude: String,
    val longitude: String
)
