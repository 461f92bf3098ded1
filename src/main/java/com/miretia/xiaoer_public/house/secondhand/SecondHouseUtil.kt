/*
 * Starts navigation from a project's location to one of the user's saved commute destinations. It
 * first makes sure location permissions are granted, then takes the commute entry at the given
 * index. Next it picks a map app: if exactly one is installed it opens that app directly, if
 * several are installed it lets the user choose from a popup, and if none are found it opens a map
 * in the browser. The three private helpers only adapt arguments to the matching AmapUtil call.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil
import com.miretia.xiaoer_public.function_package.house.SelectPopupwindow
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * When permissions are missing, the function only requests them and returns, so the caller must
 * invoke it again after they are granted.
 */
fun startCommuteNavigation(context: Activity, longitude:String,latitude:String,projectName:String,index:Int) {

    // Request only the location permissions that are not granted yet
    val missingPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    // The request uses code 0 and nothing here handles its result, so navigation does not resume
    // on its own once the user answers.
    if (missingPermissions.isNotEmpty()) {
        ActivityCompat.requestPermissions(
            context,
            missingPermissions.toTypedArray(),
            0
        )
        return
    }

    val mapUtil = AmapUtil.getInstance(context)
    val mapApks = mapUtil.apkList
    val commuteList = CommuteUtil.getCommuteList(context)
    // An index past the end (for example index 2 with two saved entries) silently does nothing.
    if (commuteList.size<=index){
        return
    }
    val commuteInfo = commuteList[index]
    if (mapApks!=null&&mapApks.isNotEmpty()){
        if (mapApks.size==1){
            // A package name matches only if apkList holds it in lowercase form; any other single
            // entry falls through to Tencent.
            when(mapApks[0]){
                "com.baidu.BaiduMap".lowercase()->{
                    navigateToBaidu(context, mapUtil, latitude,longitude, projectName, commuteInfo)
                }
                "com.autonavi.minimap".lowercase()->{
                    navigateToGaode(context, mapUtil,latitude, longitude, projectName, commuteInfo)
                }
                else -> {
                    navigateTencent(context, mapUtil, latitude,longitude, projectName, commuteInfo)
                }
            }
        }else{
            val popupwindow = SelectPopupwindow(context)
            popupwindow.setDataList(mapUtil.dataList)
            popupwindow.setClicklistener { selected ->
                if (selected is Map<*, *>) {
                    // Items are matched by their display label under "name"; any label other than
                    // the first two goes to Tencent.
                    val nameKey = selected["name"]
                    when (nameKey) {
                        "百度地图" -> {
                            navigateToBaidu(context, mapUtil, latitude,longitude, projectName, commuteInfo)
                        }
                        "高德地图" -> {
                            navigateToGaode(context, mapUtil, latitude,longitude, projectName, commuteInfo)
                        }
                        else -> {
                            navigateTencent(context, mapUtil, latitude,longitude, projectName, commuteInfo)
                        }
                    }
                }
            }
            // This cast throws unless the activity is a SupperFragmentActivity.
            popupwindow.showPopup((context as SupperFragmentActivity).bottomLine)
        }
    }else{
        mapUtil.openBrowserMap(context, longitude, latitude, commuteInfo.address, commuteInfo.longitude, commuteInfo.latitude)
    }
}

/**
 * Latitude is passed before longitude here, although the public function takes longitude first.
 */
private fun navigateToBaidu(context: Activity, mapUtil: AmapUtil, latitude: String,longitude: String, projectName: String, commuteInfo: CommuteInfo) {
    mapUtil.baiduNavi(context, latitude,longitude, commuteInfo.latitude, commuteInfo.longitude, projectName, commuteInfo.address)
}

private fun navigateToGaode(context: Activity, mapUtil: AmapUtil, latitude: String,longitude: String, projectName: String, commuteInfo: CommuteInfo) {
    mapUtil.gaodeNavi(context, latitude,longitude, commuteInfo.latitude,commuteInfo.longitude, projectName, commuteInfo.address)
}

private fun navigateTencent(context: Activity, mapUtil: AmapUtil, latitude: String,longitude: String, projectName: String, commuteInfo: CommuteInfo) {
    // Only the Tencent call needs doubles, so a non-numeric coordinate string throws
    // NumberFormatException on this path alone.
    mapUtil.tenCentNavi(context, latitude.toDouble(), longitude.toDouble(), commuteInfo.latitude, commuteInfo.longitude, projectName, commuteInfo.address)
}

fun SecondHouseUtil() {}
