/*
 * Response wrapper holding a numeric status, a message and the house lists as content.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunityFetchSubHousesEntity(val status:Double,
                                         val msg:String,
                                         val content: CommunityFetchSubHouses) {
}
