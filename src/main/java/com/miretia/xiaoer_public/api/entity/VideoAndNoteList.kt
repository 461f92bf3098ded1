/*
 * Carries one list item as eight non-null strings, from dataType and id to viewNum.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoAndNoteList(
    val dataType: String,
    val videotype: String,
    val id: String,
    val coverImage: String,
    val forDesc: String,
    val avatar: String,
    val memberName: String,
    val viewNum: String
)
