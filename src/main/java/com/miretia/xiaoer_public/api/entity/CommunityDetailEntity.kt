/*
 * Carries a numeric status and a message around a single CommunityDetail rather than a list.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityDetailEntity(
    val status: Double,
    val msg: String,
    val content: CommunityDetail
)
