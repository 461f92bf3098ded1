/*
 * Carries a numeric status, a message text and an integer content result.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckFavoriteEntity(
    val status: Double,
    val msg: String,
    val content: Int
)
