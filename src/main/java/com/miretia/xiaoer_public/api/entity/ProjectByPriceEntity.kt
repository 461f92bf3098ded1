/*
 * Wraps a single ProjectByPrice content with a numeric status and a message.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectByPriceEntity (
    val status: Double,
    val msg: String,
    val content: ProjectByPrice
)
