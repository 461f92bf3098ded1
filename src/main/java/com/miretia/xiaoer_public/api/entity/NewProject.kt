/*
 * Immutable data class holding one project's fields for Gson to fill; most values, including
 * latitude and longitude, stay raw strings.
 */
package com.miretia.xiaoer_public.api.entity

import com.google.gson.annotations.SerializedName

data class NewProject(
    val mPrice: MPrice,
    val isxzj: String,
    val isyf: String,
    val latitude: String,
    val hasPan: String,
    val projectType: String,
    @SerializedName("ImageUrl") val imageUrl: String,
    val isbs: String,
    val isgy: String,
    val projectState: String,
    val projectStatus: String,
    val ifpz: String,
    val issp: String,
    val projectAddress: String,
    val propreDescription: String,
    val projectName: String,
    val projectPrice: List<ProjectPrice>,
    val projectId: String,
    val OrderKey: String,
    val subPrice: SubPrice?,
    val longitude: String,
    val area: AreaMapProject
)
