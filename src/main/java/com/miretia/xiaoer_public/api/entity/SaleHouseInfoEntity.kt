/*
 * Response wrapper pairing a numeric status and message with one SaleHouseInfo.
 */
package com.miretia.xiaoer_public.api.entity

data class SaleHouseInfoEntity(
    val msg: String,
    val content: SaleHouseInfo,
    val status: Double
)
