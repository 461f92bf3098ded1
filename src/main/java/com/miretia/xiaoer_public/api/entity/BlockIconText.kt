/*
 * Pairs a required icon URL and label with an optional id and link.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockIconText(
        val id: String?,
        val iconUrl: String,
        val label: String,
        val link: BlockLink?
)
