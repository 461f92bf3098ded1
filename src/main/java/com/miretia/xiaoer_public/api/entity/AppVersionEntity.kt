/*
 * Carries only a status and a message, with no content field.
 */
package com.miretia.xiaoer_public.api.entity

data class AppVersionEntity(
    val status: Double,
    val msg: String
)
