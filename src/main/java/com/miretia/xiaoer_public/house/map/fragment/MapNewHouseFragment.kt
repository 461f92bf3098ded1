/*
 * Shows new-house projects on a Tencent map in a normal mode and a subway mode, chosen by
 * mapShowType. Gesture, camera-stop, marker-click and filter callbacks write into the shared
 * postParam map and then call one of several fetch methods. Each fetch method posts the parameters
 * through ApiFactory and draws the reply with TencentMapUitil. The isMoveing flag marks camera
 * moves made by the user: only those refresh data when the camera stops. Tencent location fixes
 * update latitude and longitude, which the nearby filter reads, and are also handed to the map as
 * its location source.
 */
package com.miretia.xiaoer_public.house.map.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentNewMapViewBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.MapSubWayProject
import com.miretia.xiaoer_public.api.entity.MapSubWayStation
import com.miretia.xiaoer_public.api.entity.NewHouseCommunityMapEntity
import com.miretia.xiaoer_public.api.entity.NewHouseMapSubWayEntity
import com.miretia.xiaoer_public.api.entity.NewProject
import com.miretia.xiaoer_public.api.entity.ProjectMap
import com.miretia.xiaoer_public.api.entity.ProjectMapEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.house.map.SimpleTencentMapGestureListener
import com.miretia.xiaoer_public.house.map.TencentMapUitil
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * Acts as the map's marker-click listener and as its LocationSource, so the map pulls position
 * through activate and deactivate. It also listens to TencentLocationManager, which pushes fixes
 * into onLocationChanged.
 */
class MapNewHouseFragment : BasePagerFragment<FragmentNewMapViewBinding>(), TencentMap.OnMarkerClickListener, LocationSource,
    TencentLocationListener {

    /**
     * Assigned in init from the map view; reading it before init runs throws, because the property
     * is lateinit.
     */
    private lateinit var tencentMap: TencentMap
    /**
     * Stays null until initLocation finds the permission granted; deactivate sets it back to null.
     */
    private var mLocationManager: TencentLocationManager? = null
    private var mLocationRequest: TencentLocationRequest? = null
    /**
     * Supplied by the map in activate; onLocationChanged forwards each good fix to it, and nothing
     * is forwarded while it is null.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Filled from the tag of a tapped region marker and sent only by getDetaCommunityClick; the
     * viewport fetches remove it from postParam again.
     */
    private var regionId = ""
    /**
     * Set to true by user gestures and cleared by click, filter and fetch handlers.
     * onCameraChangeFinished returns early while it is false, so camera moves made by the code do
     * not trigger another fetch.
     */
    private var isMoveing = false
    private var mFilterFragment: FilterFragment? = null
    private var mFilterBean: FilterBean? = null
    /**
     * Defaults to 11, and setInitialData can replace it. It is passed to the filter in
     * createFilter, and moreListener prunes keys only for 11 or 27.
     */
    private var mContentKind = 11
    /**
     * The one request body shared by every fetch. Filter keys, zoomLevel, tab, pageSize and
     * viewport bounds build up in it across calls. getSubWayData sends a copy instead.
     */
    private val postParam: MutableMap<String, Any> = HashMap()
    private var paramList: MutableList<Map<String, Any>>? = null
    /**
     * Holds the first filter selection map. Later selections are compared against it, and keys
     * that repeat unchanged are dropped from the new map.
     */
    private var singleFilterMap: MutableMap<String, Any?>? = null
    private var currentSelectedMarker: Marker? = null
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Rebuilt on each subway reply as subWayId → stations. The LinkedHashMap keeps lines in the
     * order they first appear in the reply.
     */
    private val stationInfoMap: MutableMap<String?, MutableList<MapSubWayStation?>?> = LinkedHashMap<String?, MutableList<MapSubWayStation?>?>()

    /**
     * Only the filter callbacks change this; camera-stop, marker-click and refresh handlers branch
     * on it.
     */
    private var mapShowType = 0//0为普通模式 1为地铁模式

    /**
     * Created with no looper argument, so it binds to the looper of the thread that builds the
     * fragment. It is used only to delay subway fetches by 200 ms.
     */
    private val handler = Handler()
    /**
     * Sets up the map, the initial camera, the location source, location updates and the filter
     * panel, in that order. The first data request waits for the map-loaded callback.
     */
    override fun init() {

        vb.mapView.isOpaque = false
        tencentMap = vb.mapView.getMap()
        tencentMap.uiSettings.isRotateGesturesEnabled = false
        tencentMap.setOnMarkerClickListener(this)
        // Opens at zoom 10, the same level getFirstDeta requests once the map has loaded.
        TencentMapUitil.moveCamera(tencentMap, 10f, 41.793044, 123.432355)

        //设置用户已经同意隐私政策协议
        TencentLocationManager.setUserAgreePrivacy(true)
        // The map is given this fragment as its location source, but its own my-location layer
        // stays off.
        tencentMap.setLocationSource(this)
        tencentMap.setMyLocationEnabled(false)
        // 创建定位样式
        MyLocationStyle().myLocationType(1)
        // Can return early after asking for the location permission; updates then start from
        // onRequestPermissionsResult.
        initLocation()
        createFilter()

        //地图加载成功 第一次加载默认
        tencentMap.setOnMapLoadedCallback {
            LogUtil.d("TAG", "地图正常显示")
            // The first request adds projectStates "1,2" to postParam. That key stays in later
            // requests until the filter or rentSellMore replaces or removes it.
            getFirstDeta(10.0f)
        }

        //设置手势监听
        tencentMap.addTencentMapGestureListener(object : SimpleTencentMapGestureListener() {
            //双击地图时触发。
            override fun onDoubleTap(p0: Float, p1: Float): Boolean {
                // Runs only when the base listener's shouldTriggerCallback check passes. It then
                // marks the move as user-made and closes both project popups.
                if (this.shouldTriggerCallback()) {
                    LogUtil.d("TAG", "onDoubleTap双击")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                    vb.mapSubUpPop.dismiss()
                }
                return true
            }

            //滑动地图时触发。
            override fun onScroll(p0: Float, p1: Float): Boolean {
                if (this.shouldTriggerCallback()) {
                    LogUtil.d("TAG", "onFling当用户用手指在地图上快速滑动后抬起时触发。")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                    vb.mapSubUpPop.dismiss()
                }
                return true
            }

            //地图缩放或出现倾斜手势的操作。
            override fun onTwoFingerMoveAgainst(
                status: TencentMapGestureListener.TwoFingerMoveAgainstStatus?,
                p1: CameraPosition?
            ): Boolean {
                if (this.shouldTriggerCallback()) {
                    LogUtil.d("TAG", "onTwoFingerMoveAgainst地图缩放或自定义双指手势的操作")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                    vb.mapSubUpPop.dismiss()
                }
                return true
            }
        })

        tencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            }

            // Both popups close on every camera stop, including stops caused by the code itself;
            // data is refetched only after a user gesture.
            override fun onCameraChangeFinished(position: CameraPosition?) {
                vb.mapUpPop.dismiss()
                vb.mapSubUpPop.dismiss()
                if (!isMoveing) {
                    return
                }
                if (mapShowType == 0) {
                    position?.let {
                        LogUtil.d("TAG", "新房滑动普通模式")
                        LogUtil.d(
                            "TAG",
                            "当前zoom级别" + it.zoom + "   " + regionId
                        )
                        // Writes the current viewport bounds into postParam. getRegionMoveing
                        // strips the leftLng, leftLat, rightLng and rightLat keys again when the
                        // zoom is below 14.
                        TencentMapUitil.addRegionBounds(tencentMap, postParam)
                        // Zoom 14 is the switch point. For example, a stop at 13.6 calls
                        // getRegionMoveing(13.6), which loads region count markers. A stop at 14.2
                        // calls getProjectMoveing(14.2), which loads project markers.
                        if (it.zoom < 14.0) {
                            //小于14级 刷新区域
                            getRegionMoveing(it.zoom)
                        }else{
                            getProjectMoveing(it.zoom)
                        }
                    }
                } else {
                    //新房地铁
                    LogUtil.d("TAG", "新房滑动地铁模式")
                    position?.let {
                        // Subway mode sends a rounded level rather than the real zoom: 12.3
                        // requests level 14, and 16.0 requests level 15.
                        if (it.zoom < 14){
                            getSubWayData(14f)
                        }else{
                            getSubWayData(15f)
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches project markers for the visible area: viewport bounds, pageSize 100 and no regionId.
     * Markers are drawn only if the fragment is still in normal mode when the reply arrives.
     * isMoveing is cleared whenever content comes back.
     */
    private fun getProjectMoveing(level: Float) {
        postParam["zoomLevel"] = level
        postParam["tab"] = 1
        postParam["pageSize"] = 100
        TencentMapUitil.addRegionBounds(tencentMap, postParam)
        // Drops the regionId left by an earlier region tap, so the query covers the viewport
        // instead of that one region.
        postParam.remove("regionId")
        LogUtil.d("TAG", "滑动项目参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getNewHouseCommunityProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<NewHouseCommunityMapEntity?> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "小区数据" + JSON.toJSONString(content))
                    //普通模式
                    if (mapShowType == 0) {
                        // A null or empty projectList draws nothing and shows no message here,
                        // unlike getDetaCommunity.
                        if (content.projectList != null && content.projectList.isNotEmpty()) {
                            TencentMapUitil.showCommunityMarkers(vb.root.context, tencentMap, content.projectList)
                        }
                    }
                    isMoveing = false
                }
            })
    }

    /**
     * Fetches region-level markers. For levels below 14 the bounds keys are removed, so the server
     * is not limited to the viewport. regionId is always removed.
     */
    private fun getRegionMoveing(level: Float) {
        LogUtil.d("TAG", "接口区域$regionId")
        postParam["zoomLevel"] = level
        postParam["tab"] = 1
        if (level < 14f) {
            postParam.remove("leftLng")
            postParam.remove("leftLat")
            postParam.remove("rightLng")
            postParam.remove("rightLat")
        } else {
            TencentMapUitil.addRegionBounds(tencentMap, postParam)
        }
        postParam.remove("regionId")
        LogUtil.d("TAG", "滑动区域参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getHouseViewProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<ProjectMapEntity> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "返回数据" + JSON.toJSONString(content))
                    //普通模式
                    if (mapShowType == 0) {
                        if (content.projectList != null && content.projectList.isNotEmpty()) {
                            TencentMapUitil.addCustomMarkers(
                                vb.root.context,
                                tencentMap,
                                content.projectList.filter {
                                    // Regions whose projectCount converts to 0 are left off the
                                    // map.
                                    it.projectCount.toInt() > 0
                                }
                            )
                        }
                        // isMoveing is cleared only inside the normal-mode branch. If the mode
                        // changed to subway before the reply, the flag stays as it was.
                        isMoveing = false
                    }
                }
            })
    }

    //默认数据
    private fun getFirstDeta(level: Float) {
        postParam["zoomLevel"] = level
        postParam["projectStates"] = "1,2"
        postParam["tab"] = 1
        LogUtil.d("TAG", "默认请求参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getHouseViewProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<ProjectMapEntity> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "@@@@@@@@" + JSON.toJSONString(content.projectList))
                    if (content.projectList != null && content.projectList.isNotEmpty()) {
                        TencentMapUitil.addCustomMarkers(
                            vb.root.context,
                            tencentMap,
                            content.projectList.filter {
                                it.projectCount.toInt() > 0
                            }
                        )
                    } else {
                        // An empty or missing list shows the "no project" text for 3000 ms through
                        // messageShow.
                        messageShow(resources.getString(R.string.unfind_project), 3000)
                    }
                }
            })
    }

    //普通模式 刷数据
    fun getDeta(level: Float) {
        LogUtil.d("TAG", "接口区域$regionId")
        vb.mapUpPop.dismiss()
        vb.mapSubUpPop.dismiss()
        postParam["zoomLevel"] = level
        postParam["tab"] = 1
        LogUtil.d("TAG", "参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getHouseViewProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<ProjectMapEntity> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "返回数据" + JSON.toJSONString(content))

                    // After a filter change (isMoveing false), the camera is recentred with
                    // moveCameraShenYang at the requested level. After a gesture, the camera stays
                    // where the user left it.
                    if (isMoveing) {
                        isMoveing = false
                    } else {
                        LogUtil.d("TAG", "-----------不滑动")
                        TencentMapUitil.moveCameraShenYang(tencentMap, level)
                    }
                    if (content.projectList != null && content.projectList.isNotEmpty()) {
                        // Unlike getFirstDeta and getRegionMoveing, this path draws entries with a
                        // zero projectCount too.
                        TencentMapUitil.addCustomMarkers(vb.root.context, tencentMap, content.projectList)
                    } else {
                        messageShow(resources.getString(R.string.unfind_project), 3000)
                    }
                    isMoveing = false
                }
            })
    }

    /**
     * The MapView gets each lifecycle call right after the fragment's own, from here through
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        vb.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        vb.mapView.onStop()
    }

    /**
     * The map view is destroyed together with the binding that owns it.
     */
    override fun onDestroyViewBinding(vb: FragmentNewMapViewBinding) {
        super.onDestroyViewBinding(vb)
        vb.mapView?.onDestroy()
    }

    override fun onDestroyView() {
        // Location updates are unregistered before the view goes away, since this fragment is the
        // registered listener.
        mLocationManager?.removeUpdates(this)
        super.onDestroyView()
    }

    /**
     * Community-level refresh used at zoom 14 and above, and for a specific school. It neither
     * adds nor removes bounds, so it uses whatever postParam already holds. It then moves the
     * camera to the la and lo values returned in the reply.
     */
    fun getDetaCommunity(level: Float) {
        vb.mapUpPop.dismiss()
        vb.mapSubUpPop.dismiss()
        LogUtil.d("TAG", "小区接口")
        postParam["zoomLevel"] = level
        postParam["tab"] = 1
        postParam["pageSize"] = 100
        LogUtil.d("TAG", "获取小区参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getNewHouseCommunityProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<NewHouseCommunityMapEntity?> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "小区数据" + JSON.toJSONString(content))
                    //地图移动到该点
                    TencentMapUitil.moveCamera(
                        tencentMap, level,
                        content.la.toDouble(), content.lo.toDouble()
                    )
                    if (content.projectList != null && content.projectList.isNotEmpty()) {
                        TencentMapUitil.showCommunityMarkers(vb.root.context, tencentMap, content.projectList)

                    } else {
                        messageShow(resources.getString(R.string.unfind_project), 3000)
                    }
                    isMoveing = false
                }
            })
    }

    /**
     * The tag type depends on mode and zoom. Normal mode expects ProjectMap below 14 and
     * NewProject from 14 up. Subway mode expects MapSubWayStation below 14 and checks for
     * MapSubWayProject from 14 up. The direct casts need markers drawn at that zoom to carry the
     * matching tag.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val cameraPosition = tencentMap.cameraPosition
        val zoom = cameraPosition.zoom
        LogUtil.d("TAG", "当前地图缩放级别: $zoom$mapShowType")
        // Cleared first, so the camera moves started by this tap do not trigger the gesture
        // refresh in onCameraChangeFinished.
        isMoveing = false
        if (mapShowType == 0) {
            //小于14级 点击区域
            if (zoom < 14) {
                val tag = marker?.tag as ProjectMap
                regionId = tag.regionId
                LogUtil.d(
                    "TAG",
                    "点击区域" + tag.regionName.toString() + "   " + tag.regionId.toString()
                )
                // A region tap jumps straight to level 15 and a community query limited to that
                // regionId.
                getDetaCommunityClick(15f)
            } else {
                //恢复默认背景添加
                LogUtil.d("TAG", "点击新房项目")
                // Only one marker stays highlighted: the previous one is reset before the new one
                // is set and remembered.
                currentSelectedMarker?.let {
                    TencentMapUitil.resetMarkerBackground(vb.root.context, it)
                }
                TencentMapUitil.setMarkerBackground(vb.root.context, marker)
                currentSelectedMarker = marker
                //弹出项目弹窗
                getVb().mapUpPop.show(marker?.tag as NewProject)
            }
        } else {
            //地铁模式点击到下一级
            if (zoom < 14) {
                //地铁站点
                val station = marker?.tag as MapSubWayStation
                val subStationId = station.subStationId
                // The station id is kept in postParam. Moving to 14.1 puts the zoom above 14, so
                // the next tap takes the project branch, and getSubWayData(15.0f) asks for level
                // 15.
                postParam["subWayStationId"] = subStationId
                TencentMapUitil.moveCamera(
                    tencentMap, 14.1f,
                    station.latitude, station.longitude
                )
                getSubWayData(15.0f)
            } else {
                //地铁项目
                LogUtil.d("TAG", "点击新房项目")
                val tag = marker?.tag
                if (tag is MapSubWayProject) {
                    val project = marker?.tag as MapSubWayProject
                    currentSelectedMarker?.let {
                        TencentMapUitil.resetSubMarkerBackground(vb.root.context, it)
                    }
                    TencentMapUitil.setSubMarkerBackground(vb.root.context, marker)
                    currentSelectedMarker = marker
                    getVb().mapSubUpPop.show(project)
                }
            }
        }
        return true
    }

    /**
     * 创建筛选
     */
    private fun createFilter() {
        mFilterFragment = FilterFragment().also {
            it.setFilterListener(filterChangeListener)
            it.setFilterCostumTextListener(moreListener)
            it.setKind(mContentKind, mFilterBean)
                // 添加屏蔽菜单
            it.addFilterItemBan(44, arrayOf("全部"))
            it.addFilterItemBan(40, arrayOf("全部"))
        }
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.common_list_filter_new_ll, mFilterFragment!!, "filter")
            ?.commit()
    }

    /**
     * 筛选改变的临听回调
     */
    var filterChangeListener: FilterFragment.OnFilterChangeListener =
        FilterFragment.OnFilterChangeListener { Recorder, singleFilterMap ->
            LogUtil.d(
                "TAG",
                "onSelected" + (Recorder.latitude
                    .toString() + "    " + Recorder.longitude
                    .toString() + "     " + Recorder.filterType
                        + JSON.toJSONString(singleFilterMap))
            )
            // These name and coordinate helper keys are removed before the merge, so they never
            // reach postParam.
            singleFilterMap.remove("regionIdname")
            singleFilterMap.remove("regionIdlatitude")
            singleFilterMap.remove("regionIdlongitude")
            singleFilterMap.remove("distanceIdname")


            //清空掉哪个地图模式 类型参数
            if (singleFilterMap.containsKey("regionId") || singleFilterMap.containsKey("distanceId")
                || singleFilterMap.containsKey("subWayId") || singleFilterMap.containsKey("schoolTypeId")
            ) {
                for (i in sType.indices) {
                    if (postParam.containsKey(sType[i])) {
                        postParam.remove(sType[i])
                    }
                    this.singleFilterMap?.let {
                        if (it.containsKey(sType[i])) {
                            it.remove(sType[i])
                        }
                    }
                }
            }


            if (singleFilterMap.containsKey("schoolTypeId")) {//学校
                postParam["isSchoolArea"] = "1"
                mapShowType = 0
            }
            if (singleFilterMap.containsKey("subWayId")) {//地铁
                postParam["isSubWay"] = "1"
                // isSubWay is set for any subway choice. Subway mode turns on only when
                // subWayIdname is not "不限".
                if ("不限" != singleFilterMap["subWayIdname"]) {
                    mapShowType = 1
                }
            }
            // Uses the last location fix; both values are 0.0 until onLocationChanged has received
            // one.
            if (singleFilterMap.containsKey("distanceId")) {//附近 写入精度和纬度
                postParam["latitude"] = latitude
                postParam["longitude"] = longitude
                mapShowType = 0
            }
            // Old viewport bounds are dropped so the filtered query is not limited to the previous
            // view.
            postParam.remove("leftLng")
            postParam.remove("leftLat")
            postParam.remove("rightLng")
            postParam.remove("rightLat")
            // postParam takes the selection as it is at this point. The removals below change only
            // singleFilterMap, which handleFilterType then receives as param.
            postParam.putAll(singleFilterMap)

            val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
            // Only the first selection map is stored; later calls compare against it. For each
            // String value there, a key present in the new map is dropped when both values are
            // empty, or when both are equal and non-empty. Its companion key goes with it:
            // key+"name" if that exists, otherwise the key minus its last four characters. For
            // example, a repeated subWayIdname "X" also removes subWayId.
            if (this.singleFilterMap == null) {
                this.singleFilterMap = singleFilterMap
            } else {
                for ((key1, value1) in this.singleFilterMap!!) {
                    if (!(value1 is String)) {
                        continue
                    }
                    when (key1) {
                        else -> {
                            if (singleFilterMap.containsKey(key1)) {
                                if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(
                                        singleFilterMap[key1] as CharSequence?
                                    )
                                ) {
                                    singleFilterMap.remove(key1)
                                    if (singleFilterMap.containsKey(
                                            key1
                                                    + "name"
                                        )
                                    ) {
                                        singleFilterMap.remove(key1 + "name")
                                    } else {
                                        singleFilterMap.remove(
                                            key1.substring(
                                                0,
                                                key1.length - 4
                                            )
                                        )
                                    }
                                } else if (!TextUtils.isEmpty(value1) && value1 == singleFilterMap[key1]) {
                                    singleFilterMap.remove(key1)
                                    if (singleFilterMap.containsKey(
                                            key1
                                                    + "name"
                                        )
                                    ) {
                                        singleFilterMap.remove(key1 + "name")
                                    } else {
                                        singleFilterMap.remove(
                                            key1.substring(
                                                0,
                                                key1.length - 4
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            handleFilterType(Recorder, singleFilterMap)
        }

    /**
     * The keys that define the map's mode filter, which are cleared together when a new mode
     * filter is picked.
     */
    private val sType = arrayOf(
        "regionId", "distanceId", "subWayId", "subWayStationId", "isSubWay", "schoolTypeId",
        "schoolId", "isSchoolArea", "subWayStationIdname", "subWayIdname"
    )


    /**
     * 其它筛选改变的临听回调
     */
    private val moreListener: FilterFragment.OnFilterCustomMoreListener =
        FilterFragment.OnFilterCustomMoreListener { Recorder, singleFilterMap ->
            LogUtil.d("TAG", "更多筛选" + JSON.toJSONString(singleFilterMap))
            if (mContentKind == 27 || mContentKind == 11) {
                rentSellMore(
                    singleFilterMap, arrayOf(
                        "projectTypes", "projectStates", "areas", "looplines"
                    )
                )
            }
            singleFilterMap?.let {
                postParam.putAll(singleFilterMap)
            }
            val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
            LogUtil.d(
                "TAG",
                "操作后的参数" + JSON.toJSONString(singleFilterMap) + "当前层级" + zoomLevel
            )
            //处理地图展示
            if (zoomLevel < 14) {
                //普通
                if (mapShowType == 0) {
                    getDeta(zoomLevel)
                } else {
                    //刷新地铁
                    getSubWayData(zoomLevel)
                }

            } else {
                if (mapShowType == 0) {
                    //刷新小区
                    getDetaCommunity(zoomLevel)
                }
            }
        }

    /**
     * Chooses the mode and the refresh for each filterType. Types 41 and 48 refresh the current
     * mode at the current zoom. Types 42 and 47 force normal mode at the current zoom. Types 43
     * and 44 reset to normal mode at level 10. Type 45 depends on schoolIdname, and type 46
     * switches to subway mode.
     */
    fun handleFilterType(recorder: FilterFragment.FilterRecorder, param: MutableMap<String, Any?>) {
        when (recorder.filterType) {
            41 -> {
                println("处理价格筛选 当前级别刷数据")
                isMoveing = false
                //获取当前层级 刷新数据
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                LogUtil.d("TAG", "价格当前层级$zoomLevel")
                //处理地图展示
                if (mapShowType == 0) {
                    if (zoomLevel < 14) {
                        getDeta(zoomLevel)
                    } else {
                        getDetaCommunity(zoomLevel)
                        //刷新小区
                    }
                } else {
                    //刷新地铁
                    getSubWayData(zoomLevel)

                }

            }

            42 -> {
                println("处理附近筛选")
                mapShowType = 0
                //获取当前层级 刷新数据
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                LogUtil.d("TAG", "附近当前层级$zoomLevel")
                //处理地图展示
                if (zoomLevel < 14) {
                    getDeta(zoomLevel)
                } else {
                    getDetaCommunity(zoomLevel)
                    //刷新小区
                }
            }

            43 -> {
                println("处理学区筛选")
                mapShowType = 0
                //普通点击区域或地铁站
                isMoveing = false
                // With isMoveing false, getDeta(10f) also recentres the camera at level 10.
                getDeta(10f)
            }

            44 -> {
                println("处理区域筛选（如沈河区）")
                //普通点击区域或地铁站
                mapShowType = 0
                isMoveing = false
                getDeta(10f)
            }

            45 -> {
                println("处理学区 不限 小学 中学 具体学校")
                //普通点击区域或地铁站
                isMoveing = false

                mapShowType = 0
                // Reads the school name from postParam, where it was merged earlier; it is not one
                // of the helper keys stripped at the start. An empty value or "不限" shows the
                // level-10 overview; anything else loads communities at level 15.
                var schoolIdStr = postParam["schoolIdname"] as? String
                schoolIdStr = schoolIdStr ?: ""
                if (schoolIdStr.isEmpty() || schoolIdStr == "不限") {
                    getDeta(10f)
                } else {
                    //刷新小区
                    LogUtil.d("TAG", "点击具体学校")
                    getDetaCommunity(15f)
                }

            }

            46 -> {
                // The camera first moves to the overview at 12. A line with no case below stays at
                // that view.
                TencentMapUitil.moveCameraShenYang(tencentMap, 12f)
                println("处理地铁站筛选（如东中街）和 1号线 2号线")
                //普通点击区域或地铁站
                LogUtil.d("TAG", "地铁筛选参数" + JSON.toJSONString(postParam))

                isMoveing = false
                mapShowType = 1
                var subWayStationId = param["subWayStationId"] as? String
                subWayStationId = subWayStationId ?: ""
                // A type-46 selection must carry a String subWayId, or this cast throws.
                var subId = param["subWayId"] as String
                if (TextUtils.isEmpty(subWayStationId)) {
                    // With no station chosen, each listed subWayId has its own fixed camera centre
                    // at zoom 12.5.
                    when (subId) {
                        "1" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.794163, 123.370669)
                        }

                        "2" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.784738, 123.436088)
                        }

                        "4" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.726649, 123.372529)
                        }

                        "6" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.803957, 123.41595)
                        }

                        "7" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.820880, 123.482271)
                        }

                        "9" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.761014, 123.435865)
                        }

                        "10" -> {
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.757847, 123.362325)
                        }
                    }
                    // The request runs 200 ms after the camera call, and getSubWayData reads the
                    // map's bounds at that moment.
                    handler.postDelayed({
                        getSubWayData(14f)
                    }, 200)
                } else {
                    LogUtil.d("TAG", "点击具体站点")
                    // A specific station centres on the recorder's coordinates at 15.5 and
                    // requests level 15.
                    TencentMapUitil.moveCamera(tencentMap, 15.5f, recorder.latitude, recorder.longitude)
                    handler.postDelayed({
                        getSubWayData(15f)
                    }, 200)
                }
            }

            47 -> {
                println("处理地铁 与 不限 ")
                mapShowType = 0
                isMoveing = false
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                if (zoomLevel < 14) {
                    getDeta(zoomLevel)
                } else {
                    getDetaCommunity(zoomLevel)
                    //刷新小区
                }
            }

            48 -> {
                println("处理户型筛选 当前级别刷数据")
                isMoveing = false
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                LogUtil.d("TAG", "户型当前层级$zoomLevel")
                //处理地图展示
                if (mapShowType == 0) {
                    if (zoomLevel < 14) {
                        getDeta(zoomLevel)
                    } else {
                        getDetaCommunity(zoomLevel)
                        //刷新小区
                    }
                } else {
                    //刷新地铁
                    getSubWayData(zoomLevel)

                }
            }

            else -> {
                println("未知的筛选类型：$recorder")
            }
        }

    }

    //清理不在本次筛选结果中的参数
    private fun rentSellMore(singleFilterMap: Map<String, Any?>?, strings: Array<String>) {
        //清理
        for (idx in strings) {
            if (postParam.containsKey(idx)) {
                if (singleFilterMap == null) {
                    postParam.remove(idx)
                } else if (!singleFilterMap.containsKey(idx)) {
                    postParam.remove(idx)
                }
            }
        }
    }

    //初始化地图定位
    private fun initLocation() {
        //没有权限
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0x006e)
            vb.llCameraPerssion.visibility = View.VISIBLE
            return
        }
        mLocationManager = TencentLocationManager.getInstance(activity)
        mLocationRequest = TencentLocationRequest.create()
        mLocationRequest?.apply {
            interval = 30000 //设置定位周期（单位：毫秒）
            isAllowGPS = true //设置是否允许使用GPS
            isGpsFirst = true //设置首次定位是否优先获取GPS
            gpsFirstTimeOut = 5000 //GPS优先方式获取定位结果的首次定位超时时间（单位：毫秒）
            mLocationManager?.requestLocationUpdates(mLocationRequest, this@MapNewHouseFragment)
        }
    }

    /**
     * The map calls this to get a listener for position updates; it is kept until deactivate.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
    }

    /**
     * Stops updates and clears all location state. Only initLocation creates it again, and that
     * runs from init or a granted permission.
     */
    override fun deactivate() {
        mLocationManager?.removeUpdates(this)
        mLocationManager = null
        mLocationRequest = null
        locationChangedListener = null
    }

    /**
     *     error: 0 成功
     *
     *     reason: 错误时为失败的信息
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Failed or null fixes are ignored, so latitude and longitude keep their previous values,
        // 0.0 at first.
        if (error == TencentLocation.ERROR_OK && location != null) {
            this.latitude = location.latitude
            this.longitude = location.longitude

            LogUtil.d(
                "TAG",
                "获取经纬度" + location.latitude + location.longitude + location.accuracy
            )
            // 把当前的定位信息传递给Map视图，当前位置的小蓝点的位置由此来确定
            val mvLocation = Location("LongPressLocationProvider").apply {
                latitude = this@MapNewHouseFragment.latitude//设置纬度
                longitude = this@MapNewHouseFragment.longitude//设置经度
                accuracy = location.accuracy//设置精度
            }

            locationChangedListener?.onLocationChanged(mvLocation)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.d("TAG", "&&&&&&&&&")
        // The permission panel hides on any result. Only a single result for request 0x006e is
        // acted on.
        getVb().llCameraPerssion.visibility = View.GONE
        if (requestCode == 0x006e && grantResults.size == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation()
            } else {
                when (permissions[0]) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        PromptHelperB.displayMessage(activity, "请到手机设置中打开定位")
                    }
                }
            }
        }
    }

    /**
     * Works on a copy of postParam, so the subway keys can be removed from this request without
     * changing the shared map. zoomLevel is sent as a string and tab as 0, and the current bounds
     * are added to the copy only.
     */
    private fun getSubWayData(level: Float) {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params.putAll(postParam)
        params.put("zoomLevel", level.toString() + "")
        params.put("tab", 0)
        params.remove("isSubWay")
        params.remove("subWayStationId")
        params.remove("subWayId")
        params.remove("subWayIdname")
        vb.mapUpPop.dismiss()
        vb.mapSubUpPop.dismiss()
        TencentMapUitil.addRegionBounds(tencentMap, params)
        LogUtil.d("TAG", "地铁请求参数" + JSON.toJSONString(params))
        ApiFactory.getInstance()
            .getHouseViewStationForMap(params).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<NewHouseMapSubWayEntity> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    // Every overlay is removed before the subway stations and projects are
                    // redrawn.
                    tencentMap.clear()
                    val stations = content.stations
                    val projects = content.projects
                    //加载站点
                    // 1. 清空之前的数据
                    stationInfoMap.clear()

                    // 2. 遍历站点列表，按地铁线路分组
                    for (station in stations) {
                        val subWayId = station.subWayId
                        // Stations are grouped by subWayId. Only the group matching postParam's
                        // subWayId is drawn; for example, "2" shows just that line's stations. If
                        // there is no match, null is passed on.
                        stationInfoMap.computeIfAbsent(subWayId) { k: String? ->
                            ArrayList<MapSubWayStation?>()
                        }
                            ?.add(station)
                    }

                    // 3. 匹配方式 1：通过地铁线路代码 (subWayId)
                    val stationsList =
                        (postParam["subWayId"] as? String)?.let { stationInfoMap.get(it) }
                    TencentMapUitil.addSubWayMarkers(vb.root.context, tencentMap, stationsList, level)
                    TencentMapUitil.addSubWayProjects(vb.root.context, tencentMap, projects, level)
                }
            })
    }

    //普通模式点击区域获取数据
    fun getDetaCommunityClick(level: Float) {
        vb.mapUpPop.dismiss()
        vb.mapSubUpPop.dismiss()
        LogUtil.d("TAG", "小区接口")
        postParam["zoomLevel"] = level
        postParam["tab"] = 1
        postParam["pageSize"] = 100
        postParam["regionId"] = regionId
        postParam.remove("leftLng")
        postParam.remove("leftLat")
        postParam.remove("rightLng")
        postParam.remove("rightLat")
        LogUtil.d("TAG", "点击区域参数" + JSON.toJSONString(postParam))
        ApiFactory.getInstance()
            .getNewHouseCommunityProjectMap(postParam).schedule()
            .autoDispose(this)
            .subscribe(Consumer { result: ResultEntity<NewHouseCommunityMapEntity?> ->
                val realData = result.data
                if (realData?.content != null) {
                    val content = realData.content
                    LogUtil.d("TAG", "小区数据" + JSON.toJSONString(content))
                    //地图移动到该点
                    TencentMapUitil.moveCamera(
                        tencentMap, level,
                        content.la.toDouble(), content.lo.toDouble()
                    )
                    //普通模式
                    if (mapShowType == 0) {
                        if (content.projectList != null && content.projectList.isNotEmpty()) {
                            TencentMapUitil.showCommunityMarkers(vb.root.context, tencentMap, content.projectList)
                            val centerLatlng = TencentMapUitil.getCenterLatlng(content.projectList)
                            if (centerLatlng != null) {
                                TencentMapUitil.animateCamera(tencentMap, centerLatlng)
                            }
                        } else {
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        }
                    }
                    isMoveing = false
                }
            })
    }

    /**
     * Shows the text at once. A background thread waits time ms (1000 if time is 0 or less), then
     * hides the text on the UI thread, and only while an activity is attached.
     */
    private fun messageShow(s: String, time: Long) {
        getVb().messageDialog.setText(s)
        getVb().messageDialog.visibility = View.VISIBLE
        Thread {
            try {
                if (time > 0) {
                    Thread.sleep(time)
                } else {
                    Thread.sleep(1000)
                }
                activity?.runOnUiThread {
                    getVb().messageDialog.visibility = View.GONE
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Stores the kind, a non-null bean and a non-empty list; null or empty arguments leave the
     * earlier values in place. If the filter panel is already added and both arguments are
     * non-null, it is refreshed now and mFilterBean is cleared. Otherwise createFilter uses
     * mFilterBean when it builds the panel.
     */
    fun setInitialData(kind: Int, filterBean: FilterBean?, paramList: ArrayList<Map<String, Any>>?) {
        mContentKind = kind
        if (filterBean != null) {
            mFilterBean = filterBean
        }
        if (paramList != null) {
            val newParamList = paramList.takeIf { it.isNotEmpty() }
            if (newParamList != null) {
                this.paramList = newParamList as MutableList<Map<String, Any>>
            }
        }

        val ff = mFilterFragment
        filterBean?.let {
            paramList?.let {
                if (ff != null && ff.isAdded) {
                    ff.reflashFilter(mFilterBean, paramList)
                    mFilterBean = null
                }
            }
        }
    }

}
