/*
 * Detail record of one house for sale; every field, price and area included, is a String.
 */
package com.miretia.xiaoer_public.api.entity

data class SaleHouseInfo(
    val toilet: String,
    val price: String,
    val subname: String,
    val hall: String,
    val comment: String,
    val describe: String,
    val title: String,
    val pics: String,
    val room: String,
    val buildarea: String
)
