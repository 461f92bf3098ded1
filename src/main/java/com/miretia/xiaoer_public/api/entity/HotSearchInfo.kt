/*
 * Holds one hot-search entry: keyword, its id, type and forward URL.
 */
package com.miretia.xiaoer_public.api.entity

data class HotSearchInfo(val mappingKeyWord:String,
                         val mappingKeyWordId:String,
                         val keyWordType:String,
                         val forwardUrl:String)
