/*
 * Immutable record in which photoId is a Long and only url may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailPic(
    val photoType: String,
    val photoId: Long,
    val title: String,
    val url: String?
)
