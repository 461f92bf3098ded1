/*
 * Carries one integer progress value tagged with its UploadType.
 */
package com.miretia.xiaoer_public.commonutil.event

data class ProgressEvent(
    val progress: Int,
    val type: UploadType, // 上传类型，用于区分图片和视频的进度
)
