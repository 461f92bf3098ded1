/*
 * Wraps a response with a numeric status, a message and NewProjectEntity content.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseCommunityMapEntity(
        val status: Double,
        val msg: String,
        val content: NewProjectEntity
)
