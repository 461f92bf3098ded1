package com.miretia.xiaoer_public.api.entity

//新房相册
data class NewProjectPhoto(
    val layId: String,
    val photoType: String,
    val photoId: String,
    val description: String,
    val title: String,
    val url: String,
    val smallType: String?,
    var name: String? = null,
    var index: Int = 0,
    var size: Int = 0
)
