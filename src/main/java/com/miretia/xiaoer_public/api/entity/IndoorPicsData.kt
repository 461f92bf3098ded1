/*
 * Mutable record of one indoor photo: id, default flag, name, URL.
 */
package com.miretia.xiaoer_public.api.entity

data class IndoorPicsData(
    var photoId:Int,
    var isDefault:Int,//是否是默认
    var photoName:String,//图纸名称
    var url:String//原图
)
