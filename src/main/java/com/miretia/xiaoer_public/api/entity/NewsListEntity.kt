/*
 * Pairs a numeric status and message with a list of NewsItem.
 */
package com.miretia.xiaoer_public.api.entity

data class NewsListEntity (
    val status: Double,
    val msg: String,
    val content: List<NewsItem>
)
