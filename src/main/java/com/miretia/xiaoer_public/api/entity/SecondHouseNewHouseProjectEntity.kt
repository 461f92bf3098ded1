/*
 * Pairs a numeric status and message with a list of new-house projects.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHouseNewHouseProjectEntity(
    val status: Double,
    val msg: String,
    val content: List<SecondHouseNewHouseProject>)
