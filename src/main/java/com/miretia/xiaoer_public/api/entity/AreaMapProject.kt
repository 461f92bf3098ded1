/*
 * Holds a minimum and maximum area, both nullable, so a missing bound stays null.
 */
package com.miretia.xiaoer_public.api.entity

data class AreaMapProject(
    val maxArea: Double?,
    val minArea: Double?
)
