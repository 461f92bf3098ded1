/*
 * Bundles an integer status and a message string with a non-null Configinfos payload.
 */
package com.miretia.xiaoer_public.api.entity

data class ConfiginfosEntity(
    val status: Int,
    val msg: String,
    val content: Configinfos
)
