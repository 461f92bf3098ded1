/*
 * Holds one note; only dataType, checkState and id are non-null.
 */
package com.miretia.xiaoer_public.api.entity

data class Note(
    val checkStateValue: String?,
    val viewNum: String?,
    val dataType: String,
    val coverImage: String?,
    val checkState: String,
    val id: String
)
