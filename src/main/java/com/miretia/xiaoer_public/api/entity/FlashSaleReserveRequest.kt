/*
 * Pairs a numeric propertyId with a requestId string as one request body.
 */
package com.miretia.xiaoer_public.api.entity

data class FlashSaleReserveRequest(
    val propertyId: Int,
    val requestId: String,
)
