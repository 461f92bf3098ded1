/*
 * Groups second-hand houses by distance, and new houses by price and by distance.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectByPrice(
    val houseByDistance: List<SecondHandHouseByDistance>,
    val byPrice: List<NewHouseByPrice>,
    val byDistance: List<NewHouseByPrice>
)
