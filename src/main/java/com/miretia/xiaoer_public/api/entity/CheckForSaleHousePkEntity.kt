/*
 * Pairs a Double status and String msg with a CheckForSaleHousePk content, the same envelope shape
 * as the neighbouring entities.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForSaleHousePkEntity(
    val status: Double,
    val msg: String,
    val content: CheckForSaleHousePk
)
