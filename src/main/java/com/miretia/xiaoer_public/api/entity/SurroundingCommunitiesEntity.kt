/*
 * Wraps a numeric status and msg around a list of SurroundingCommunities entries.
 */
package com.miretia.xiaoer_public.api.entity

data class SurroundingCommunitiesEntity(
    val status: Double,
    val msg: String,
    val content: List<SurroundingCommunities>
)
