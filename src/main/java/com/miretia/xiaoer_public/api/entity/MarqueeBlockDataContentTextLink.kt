/*
 * Pairs a marquee text entry with an optional link target.
 */
package com.miretia.xiaoer_public.api.entity

data class MarqueeBlockDataContentTextLink(
        val content: BlockText,//		跑马灯子内容
        val link: BlockLink?//		跑马灯子内容的跳转地址
        )
