/*
 * Envelope with a numeric status, a message and the Property listings in content.
 */
package com.miretia.xiaoer_public.api.entity

data class PropertyResponse(
    val status: Double,
    val msg: String,
    val content: List<Property>)
