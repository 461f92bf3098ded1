/*
 * Wraps a numeric status and a message around a list of AskDetail records.
 */
package com.miretia.xiaoer_public.api.entity

data class AskDetailEntity(
    val status: Double,
    val msg: String,
    val content: List<AskDetail>
)
