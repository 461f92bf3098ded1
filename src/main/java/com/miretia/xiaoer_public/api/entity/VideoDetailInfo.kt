/*
 * Carries a video's width and height as two integer values.
 */
package com.miretia.xiaoer_public.api.entity

data class VideoDetailInfo(
    val width:Int,
    val height:Int
)
