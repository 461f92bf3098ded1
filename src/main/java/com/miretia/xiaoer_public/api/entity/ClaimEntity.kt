/*
 * Wraps ClaimContent in the status, msg and content envelope, and none of these fields accepts
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class ClaimEntity(
    val status: Double,
    val msg: String,
    val content: ClaimContent
)
