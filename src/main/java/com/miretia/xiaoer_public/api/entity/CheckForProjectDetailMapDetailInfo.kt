/*
 * Holds a single Double distance, and the data class supplies equality, copy and toString.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForProjectDetailMapDetailInfo(
    val distance: Double
)
