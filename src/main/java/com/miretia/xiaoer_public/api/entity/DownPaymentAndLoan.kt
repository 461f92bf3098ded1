package com.miretia.xiaoer_public.api.entity

/**
 * 首付和贷款金额
 */
data class DownPaymentAndLoan(
    val downPayment: String?, //首付
    val everyMonth: String?, //月供
)
