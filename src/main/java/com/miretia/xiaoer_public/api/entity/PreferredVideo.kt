/*
 * Immutable video item made of five non-null strings, with value-based equality.
 */
package com.miretia.xiaoer_public.api.entity

data class PreferredVideo(
    val videoId: String,
    val videoPic: String,
    val videoTitle: String,
    val videoTypeName: String,
    val videoFeature: String
)
