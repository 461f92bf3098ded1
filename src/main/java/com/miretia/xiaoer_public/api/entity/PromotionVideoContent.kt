/*
 * Holds a video promotion; every field is nullable, so callers handle absence.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionVideoContent(
    val title: String?,
    val videoUrl: String?,
    val imageUrl: String?,
    val description: String?,
    val videoPlayerIconUrl: String?,
)
