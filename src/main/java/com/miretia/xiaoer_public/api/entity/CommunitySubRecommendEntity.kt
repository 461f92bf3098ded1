/*
 * Response wrapper pairing a numeric status and a message with a Content payload.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunitySubRecommendEntity(val status:Double,
                                    val msg:String,
                                    val content: Content) {
}
