/*
 * Holds a shakeIt string and two Advertisement lists, activityAd and newGoldAd.
 */
package com.miretia.xiaoer_public.api.entity

data class MobileIndex(
    val shakeIt: String,
    val activityAd: List<Advertisement>,
    val newGoldAd: List<Advertisement>
)
