/*
 * Immutable holder for one second-hand house listing; prices stay plain strings and tags a list.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHouseItem(
    val image: String,
    val title: String,
    val description: String,
    val tags: List<String>,
    val price: String,
    val unitPrice: String,
    val features: String,
    val coupon: String,
    val houseId: String,
) {

}
