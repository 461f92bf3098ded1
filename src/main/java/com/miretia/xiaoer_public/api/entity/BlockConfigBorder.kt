/*
 * Holds border radius, width and color values, each of which may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockConfigBorder(
        val borderRadius: Float?,
        val borderWidth: Float?,
        val borderColor: String?,
)
