package com.dalvinia.videouploader.config

/**
 * 视频编码格式枚举
 */
enum class VideoCodec {
    /**
     * Declaration order fixes each value's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    H264,   // H.264编码，兼容性最好
    H265    // H.265编码，压缩率更高，文件更小
}
