/*
 * One push label; only image and url may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class HousePushLabel(
    val id: String,
    val labelName: String,
    val labelDesc: String,
    val image: String?,
    val url: String?,
    val bindHouseCount: String
)
