/*
 * Pairs a price type label with its amount for a project.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectInfosPrice(val priceType: String, val priceMoney: Double)
