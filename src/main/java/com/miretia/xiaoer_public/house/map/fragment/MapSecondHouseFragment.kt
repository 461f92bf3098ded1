/*
 * Shows second-hand housing data on a Tencent map as markers, and fetches them again when the
 * camera settles after a user gesture, when a marker is tapped, or when a filter changes. Every
 * request goes through one shared mutable map, postParam. Filter callbacks merge keys into it and
 * prune keys from it, and each fetch method stamps it with the visible bounds and a level value
 * before calling getSecondHouseViewProjectMap. mapShowType switches between area mode (0) and
 * subway mode (1), and most response handlers check it again when the reply arrives. isMoveing is
 * raised by gestures and lowered by taps, filters and finished fetches, so only camera moves that
 * follow a gesture cause a reload.
 */
package com.miretia.xiaoer_public.house.map.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.miretia.agent.utils.PromptHelperB
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentSecondHouseMapBinding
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

/**
 * Registers itself as the map's marker click listener in init, so every marker tap lands in
 * onMarkerClick.
 */
class MapSecondHouseFragment : BasePagerFragment<FragmentSecondHouseMapBinding>() ,
    TencentMap.OnMarkerClickListener{


    /**
     * 0 draws region and plate markers; 1 draws subway line and station markers. Filter types 36,
     * 35 and 83 set it to 0, and 84 sets it to 1.
     */
    private  var mapShowType = 0


    /**
     * Assigned in init from the binding's map view. Any method that touches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tencentMap: TencentMap


    /**
     * Set only by a tap on a region marker below zoom 12. It is read only by getClickRegion, which
     * is scheduled from that same tap, so it is assigned before it is read.
     */
    private lateinit var regionId: String
    /**
     * Id of the last plate marker tapped between zoom 12 and 14. getClickPlate sends it as platId,
     * and filter 35 falls back to it when param has no plateId.
     */
    private var plateId = 0
    /**
     * Gesture callbacks set it to true, and onCameraChangeFinished returns early while it is
     * false. Camera moves made by code after taps and filters therefore do not start a second
     * fetch. getDeta also reads it to decide whether to rewrite the level key.
     */
    private var isMoveing = false

    private var mContentKind = -1
    /**
     * Passed to FilterFragment.setKind inside init. setInitialData must therefore run before init,
     * or a fresh FilterBean is used instead.
     */
    private var mFilterBean: FilterBean? = null
    /**
     * String form of the chosen station id. getSubwayStations copies it into
     * postParam["stationId"] on every call, so it stays empty until a station is tapped or picked
     * in the filter.
     */
    private var stationId = ""

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * runs the delayed fetches posted by the filter types 36 and 84.
     */
    private val handler = Handler()



    /**
     * Kept so that a region tap in onMarkerClick can push the chosen region back into the filter
     * bar through setSelctName.
     */
    private var mFilterFragment: FilterFragment? = null

    /**
     * The single request body shared by every map fetch. A key stays until some branch removes it.
     * For example, a price key merged by filter 7 is still sent with the next gesture-driven
     * reload.
     */
    private val postParam: MutableMap<String, Any> = HashMap()


    /**
     * Order matters here. The map is taken from the view, the click listener is set and the camera
     * is placed before the filter fragment is attached. The first data request is deferred until
     * the map reports that it has loaded.
     */
    override fun init() {
        vb.mapView.setOpaque(false)
        tencentMap =vb.mapView.map
        val uiSettings = tencentMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        tencentMap.setOnMarkerClickListener ( this)
        // Starts at zoom 10, which is below the zoom-12 boundary, so the first fetch uses level 3,
        // the same level getDeta picks for low zoom.
        TencentMapUitil.moveCamera(tencentMap,10f, 41.793044, 123.432355)

        // The filter is configured with kind 17, the two listeners and one banned entry for item
        // 30 before it is committed. The listener properties are initialised during construction,
        // so they are already set when init runs.
        val filterFragment = FilterFragment().apply {
            setFilterListener(filterChangeListener)
            setFilterCostumTextListener(customMoreListener)
            setKind(17, mFilterBean ?: FilterBean())
            setShowFilter(checkShowFilter)
            addFilterItemBan(30,arrayOf("全部"))
        }
        mFilterFragment = filterFragment
        // Uses the activity's fragment manager and replaces whatever sits in
        // common_list_filter_sale_ll under the tag "filter". If activity is null, nothing is
        // attached, but mFilterFragment is still set.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.common_list_filter_sale_ll,
            filterFragment,
            "filter"
        )?.commit()

        // getFirstDeta runs only after the map reports that it has loaded, so the bounds it adds
        // come from the loaded map rather than from the view before layout.
        tencentMap.setOnMapLoadedCallback {
            //首次加载默认地图第一次进入的逻辑
            getFirstDeta(10f)

        }

        // Each double tap, scroll or two-finger move that passes shouldTriggerCallback marks the
        // map as moving and dismisses the house popup. All three callbacks return true whichever
        // way the check goes.
        tencentMap.addTencentMapGestureListener(object : SimpleTencentMapGestureListener() {
            override fun onDoubleTap(x: Float, y: Float): Boolean {
                if (shouldTriggerCallback()) {
                    LogUtil.d("TAG", "onDoubleTap双击" )
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                }
                return true
            }

            override fun onScroll(x: Float, y: Float): Boolean {
                if (shouldTriggerCallback()) {
                    isMoveing = true
                    vb.mapUpPop.dismiss()
                }
                return true
            }

            override fun onTwoFingerMoveAgainst(
                status: TencentMapGestureListener.TwoFingerMoveAgainstStatus?,
                cameraPosition: CameraPosition?
            ): Boolean {
                // Both branches yield true; the inner return leaves the function directly with the
                // same value.
                return if (shouldTriggerCallback()) {
                    isMoveing = true
                    vb.mapUpPop.dismiss()

                    return  true
                } else {
                    true
                }
            }
        })


        // 监听地图缩放级别改变事件
        tencentMap.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            // Runs after every camera change, but fetches only when a gesture started the move. In
            // area mode, regionId, platId and subId are stripped first, so a pan shows whatever
            // lies inside the new bounds instead of staying tied to an earlier tap.
            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {

                // Moves made by moveCamera or animateCamera without a preceding gesture leave
                // isMoveing false and stop here.
                if(!isMoveing){
                   return
                }
                if (mapShowType == 0) {
                    if (postParam.containsKey("regionId")) {
                        postParam.remove("regionId")
                    }

                    if (postParam.containsKey("platId")) {
                        postParam.remove("platId")
                    }
                    if (postParam.containsKey("subId")) {
                        postParam.remove("subId")
                    }

                    //根据缩放级别 大于14 显示板块
                    if (cameraPosition != null) {
                        // Zoom below 12 and zoom from 12 to 14 inclusive both go to
                        // getDetaMoveing, and only zoom above 14 goes to plates. For example, zoom
                        // 13.2 calls getDetaMoveing, which sends level 4.
                        if (cameraPosition.zoom < 12) {
                            getDetaMoveing(cameraPosition.zoom)
                        } else if (cameraPosition.zoom > 14) {
                            getPlateMoveIng(cameraPosition.zoom)
                        } else {
                            getDetaMoveing(cameraPosition.zoom)
                        }
                    }

                } else {  //显示地铁
                    if (cameraPosition != null) {
                        // In subway mode the split is at 14, and zoom 14 itself counts as the
                        // station view. The line view drops stationId first, so a station chosen
                        // earlier does not narrow the line request.
                        if (cameraPosition.zoom < 14) {
                            postParam.remove("stationId")
                            getSubWayData()
                        } else {
                            //获取地铁站点小区
                            getSubwayStations()
                        }
                    }
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {}
        })
    }

    /**
     * Adds the current bounds to postParam, then sets level only when no gesture is in progress:
     * below 12 gives 3, above 14 gives 2, otherwise 4. For example, zoom 12.5 gives 4. While
     * isMoveing is true, the level left by the previous request is sent again.
     */
    fun getDeta(zoom: Float) {
            TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
            if(!isMoveing){
                if (zoom < 12) {
                    postParam["level"] = 3
                } else if (zoom > 14) {
                    postParam["level"] = 2
                }else{
                    postParam["level"] = 4
                }
            }
            schedule(
                ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
            ).autoDispose(
                this
            ).subscribe {
                // If data or content is null, nothing is drawn and isMoveing keeps its value.
                it.data?.content?.let { regionContent ->
                    if(isMoveing){
                        isMoveing = false
                    }

                    // Markers are drawn only for entries with houseCount above zero. The camera
                    // centre is still computed from the full, unfiltered list before the camera is
                    // animated to it.
                    val secondRegions = regionContent.content
                    if (!secondRegions.isNullOrEmpty() ) {
                        val secondRegionList = secondRegions.filter {
                            it.houseCount > 0
                        }
                        TencentSecondMapUitil.addCustomMarkers(vb.root.context,tencentMap,secondRegionList)
                        val centerLatlng =  TencentSecondMapUitil.getCenterLatlng(secondRegions)
                        if (centerLatlng != null) {
                            TencentSecondMapUitil.animateCamera(tencentMap,centerLatlng)
                        }
                    } else {
                        // An empty or null list shows the not-found text for 3000 ms and leaves
                        // the existing markers on the map.
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                    isMoveing = false
                }
            }

    }

    /**
     * Forces level 2 before adding the bounds, then draws community markers with style "2" only
     * while still in area mode. Unlike getDeta, it leaves isMoveing unchanged.
     */
    fun getPlate(  zoom:Float){
        postParam["level"] = 2
        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                if (mapShowType == 0 ) {
                    val secondRegions = regionContent.content
                    if(!secondRegions.isNullOrEmpty()){
                        val secondRegionList = secondRegions.filter {
                            it.houseCount > 0
                        }
                        TencentSecondMapUitil.showCommunityMarkers(vb.root.context,tencentMap,secondRegionList,"2")
                        val centerLatlng =  TencentSecondMapUitil.getCenterLatlng(secondRegions)
                        if (centerLatlng != null) {
                            TencentSecondMapUitil.animateCamera(tencentMap,centerLatlng)
                        }
                     }else{
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                }
            }
        }
    }




    /**
     * Each lifecycle override calls super first and then forwards the same event to the MapView.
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
     * Destroys the map view together with the binding, after the base class has handled the
     * binding.
     */
    override fun onDestroyViewBinding(vb: FragmentSecondHouseMapBinding) {
        super.onDestroyViewBinding(vb)
        vb.mapView?.onDestroy()
    }
    /**
     * The marker highlighted by the last high-zoom tap. It is reset before a new marker is
     * highlighted, so at most one marker carries the selected background at a time.
     */
    private var currentSelectedMarker: Marker? = null
    /**
     * Picks its action from the mode and the current zoom. In area mode, a tap below 12 opens a
     * region, above 14 selects a community, and otherwise opens a plate. In subway mode, a tap
     * above 14 selects a community, and any other zoom opens a station. It returns true in every
     * branch.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Cleared first, so the camera moves below do not also trigger a reload in
        // onCameraChangeFinished.
        isMoveing = false
         val zoomLevel = tencentMap.cameraPosition.zoom
        if(mapShowType == 0){
            if (zoomLevel<12){
                // Markers here must carry a SecondRegion tag. A null marker or a tag of another
                // type makes this cast throw.
                val secondRegion = marker?.tag as SecondRegion
               // regionId keeps the removeZero form of the id, the same string that is passed to
               // the filter bar two lines below.
               regionId = PromptHelperB.removeZero(secondRegion.regionId.toString())
                TencentMapUitil.moveCamera(tencentMap,12.5f,secondRegion.latitude,secondRegion.longitude)
                // Two setSelctName calls push the tapped region into the filter bar: first with
                // fixed values, then with the region's id and infoName.
                mFilterFragment?.setSelctName("36","区域",228,0,0,true)
                mFilterFragment?.setSelctName(PromptHelperB.removeZero(secondRegion.regionId.toString()), secondRegion.infoName,36,0,1,true)
                // getClickRegion reads the visible bounds, so it is posted 1000 ms after the
                // camera move instead of running at once.
                Handler(Looper.getMainLooper()).postDelayed({
                     getClickRegion(12.5f)
                },1000)
            }else if (zoomLevel >14){

                val secondRegion = marker?.tag as SecondRegion
                // 1. 【重置上一个】如果有被选中的Marker，就把它恢复原样

                currentSelectedMarker?.let {
                    TencentSecondMapUitil.resetMarkerBackground(vb.root.context,it,"2")
                }
                // 2. 【设置当前的】设置传入的Marker的背景（不传递resId）
                TencentSecondMapUitil.setMarkerBackground(vb.root.context,marker,"2")
                // 3. 【记录当前的】更新记录
                currentSelectedMarker = marker
                // Only a community with houses loads the popup list. A count of zero hides the
                // popup by setting it GONE.
                if(secondRegion.houseCount>0){
                    //获取小区数据
                    getPositionProgect( secondRegion.id)
                }else{
                    vb.mapUpPop.visibility = View.GONE
                }

            }else{

                // A tap between zoom 12 and 14 in area mode is treated as a plate. The camera
                // moves to zoom 15, and getClickPlate runs 100 ms later with the stored plateId.
                val secondRegion = marker?.tag as SecondRegion
                plateId = secondRegion.id
                TencentMapUitil.moveCamera(tencentMap,15f,secondRegion.latitude,secondRegion.longitude)
                Handler(Looper.getMainLooper()).postDelayed({
                    getClickPlate(15f)
                },100)
            }
        }else{
            // In subway mode, zoom 14 itself falls to the station branch below, because only zoom
            // above 14 handles communities.
            if (zoomLevel >14){
                val region = marker?.tag as SecondRegion
                // Only infoType 1 markers react at this zoom. Any other infoType, such as the 2
                // that getSubwayStations keeps, does nothing beyond clearing isMoveing.
                if(region.infoType==1){
                    // 1. 【重置上一个】如果有被选中的Marker，就把它恢复原样
                    currentSelectedMarker?.let {
                        TencentSecondMapUitil.resetMarkerBackground(vb.root.context,it,"2")
                    }
                    // 2. 【设置当前的】设置传入的Marker的背景（不传递resId）
                    TencentSecondMapUitil.setMarkerBackground(vb.root.context,marker,"2")
                    // 3. 【记录当前的】更新记录
                    currentSelectedMarker = marker
                    if(region.houseCount>0){
                        //获取小区数据
                        getPositionProgect( region.id)
                    }else{
                        vb.mapUpPop.visibility = View.GONE
                    }
                }

            }else{
                // A station tap stores the marker's stationId as a string, moves to zoom 15 and
                // loads that station's surroundings 100 ms later.
                val secondRegion = marker?.tag as SecondRegion
                stationId = secondRegion.stationId.toString()
                TencentMapUitil.moveCamera(tencentMap,15f,secondRegion.latitude,secondRegion.longitude)
                Handler(Looper.getMainLooper()).postDelayed({
                     getSubwayStations()
                },100)
            }
        }

        return true
    }

    /**
     * Uses its own parameter map rather than postParam, so the filter keys do not apply here. It
     * asks for the first page of up to 200 houses for the given subId, and shows the result in the
     * popup only when both data and content are non-null.
     */
    fun getPositionProgect(subId:Int){
        val params = mapOf(
            "subId" to subId,
            "page" to "1",
            "pageSize" to "200",
            "auction" to "1",
        )
        schedule(
            ApiFactory.getInstance().getMapHouseViewHouses(params)
        ).autoDispose(
            this
        ).subscribe {
            it.data?.let { data ->
                data.content?.let {
                    vb.mapUpPop.show( it,subId)
                }
            }

        }

    }

    /**
     * Dispatches on the filter code. param is the listener's map, already stripped of some name
     * keys. The subway branch renames and removes keys in param itself before merging it into
     * postParam.
     */
    fun handleFilterType(filterType: FilterFragment.FilterRecorder, param: MutableMap<String, Any>){
            when (filterType.filterType) {
                // Area set to no limit: returns to area mode, drops every location and subway key,
                // recentres at zoom 10 and reloads 100 ms later. Price, area and room keys stay in
                // postParam.
                36 -> {
                    println("处理区域 不限 筛选")
                    mapShowType = 0
                    isMoveing = false
                    postParam.remove("regionId")
                    postParam.remove("platId")
                    postParam.remove("regionIdlatitude")
                    postParam.remove("regionIdlongitude")
                    postParam.remove("subwayId")
                    postParam.remove("stationId")
                    TencentMapUitil.moveCameraShenYang(tencentMap,10f)
                    handler.postDelayed({
                       getDeta(10f)
                    }, 100)

                }

                // A region or plate pick. Both spellings of the subway keys are removed so that an
                // earlier subway choice does not narrow the request.
                35 -> {
                    println("处理 沈河区 板块" )
                    mapShowType = 0
                    isMoveing = false
                    postParam.remove("subWayId")
                    postParam.remove("subWayStationId")
                    if (mapShowType == 0) {
                        postParam.remove("subwayId")
                        postParam.remove("stationId")

                        // Here the removals run after putAll, so the coordinate and display-name
                        // keys carried in param never reach the request.
                        postParam.putAll(param)
                        postParam.remove("regionIdlatitude")
                        postParam.remove("regionIdlongitude")
                        postParam.remove("regionIdname")

                        var latitude = filterType.latitude
                        var longitude = filterType.longitude
                        // A zero coordinate from the filter marks a region pick, and its centre is
                        // read from param instead. A non-zero pair is shown at zoom 15 with the
                        // plate parameters merged from param.
                        if (latitude == 0.0 || longitude == 0.0) {
                            LogUtil.d("TAG", "沈河区")
                            if (param.containsKey("regionIdlatitude")) {
                               // These casts require the filter to store the coordinates as
                               // Double; any other type throws.
                               latitude = param.get("regionIdlatitude") as Double
                            }
                            if (param.containsKey("regionIdlongitude")) {
                                longitude = param.get("regionIdlongitude") as Double
                            }
                            val cameraPosition = 12.5f
                            TencentMapUitil.moveCamera(tencentMap,cameraPosition,latitude,longitude)
                            Handler(Looper.getMainLooper()).postDelayed({
                               getDeta(cameraPosition)
                            }, 1000)
                        } else {
                            // Uses the plateId from param when present, and otherwise the last
                            // tapped plate.
                            postParam["platId"] = param["plateId"] ?: plateId
                            val cameraPosition = 15f
                            TencentMapUitil.moveCamera(tencentMap,cameraPosition,latitude,longitude)
                            Handler(Looper.getMainLooper()).postDelayed({
                               getPlate(cameraPosition)
                            }, 100)
                        }
                    }


                }

                // Area filter, with the same flow as types 4 and 7: merge param, strip the
                // coordinate and name keys, then reload by zoom. Below 14 goes to getDeta, where
                // zoom 13 gives level 4 because isMoveing was just cleared, and above 14 goes to
                // getPlate. At exactly 14 no request is sent.
                51 -> {  //面积筛选

                    println("处理面积筛选")
                    isMoveing = false
                    postParam.putAll(param)
                    postParam.remove("regionIdlatitude")
                    postParam.remove("regionIdlongitude")
                    postParam.remove("regionIdname")
                    val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                    LogUtil.d("TAG", "面积参数" + JSON.toJSONString(param))
                    LogUtil.d("TAG", "面积参数" + JSON.toJSONString(postParam))

                    if (mapShowType == 0) {
                        LogUtil.d("TAG", "面积获取级别" + zoomLevel)
                        if (zoomLevel < 14) {
                            getDeta(zoomLevel)
                        } else if (zoomLevel > 14) {
                            getPlate(zoomLevel)
                        }
                    } else {
                        if (zoomLevel < 14) {
                            getSubWayData()
                        } else if (zoomLevel > 14) {
                            getSubwayStations()
                        }
                    }

                }
                // Room-type filter. It follows the same merge, strip and zoom-split steps as type
                // 51, including no request at zoom 14.
                4 -> {
                    println("处理户型筛选")
                    isMoveing = false
                    postParam.putAll(param)
                    postParam.remove("regionIdlatitude")
                    postParam.remove("regionIdlongitude")
                    postParam.remove("regionIdname")
                    LogUtil.d("TAG", "户型参数" + JSON.toJSONString(param))
                    LogUtil.d("TAG", "户型参数" + JSON.toJSONString(postParam))
                    val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)

                    if (mapShowType == 0) {
                        if (zoomLevel < 14) {
                            getDeta(zoomLevel)
                        } else if (zoomLevel > 14) {
                            getPlate(zoomLevel)
                        }
                    } else {
                        if (zoomLevel < 14) {
                            getSubWayData()
                        } else if (zoomLevel > 14) {
                            getSubwayStations()
                        }
                    }

                }
                // Price filter. It follows the same merge, strip and zoom-split steps as type 51,
                // in either mode.
                7 -> {
                    println("处理售价筛选")
                    isMoveing = false
                    postParam.putAll(param)
                    postParam.remove("regionIdlatitude")
                    postParam.remove("regionIdlongitude")
                    postParam.remove("regionIdname")
                    LogUtil.d("TAG", "售价参数" + JSON.toJSONString(param))
                    LogUtil.d("TAG", "售价参数" + JSON.toJSONString(postParam))
                    val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                    if (mapShowType == 0) {
                        LogUtil.d("TAG", "普通模式" + zoomLevel)
                        if (zoomLevel < 14) {
                            getDeta(zoomLevel)
                        } else if (zoomLevel > 14) {
                            getPlate(zoomLevel)
                        }
                    } else {
                        LogUtil.d("TAG", "地铁模式" + zoomLevel)
                        if (zoomLevel < 14) {
                            getSubWayData()
                        } else if (zoomLevel > 14) {
                           getSubwayStations()
                        }
                    }

                }
                // Subway line or station pick, which switches to subway mode. An empty
                // subWayStationId means a whole line. Otherwise the station branch runs.
                84 -> {
                    println("处理1号线  84      东中街 84  有经纬 ")
                    isMoveing = false
                    mapShowType = 1
                    // A missing or non-string value counts as empty and takes the whole-line path.
                    val filterContent = param["subWayStationId"] as? String ?: ""
                    if (TextUtils.isEmpty(filterContent)) { //未选具体站点，按整条线路显示
                        LogUtil.d("TAG", "点击1号线")
                        param.remove("subWayIdname")
                        param.remove("subWayStationId")

                        // The filter sends the line as subWayId, while requests use subwayId, so
                        // the key is renamed before the merge.
                        if (param.containsKey("subWayId")) {
                            val subwayId = param.get("subWayId") as String
                            param.remove("subWayId")
                            param.put("subwayId", subwayId)
                        }
                        postParam.putAll(param)
                        postParam.remove("stationId")
                        postParam.remove("plateId")
                        postParam.remove("platId")
                        postParam.remove("regionId")
                        postParam.remove("regionIdlatitude")
                        postParam.remove("regionIdlongitude")

                        // postParam must hold subwayId as a String here, or the cast throws. An id
                        // that is not listed leaves the camera where it is.
                        when (postParam["subwayId"] as String) {
                            "1" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.794163,123.370669)
                            "2" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.784738,123.436088)
                            "4" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.726649,123.372529)
                            "6" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.803957,123.41595)
                            "7" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.82088,123.482271)
                            "9" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.761014,123.435865)
                            "10" -> TencentSecondMapUitil.moveCamera(tencentMap,12.5f,41.757847,123.362325)
                        }
                        // The line fetch waits 1000 ms, so the bounds it adds follow the camera
                        // move above.
                        handler.postDelayed(
                            {
                                getSubWayData()
                            },
                            1000
                        )

                    } else {
                        LogUtil.d("TAG", "点击具体站点")
                        // An earlier line id is dropped. It comes back only if this param carries
                        // subWayId, which is renamed below.
                        postParam.remove("subwayId")
                        if (param.containsKey("subWayStationId")) {
                             // stationId gets the same value as filterContent, and
                             // getSubwayStations later writes it into postParam again.
                             val subWayStationId = param.get("subWayStationId") as String
                             stationId = subWayStationId
                            param.remove("subWayStationId")
                            param.put("stationId", filterContent)
                        }
                        param.remove("subWayIdname")
                        param.remove("plateId")
                        param.remove("regionId")
                        param.remove("subWayStationIdlongitude")
                        param.remove("subWayStationIdname")
                        param.remove("subWayStationId")
                        param.remove("subWayStationIdlatitude")

                        if (param.containsKey("subWayId")) {
                            val subwayId = param.get("subWayId") as String
                            param.remove("subWayId")
                            param.put("subwayId", subwayId)
                        }


                        postParam.remove("subWayId")
                        postParam.putAll(param)
                        // Centres on the coordinates the filter gave for the station at zoom 15,
                        // then loads the station view 1000 ms later.
                        TencentSecondMapUitil.moveCamera(tencentMap,15f,filterType.latitude,filterType.longitude)
                        handler.postDelayed({
                            getSubwayStations()
                        },1000)

                    }
                }
                // Subway set to no limit: returns to area mode, drops the subway and coordinate
                // keys, and reloads by zoom. As in types 51, 4 and 7, zoom exactly 14 sends
                // nothing.
                83 ->{
                    println("处理地铁  不限 83 ")
                    mapShowType = 0
                    isMoveing = false
                    postParam.remove("regionIdlatitude")
                    postParam.remove("regionIdlongitude")
                    postParam.remove("subwayId")
                    postParam.remove("stationId")
                    val zoomLevel = TencentMapUitil.getZoomLevel(tencentMap)
                    if (zoomLevel < 14) {
                        getDeta(zoomLevel)
                    } else if (zoomLevel > 14) {
                        getPlate(zoomLevel)
                    }

                }
                else -> println("未知的筛选类型：$filterType")
            }
    }

    /**
     * Only area mode reloads here. Zoom up to 14 goes to getDeta and zoom above 14 goes to
     * getPlate, while subway mode requests nothing.
     */
    private fun refresh() {
        if (mapShowType==0){
            val zoomLevel =TencentMapUitil. getZoomLevel(tencentMap)
            if (zoomLevel < 12) {
                getDeta(zoomLevel)
            } else if (zoomLevel > 14) {
                getPlate(zoomLevel)
            } else {
                getDeta(zoomLevel)
            }
        }
    }

    /**
     * 筛选变化监听器
     */
    var filterChangeListener: FilterFragment.OnFilterChangeListener =
        FilterFragment.OnFilterChangeListener { filterType, filterThings ->
            LogUtil.d("TAG","选中普通" + JSON.toJSONString(filterType))
            // Display-name keys are removed from the filter's map before dispatch, so they never
            // reach postParam.
            LogUtil.d("TAG","选中普通" + JSON.toJSONString(filterThings))
            filterThings.remove("regionIdname")
            filterThings.remove("areaIdname")
            filterThings.remove("roomname")
            filterThings.remove("priceIdname")
            handleFilterType(filterType, filterThings)
        }

    var customMoreListener: FilterFragment.OnFilterCustomMoreListener =
        FilterFragment.OnFilterCustomMoreListener { filterType, filterThings ->
            LogUtil.d("TAG", "onSelectedMoreListener床" + JSON.toJSONString(filterThings))
            // A custom range replaces the preset choice of the same kind. For example, a map
            // holding minPrice removes priceId, so the two are not sent together.
            if (filterThings.containsKey("minPrice") || filterThings.containsKey("maxPrice")) {
                if (postParam.containsKey("priceId")) {
                    postParam.remove("priceId")
                }
            }
            if (filterThings.containsKey("minArea") || filterThings.containsKey("maxArea")) {
                if (postParam.containsKey("areaId")) {
                    postParam.remove("areaId")
                }
            }
            isMoveing = false
            postParam.putAll(filterThings)
            refresh()
        }
    var checkShowFilter: FilterFragment.CheckShowFilter =
        FilterFragment.CheckShowFilter {
        }



    /**
     * Must run before init for filterBean to reach the FilterFragment. A null filterBean becomes
     * an empty FilterBean.
     */
    fun setInitialData(kind: Int, filterBean: FilterBean?) {
        mContentKind = kind
        mFilterBean = filterBean ?: FilterBean()
    }

    /**
     * Limits the request to the tapped region with level 4. regionId stays in postParam until
     * something removes it, such as the next gesture-driven camera change or filter 36.
     */
    private fun getClickRegion(zoom:Float){
        postParam["regionId"] = regionId
        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        postParam["level"] = 4
        LogUtil.d("TAG","单独点击区域请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(regionContent.content))
                LogUtil.d("TAG","sMoveing" + isMoveing.toString())
                if (mapShowType == 0 ) {
                    val secondRegions = regionContent.content
                    if(!secondRegions.isNullOrEmpty()){
                        val secondRegionList = secondRegions.filter {
                            it.houseCount > 0
                        }
                        TencentSecondMapUitil.addCustomMarkers(vb.root.context,tencentMap,secondRegionList)
                        val centerLatlng =  TencentSecondMapUitil.getCenterLatlng(secondRegions)
                        LogUtil.d("TAG","中心点坐标" + centerLatlng?.latitude + "  " +centerLatlng?.longitude)
                        if (centerLatlng != null) {
                            TencentSecondMapUitil.animateCamera(tencentMap,centerLatlng)
                        }
                    }else{
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                    isMoveing = false
                }
            }
        }
    }

    /**
     * Shows the text, then a background thread sleeps for time ms, or 1000 ms when time is zero or
     * less, and hides the view on the UI thread. A second call within the delay does not extend
     * it, and the hide is skipped when activity is null by then.
     */
    private fun messageShow(message: String,time:Long){
        vb.messageDialog.text = message
        vb.messageDialog.setVisibility(View.VISIBLE)
        Thread {
            try {
                if (time>0){
                    Thread.sleep(time)
                }else{
                    Thread.sleep(1000)
                }

                activity?.runOnUiThread(Runnable {
                    vb.messageDialog.setVisibility(
                        View.GONE
                    )
                })
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            .start()
    }


    /**
     * Sends the stored plateId as platId with level 2. An empty reply clears every marker with
     * tencentMap.clear before showing the message, whereas the other fetches leave the old markers
     * in place.
     */
    private fun getClickPlate(zoom:Float){
        postParam["platId"] = plateId
        postParam["level"] = 2
        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        LogUtil.d("TAG","单独点击板块请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                LogUtil.d("TAG","!!!!!!!!" + JSON.toJSONString(regionContent.content))
                if (mapShowType == 0 ) {
                    val secondRegions = regionContent.content

                    if (secondRegions.isNullOrEmpty())  {
                        tencentMap.clear()
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }else{
                        if(!secondRegions.isEmpty()){
                            val secondRegionList = secondRegions.filter {
                                it.houseCount > 0
                            }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context,tencentMap,secondRegionList,"2")
                            val centerLatlng =  TencentSecondMapUitil.getCenterLatlng(secondRegions)
                            if (centerLatlng != null) {
                                TencentSecondMapUitil.animateCamera(tencentMap,centerLatlng)
                            }
                        }
                    }

                    isMoveing = false
                }
            }
        }
    }

    /**
     * Writes zoomLevel, tab and level before the first request. Nothing here removes zoomLevel or
     * tab, so they are sent with every later request. The reply draws markers without moving the
     * camera or showing an empty message.
     */
    private fun getFirstDeta(zoom:Float){

        postParam["zoomLevel"] = zoom
        postParam["tab"] = 1
        postParam["level"] = 3

        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        LogUtil.d("TAG","默认请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                val secondRegions = regionContent.content
                if (!secondRegions.isNullOrEmpty()) {
                    val secondRegionList = secondRegions.filter {
                        it.houseCount > 0
                    }
                    TencentSecondMapUitil.addCustomMarkers(vb.root.context,tencentMap,secondRegionList)

                }
            }
        }
    }

    /**
     * Uses the same zoom bands as getDeta, but recomputes level on every area-mode call. It does
     * not animate the camera, so the view stays where the gesture left it.
     */
    fun getDetaMoveing(zoom: Float) {
         LogUtil.d("TAG", "getDeta" + zoom)
        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        if (mapShowType == 0) {
            if (zoom < 12) {
                postParam["level"] = 3
            } else if (zoom > 14) {
                postParam["level"] = 2
            }else{
                postParam["level"] = 4
            }
        }

        LogUtil.d("TAG", "滑动请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                if (mapShowType == 0) {
                    val secondRegions = regionContent.content
                    if(!secondRegions.isNullOrEmpty()){
                            val secondRegionList = secondRegions.filter {
                                it.houseCount > 0
                            }
                        TencentSecondMapUitil.addCustomMarkers(vb.root.context,tencentMap,secondRegionList)
                    }else{
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                    isMoveing = false
                }
            }
        }
    }
    /**
     * Plate-level fetch for gestures above zoom 14. An empty reply draws nothing and shows no
     * message, and isMoveing is cleared only in area mode.
     */
    fun getPlateMoveIng(zoom: Float){
            LogUtil.d("TAG", "getPlate" + zoom)
            postParam["level"] = 2
            TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
            LogUtil.d("TAG", "滑动区域请求参数" + JSON.toJSONString(postParam))
            schedule(
                ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
            ).autoDispose(
                this
            ).subscribe {
                it.data?.content?.let { regionContent ->
                    LogUtil.d("TAG", "!!!!!!!!" + JSON.toJSONString(regionContent.content))
                    if (mapShowType == 0) {
                        val secondRegions = regionContent.content
                        if (!secondRegions.isNullOrEmpty()) {
                            val secondRegionList = secondRegions.filter {
                                it.houseCount > 0
                            }
                            TencentSecondMapUitil.showCommunityMarkers(vb.root.context,tencentMap,secondRegionList,"2")
                        }
                        isMoveing = false
                    }
                }
            }
    }

    /**
     * Line-level subway fetch. level is stored as the String "1" here, while the area fetches
     * store an Int, so the key holds whichever type was written last. All returned entries are
     * drawn, with no houseCount filter.
     */
    private fun getSubWayData(){
       TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        postParam["level"] = "1"
        LogUtil.d("TAG","地铁1号线请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(regionContent.content))
                LogUtil.d("TAG","sMoveing" + isMoveing.toString())

                if (mapShowType == 1) {
                    val secondRegions = regionContent.content
                    if (!secondRegions.isNullOrEmpty()) {
                        TencentSecondMapUitil.addCustomMarkers(vb.root.context,tencentMap,
                            secondRegions)
                    }else{
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                    isMoveing = false
                }

            }
        }
    }


    /**
     * Strips the filter-bar subway and location keys, including both plateId and platId. It then
     * sends the stored stationId, which is empty if no station was chosen, with level "2".
     */
    private fun getSubwayStations(){
        postParam.remove("subWayIdname")
        postParam.remove("plateId")
        postParam.remove("platId")
        postParam.remove("regionId")
        postParam.remove("subWayStationIdlongitude")
        postParam.remove("subWayStationIdname")
        postParam.remove("subWayStationId")
        postParam.remove("subWayStationIdlatitude")
        postParam.remove("subWayId")
        TencentMapUitil. addSedondRegionBounds(tencentMap,postParam)
        postParam["stationId"] =  stationId
        postParam["level"] = "2"
        LogUtil.d("TAG","地铁站台线请求参数" + JSON.toJSONString(postParam))
        schedule(
            ApiFactory.getInstance().getSecondHouseViewProjectMap(postParam),
        ).autoDispose(
            this
        ).subscribe {
            it.data?.content?.let { regionContent ->
                LogUtil.d("TAG","@@@@@@@@" + JSON.toJSONString(regionContent.content))
                LogUtil.d("TAG","sMoveing" + isMoveing.toString())
                if (mapShowType == 1){
                    val secondRegions = regionContent.content
                    if (!secondRegions.isNullOrEmpty()) {
                        // && binds tighter than ||, so every infoType 2 entry is kept and infoType
                        // 1 entries are kept only when they have houses. For example, infoType 2
                        // with houseCount 0 is kept, and infoType 1 with houseCount 0 is dropped.
                        val subwayStationList =  secondRegions.filter {
                            (it.infoType==2) || 1==it.infoType && it.houseCount>0
                        }
                        TencentSecondMapUitil.showCommunityMarkers(vb.root.context,tencentMap,
                            subwayStationList,"2")
                    }else{
                        messageShow(resources.getString(R.string.unfind_project),3000)
                    }
                    isMoveing = false
                }

            }
        }
    }




}
