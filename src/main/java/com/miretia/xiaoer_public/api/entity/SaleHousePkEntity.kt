/*
 * Response wrapper holding a numeric status, a message and a list of SaleHousePk entries.
 */
package com.miretia.xiaoer_public.api.entity

data class SaleHousePkEntity(
    val status: Double,
    val msg: String,
    val content: List<SaleHousePk>
)
