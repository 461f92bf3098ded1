/*
 * Holds a block's display settings: colours, image, height, padding, border, an interval and flash
 * sale start and end times. Every field is nullable, so unset values stay null.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockConfig(
    val backgroundColor: String?,
    val backgroundImage: String?,
    val blockHeight: Float?,
    val padding: String?,
    val border: BlockConfigBorder?,
    val interval: Long?,
    val flashSaleStartTime: String?,
    val flashSaleEndTime: String?
)
