/*
 * Groups a title, button image URL and text-style list; every field may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class PromotionEmpowerContent(
    val type: String?,
    val id: String?,
    val title: String?,
    val buttonImageUrl: String?,
    val textContentList: List<TopicTextStyle>?
)
