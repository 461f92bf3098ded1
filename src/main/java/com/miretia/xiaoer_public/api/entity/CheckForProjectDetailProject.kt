/*
 * Groups eight String fields for one project entry, so values such as distance and price stay text
 * and must be parsed before any arithmetic.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForProjectDetailProject(
    val forName: String,
    val distance: String,
    val price: String,
    val disPrice: String,
    val regionName: String,
    val id: String,
    val type: String,
    val oneself: String
)
