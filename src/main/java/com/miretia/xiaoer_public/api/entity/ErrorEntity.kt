package com.miretia.xiaoer_public.api.entity

/**
 * 异常
 */
class ErrorEntity (
    val msg: String,
    val code: Int = -1
)
