/*
 * Holds a member's profile and counters, all as strings, with helpers that read the member type
 * and authentication flags by comparing them with "1".
 */
package com.miretia.xiaoer_public.api.entity

/**
 * isAgent is simply the negation of isIndividual, so any memberType other than "1", even an empty
 * or unknown value, counts as an agent; only pic may be null.
 */
data class MemberInfo(
    val agentIntermediaryState: String,
    val authenticationStatus: String,
    val memberId: String,
    val rentCount: String,
    val shopCount: String,
    val saleCount: String,
    val officeCount: String,
    val favoriteCount: String,
    val favoriteVideoAndNoteCount: String,
    val focusCount: String,
    val auctionCount: String,
    val historyCount: String,
    val payCount: String,
    val discountNum: String,
    val forCount: String,
    val totalScore: String,
    val money: String,
    val pic: String?,
    val regTime: String,
    val memberType: String,
) {
    /**
     * 是否是个人
     */
    fun isIndividual() = "1" == memberType

    /**
     * 是否是代理商
     */
    fun isAgent() = !isIndividual()

    /**
     * 是否实名认证
     */
    fun isAuthenticated() = "1" == authenticationStatus

}
