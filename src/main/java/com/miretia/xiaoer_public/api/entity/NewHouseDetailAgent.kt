/*
 * Describes one agent's picture, identity, phone numbers, type and video flag.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * Every field is read-only except accid, a nullable var that can be reassigned after construction.
 */
data class NewHouseDetailAgent(
        val agentPic: String?,
        val memberName: String,
        val memberId: String,
        val mobile: String,
        val unionTel: String,
        val agentType: String,
        val agentTypeValue: String,
        val canVideo: String,
        var accid: String?
)
