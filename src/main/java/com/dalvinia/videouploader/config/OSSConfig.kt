package com.dalvinia.videouploader.config

/**
 * OSS配置数据类
 * 包含阿里云OSS服务所需的所有配置信息
 */
data class OSSConfig(
    val endpoint: String,           // OSS服务端点，如：https://oss-cn-hangzhou.aliyuncs.com
    val accessKeyId: String,        // 访问密钥ID
    val accessKeySecret: String,    // 访问密钥密码
    val bucketName: String,         // 存储空间名称
    val securityToken: String? = null // 安全令牌，用于临时访问权限
)
