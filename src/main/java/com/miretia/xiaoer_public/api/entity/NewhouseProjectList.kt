package com.miretia.xiaoer_public.api.entity

//新房项目列表
data class NewhouseProjectList(
    val ispz: String,
    val isyf: String,
    val issp: String,
    val isxzj: String,
    val isbs: String,
    val isgy: String,
    val projectType: String,
    val pic: String,
    val price: List<Price>,
    val area: List<Area>,
    val projectState: String,
    val showPlate: String,
    val projectName: String,
    val projectId: String,
    val mPrice: ProjectInfosPrice?,
    val regionName: String,
    val projectAdvise: String,
    val projectStatus: String,
    val is3dModelProject: String,
    val pan: String,
    val subWay: String
)
