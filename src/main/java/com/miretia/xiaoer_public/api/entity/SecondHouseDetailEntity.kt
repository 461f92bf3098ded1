/*
 * Wraps one response: a numeric status, a message and a single SecondHouseDetail.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHouseDetailEntity(
    val status: Double,
    val msg: String,
    val content: SecondHouseDetail
)
