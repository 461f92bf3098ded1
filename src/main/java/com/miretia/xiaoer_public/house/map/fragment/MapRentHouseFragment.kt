/*
 * Shows rental listings on a Tencent map by requesting aggregated markers from the rental map API
 * and drawing them with TencentSecondMapUitil. Filter callbacks from an embedded FilterFragment,
 * marker taps and finished camera moves all write into one shared parameter map, postParam, and
 * then call a fetch method. Each fetch method passes postParam through
 * TencentMapUitil.addSedondRegionBounds and sets a level value before sending the request. The
 * mapShowType field switches between the normal region/plate flow and the subway line/station
 * flow, and most response handlers ignore results that do not match the current mode. The
 * isMoveing flag marks camera changes started by user gestures, so only those changes trigger an
 * automatic reload.
 */
package com.miretia.xiaoer_public.house.map.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSON
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentRentHouseMapBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SecondRegion
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.house.map.SimpleTencentMapGestureListener
import com.miretia.xiaoer_public.house.map.TencentMapUitil
import com.miretia.xiaoer_public.house.map.TencentSecondMapUitil
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener

import io.reactivex.rxjava3.functions.Consumer

/**
 * Registers itself as the map's marker click listener in init, so every marker tap on this map
 * goes to onMarkerClick.
 */
class MapRentHouseFragment: BasePagerFragment<FragmentRentHouseMapBinding>(), TencentMap.OnMarkerClickListener {
    /**
     * Read only in init when the FilterFragment is configured, so setInitialData must be called
     * before init for the passed bean to take effect.
     */
    private var mFilterBean: FilterBean? = null
    /**
     * Id of the last tapped plate marker; getClickPlate sends it as "platId", and filter type 36
     * falls back to it when the filter gives no "plateId".
     */
    private var plateId: Int = 0
    /**
     * Assigned only in onMarkerClick, right before the delayed getClickRegion call that reads it;
     * reading it before any region tap would throw UninitializedPropertyAccessException.
     */
    private lateinit var regionId: String
    private var zoomLatitude:Double = 0.0
    private var zoomLongitude: Double = 0.0
    /**
     * Set to true by the gesture callbacks and checked in onCameraChangeFinished, so camera moves
     * made in code by moveCamera do not start an automatic reload; marker taps, filter handling
     * and most response handlers set it back to false.
     */
    private var isMoveing = false
    /**
     * Taken from the MapView in init; every fetch and marker method uses it, so none of them may
     * run before init.
     */
    private lateinit var tencentMap: TencentMap
    private var mFilterFragment: FilterFragment? = null

    private var mContentKind: Int = -1
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it runs the delayed fetches in handleFilterType.
     */
    private val handler = Handler()
    /**
     * Filled from a tapped subway marker or from a station filter choice, then written into
     * postParam as "stationId" by getSubwayStations.
     */
    private var stationId: String = ""

    /**
     * One request map shared by all marker requests. Filter values pile up in it across calls, and
     * a key stays until some method removes it. For example, a "regionId" set by a region tap is
     * still sent by later requests until a gesture-driven reload or the "unlimited region" filter
     * removes it.
     */
    private val postParam: MutableMap<String, Any> = HashMap()

    // 当前选中的标记
    private var currentSelectedMarker: Marker? = null

    // 0代表普通，1代表地铁模式
    private var mapShowType: Int = 0

    /**
     * Sets up the map, the filter panel and the listeners. The first marker request waits for the
     * map-loaded callback.
     */
    override fun init() {
        vb.mapView.setOpaque(false)
        tencentMap = vb.mapView.map
        tencentMap.uiSettings.isRotateGesturesEnabled = false
        // Sends marker taps to onMarkerClick.
        tencentMap.setOnMarkerClickListener(this)
        // 地图默认中心点
        TencentMapUitil.moveCamera(tencentMap, 10f, 41.793044, 123.432355)
        // 初始化筛选Fragment
        mFilterFragment =FilterFragment().apply {
            // The listener properties get their values while the fragment is being constructed, so
            // they already hold their lambdas when init runs.
            setFilterListener(filterChangeListener)
            setFilterCostumTextListener(customMoreListener)
            // Uses the bean given to setInitialData, or a new empty FilterBean when none was
            // given.
            setKind(23,mFilterBean?: FilterBean())
            setShowFilter(checkShowFilter)
            addFilterItemBan(30, arrayOf("全部"))
        }
        // The filter fragment is placed in the activity's fragment manager under the tag
        // "filterRent". commit() schedules the transaction, so the fragment is attached after init
        // returns, not during it.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.common_list_filter_rent_ll,mFilterFragment!!, "filterRent")?.commit()

        // 地图加载完成后请求默认级别的数据
        tencentMap.setOnMapLoadedCallback {
            LogUtil.d("TAG","地图正常显示")
            // Runs once the map reports it has loaded, after the default camera move above, so the
            // first request is made from that starting view.
            getFirstDeta()
        }

        // 添加地图手势回调
        tencentMap.addTencentMapGestureListener(object : SimpleTencentMapGestureListener() {
            /**
             * 地图滑动
             */
            override fun onScroll(p0: Float, p1: Float): Boolean {
                // Only when shouldTriggerCallback allows it does a scroll mark the next camera
                // change as user-driven and close the listing popup.
                if (shouldTriggerCallback()) {
                    LogUtil.d("TAG","onFling当用户用手指在地图上快速滑动后抬起时触发。")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                }
                return true
            }

            /**
             *地图缩放或自定义双指手势的操作。
             */
            override fun onTwoFingerMoveAgainst(status: TencentMapGestureListener.TwoFingerMoveAgainstStatus?, cameraPosition: CameraPosition?): Boolean {
                // The same marking as for scrolling, applied to pinch and two-finger gestures.
                if (shouldTriggerCallback()) {
                    LogUtil.d("TAG","onTwoFingerMoveAgainst地图缩放或自定义双指手势的操作")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                }
                return true
            }

            /**
             * 双击地图
             */
            override fun onDoubleTap(p0: Float, p1: Float): Boolean {
                // A double tap zooms the map, so it also marks the camera change as user-driven.
                if (shouldTriggerCallback()) {
                    LogUtil.d("TAG","onDoubleTap双击")
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                }
                return true
            }
        })
        tencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            /**
             * 地图移动或缩放结束后，手势触发时按当前级别重新请求数据
             */
            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                // Reloads only after a gesture. Camera moves made by marker taps and filters leave
                // isMoveing false and make their own request after a delay.
                if (isMoveing){
                    if (mapShowType==0){
                        LogUtil.d("TAG","二手房滑动普通模式")
                        // Drops the region, plate and community scoping keys, so panning shows
                        // markers for the whole view and not only the last tapped area.
                        if (postParam.containsKey("regionId")){
                            postParam.remove("regionId")
                        }
                        if (postParam.containsKey("platId")){
                            postParam.remove("platId")
                        }
                        if (postParam.containsKey("subId")){
                            postParam.remove("subId")
                        }
                    cameraPosition?.let {
                        // The zoom level picks the request. For example, zoom 11 calls
                        // getDetaMoveing with level 3, zoom 13 calls getDetaMoveing with level 4,
                        // and zoom 15.5 calls getPlateMoveIng with level 2.
                        if (it.zoom < 12) {
                            getDetaMoveing(it.zoom)
                        } else if (it.zoom > 14) {
                            getPlateMoveIng(it.zoom)
                        } else {
                            getDetaMoveing(it.zoom)
                        }
                    }}else{
                        LogUtil.d("TAG","二手房滑动地铁模式")
                        cameraPosition?.let {
                            // In subway mode, zoom below 14 reloads the line markers, and zoom 14
                            // or higher reloads the station and nearby community markers for the
                            // current stationId.
                            if (it.zoom < 14) {
                                getSubWayData()
                            } else {
                                getSubwayStations()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 区域
     */
    fun getDeta(zoom: Float) {
        // Picks a level from the zoom only when isMoveing is false; otherwise "level" keeps the
        // value postParam already holds. For example, zoom 10 gives level 3, zoom 12.5 gives level
        // 4 and zoom 15 gives level 2.
        LogUtil.d("TAG","getDeta$zoom")
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        if (!isMoveing) {
            when {
                zoom < 12 -> {
                    postParam["level"] = 3
                    LogUtil.d("TAG","小")
                }

                zoom > 14 -> {
                    LogUtil.d("TAG","狠")
                    postParam["level"] = 2
                }

                else -> {
                    LogUtil.d("TAG","人")
                    postParam["level"] = 4
                }
            }
        }
        LogUtil.d("TAG","点击区域请求参数"+JSON.toJSONString(postParam))
        // The response handler does not check mapShowType, so it also draws region markers after a
        // switch to subway mode.
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(content.content))
                    LogUtil.d("TAG","sMoveing" + isMoveing)
                    // 地图项目
                    val regions = content.content
                    // A null or empty result shows the "project not found" message for 3 seconds
                    // and leaves the current markers in place.
                    if (regions.isNullOrEmpty()) {
                        messageShow(resources.getString(R.string.unfind_project), 3000)
                    } else {
                        // Keeps only entries with houseCount above zero; for example, counts [5,
                        // 0, 2] produce two markers.
                        val result = regions.filter{data -> data.houseCount > 0 }
                        TencentSecondMapUitil.addCustomMarkers(vb.root.context, tencentMap, result)
                    }
                    // Cleared once any content arrives, whether or not markers were drawn.
                    isMoveing = false
                }
            })
    }

    /**
     * 区域
     */
    fun getDetaMoveing(zoom: Float) {
        // Gesture-driven version of getDeta: it sets the level only in normal mode, shows no
        // message on an empty result, and ignores the response unless the map is still in normal
        // mode when it arrives.
        LogUtil.d("TAG","getDeta$zoom")
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        if (mapShowType==0) {
            when {
                zoom < 12 -> {
                    postParam["level"] = 3
                }
                zoom > 14 -> {
                    postParam["level"] = 2
                }
                else -> {
                    postParam["level"] = 4
                }
            }
        }
        LogUtil.d("TAG","滑动请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
                .schedule()
                .autoDispose(this)
                .subscribe(Consumer {
                    it.data?.content?.let { content ->
                        if (mapShowType==0) {
                            val regions = content.content
                            if (!regions.isNullOrEmpty()) {
                                val result = regions.filter{data -> data.houseCount > 0 }
                                TencentSecondMapUitil.addCustomMarkers(vb.root.context, tencentMap, result)
                            }
                            // Cleared only when the response is used, so a subway-mode switch
                            // during the request leaves isMoveing true.
                            isMoveing = false
                        }
                    }
                })
    }

    /**
     * 板块
     */
    fun getPlate(zoom: Float) {
        // Always asks for level 2 whatever the zoom, and draws the result as community markers
        // with style "3" instead of region markers.
        LogUtil.d("TAG","getPlate$zoom")
        postParam["level"] = 2
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        LogUtil.d("TAG","点击区域请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","!!!!!!!!" + JSON.toJSONString(content.content))
                    // Unlike getPlateMoveIng, this handler leaves isMoveing unchanged and shows
                    // the "not found" message on an empty result.
                    if (mapShowType==0) {
                        val regions = content.content
                        if (regions.isNullOrEmpty()) {
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        } else {
                            val result = regions.filter{data -> data.houseCount > 0 }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context, tencentMap, result,"3")
                        }
                    }
                }
            })
    }

    /**
     * 板块
     */
    fun getPlateMoveIng(zoom: Float) {
        // Same request as getPlate, but an empty result is silent and isMoveing is cleared once a
        // normal-mode response is used.
        LogUtil.d("TAG","getPlate$zoom")
        postParam["level"] = 2
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        LogUtil.d("TAG","滑动区域请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","!!!!!!!!" + JSON.toJSONString(content.content))
                    if (mapShowType==0) {
                        val regions = content.content
                        if (!regions.isNullOrEmpty()) {
                            val result = regions.filter{data -> data.houseCount > 0 }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context, tencentMap, result,"3")
                        }
                        isMoveing = false
                    }
                }
            })
    }


    override fun onStart() {
        super.onStart()
        // Each lifecycle override forwards the fragment's callback to the MapView, which depends
        // on these calls to start, resume, pause and stop its rendering.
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

    override fun onDestroyViewBinding(vb: FragmentRentHouseMapBinding) {
        super.onDestroyViewBinding(vb)
        // Destroys the map together with the view binding, so the map is not used after the
        // fragment's view is gone.
        vb.mapView?.onDestroy()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Cleared first so that the moveCamera calls below do not also start a reload in
        // onCameraChangeFinished.
        isMoveing = false
        //当前级别
        val garage :Float= tencentMap.getCameraPosition().zoom
        LogUtil.d("TAG","当前地图缩放级别: $garage")
        if (mapShowType==0){
            if (garage <12){
                // Every branch casts the marker tag to SecondRegion, so all markers drawn on this
                // map must carry a SecondRegion tag.
                val tag = marker?.tag as SecondRegion
                regionId = PromptHelperB.removeZero(tag.regionId.toString())
                LogUtil.d("TAG","点击区域"+tag.infoName+"   "+tag.regionId)
                // Centers on the region at zoom 12.5, which lies in the 12–14 band, so a later tap
                // on the new markers is handled as a plate tap.
                TencentMapUitil.moveCamera(tencentMap, 12.5f, tag.latitude, tag.longitude)
                // The region request runs 100 ms later on the main thread instead of right after
                // moveCamera.
                Handler(Looper.getMainLooper()).postDelayed({
                    getClickRegion(12.5f)
                }, 100)
            }else if (garage >14){
                val tag = marker?.tag as SecondRegion
                LogUtil.d("TAG","点击小区弹窗"+tag.houseCount)

                // 重置之前选中的标记背景
                currentSelectedMarker?.let { previousMarker ->
                    TencentSecondMapUitil.resetMarkerBackground(vb.root.context, previousMarker,"3")
                }

                // 获取当前选中标记的自定义视图并设置背景
                TencentSecondMapUitil.setMarkerBackground(vb.root.context, marker, "3")

                // Remembered so the next community tap can restore this marker's background before
                // highlighting the new one.
                currentSelectedMarker = marker

               // A community with no listings hides the popup instead of requesting an empty list.
               if (tag.houseCount>0){
                    getPositionProgect(tag.id)}else{
                    vb.mapUpPop.visibility = View.GONE
                }
            }else{
                val tag = marker?.tag as SecondRegion
                plateId = tag.id
                LogUtil.d("TAG","点击板块"+tag.infoName+"   "+tag.id+plateId)
                // Zooms to 15, above 14, so the next tap on the community markers drawn by
                // getClickPlate opens the listing popup.
                TencentMapUitil.moveCamera(tencentMap, 15.0f, tag.latitude, tag.longitude)
                Handler(Looper.getMainLooper()).postDelayed({
                    getClickPlate(15.0f)
                }, 100)
            }
        }else{
            //地铁
            LogUtil.d("TAG","地铁线路点击"+garage)
            if (garage >14){
                //精确点击
                val tag = marker?.tag as SecondRegion
                // At this zoom only communities (infoType 1) respond to a tap; any other marker,
                // such as a station marker, is just logged.
                if (tag.infoType == 1) {
                    LogUtil.d("TAG", "点击小区弹窗" + tag.houseCount)

                    // 重置之前选中的标记背景
                    currentSelectedMarker?.let { previousMarker ->
                        TencentSecondMapUitil.resetMarkerBackground(vb.root.context, previousMarker,"3")
                    }

                    // 获取当前选中标记的自定义视图并设置背景
                    TencentSecondMapUitil.setMarkerBackground(vb.root.context, marker, "3")
                    currentSelectedMarker = marker
                    if (tag.houseCount > 0) {
                        getPositionProgect(tag.id)
                    } else {
                        vb.mapUpPop.visibility = View.GONE
                    }
                }else{
                    //点击地铁标
                    LogUtil.d("TAG", "点击蓝色地铁标")
                }
            }else{
                val tag = marker?.tag as SecondRegion
                // Saved for the delayed getSubwayStations call, which writes it into postParam as
                // "stationId".
                stationId = tag.stationId.toString()
                LogUtil.d("TAG","点击地铁"+tag.infoName+"   "+tag.stationId)
                TencentMapUitil.moveCamera(tencentMap, 15.0f, tag.latitude, tag.longitude)
                Handler(Looper.getMainLooper()).postDelayed({
                    getSubwayStations()
                }, 100)
            }
        }
        // Returns true for every tap, whatever branch ran.
        return true
    }

    /**
     * 点击小区marker后加载该小区的房源列表
     */
    fun getPositionProgect( subId: Int) {
        // Uses its own parameter map instead of postParam, so the active filters are not applied;
        // it asks for the first page of up to 300 listings of one community.
        val param = mapOf(
                "subId" to subId,
                "page" to "1",
                "pageSize" to "300"
        )
        LogUtil.d("TAG", "点击区域" + JSON.toJSONString(param))
        ApiFactory.instance.getMapRentHouseViewHouses(param).schedule()
                .autoDispose(this)
                .subscribe(Consumer {
                    it?.data?.let { model ->
                        model.content?.let {
                            // The popup receives the listing content together with the community
                            // id.
                            vb.mapUpPop.show(it, subId)
                        }
                    }
                })
    }

    /**
     * 第一次进去地图默认加载
     */
    private fun getFirstDeta() {
        // Always asks for level 3, matching the zoom-10 camera set in init, and does not check
        // mapShowType or touch isMoveing; an empty result draws nothing and shows no message.
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        // 默认区域级别
            postParam["level"] = 3

        LogUtil.d("TAG", "默认请求参数" + JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
                .schedule()
                .autoDispose(this)
                .subscribe(Consumer {
                    it.data?.content?.let { content ->
                        LogUtil.d("TAG", "@@@@@@@@" + JSON.toJSONString(content.content))
                        val regions = content.content
                        if (!regions.isNullOrEmpty()) {
                            val result = regions.filter{data -> data.houseCount > 0 }
                            TencentSecondMapUitil.addCustomMarkers(vb.root.context, tencentMap, result)
                        }
                    }
                })
    }

    /**
     * 完成筛选回调
     */
    var filterChangeListener = FilterFragment.OnFilterChangeListener { recorder, map ->
        LogUtil.d("TAG", "选中普通" + JSON.toJSONString(recorder))
        // Strips the name and station-coordinate companion keys before the values are merged into
        // postParam. "regionIdlatitude" and "regionIdlongitude" are kept here because filter type
        // 36 reads them.
        LogUtil.d("TAG", "选中普通" + JSON.toJSONString(map))
        map.remove("regionIdname")
        map.remove("plateIdname")
        map.remove("rentalTypeIdname")
        map.remove("rentIdname")
        map.remove("subWayIdname")
        map.remove("subWayStationIdlatitude")
        map.remove("subWayStationIdlongitude")
        map.remove("subWayStationIdname")
        handleFilterType(recorder, map)
    }

    /**
     *  自定义筛选完成后的回调
     *  自定义了价格或面积时，移除已生效的priceId或areaId，合并参数后刷新地图
     */
    var customMoreListener = FilterFragment.OnFilterCustomMoreListener { recorder, map ->
        LogUtil.d("TAG", "onSelectedMoreListener" + JSON.toJSONString(map))
        // A custom price range replaces any preset price choice, so "priceId" and "rentId" are
        // removed. For example, {minPrice=1000} with priceId "3" leaves only minPrice to limit the
        // price.
        if (map.containsKey("minPrice") || map.containsKey("maxPrice")) {
            if (postParam.containsKey("priceId")) {
                postParam.remove("priceId")
            }
            postParam.remove("rentId")
        }
        // A custom area range likewise removes any preset "areaId".
        if (map.containsKey("minArea") || map.containsKey("maxArea")) {
            if (postParam.containsKey("areaId")) {
                postParam.remove("areaId")
            }
        }
        // Cleared so that getDeta, called through refresh, picks the level from the current zoom.
        isMoveing = false

        postParam.putAll(map)
        // refresh does nothing in subway mode, so in that mode the merged values are only sent
        // with the next request.
        refresh()
    }

    /**
     * 定义结果回调
     */
    var checkShowFilter = FilterFragment.CheckShowFilter { id -> }

    /**
     * 单独点击区域
     */
    private fun getClickRegion(zoom: Float) {
        // Scopes the request to the tapped region and fixes level 4 whatever the zoom; the zoom
        // argument is not used.
        postParam["regionId"] = regionId
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
            // 默认区域级别
            postParam["level"] = 4

        LogUtil.d("TAG","单独点击区域请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(content.content))
                    LogUtil.d("TAG","sMoveing" + isMoveing)
                    // 地图项目
                    if (mapShowType==0) {
                        val regions = content.content
                        if (regions.isNullOrEmpty()) {
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        } else {
                            val result = regions.filter{data -> data.houseCount > 0 }
                            TencentSecondMapUitil.addCustomMarkers(vb.root.context, tencentMap, result)
                        }
                        isMoveing = false
                    }
                }
            })
    }

    /**
     * 单独点击板块
     */
    private fun getClickPlate(zoom: Float) {
        // Scopes the request to the tapped plate with level 2.
        postParam["platId"] = plateId
        // 板块级别
        postParam["level"] = 2
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        LogUtil.d("TAG","单独点击板块请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","!!!!!!!!" + JSON.toJSONString(content.content))
                    if (mapShowType==0) {
                        val regions = content.content
                        if (regions.isNullOrEmpty()) {
                            // Unlike the other handlers, an empty plate result first clears every
                            // marker from the map, so old markers do not stay on screen.
                            tencentMap.clear()
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        } else {
                            val result = regions.filter{data -> data.houseCount > 0 }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context, tencentMap, result,"3")
                        }
                        isMoveing = false
                    }
                }
            })
    }

    /**
     * 地铁线路
     */
    private fun getSubWayData() {
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        // Sets level as the string "1", while the normal-mode methods store Int levels, so the
        // JSON sent differs in type.
        postParam["level"] = "1"
        LogUtil.d("TAG","地铁1号线请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(content.content))
                    LogUtil.d("TAG","sMoveing" + isMoveing)
                    if (mapShowType==1) {
                        val regions = content.content
                        if (regions.isNullOrEmpty()) {
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        } else {
                            // Draws every returned line entry with no houseCount filter, unlike
                            // the normal-mode handlers.
                            TencentSecondMapUitil.addCustomMarkers(vb.root.context, tencentMap, regions)
                        }
                        isMoveing = false
                    }
                }
            })
    }

    /**
     * 地铁站点及周边小区
     */
    private fun getSubwayStations() {
        // Removes region, plate, line and station keys in both spellings used by the filters, so
        // the request is scoped only by the bounds and the stationId set below.
        postParam.remove("subWayIdname")
        postParam.remove("plateId")
        postParam.remove("platId")
        postParam.remove("subwayId")
        postParam.remove("regionId")
        postParam.remove("subWayStationIdlongitude")
        postParam.remove("subWayStationIdname")
        postParam.remove("subWayStationId")
        postParam.remove("subWayStationIdlatitude")
        postParam.remove("subWayId")
        TencentMapUitil.addSedondRegionBounds(tencentMap, postParam)
        // Written after the bounds call and the key removals, so the value from the last station
        // tap or station filter is always the one sent.
        postParam["stationId"] = stationId
        // Station requests use the string level "2".
        postParam["level"] = "2"
        LogUtil.d("TAG","地铁站台线请求参数"+JSON.toJSONString(postParam))
        ApiFactory.instance.getRentHouseViewProjectMap(postParam)
            .schedule()
            .autoDispose(this)
            .subscribe(Consumer {
                it.data?.content?.let { content ->
                    LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(content.content))
                    LogUtil.d("TAG","sMoveing" + isMoveing)
                    if (mapShowType==1) {
                        val regions = content.content
                        if (regions.isNullOrEmpty()) {
                            messageShow(resources.getString(R.string.unfind_project), 3000)
                        } else {
                            // 保留地铁站标记(infoType 2)和有房源的小区(infoType 1)
                            val result = regions.filter { data ->
                                data.infoType == 2 || (data.infoType == 1 && data.houseCount > 0)
                            }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context, tencentMap, result,"3")
                        }
                        isMoveing = false
                    }
                }
            })
    }

    /**
     * Shows the text, then a background thread sleeps for the given time, or 1 second when time is
     * 0 or less, and hides the view again on the UI thread. For example, 3000 hides it about 3
     * seconds later. If the fragment has no activity by then, the view is not hidden.
     */
    private fun messageShow(message: String, time: Long) {
        vb.messageDialog.text = message
        vb.messageDialog.visibility = View.VISIBLE
        Thread {
            try {
                if (time > 0L) {
                    Thread.sleep(time)
                } else {
                    Thread.sleep(1000)
                }
                activity?.runOnUiThread { vb.messageDialog.visibility = View.GONE }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }


    /**
     * Must run before init, which is where mFilterBean is passed to the filter fragment. A null
     * bean is replaced with an empty one.
     */
    fun setInitialData(kind: Int, filterBean: FilterBean?) {
        mContentKind = kind
        mFilterBean = filterBean ?: FilterBean()

    }

    /**
     * 处理筛选类型
     */
    fun handleFilterType(filterType:FilterFragment.FilterRecorder, param: MutableMap<String, Any>) {
        // 处理筛选回调
        when (filterType.filterType) {
            // 租金
            24 -> {
                println("处理租金筛选")
                isMoveing = false
                // 只需处理rentId字段，其他字段保持原样
                if (param.containsKey("rentId")) {
                    // Copies "rentId" into "priceId" when it is a String, and uses an empty string
                    // otherwise; "rentId" itself is merged as well by the putAll below.
                    postParam["priceId"] = param["rentId"] as? String ?: ""
                }
                postParam.putAll(param)
                // Zoom below 14 uses the region or line request, and zoom above 14 uses the plate
                // or station request.
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                LogUtil.d("TAG","租金参数"+JSON.toJSONString(param))
                LogUtil.d("TAG","租金参数"+JSON.toJSONString(postParam))
                if (mapShowType==0) {
                    // 普通模式使用区域级别接口
                    LogUtil.d("TAG","面积获取级别"+zoomLevel)
                    when {
                        zoomLevel < 14 -> {
                            getDeta(zoomLevel)
                        }

                        zoomLevel > 14 -> {
                            getPlate(zoomLevel)
                        }
                    }
                } else {
                    // 地铁模式使用地铁接口
                    when {

                        zoomLevel < 14 -> {
                            getSubWayData()
                        }

                        zoomLevel > 14 -> {
                            getSubwayStations()
                        }
                    }
                }

            }
            // 整租合租
            62 -> {
                println("整租合租筛选")
                isMoveing = false
                // Merges the values as they are and reloads by zoom and mode, like the rent case.
                postParam.putAll(param)
                LogUtil.d("TAG","户型参数"+JSON.toJSONString(param))
                LogUtil.d("TAG","户型参数"+JSON.toJSONString(postParam))
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                if (mapShowType==0){
                when {
                    zoomLevel < 14 -> {
                        getDeta(zoomLevel)
                    }

                    zoomLevel > 14 -> {
                        getPlate(zoomLevel)
                    }
                }
                }else{
                    when {
                        zoomLevel < 14 -> {
                            getSubWayData()
                        }

                        zoomLevel > 14 -> {
                            getSubwayStations()
                        }
                    }
                }
            }
            // 处理地铁 不限
            83 -> {   println("处理地铁  不限 83 ")
                // Returns to normal mode and drops the line and station keys, so the reload covers
                // communities without subway scoping.
                mapShowType=0
                isMoveing = false
                postParam.remove("subwayId")
                postParam.remove("stationId")
                val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                when {
                    zoomLevel < 14 -> {
                        getDeta(zoomLevel)
                    }

                    zoomLevel > 14 -> {
                        getPlate(zoomLevel)
                    }
                }


            }
            // 处理不限 区域
            35 -> {
                println("处理区域 不限 筛选")
                mapShowType=0
                isMoveing = false
                // Removes the region, plate and subway scoping, so the reload covers every region
                // in view.
                postParam.remove("regionId")
                postParam.remove("platId")
                postParam.remove("regionIdlatitude")
                postParam.remove("regionIdlongitude")
                postParam.remove("subwayId")
                postParam.remove("stationId")

                if (mapShowType == 0) {
                    // 普通模式使用区域级别接口
                    postParam.remove("subwayId")
                    postParam.remove("stationId")
                    // Moves back to zoom 10; since isMoveing is false, getDeta(10f) then asks for
                    // level 3.
                    TencentMapUitil.moveCameraShenYang(tencentMap, 10f)
                    // 延迟执行 getDeta 等待地图移动完成

                    handler.postDelayed({
                        getDeta(10f)
                    }, 100)

                }
            }
            // 处理 沈河区 板块
            36->{
                println("处理 沈河区 板块")
                mapShowType=0
                isMoveing = false
                postParam.remove("subWayId")
                postParam.remove("subWayStationId")
                if (mapShowType == 0) {
                    // 普通模式使用区域级别接口
                    postParam.remove("subwayId")
                    postParam.remove("stationId")
                    // A zero latitude or longitude from the recorder means a whole region was
                    // chosen, so its center is read from the filter map instead.
                    var lat=filterType.latitude
                    var lng=filterType.longitude
                    if (lat==0.0||lng==0.0){
                         LogUtil.d("TAG","沈河区")
                        if (param.containsKey("regionIdlatitude")) {
                            // The region coordinates are expected as Double values in the filter
                            // map.
                            lat=param["regionIdlatitude"] as Double
                        }
                        if (param.containsKey("regionIdlongitude")) {
                            lng=param["regionIdlongitude"] as Double
                        }
                        param.remove("regionIdlatitude")
                        param.remove("regionIdlongitude")
                        postParam.putAll(param)
                        // Zoom 12.5 falls in the 12–14 band, so the getDeta call one second later
                        // asks for level 4.
                        TencentMapUitil.moveCamera(tencentMap, 12.5f, lat, lng)
                        // 延迟执行 getDeta 等待地图移动完成

                        Handler(Looper.getMainLooper()).postDelayed({
                            getDeta(12.5f)
                        }, 1000)
                    }else{
                        LogUtil.d("TAG","北站")
                        param.remove("regionIdlatitude")
                        param.remove("regionIdlongitude")
                        postParam.putAll(param)
                        // Uses the filter's "plateId" when present, otherwise the id of the last
                        // tapped plate.
                        postParam["platId"] = param["plateId"] ?: plateId
                        // Zoom 15 matches the level 2 request made by getPlate.
                        TencentMapUitil.moveCamera(tencentMap, 15.0f, lat, lng)
                        Handler(Looper.getMainLooper()).postDelayed({
                            getPlate(15.0f)
                        }, 100)

                    }
                }
            }
            // 处理地铁线路或站点
            84->{
                println("处理1号线  84      东中街 84  有经纬 ")
                //进直接地铁
                mapShowType = 1
                isMoveing = false
                // An empty or missing station id means a whole line was chosen; otherwise a single
                // station was chosen.
                val selectedStation = param["subWayStationId"] as? String ?: ""
                if (TextUtils.isEmpty(selectedStation)){
                    //线
                    LogUtil.d("TAG","点击1号线")
                    param.remove("subWayStationId")
                    if (param.containsKey("subWayId")) {
                        // The filter sends "subWayId", but the request uses "subwayId", so the
                        // value is moved to the request spelling.
                        val sub=param["subWayId"] as String
                        param.remove("subWayId")
                        param["subwayId"]=sub
                    }
                    param.remove("subWayStationId")
                    postParam.putAll(param)
                    postParam.remove("stationId")
                    // Each listed line id centers the camera at zoom 12.5 on its own preset point;
                    // any other id leaves the camera where it is.
                    when(postParam["subwayId"]as String){
                        "1"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.794163, 123.370669)
                        }
                        "2"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.784738, 123.436088)
                        }
                        "4"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.726649, 123.372529)
                        }
                        "6"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.803957, 123.41595)
                        }
                        "7"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.82088, 123.482271)
                        }
                        "9"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.761014, 123.435865)
                        }
                        "10"->{
                            TencentMapUitil.moveCamera(tencentMap, 12.5f, 41.757847, 123.362325)
                        }
                    }
                    // The line request runs 200 ms after the camera move, on the handler's looper.
                    handler.postDelayed({
                        getSubWayData()
                    },200)
                }else{
                    //点
                    LogUtil.d("TAG","点击具体站点")
                    postParam.remove("subwayId")
                    if (param.containsKey("subWayStationId")) {
                        // Stores the chosen station in the field, which getSubwayStations later
                        // writes into postParam.
                        stationId=param["subWayStationId"] as String
                        param.remove("subWayStationId")
                        param["stationId"]=selectedStation
                    }
                    param.remove("plateId")
                    param.remove("regionId")
                    param.remove("subWayStationIdname")
                    param.remove("subWayStationId")
                    if (param.containsKey("subWayId")) {
                        val sub=param["subWayId"] as String
                        param.remove("subWayId")
                        param["subwayId"]=sub
                    }
                    postParam.remove("subWayId")
                    postParam.putAll(param)
                    // Centers on the coordinates carried by the filter recorder at zoom 15 before
                    // loading the station markers.
                    TencentMapUitil.moveCamera(tencentMap, 15.0f, filterType.latitude, filterType.longitude)
                    handler.postDelayed({
                        getSubwayStations()
                    },200)
                }
            }


            else -> {
                // Filter types not listed above only log and leave postParam unchanged.
                println("未知的筛选类型：$filterType")
            }
        }
    }
    /**
     *  普通模式下按当前缩放级别刷新地图数据
     */
    private fun refresh() {
        // Works only in normal mode. Zoom below 12 and zoom 12–14 both call getDeta, and above 14
        // calls getPlate; for example, zoom 13.2 gives getDeta with level 4.
        if (mapShowType==0) {
            val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
            when {
                zoomLevel < 12 -> {
                    getDeta(zoomLevel)
                }
                zoomLevel > 14 -> {
                    getPlate(zoomLevel)
                }
                else -> {
                    getDeta(zoomLevel)
                }
            }
        }
    }

}
