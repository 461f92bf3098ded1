/*
 * Wraps plot counts with a numeric status and a message string.
 */
package com.miretia.xiaoer_public.api.entity

data class PlotDetailEntity(
    val status: Double,
    val msg: String,
    val content: PlotDetail
)
