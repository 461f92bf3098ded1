/*
 * Describes one nearby community as a title, with latitude and longitude kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class SurroundingCommunities(
    val latitude: String,
    val longitude: String,
    val title: String
)
