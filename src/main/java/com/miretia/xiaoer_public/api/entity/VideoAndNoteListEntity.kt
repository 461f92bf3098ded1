/*
 * Wraps a response that pairs a numeric status and a message with a list of VideoAndNoteList
 * items.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoAndNoteListEntity(
    val status: Double,
    val msg: String,
    val content: List<VideoAndNoteList>
)
