/*
 * Groups a named list of HotSearchInfo entries.
 */
package com.miretia.xiaoer_public.api.entity

data class MiniProgramTopHot(
    val name: String,
    val info: List<HotSearchInfo>
)
