/*
 * Immutable holder for a navigation target: a path plus two string identifiers.
 */
package com.miretia.xiaoer_public.api.entity

data class NavigationData (
    val path: String,
    val appId: String,
    val originalId: String
)
