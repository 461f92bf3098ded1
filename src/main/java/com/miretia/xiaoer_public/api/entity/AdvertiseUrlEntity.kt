/*
 * Same status and message shape as other entities, but content may be null here.
 */
package com.miretia.xiaoer_public.api.entity

data class AdvertiseUrlEntity(
    val status: Double,
    val msg: String,
    val content: String?
)
