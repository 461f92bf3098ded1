/*
 * Immutable data class holding a single non-null string, advertiseM, with generated equality.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseDetailLabelContent(
    val advertiseM: String
)
