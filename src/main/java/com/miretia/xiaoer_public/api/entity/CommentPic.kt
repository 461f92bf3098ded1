/*
 * Holds a picture's photo id plus a small image URL that may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class CommentPic(
    val smallImageUrl: String?,
    val photoId: String
)
