/*
 * Wraps one Project as content together with a numeric status and a message string.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectMapEntity(
    val status: Double,
    val msg: String,
    val content: Project
)
