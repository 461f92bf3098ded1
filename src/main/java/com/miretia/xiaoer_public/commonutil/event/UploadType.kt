package com.miretia.xiaoer_public.commonutil.event

// 定义一个枚举类来表示上传类型
enum class UploadType {
    /**
     * Exhaustive when expressions over this enum must handle any added constant.
     */
    IMAGE, // 图片
    VIDEO, // 视频
}
