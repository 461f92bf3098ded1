package com.miretia.xiaoer_public.api.entity

/**
 * 首付和贷款金额
 *
 */
data class DownPaymentAndLoanEntity(
    val status: Double,
    val msg: String,
    val content: DownPaymentAndLoan, // 首付和贷款金额
)
