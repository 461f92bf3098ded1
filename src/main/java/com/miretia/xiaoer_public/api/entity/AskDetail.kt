/*
 * Holds one asked question: phone, question text and reply, all nullable, plus a required ask
 * time.
 */
package com.miretia.xiaoer_public.api.entity

data class AskDetail(
    val tel: String?,
    val content: String?,
    val replyContent: String?,
    val askTime: String
)
