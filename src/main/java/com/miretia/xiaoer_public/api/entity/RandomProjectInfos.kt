/*
 * Holds one project record as strings: id, name, type, region, flag fields, plate, status and
 * sortelTel, plus nested area and layout lists.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * Only pic and mPrice are nullable; every other property must be given.
 */
data class RandomProjectInfos(
        val projectId: String,
        val pic: String?,
        val projectName: String,
        val projectType: String,
        val regionName: String,
        val ispz: String,
        val isyf: String,
        val issp: String,
        val isxzj: String,
        val isbs: String,
        val isgy: String,
        val showPlate: String,
        val mPrice: ProjectInfosPrice?,
        val area: List<ProjectInfosArea>,
        val layout: List<ProjectInfosLayout>,
        val projectStatus: String,
        val sortelTel: String)
