/*
 * Envelope with the same status and msg shape as PropertyResponse, holding one PushNews.
 */
package com.miretia.xiaoer_public.api.entity

data class PushNewsEntity(
    val status: Double,
    val msg: String,
    val content: PushNews
)
