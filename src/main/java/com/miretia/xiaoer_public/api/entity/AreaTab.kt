/*
 * Pairs a tab name with the list of NewHouseItem entries shown under it.
 */
package com.miretia.xiaoer_public.api.entity

data class AreaTab(
    val name: String,
    val houses: List<NewHouseItem>
)
