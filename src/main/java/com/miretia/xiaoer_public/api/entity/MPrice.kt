/*
 * Holds a price type and amount, both kept as strings.
 */
package com.miretia.xiaoer_public.api.entity

data class MPrice(val priceType: String,val priceMoney: String)
