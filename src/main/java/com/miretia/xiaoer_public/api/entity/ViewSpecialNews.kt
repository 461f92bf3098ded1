/*
 * Holds one news item's fields, every one a String, so values such as visitedTimes, id, categoryId
 * and closeDiscuss stay as text and need parsing before numeric or flag use.
 */
package com.miretia.xiaoer_public.api.entity

data class ViewSpecialNews(
    val redirect: String,
    val author: String,
    val titleShow: String,
    val description: String,
    val updateTime: String,
    val spanTime: String,
    val source: String,
    val pic: String,
    val title: String,
    val bigPicUrl: String,
    val visitedTimes: String,
    val url: String,
    val nominal: String,
    val closeDiscuss: String,
    val id: String,
    val categoryId: String
)
