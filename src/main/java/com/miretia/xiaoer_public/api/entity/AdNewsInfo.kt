package com.miretia.xiaoer_public.api.entity

//{“id”:”新闻id”,“title”:”新闻标题”}】
data class AdNewsInfo(val id:String,val title:String,val categoryName:String,val hotIcon:String)
