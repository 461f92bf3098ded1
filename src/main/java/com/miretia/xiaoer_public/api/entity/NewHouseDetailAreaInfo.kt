/*
 * Holds a required area range as two non-null doubles.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailAreaInfo(
        val maxArea: Double,
        val minArea: Double
)
