/*
 * Immutable value holding two non-null strings, videoTabId and videoPic.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailVideo(
    val videoTabId: String,
    val videoPic: String,
)
