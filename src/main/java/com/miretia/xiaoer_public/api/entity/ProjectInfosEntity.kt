/*
 * Wraps a response: a numeric status, a message and the project list.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectInfosEntity(val status: Double,val msg: String,val content: List<ProjectInfos>)
