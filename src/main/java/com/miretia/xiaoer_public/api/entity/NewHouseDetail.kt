/*
 * Holds one new-house project's detail as a single immutable value, nesting other entity types for
 * pictures, videos, prices, layouts, schools, news, comments, questions and agents. Fields typed
 * nullable may be missing, while list fields must always be present, even if empty. Most values,
 * coordinates and flags included, are kept as strings. The one derived value is isSoldOut, read
 * from projectStatus.
 */
package com.miretia.xiaoer_public.api.entity

/**
 * 楼盘详情
 */
data class NewHouseDetail(
        val projectType: String,
        val projectValue: String,
        val projectName: String,
        val projectAddress: String,
        val regionName: String,
        val projectStatus: String,
        val sortelTel: String,
        val longitude: String,
        val latitude: String,
        val pic: List<NewHouseDetailPic>,
        val projectVideos: List<NewHouseDetailVideo>,
        val labelContent: NewHouseDetailLabelContent?,
        val hasLabel:String?,
        val is3dModelProject: String,
        val project3dModelPic: String?,
        val panTab: String,
        val videoTabId: String,
        val videoPic: String?,
        val areaInfo: NewHouseDetailAreaInfo?,
        val price: List<NewHouseDetailPrice>,
        val subPrice: NewHouseDetailSubPrice?,
        val layoutTypes: List<NewHouseDetailLayoutType>,
        val openTimeStr: String?,
        val exitTimeStr: String?,
        val brandValue: String?,
        val wayDes: String?,
        val brandName: String?,
        val brandId: String?,
        val rank: NewHouseDetailRank,
        val selectionState: String,
        val recommendVideo: NewHouseDetailRecommendVideo?,
        val layout: List<NewHouseDetailLayout>,
        val modelPicList: List<NewHouseDetailModelPic>,
        val comparison: NewHouseDetailComparison?,
        val comparisonSource: String?,
        val comparisonValue: String?,
        val star: String,
        val school: List<NewHouseDetailSchool>,
        val story: NewHouseStory?,
        val dyNews: List<NewHouseDetailDyNews>,
        val deepNews: NewHouseDetailDeepNews?,
        val comments: List<Comment>,
        val asks: List<AskDetail>,
        val agents: List<NewHouseDetailAgent>,
        val propertyMap: NewHouseDetailPropertyMap?) {

    // Computed on every read instead of stored, so it is left out of equals, hashCode, copy and
    // toString. It is true only when projectStatus equals exactly "3"; "03" or " 3" give false.
    val isSoldOut
        get() = projectStatus == "3"
}
