/*
 * Holds a NewProject list plus zoomLevel, lo, la and totalCount, all kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class NewProjectEntity(
    val zoomLevel: String,
    val projectList: List<NewProject>,
    val lo: String,
    val la: String,
    val totalCount: String
)
