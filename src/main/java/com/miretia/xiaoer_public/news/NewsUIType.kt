/*
 * Maps each news layout kind to an integer view-type code.
 */
package com.miretia.xiaoer_public.news

enum class NewsUIType(val type: Int) {
    OnePic(1),
    ThreePics(2),
    Video(3),
    Unknown(100)
}
