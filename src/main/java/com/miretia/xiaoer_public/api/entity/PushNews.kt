/*
 * Groups AdNewsInfo entries under advNewsInfo and serves as the content of PushNewsEntity.
 */
package com.miretia.xiaoer_public.api.entity

data class PushNews(val advNewsInfo:List<AdNewsInfo>)
