/*
 * Holds one second-hand house listing; every field is nullable, and prices, including unit price,
 * are kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicSecondHandHouse(
    val houseId: String?,
    val title: String?,
    val imageUrl: String?,
    val description: String?,
    val sellingPoints: List<String>?,
    val totalPrice: String?,
    val unitPrice: String?,
    val location: String?,
    val promotionDescription: String?,
    val signUpText: String?
)
