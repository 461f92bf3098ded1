/*
 * Wraps MobileIndexContent with an integer status and a message, while MemberInfoEntity uses a
 * Double status.
 */
package com.miretia.xiaoer_public.api.entity

data class Mobile1IndexEntity(
    val status: Int,
    val msg: String,
    val content: MobileIndexContent
)
