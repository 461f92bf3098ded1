/*
 * Names a tab and lists its TopicProjectItem entries; only the list is non-null.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionProjectTabContent(
    val type: String?,
    val id: String?,
    val tabName: String?,
    val projects: List<TopicProjectItem>
)
