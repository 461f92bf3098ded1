/*
 * One entry in the comparison's percentage list, with the score and price kept as Strings.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailComparisonPercentage(
    val newName: String,
    val currentScore: String,
    val name: String,
    val resultPrice: String,
    val id: String
)
