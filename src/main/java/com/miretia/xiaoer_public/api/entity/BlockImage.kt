/*
 * Describes an image by two required strings, image and extendImage, plus an optional id, link,
 * title and list of areas.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockImage(
        val id: String?,
        val image: String,
        val extendImage: String,
        val link: BlockLink?,
        val title: String?,
        val areas: List<BlockImageArea>?,
)
