/*
 * Carries a title and its text styling; every field is nullable, so any missing setting stays
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockText(
        val title: String?,
        val textColor: String?,
        val fontSize: Float?,
        val bold: Boolean?,
        val italic: Boolean?,
        val fontFamily: String?,
        val textAlign: String?
)
