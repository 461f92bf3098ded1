/*
 * Immutable value pairing subId and searchSub with a Double price.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailSubPrice(
    val subId: String,
    val searchSub: String,
    val price: Double,
)
