/*
 * Immutable record pairing a Double money value with five non-null string fields.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailPrice(
    val money: Double,
    val showPrice: String,
    val name: String,
    val priceType: String,
    val projectType: String,
    val type: String
)
