/*
 * Holds a Double status, a msg and a non-null list of UserCoupons.
 */
package com.miretia.xiaoer_public.api.entity

data class UserCouponsEntity(val status: Double, val msg: String, val content: List<UserCoupons>)
