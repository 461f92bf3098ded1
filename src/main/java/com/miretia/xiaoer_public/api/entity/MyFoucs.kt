/*
 * Holds a followed member's profile fields and a focus flag that isFocused interprets.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * focus is a var and can be reassigned after construction; isFocused returns true for null, empty
 * or "1", so "0" or any other value gives false.
 */
data class MyFoucs(val memberPic: String,
                   val memberName: String,
                   val memberId: String,
                   val memberType: String,
                   val available: String,
                   val shopName: String,
                   var focus: String?,
                   val agentType: String){
    /**
     * 未返回focus值时也视为已关注
     */
    fun isFocused() = focus.isNullOrEmpty() || focus == "1"
}
