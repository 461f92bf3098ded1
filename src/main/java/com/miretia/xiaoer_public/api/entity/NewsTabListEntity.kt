/*
 * Pairs a numeric status and message with a list of NewsTab.
 */
package com.miretia.xiaoer_public.api.entity

data class  NewsTabListEntity(val status:Double,val msg:String,val content:List<NewsTab>)
