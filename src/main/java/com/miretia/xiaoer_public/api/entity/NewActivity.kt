/*
 * Immutable activity record built by Gson, where annotated fields take the capitalized JSON keys
 * exactly as spelled and the unannotated fields use their property names as keys.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

data class NewActivity(
    @SerializedName("ActivityID") val activityID: String,
    @SerializedName("ActivityType") val activityType: String,
    @SerializedName("PropreDescription") val propreDescription: String,
    val state: String,
    val projectName: String,
    @SerializedName("FaceValue") val faceValue: String,
    @SerializedName("StarTime") val starTime: String,
    @SerializedName("EndTime") val endTime: String,
    val signNum: String
)
