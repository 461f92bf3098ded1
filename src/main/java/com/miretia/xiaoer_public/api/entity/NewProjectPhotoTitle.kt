package com.miretia.xiaoer_public.api.entity

//新房相册
data class NewProjectPhotoTitle(
    val id: String,
    val name: String,
    val pic: List<NewProjectPhoto>
)
