/*
 * Pairs a message and status with ViewSpecialNews items; positional constructor calls must follow
 * this order, which differs from the other wrappers.
 */
package com.miretia.xiaoer_public.api.entity

data class ViewSpecialNewsEntity(
    val msg: String,
    val content: List<ViewSpecialNews>,
    val status: Double
)
