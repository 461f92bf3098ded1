/*
 * Holds one scroll-row entry; unlike Property, its price and area are strings, not numbers.
 */
package com.miretia.xiaoer_public.api.entity

data class PropertyOneRowScrollItem(
    val title:String,
    val price:String,
    val district:String,
    val buildingType:String,
    val area:String,
    val floorPlan:String,
    val type:String,
    val houseId:String
)
