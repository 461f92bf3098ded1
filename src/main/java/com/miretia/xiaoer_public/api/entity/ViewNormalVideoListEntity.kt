/*
 * Pairs a status number and message with a list of ViewNormalVideoList items.
 */
package com.miretia.xiaoer_public.api.entity

data class ViewNormalVideoListEntity(
    val status: Double,
    val msg: String,
    val content: List<ViewNormalVideoList>
)
