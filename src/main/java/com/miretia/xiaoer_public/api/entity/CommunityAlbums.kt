/*
 * Names an album by a mutable name and id and holds its list of CommunityAlbumsPics.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityAlbums(
    var name: String,
    var id: String,
    val pic: List<CommunityAlbumsPics>
)
