/*
 * Groups one tab's houses; only secondHandHouses is non-null, other fields nullable.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionSecondHandHouseTabContent(
    val type: String?,
    val id: String?,
    val tabName: String?,
    val secondHandHouses: List<TopicSecondHandHouse>,
)
