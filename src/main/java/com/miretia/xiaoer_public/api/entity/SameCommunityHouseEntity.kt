/*
 * Response envelope pairing a numeric status and message with a house list.
 */
package com.miretia.xiaoer_public.api.entity

data class SameCommunityHouseEntity(
    val status: Double,
    val msg: String,
    val content: List<SameCommunityHouse>
)
