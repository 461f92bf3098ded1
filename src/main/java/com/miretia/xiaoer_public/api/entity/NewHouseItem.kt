/*
 * Non-null strings plus a tags list; equality compares all fields, tags included.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseItem(
    val image: String,
    val title: String,
    val description: String,
    val tags: List<String>,
    val price: String,
    val features: String,
    val coupon: String,
    val projectId: String,
)
