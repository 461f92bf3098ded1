/*
 * Holds sale and rent counts, kept as strings rather than numbers.
 */
package com.miretia.xiaoer_public.api.entity

data class PlotDetail(
    val saleCount: String,
    val rentCount: String
)
