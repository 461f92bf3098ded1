/*
 * Immutable record of a news item's text fields plus integer category and news-type codes.
 */
package com.miretia.xiaoer_public.api.entity

data class NewsType19(
    val title: String,
    val updateTime: String,
    val description: String,
    val projectName: String,
    val author: String,
    val categoryId: Int,
    val newsType: Int
)
