/*
 * Holds one project record from a response's content list: identifiers, image, several string
 * flags, an optional price, area ranges and room layouts, plus a derived sold-out check.
 */
package com.miretia.xiaoer_public.api.entity

data class ProjectInfos(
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
    val preferredLogo: String?,
    val mPrice: ProjectInfosPrice?,
    val area: List<ProjectInfosArea>,
    val layout: List<ProjectInfosLayout>,
    /**
     * 项目状态
     * 3：售罄
     */
    val projectStatus: String,
    val projectAdvise: String?
) {
    /**
     * This is an exact string match, so "3" counts as sold out but "03" or " 3" does not.
     */
    val isSoldOut : Boolean
        get() = projectStatus == "3"
}
