/*
 * Envelope like the house one, but its content is a single object, not a list.
 */
package com.miretia.xiaoer_public.api.entity

data class SearchAdvertiseEntity(val status:Double,val msg:String,val content: SearchAdvertise)
