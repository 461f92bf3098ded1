/*
 * Holds a numeric status, a message and a non-null string content.
 */
package com.miretia.xiaoer_public.api.entity

data class AdSwiperIntervalEntity(
    val status: Double,
    val msg: String,
    val content:String
)
