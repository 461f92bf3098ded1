/*
 * One project update with its time, description, project and type; urls defaults to null, not to
 * an empty list.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailDyNews(
    val dyTime: String,
    val dyDesc: String,
    val projectName: String,
    val projectId: String,
    val projectType: String,
    val dyType: String,
    val urls: List<String>? = null
)
