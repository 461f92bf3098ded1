/*
 * Groups one video's display fields into one holder with read-only properties: title, cover image,
 * member name, avatar, location and view count.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoExtraData(
    val locationName: String,
    val viewNum: Int,
    val videotype: Int,
    val forDesc: String,
    val coverImage: String,
    val dataType: Int,
    val memberName: String,
    val videoTime: String,
    val avatar: String,
    val title: String,
    val memberId: Int
)
