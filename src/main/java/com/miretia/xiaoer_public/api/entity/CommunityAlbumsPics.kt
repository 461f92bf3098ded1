/*
 * Describes one album photo; categoryName defaults to an empty string and may also be null.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityAlbumsPics(
    var photoUrl: String,
    var photoType: String,
    var photoId: String,
    var photoName: String,
    var categoryName: String? = ""
)
