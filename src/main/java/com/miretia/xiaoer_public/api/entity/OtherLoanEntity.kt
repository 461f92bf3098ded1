/*
 * Pairs one OtherLoan content object with a Double status and message.
 */
package com.miretia.xiaoer_public.api.entity

data class OtherLoanEntity(
    val status: Double,
    val msg: String,
    val content: OtherLoan
)
