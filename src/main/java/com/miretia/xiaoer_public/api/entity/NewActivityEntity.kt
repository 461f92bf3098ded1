/*
 * Response wrapper pairing a numeric status and message with the activity list.
 */
package com.miretia.xiaoer_public.api.entity

data class NewActivityEntity (
    val status: Double,
    val msg: String,
    val content: List<NewActivity>
)
