package com.miretia.xiaoer_public.api.entity

//二手盘不同户型下的房源

data class SecondHousePhoneEntity(
        val msg: String,
        val content: List<SecondHousePhoneTitle>,
        val status: Double
)
