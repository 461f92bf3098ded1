package com.miretia.xiaoer_public.api.entity

/**
 * Only pic, title and targetUrl are required; both IDs may be null.
 */
data class Advertisement(
    val pic: String,
    val title: String,
    val targetUrl:String,
    val programOriginalID: String?,
    val androidCmsTopicId : String?,
    // "广告" or "活动" label worked out from the title by the ad view; not sent by the server
    val type: String? = null,
)
