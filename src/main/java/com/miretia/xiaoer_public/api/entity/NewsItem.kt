/*
 * Describes one news entry, with pictures and timestamps held as strings.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * Only newsTypeValue and newVideoTime are nullable.
 */
data class NewsItem(
        val id: String,
        val newsShowType: String,
        val pics: List<NewsPic>,
        val title: String,
        val updateTime: String,
        val newsTypeValue: String?,
        val newVideoTime: String?,
        val categoryName: String,
        val description: String,
        val newsType: String,
        val author: String,
        val projectName: String
)
