/*
 * Holds display data for one creative item; several fields may be null.
 */
package com.miretia.xiaoer_public.api.entity

data class PreferredCreative(
        val id: String,
        val dataType: String,
        val videotype: String?,//创作的type
        val coverImage: String,//图片
        val title: String?,// 标题
        val forDesc: String,//文章介绍
        val avatar: String? ,
        val memberName: String,
        val viewNum: String
)
