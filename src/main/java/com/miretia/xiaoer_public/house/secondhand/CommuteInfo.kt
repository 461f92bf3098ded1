/*
 * Immutable record of a commute address and its coordinates as strings.
 */
package com.miretia.xiaoer_public.house.secondhand

data class CommuteInfo(val address: String, val latitude: String, val longitude: String)
