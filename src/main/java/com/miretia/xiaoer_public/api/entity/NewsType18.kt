/*
 * Holds news summary fields, with categoryId and newsType as integers, unlike NewsItem.
 */
package com.miretia.xiaoer_public.api.entity

data class NewsType18 (
        val title:String,
        val updateTime:String,
        val description:String,
        val projectName:String,
        val author:String,
        val categoryId:Int,
        val newsType:Int
)
