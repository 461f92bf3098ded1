/*
 * Holds shared, ready-made config instances: a default compression setting, a default upload
 * setting, four compression presets and two factory helpers for upload targets. Because these are
 * data classes, DEFAULT_COMPRESS_CONFIG and Presets.STANDARD carry identical values and compare
 * equal with ==. DEFAULT_UPLOAD_CONFIG leaves both ossConfig and serverConfig null, so a caller
 * that needs a target builds one with createOSSConfig or createServerConfig and attaches it with
 * copy(ossConfig = ...) or copy(serverConfig = ...). Each value here is a single shared instance,
 * but all fields are val, so sharing them is fine.
 */
package com.dalvinia.videouploader.config

/**
 * 视频配置默认值
 * 提供常用配置组合和默认值
 */
object VideoConfigDefaults {
    
    // 默认视频压缩配置
    val DEFAULT_COMPRESS_CONFIG = VideoCompressConfig(
        quality = VideoQuality.MEDIUM,
        targetCodec = VideoCodec.H264,
        maxBitrate = 2000,      // 2Mbps
        maxResolution = 1080,   // 1080p
        frameRate = 30
    )
    
    // 默认上传配置
    val DEFAULT_UPLOAD_CONFIG = UploadConfig(
        chunkSize = 1024 * 1024,                    // 1MB分片
        enableMultipart = true,
        multipartThreshold = 100 * 1024 * 1024      // 100MB以上使用分片上传
    )
    
    /**
     * 预设配置组合
     */
    object Presets {
        // 高质量配置 - 适合本地存储
        val HIGH_QUALITY = VideoCompressConfig(
            quality = VideoQuality.HIGH,
            targetCodec = VideoCodec.H265,
            maxBitrate = 5000,      // 5Mbps
            maxResolution = 1920,
            frameRate = 60
        )
        
        // 标准配置 - 平衡质量和大小
        val STANDARD = VideoCompressConfig(
            quality = VideoQuality.MEDIUM,
            targetCodec = VideoCodec.H264,
            maxBitrate = 2000,      // 2Mbps
            maxResolution = 1080,   // 1080p
            frameRate = 30
        )
        
        // 小文件配置 - 适合网络传输
        val SMALL_FILE = VideoCompressConfig(
            quality = VideoQuality.LOW,
            targetCodec = VideoCodec.H264,
            maxBitrate = 800,       // 800kbps
            maxResolution = 720,    // 720p
            frameRate = 24
        )
        
        // 移动端优化配置
        val MOBILE_FRIENDLY = VideoCompressConfig(
            quality = VideoQuality.MEDIUM,
            targetCodec = VideoCodec.H264,
            maxBitrate = 1500,      // 1.5Mbps
            maxResolution = 720,    // 720p
            frameRate = 30
        )
    }
    
    /**
     * 创建OSS配置的便捷方法
     * 
     * @param endpoint OSS服务端点
     * @param accessKeyId 访问密钥ID
     * @param accessKeySecret 访问密钥密码
     * @param bucketName 存储空间名称
     * @param securityToken 安全令牌(可选)
     * @return OSS配置对象
     */
    fun createOSSConfig(
        endpoint: String,
        accessKeyId: String,
        accessKeySecret: String,
        bucketName: String,
        securityToken: String? = null
    ): OSSConfig {
        // Forwards each argument unchanged to the constructor with no checks on empty or malformed
        // values; leaving out securityToken keeps it null.
        return OSSConfig(
            endpoint = endpoint,
            accessKeyId = accessKeyId,
            accessKeySecret = accessKeySecret,
            bucketName = bucketName,
            securityToken = securityToken
        )
    }
    
    /**
     * 创建服务器配置的便捷方法
     * 
     * @param baseUrl 服务器基础地址
     * @param uploadPath 上传接口路径
     * @param headers 自定义请求头
     * @return 服务器配置对象
     */
    fun createServerConfig(
        baseUrl: String,
        uploadPath: String = "/api/upload",
        headers: Map<String, String> = emptyMap()
    ): ServerConfig {
        // With only baseUrl given, uploadPath becomes "/api/upload" and headers an empty map.
        // baseUrl and uploadPath are stored separately and are not joined or slash-normalized
        // here.
        return ServerConfig(
            baseUrl = baseUrl,
            uploadPath = uploadPath,
            headers = headers
        )
    }
}
