/*
 * Pairs a numeric status and message with one rank-list content object.
 */
package com.miretia.xiaoer_public.api.entity

data class RankListEntity(val status: Double, val msg: String, val content: RankListContent)
