/*
 * Uses the status and message envelope but with plain String content instead of a nested object.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckMemberStepEntity(
    val status: Double,
    val msg: String,
    val content: String
)
