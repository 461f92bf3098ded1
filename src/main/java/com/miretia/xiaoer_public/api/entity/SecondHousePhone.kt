/*
 * One photo record; only name, index and size are mutable, defaulting to null, 0 and 0.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHousePhone(
    val url: String,
    val photoType: String,
    val mediaId: String,
    val type: String,
    var name: String?=null,
    var index: Int = 0,
    var size: Int = 0,

)
