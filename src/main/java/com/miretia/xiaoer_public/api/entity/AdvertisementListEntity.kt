/*
 * Wraps a status and message around a list of Advertisement items.
 */
package com.miretia.xiaoer_public.api.entity

data class AdvertisementListEntity(
    val status: Double,
    val msg: String,
    val content:List<Advertisement>
)
