package com.miretia.xiaoer_public.api.entity

/**
 * Unlike UserCouponAcquireCurrentResponse, no field here is nullable, and value is Int.
 */
data class UserCoupons(
    val id: Int,//优惠券id
    val couponCode: String,//优惠券编码
    val couponName: String,//优惠券名称
    val value: Int,//面值
    val status: String,//状态
    val startTime: String,//开始时间
    val endTime: String,//结束时间

)
