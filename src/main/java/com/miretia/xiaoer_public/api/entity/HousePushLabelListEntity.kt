/*
 * Bundles a Double status and message with a list of HousePushLabel items.
 */
package com.miretia.xiaoer_public.api.entity

data class HousePushLabelListEntity(
    val status: Double,
    val msg: String,
    val content: List<HousePushLabel>
)
