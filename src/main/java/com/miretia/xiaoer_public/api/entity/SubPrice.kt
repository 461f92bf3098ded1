/*
 * Holds a Double price together with its subId and searchSub strings.
 */
package com.miretia.xiaoer_public.api.entity

data class SubPrice(val price: Double, val subId: String, val searchSub:String)
