/*
 * Page settings: background fields may be null, but baselineScreenWidth is required.
 */
package com.miretia.xiaoer_public.api.entity

data class PageConfig(
    val backgroundColor: String?,
    val backgroundImage: String?,
    val backgroundLink: BlockLink?,
    val baselineScreenWidth: Int
)
