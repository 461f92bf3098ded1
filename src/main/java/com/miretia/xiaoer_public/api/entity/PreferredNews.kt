/*
 * Immutable news item in which every field is a non-null string, compared by value.
 */
package com.miretia.xiaoer_public.api.entity

data class PreferredNews(
    val newsId: String,
    val bigPicUrl:String,
    val titleShow:String,
    val updateTime:String,
    val categoryName:String,
    val url:String,
    val title:String
)
