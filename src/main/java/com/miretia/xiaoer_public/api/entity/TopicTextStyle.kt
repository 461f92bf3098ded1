/*
 * Styling for a titled block of text, with an optional nested TopicTextBorder; every field may be
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicTextStyle(
    val title: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val fontSize: Float?,
    val fontFamily: String?,
    val textAlign: String?,
    val bold: Boolean?,
    val italic: Boolean?,
    val border: TopicTextBorder?
)
