package com.miretia.xiaoer_public.api.entity

/**
 * Both fields are non-null, and equality compares AreaID and SchoolAreaName.
 */
data class NewHouseDetailSchool(
    val AreaID: String,
    val SchoolAreaName: String,
)
