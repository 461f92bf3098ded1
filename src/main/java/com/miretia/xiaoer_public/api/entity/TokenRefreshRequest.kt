package com.miretia.xiaoer_public.api.entity

/**
 * 刷新token请求体
 */
data class TokenRefreshRequest(
    val accessToken: String,
    val refreshToken: String
)
