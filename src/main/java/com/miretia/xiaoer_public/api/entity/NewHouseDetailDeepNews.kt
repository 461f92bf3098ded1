/*
 * One news item; its id, picture, title and description are all nullable.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailDeepNews(
    val id: String?,
    val pic: String?,
    val titleShow: String?,
    val description: String?
)
