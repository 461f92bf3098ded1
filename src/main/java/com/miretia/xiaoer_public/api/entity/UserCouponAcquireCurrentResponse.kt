package com.miretia.xiaoer_public.api.entity

/**
 * 我的优惠券
 */
data class UserCouponAcquireCurrentResponse(
    val id: Int? = null, //优惠券id
    val couponCode: String? = null, //优惠券编码
    val mobileTail: String? = null, //手机尾号
    val templateId: Long? = null, //优惠券模板id
    val couponName: String? = null, //优惠券名称
    val description: String? = null, //描述
    val type: String? = null, //优惠券类型
    val businessType: String? = null, //业务类型
    val value: Long? = null, //面值
    val threshold: Long? = null, //使用门槛
    val status: String? = null, //状态
    val startTime: String? = null, //开始时间
    val endTime: String? = null, //结束时间
    val acquireTime: String? = null, //领取时间
    val usedTime: String? = null, //使用时间
    val orderId: Long? = null, //订单ID
    val stackable: Boolean? = null, //是否可叠加
    val useScope: String? = null, //使用范围
    val applicableProducts: List<Long>? = null //指定产品ID
)
