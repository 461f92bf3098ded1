/*
 * Pairs a show flag with two image URL strings and one NavigationData entry.
 */
package com.miretia.xiaoer_public.api.entity

data class AiEnity(
    val show: Boolean,
    val imageUrlM: String,
    val imageUrlPc: String,
    val yuanBao: NavigationData,
)
