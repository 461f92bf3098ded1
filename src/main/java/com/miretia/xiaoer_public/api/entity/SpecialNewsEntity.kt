/*
 * Response envelope with a numeric status and msg beside a SpecialNews payload.
 */
package com.miretia.xiaoer_public.api.entity

data class SpecialNewsEntity(
    val status: Double,
    val msg: String,
    val content: SpecialNews
)
