package com.miretia.xiaoer_public.api.entity

/**
 * 网关错误体：失败时网关返回 {type, title, status, detail}，提示文案取 title
 */
class ErrorProEntity(
    val title: String?
)
