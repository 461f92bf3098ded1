/*
 * Three image strings, any of which may be null, compared by value.
 */
package com.miretia.xiaoer_public.api.entity

data class PageDisplayProperty(
    val backgroundImage: String?,
    val rightImage: String?,
    val claimedImage: String?
)
