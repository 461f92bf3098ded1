/*
 * Wraps one response: a numeric status, a message and a list of SecondHandHouse records.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHandHouseListEntity(
    val status: Double,
    val msg: String,
    val content: List<SecondHandHouse>
)
