/*
 * Wraps a mutable list of Note with a numeric status and message.
 */
package com.miretia.xiaoer_public.api.entity

data class NoteListEntity(
    val status: Double,
    val msg: String,
    val content: MutableList<Note>
)
