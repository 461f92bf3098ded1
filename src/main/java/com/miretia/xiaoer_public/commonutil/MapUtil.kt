/*
 * Builds 700x300, zoom 17 static map image URLs from coordinate strings for Baidu and Tencent;
 * each template is spread over lines, then trimIndent and removing the newlines join it into one
 * URL.
 */
package com.miretia.xiaoer_public.commonutil

val apiKey = "YOUR_TENCENT_MAP_KEY"

fun getMapUrl(longitude: String, latitude: String) = """
        https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK
        &mcode=YOUR_BAIDU_MCODE
        &center=${longitude},${latitude}
        &width=700&height=300&zoom=17&scale=1
    """.trimIndent().replace("\n", "")

/**
 * Tencent takes latitude,longitude for center, while the Baidu URL takes longitude,latitude.
 */
fun getTenMapUrl(longitude: String, latitude: String)="""
        https://apis.map.qq.com/ws/staticmap/v2/?key=${apiKey}
        &center=${latitude},${longitude}
        &zoom=17
        &size=700x300
    """.trimIndent().replace("\n", "")
