package com.dalvinia.videouploader.config

/**
 * 视频质量等级枚举
 * 定义不同的压缩质量预设
 */
enum class VideoQuality {
    /**
     * Declared from lowest to highest quality, so ordinal and compareTo follow quality.
     */
    LOW,    // 低质量，文件最小
    MEDIUM, // 中等质量，平衡大小和质量
    HIGH    // 高质量，文件较大但质量最佳
}
