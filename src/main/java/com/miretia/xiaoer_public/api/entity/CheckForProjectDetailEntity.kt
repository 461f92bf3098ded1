/*
 * Wraps a project detail response: a numeric status, a message, and the parsed content.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForProjectDetailEntity(
    val status:Double,
    val msg:String,
    val content: CheckForProjectDetail
)
