/*
 * Response wrapper carrying a numeric status, a message and the surroundings map as content.
 */
package com.miretia.xiaoer_public.api.entity

data class CommunitySubdistrictMapEntity(val status:Double,
                                         val msg:String,
                                         val content: CommunitySubdistrictMap) {
}
