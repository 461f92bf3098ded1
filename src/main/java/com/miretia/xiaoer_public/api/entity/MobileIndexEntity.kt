/*
 * Wraps a MobileIndex payload with a numeric status and a message.
 */
package com.miretia.xiaoer_public.api.entity

data class MobileIndexEntity(
    val status: Double,
    val msg: String,
    val content: MobileIndex
)
