/*
 * Holds one video's display fields, every one a String, so visit and like counts, the id and the
 * times stay as unparsed text.
 */
package com.miretia.xiaoer_public.api.entity

data class ViewNormalVideoList (
    val videoPic: String,
    val visitNum: String,
    val videoLikeNum: String,
    val videoId: String,
    val title: String,
    val videoTypeName: String,
    val newSpanTime: String,
    val newVideoTime: String,
    val videoTypeLogo: String
)
