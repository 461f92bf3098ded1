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
    val type: String? = null,//广告/活动，由标题得出
)
