/*
 * Holds the content part of a project detail response, built by Gson from JSON. Properties match
 * their JSON keys by name. The five App_ ask entries and several price fields are nullable and may
 * be absent. Gson fills fields reflectively, so the non-null types here are not checked when a key
 * is missing.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Renaming an unannotated property breaks its mapping. The App_ keys begin with a capital letter,
 * so they need SerializedName.
 */
data class CheckForProjectDetail(
    val projectList:List<CheckForProjectDetailProject>?,
    val subList:List<CheckForProjectDetailProject>?,
    val baidu_map_0:List<CheckForProjectDetailMap>,
    val baidu_map_1:List<CheckForProjectDetailMap>,
    val baidu_map_2:List<CheckForProjectDetailMap>,
    val baidu_map_3:List<CheckForProjectDetailMap>,
    val baidu_map_4:List<CheckForProjectDetailMap>,
    @SerializedName("App_xf_detailpage_map_askedu") val app_xf_detailpage_map_askedu:CheckForProjectDetailMapAsk?,
    @SerializedName("App_xf_detailpage_map_asktraffic") val app_xf_detailpage_map_asktraffic:CheckForProjectDetailMapAsk?,
    @SerializedName("App_xf_detailpage_map_askmedical") val app_xf_detailpage_map_askmedical:CheckForProjectDetailMapAsk?,
    @SerializedName("App_xf_detailpage_map_asklife") val app_xf_detailpage_map_asklife:CheckForProjectDetailMapAsk?,
    @SerializedName("App_xf_detailpage_map_askleisure") val app_xf_detailpage_map_askleisure:CheckForProjectDetailMapAsk?,
    val hasPrice:String,
    val projectName:String,
    val currentPrice:String,
    val avgNew:String?,
    val avgSec:String?,
    val disNewPrice:String?,
    val disSecPrice:String?
)
