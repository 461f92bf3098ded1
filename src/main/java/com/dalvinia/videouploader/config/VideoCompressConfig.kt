package com.dalvinia.videouploader.config

/**
 * 视频压缩配置数据类
 * 包含视频压缩的各项参数
 */
data class VideoCompressConfig(
    val quality: VideoQuality = VideoQuality.MEDIUM,    // 视频质量等级
    val targetCodec: VideoCodec = VideoCodec.H264,      // 目标编码格式
    val maxBitrate: Int = 2000,                         // 最大比特率(kbps)
    val maxResolution: Int = 1080,                      // 最大分辨率(像素)
    val frameRate: Int = 30                             // 帧率(fps)
)
