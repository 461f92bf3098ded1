package com.miretia.xiaoer_public.api.entity

/**
 * 刷新token结果；没有返回的token为空串
 */
data class TokenRefreshResponse(
    val accessToken: String = "",
    val refreshToken: String = ""
)
