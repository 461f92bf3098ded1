/*
 * Wraps a CheckForSaleHouse in a status, message and content envelope, with status kept as a
 * Double.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForSaleHouseEntity(
    val status: Double,
    val msg: String,
    val content: CheckForSaleHouse
)
