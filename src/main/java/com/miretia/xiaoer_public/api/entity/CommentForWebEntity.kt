/*
 * Wraps a numeric status and a message around a list of CommentForWeb items.
 */
package com.miretia.xiaoer_public.api.entity

data class CommentForWebEntity(
    val status: Double,
    val msg: String,
    val content: List<CommentForWeb>
)
