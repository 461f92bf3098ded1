/*
 * Immutable new-house project record: display strings, an optional price and logo, area and layout
 * lists, and a status string that isSoldOut checks.
 */
package com.miretia.xiaoer_public.api.entity

data class PreferredNewHouse(
    val projectId: String,
    val preferredCoverImage: String,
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
    val projectStatus: String,
    val projectAdvise: String?,
) {
    /**
     * Exact string match, so any other status value, including padded or blank text, gives false.
     */
    fun isSoldOut(): Boolean = projectStatus == "3"
}
