/*
 * Uses the same status, msg and content envelope, carrying a SquareSwitchConfig payload.
 */
package com.miretia.xiaoer_public.api.entity

data class SquareSwitchConfigEntity(
    val status: Double,
    val msg: String,
    val content: SquareSwitchConfig
)
