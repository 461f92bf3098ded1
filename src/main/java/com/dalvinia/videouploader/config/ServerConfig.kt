package com.dalvinia.videouploader.config

/**
 * 服务器配置数据类
 * 用于自定义服务器上传的配置信息
 */
data class ServerConfig(
    val baseUrl: String,            // 服务器基础地址
    val uploadPath: String,         // 上传接口路径
    val headers: Map<String, String> = emptyMap() // 自定义请求头
)
