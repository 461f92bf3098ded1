/*
 * Holds a price entry: integer money, display string, name and three type fields.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectPrice(
    val money: Int,
    val showPrice: String,
    val name: String,
    val priceType: Int,
    val projectType: Int,
    val type: String
)
