/*
 * Bundles a Double status and message with a list of HouseFeedbackType items.
 */
package com.miretia.xiaoer_public.api.entity

data class HouseFeedbackTypeListEntity(
    val status: Double,
    val msg: String,
    val content: List<HouseFeedbackType>
)
