/*
 * Pairs a numeric status and a message with a list of Comment items.
 */
package com.miretia.xiaoer_public.api.entity

data class CommentListEntity(
    val status: Double,
    val msg: String,
    val content: List<Comment>
)
