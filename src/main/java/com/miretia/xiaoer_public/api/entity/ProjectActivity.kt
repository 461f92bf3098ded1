/*
 * Holds one activity entry; its text and display fields may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectActivity(
    val id: Int,
    val name: String?,
    val description: String?,
    val comments: String?,
    val pageDisplayProperty: PageDisplayProperty?
)
