/*
 * Immutable price entry pairing a numeric amount with its display text and type fields.
 */
package com.miretia.xiaoer_public.api.entity

data class Price(
    val money: Double,
    val showPrice: String,
    val name: String,
    val priceType: Int,
    val projectType: Int,
    val type: String,
)
