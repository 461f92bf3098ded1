package com.miretia.xiaoer_public.api.entity

/**
 * textLinks is never null but may be empty, so check its size before indexing.
 */
data class MarqueeBlockDataContent(
        val leftImageUrl: String,//	String	图片地址
        val textLinks: List<MarqueeBlockDataContentTextLink>//	Array	跑马灯子内容
        )
