package com.miretia.xiaoer_public.api.entity

/**
 * Times, face value and signNum are Strings; parse them before comparing or counting.
 */
data class NewActivity(
    val ActivityID: String,
    val ActivityType: String,
    val PropreDescription: String,
    val state: String,
    val projectName: String,
    val FaceValue: String,
    val StarTime: String,
    val EndTime: String,
    val signNum: String
)
