/*
 * Pairs a name with its detail_info object, matched to JSON keys by name.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForProjectDetailMap(
    val name:String,
    val detail_info: CheckForProjectDetailMapDetailInfo
)
