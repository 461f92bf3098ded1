package com.dalvinia.videouploader.config

/**
 * 上传配置数据类
 * 包含上传过程中的所有配置选项
 */
data class UploadConfig(
    val ossConfig: OSSConfig? = null,           // OSS配置，可选
    val serverConfig: ServerConfig? = null,     // 服务器配置，可选
    val chunkSize: Int = 1024 * 1024,          // 分片大小，默认1MB
    val enableMultipart: Boolean = true,        // 是否启用分片上传
    val multipartThreshold: Long = 100 * 1024 * 1024 // 分片上传阈值，默认100MB
)
