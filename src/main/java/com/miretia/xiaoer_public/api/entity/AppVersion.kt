package com.miretia.xiaoer_public.api.entity

//android版本信息
data class AppVersion(val version:String,val url: String,val info:String,val md5:String)
