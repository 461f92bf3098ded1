package com.miretia.xiaoer_public.api.entity

/**
 * 新房搜索需要的属性
 */
data class Project(
    val zoomLevel: String,
    val projectList: List<ProjectMap>,
    val lo: String,
    val la: String,
    val totalCount: String
)
