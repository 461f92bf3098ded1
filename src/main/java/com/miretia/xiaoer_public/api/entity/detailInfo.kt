package com.miretia.xiaoer_public.api.entity

/**
 * 百度地图周边检索结果的 detail_info；页面不读取其中字段
 */
class detailInfo
