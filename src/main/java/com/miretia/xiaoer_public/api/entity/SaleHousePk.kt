/*
 * Summary of one house for sale with numeric area and price; isSelected is the only mutable field,
 * defaults to false, and counts in equals and hashCode.
 */
package com.miretia.xiaoer_public.api.entity

data class SaleHousePk(
    val area: Double,
    val houseId: String,
    val forward: String,
    val regionName: String,
    val houseState: String,
    val hall: String,
    val Toilet: String,
    val pic: String,
    val title: String,
    val room: String,
    val layout: String,
    val price: Double,
    val subName: String,
    val id: String,
    var isSelected: Boolean = false
)
