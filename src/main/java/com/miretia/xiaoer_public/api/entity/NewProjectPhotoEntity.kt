package com.miretia.xiaoer_public.api.entity

//新房相册
data class NewProjectPhotoEntity(
    val msg: String,
    val content:List<NewProjectPhotoTitle>,
    val status: Double
)
