/*
 * Response wrapper pairing a numeric status and message with the nearby-project list.
 */
package com.miretia.xiaoer_public.api.entity

data class NearByProjectEntity (
    val status: Double,
    val msg: String,
    val content: List<NearByProject>
)
