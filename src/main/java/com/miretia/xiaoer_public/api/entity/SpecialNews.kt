/*
 * Holds the titles for the note, school and encyclopedia sections.
 */
package com.miretia.xiaoer_public.api.entity

data class SpecialNews(
    val noteTitle: String,
    val schoolTitle: String,
    val encyclopediasTitle: String
)
