/*
 * Holds one verificationNo string, which is required and cannot be null.
 */
package com.miretia.xiaoer_public.api.entity

data class FlashSaleConfirmRequest(
    val verificationNo: String,
)
