/*
 * Holds a status, stored as a Double, and a message alongside a list of SecondHouseByLabel items.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHandHouseListByLabelEntity(
    val status: Double,
    val msg: String,
    val content: List<SecondHouseByLabel>
) {

}
