package com.miretia.xiaoer_public.api.entity

//二手房地图找房传过来的数据
data class SecondRegionMapEntity (
        val status:Double,
        val msg: String,
        val content: RegionContent
)
