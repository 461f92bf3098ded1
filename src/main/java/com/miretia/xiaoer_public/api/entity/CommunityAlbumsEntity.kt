/*
 * Carries a numeric status and a message with a list of albums that may itself be null.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityAlbumsEntity(
    val status: Double,
    val msg: String,
    val content: List<CommunityAlbums>?
)
