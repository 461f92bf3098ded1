/*
 * Pairs two non-null lists: nearByProject holds ByProject items and nearBySub holds BySub items.
 */
package com.miretia.xiaoer_public.api.entity

data class Content(
    val nearByProject: List<ByProject>,
    val nearBySub: List<BySub>
)
