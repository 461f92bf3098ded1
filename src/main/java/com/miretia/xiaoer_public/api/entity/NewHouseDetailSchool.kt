package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null, and equality compares areaID and schoolAreaName.
 */
data class NewHouseDetailSchool(
    @SerializedName("AreaID") val areaID: String,
    @SerializedName("SchoolAreaName") val schoolAreaName: String,
)
