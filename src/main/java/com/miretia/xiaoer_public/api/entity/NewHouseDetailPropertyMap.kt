/*
 * Immutable record of three non-null strings: image, text and link.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailPropertyMap(
    val image: String,
    val text: String,
    val link: String
)
