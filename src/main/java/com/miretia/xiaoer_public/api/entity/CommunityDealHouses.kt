/*
 * Records one deal with numeric area and price, while every other field, including dealUnitPrice,
 * is a string.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityDealHouses(
    var buildArea: Double,
    var dealPrice: Double,
    var dealUnitPrice: String,
    val room: String,
    val hall: String,
    var forward: String,
    val dealTime: String
)
