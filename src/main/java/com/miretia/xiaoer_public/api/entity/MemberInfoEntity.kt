/*
 * Wraps a MemberInfo payload with a numeric status and a message.
 */
package com.miretia.xiaoer_public.api.entity

data class MemberInfoEntity(
    val status: Double,
    val msg: String,
    val content: MemberInfo
)
