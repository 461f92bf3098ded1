/*
 * Holds a project's area range as a minimum and a maximum, tied to a project ID string.
 */
package com.miretia.xiaoer_public.api.entity

data class Area(
    val maxArea: Double,
    val ProjectID: String,
    val minArea: Double
)
