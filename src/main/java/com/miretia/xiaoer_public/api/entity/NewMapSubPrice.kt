/*
 * Immutable record tying a subId and a searchSub string to a Double price.
 */
package com.miretia.xiaoer_public.api.entity

data class NewMapSubPrice(
    val subId: String,
    val searchSub: String,
    val price: Double
)
