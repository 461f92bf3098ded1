/*
 * Builds chat and map actions for a new-house project page from a NewHouseDetail. Extension
 * functions format the area, pick a cover image and assemble a HouseAttachment.
 * sendNewHouseMessage queues that card at most once per project, then opens a one-to-one chat.
 * startMapPage hands the project and its nearby projects to the map screen. startCommuteNavigation
 * checks location permissions, loads a saved commute destination and routes to a map app, a
 * chooser popup or a browser map.
 */
package com.miretia.xiaoer_public.house.newhouse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.miretia.xiaoer_public.api.entity.NearByProject
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil
import com.miretia.xiaoer_public.function_package.house.SelectPopupwindow
import com.miretia.xiaoer_public.house.map.activity.NewSupportingMapActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.demo.session.SessionHelper
import com.netease.nim.demo.session.extension.HouseAttachment
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage
import java.io.Serializable
import java.util.Locale

/**
 * Formats the area as min~max followed by ㎡, with each bound passed through
 * PromptHelper.removeZero. Without areaInfo it returns fixed placeholder text.
 */
fun NewHouseDetail.getArea(): String = this.areaInfo?.let { info ->
    "${PromptHelper.removeZero(info.minArea.toString())}~${
        PromptHelper.removeZero(info.maxArea.toString())
    }㎡"
} ?: "暂无资料"

fun NewHouseDetail.getImageUrl(): String? {
    // When videoTabId is "0", the first picture whose photoType is not "swqj" is used, or null if
    // there is none. Otherwise the video cover is returned.
    return if (this.videoTabId == "0") {
        this.pic.firstOrNull { it.photoType != "swqj" }?.url
    } else {
        this.videoPic
    }
}

fun NewHouseDetail.makeHouseAttachment(projectId: String): HouseAttachment {
    // Takes the cheapest entry by money; from entries of 30000 and 25000 it picks 25000. With an
    // empty price list this is null, so priceType becomes just ":" and price falls back to
    // placeholder text.
    val price = this.price.minByOrNull { it.money }
    return HouseAttachment().apply {
        houseType = 1
        // Inside apply the receiver is the attachment, so this@makeHouseAttachment is needed to
        // read the detail's own fields.
        housePic = this@makeHouseAttachment.getImageUrl()
        linkUrl = "/house/$projectId-${this@makeHouseAttachment.projectType}.htm"
        subName = this@makeHouseAttachment.projectName
        area = this@makeHouseAttachment.getArea()
        priceType = "${price?.type ?: ""}:"
        this.price = price?.let{"${it.type}:${it.showPrice}"} ?: "暂无数据"
        unit = "元/㎡"
        houseId = projectId
        regionName = this@makeHouseAttachment.regionName
    }
}

private fun getCurrentP2PProjectId(context: Context): String {
    return context.getSharedPreferences("App", Context.MODE_PRIVATE)
        .getString("currentP2PProjectId", null) ?: ""
}

private fun setCurrentP2PProjectId(context: Context, projectId: String) {
    context.getSharedPreferences("App", Context.MODE_PRIVATE)
        .edit().putString("currentP2PProjectId", projectId).apply()
}

fun sendHouseAttachmentIfNeeded(
    context: Context,
    projectId: String,
    houseDetail: NewHouseDetail
) {
    val currentProjectId = getCurrentP2PProjectId(context)
    // The id of the last project whose card was queued is kept in preferences. Reopening the same
    // project's chat therefore does not queue the card again, while a different project replaces
    // the stored id.
    if (currentProjectId != projectId) {
        val webAttachment = houseDetail.makeHouseAttachment(projectId)
        SendMainMessage.getInstance().addAttachmentList(webAttachment, "发来了房源信息")
        setCurrentP2PProjectId(context, projectId)
    }
}

fun sendNewHouseMessage(
    context: Context,
    projectId: String,
    houseDetail: NewHouseDetail
) {
    // Queues the card first, then sets a bundle whose P2PFrom extra is "newHouseType", and only
    // then opens the session.
    sendHouseAttachmentIfNeeded(context, projectId, houseDetail)
    val extras = Bundle().apply { putString("P2PFrom", "newHouseType") }
    SendMainMessage.getInstance().setmBundle(extras)
    SessionHelper.startP2PSession(context, "d508b774ceedaa3481cc67c3bc5a56c4", false)
}

fun startMapPage(context: Context, projectId: String, houseDetail: NewHouseDetail, mapData: List<NearByProject>) {
    // Drops the current project from the nearby list and turns each remaining project into a
    // string-keyed map. The maps are collected into an ArrayList so the list can travel as a
    // Serializable extra.
    val restProject = mapData
        .filter { it.projectId != projectId }
        .map { infoEntity ->
            mapOf(
                "projectId" to infoEntity.projectId,
                "projectName" to infoEntity.projectName,
                "projectAddress" to infoEntity.projectAddress,
                "projectType" to infoEntity.projectType,
                "latitude" to infoEntity.latitude,
                "longitude" to infoEntity.longitude,
                "distance" to infoEntity.distance
            )
        }
        .toCollection(ArrayList())
    val intent = Intent(context, NewSupportingMapActivity::class.java).apply {
        putExtra("projectName", houseDetail.projectName)
        putExtra("address", houseDetail.projectAddress)
        putExtra("latitude", houseDetail.latitude)
        putExtra("longitude", houseDetail.longitude)
        putExtra("projectId", projectId)
        putExtra("radar",  restProject as Serializable)
    }
    context.startActivity(intent)
}

private fun navigateToBaidu(
    context: Activity,
    mapUtil: AmapUtil,
    latitude: String,
    longitude: String,
    projectName: String,
    commute: CommuteInfo
) {
    mapUtil.baiduNavi(context, latitude, longitude, commute.latitude, commute.longitude, projectName, commute.address)
}

private fun navigateToGaode(
    context: Activity,
    mapUtil: AmapUtil,
    latitude: String,
    longitude: String,
    projectName: String,
    commute: CommuteInfo
) {
    mapUtil.gaodeNavi(context, latitude, longitude, commute.latitude, commute.longitude, projectName, commute.address)
}

private fun navigateTencent(
    context: Activity,
    mapUtil: AmapUtil,
    latitude: String,
    longitude: String,
    projectName: String,
    commute: CommuteInfo
) {
    mapUtil.tenCentNavi(context, latitude.toDouble(), longitude.toDouble(), commute.latitude, commute.longitude, projectName, commute.address)
}

/**
 * Longitude comes before latitude here, and index picks an entry from CommuteUtil's saved list.
 */
fun startCommuteNavigation(context: Activity, longitude: String, latitude: String, projectName: String, index: Int) {
    val permissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    val deniedPermissions = permissions.filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }

    // If either location permission is missing, only the missing ones are requested, with request
    // code 0, and the function returns. The caller must invoke it again once the permissions are
    // granted.
    if (deniedPermissions.isNotEmpty()) {
        ActivityCompat.requestPermissions(context, deniedPermissions.toTypedArray(), 0)
        return
    }

    val mapUtil = AmapUtil.getInstance(context)
    val mapApkList = mapUtil.getApkList()
    val mapList = CommuteUtil.getCommuteList(context)

    // An index past the end of the saved list returns silently.
    if (mapList.size <= index) return

    val commute = mapList[index]

    if (!mapApkList.isNullOrEmpty()) {
        // With exactly one map app installed, that app is used directly. The package names are
        // lowercased, so they compare as com.baidu.baidumap and com.autonavi.minimap, and any
        // other package goes to Tencent.
        if (mapApkList.size == 1) {
            when (mapApkList[0]) {
                "com.baidu.BaiduMap".lowercase(Locale.ROOT) -> navigateToBaidu(context, mapUtil, latitude, longitude, projectName, commute)
                "com.autonavi.minimap".lowercase(Locale.ROOT) -> navigateToGaode(context, mapUtil, latitude, longitude, projectName, commute)
                else -> navigateTencent(context, mapUtil, latitude, longitude, projectName, commute)
            }
        } else {
            // With several apps, a chooser popup lists mapUtil.getDataList(). A clicked item that
            // is a map is routed by its "name" entry, and any unmatched name goes to Tencent.
            val selectPopupwindow = SelectPopupwindow(context)
            selectPopupwindow.setDataList(mapUtil.getDataList())
            
            selectPopupwindow.setClicklistener { item ->
                if (item is Map<*, *>) {
                    when (item["name"]) {
                        "百度地图" -> navigateToBaidu(context, mapUtil, latitude, longitude, projectName, commute)
                        "高德地图" -> navigateToGaode(context, mapUtil, latitude, longitude, projectName, commute)
                        else -> navigateTencent(context, mapUtil, latitude, longitude, projectName, commute)
                    }
                }
            }
            
            // The context must be a SupperFragmentActivity, whose bottomLine anchors the popup;
            // any other Activity throws ClassCastException here.
            selectPopupwindow.showPopup((context as SupperFragmentActivity).bottomLine)
        }
    } else {
        // With no map app, a browser map opens; longitude is passed before latitude for both ends.
        mapUtil.openBrowserMap(context, longitude, latitude, commute.address, commute.longitude, commute.latitude)
    }
}
