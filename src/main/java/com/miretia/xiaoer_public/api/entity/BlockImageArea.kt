/*
 * Ties a coords string, kept as raw text, to an optional link.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockImageArea(
        val coords: String,
        val link: BlockLink?,
)
