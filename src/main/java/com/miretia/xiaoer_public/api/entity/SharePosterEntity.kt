/*
 * Wraps a SharePoster under the response's content key.
 */
package com.miretia.xiaoer_public.api.entity

data class SharePosterEntity(
    val content: SharePoster
)
