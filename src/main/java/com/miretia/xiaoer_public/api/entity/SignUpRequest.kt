package com.miretia.xiaoer_public.api.entity

/**
 * 报名请求
 * customerName, phone, intentType 必填；remarks 选填
 */
data class SignUpRequest(
    val customerName: String,
    val phone: String,
    val intentType: String,
    val remarks: String? = null
)
