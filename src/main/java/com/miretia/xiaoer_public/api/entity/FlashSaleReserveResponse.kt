/*
 * Only orderId is required; each other field may be absent and defaults to null.
 */
package com.miretia.xiaoer_public.api.entity

data class FlashSaleReserveResponse(
    val orderId: Int,
    val status: String? = null,
    val reserveExpireTime: String? = null,
    val availableStock: Int? = null,
    val message: String? = null,
    val idempotent: Boolean? = null,
)
