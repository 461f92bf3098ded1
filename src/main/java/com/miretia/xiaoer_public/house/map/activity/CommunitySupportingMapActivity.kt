/*
 * Shows a project's surroundings on a Tencent map: it centres on the project coordinates from the
 * intent extras, draws a custom project marker, and lets bottom-bar buttons search nearby places
 * by keyword or load nearby communities from the backend. Device location is fetched once into
 * sLatitude/sLongitude and later serves as the route origin when a tap on the project marker hands
 * off to an installed map app or a browser. Each lifecycle callback forwards to mapView. Every
 * search clears the map, re-adds the project marker through moveCamera, and uses searchSeq so that
 * late replies from older searches are dropped.
 */
package com.miretia.xiaoer_public.house.map.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCommunitySupportingMapBinding
import com.miretia.dalvinia_public.databinding.ArroundProjectMakerBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SurroundingCommunities
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.house.SelectPopupwindow
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

/**
 * 周边配套地图
 */
class CommunitySupportingMapActivity : BaseActivity<ActivityCommunitySupportingMapBinding>(SupperFragmentActivity.StatusBarTheme.DARK),
    TencentMap.OnMarkerClickListener, TencentLocationListener {

    /**
     * Both coordinates at 0.0 mean no location fix yet; onResume relies on this to decide whether
     * to ask for a location again.
     */
    private var sLatitude = 0.0;
    private var sLongitude = 0.0

    val longitude by lazy { intent.getStringExtra("longitude") ?: "0.0" }
    val latitude by lazy { intent.getStringExtra("latitude") ?: "0.0" }
    val subName: String? by lazy { intent.getStringExtra("projectName") }
    val subId: String? by lazy { intent.getStringExtra("subId") }
    val address: String? by lazy { intent.getStringExtra("address") }

    /**
     * 以下为 地图SDK 控制代码
     */
    var keyIcon = 0
    var pressKeyIcon = 0
    lateinit var tencentMap: TencentMap
    /**
     * Assigned in addCustomMarkers from the project extras; searchFavourate uses it as the centre
     * of the nearby search, and it is set in onCreate before any button can be clicked.
     */
    private lateinit var latLng: LatLng
    private var searchKeyWord: String? = null // 搜索关键词
    /**
     * Incremented once per search; each search callback compares its own captured value with this
     * one to tell whether it is still the latest.
     */
    private var searchSeq = 0
    private lateinit var tencentSearch: TencentSearch


    override fun onStart() {
        super.onStart()
        vb.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
        // Retries the one-shot location only while no fix is stored and at least one of the two
        // location permissions is granted, which covers returning from the permission dialog with
        // a grant.
        if (sLatitude == 0.0 && sLongitude == 0.0 &&
            authBaseArr.any { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        ) {
            initLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        vb.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.mapView.onDestroy()
    }

    /**
     * The order matters: tencentMap must be assigned before moveCamera and the marker listener use
     * it, and the button arrays must be filled before any click reaches updateBottomBarItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.surrounding_supporting)
        vb.mapView.setOpaque(false)
        tencentMap = vb.mapView.map
        tencentMap.uiSettings.isRotateGesturesEnabled = false

        // 添加定位权限
        if (!EasyPermissions.hasPermissions(this, *authBaseArr)) {
            EasyPermissions.requestPermissions(this, "必要的权限", 0, *authBaseArr)
        }
        // 请注意 @true 为隐私合规，如果这段代码你编写在首屏类
        // (一进入软件就会立刻请求定位的软件)，请保证这段代码在隐私政策同意段代码之下
        TencentLocationManager.setUserAgreePrivacy(true)

        // Runs even when the permission request above is still pending; a failed attempt leaves
        // the coordinates at 0.0, and onResume asks again.
        initLocation()
        // 设置点击事件
        tencentMap.setOnMarkerClickListener(this)
        // 初始化搜索服务
        tencentSearch = TencentSearch(this)

        // The inclusive range 0..6 covers the seven entries of buttonImgID and buttonTvID, and
        // index i in both lines up with column i of buttonImgResource.
        for (i in 0..6) {
            buttonImg[i] = findViewById(buttonImgID[i])
            buttonTv[i] = findViewById(buttonTvID[i])
        }
        moveCamera()

    }

    /**
     * 业务代码
     */
    // 相机定位
    fun moveCamera() {
        val projectLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
        // Zoom level 14 around the project; every search calls this again, so the view snaps back
        // to the project.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(projectLatLng, 14f))
        addCustomMarkers()
    }

    fun addCustomMarkers() {
        // 导航点
        val inflater = LayoutInflater.from(this)

        // The layout is inflated without a parent only so that fromView can render it into a
        // bitmap; it is never attached to the window.
        val binding = ArroundProjectMakerBinding.inflate(inflater, null, false)
        binding.projectName.text = subName
        binding.projectAddress.text = address

        val customMarker = BitmapDescriptorFactory.fromView(binding.root)
        this.latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        // Anchor (0.5, 1) puts the bottom centre of the card on the coordinate, and zIndex 100
        // draws it above the search markers; the tag "导航" is what onMarkerClick checks to start
        // navigation.
        tencentMap.addMarker(
            MarkerOptions().position(latLng)
                .icon(customMarker)
                .anchor(0.5f, 1f).zIndex(100f)
        ).setTag("导航")
    }

    /**
     * 地图搜索功能
     */
    val buttonImgID = intArrayOf(
        R.id.sub_image,
        R.id.bus_image,
        R.id.school_image,
        R.id.hospital_image,
        R.id.shop_image,
        R.id.bank_image,
        R.id.project_image,
    )

    /**
     * Row 0 holds the unselected icons and row 1 the selected ones, while the column is the button
     * index; for example, status 1 with index 2 gives school_map_on.
     */
    var buttonImgResource = Array(2) { IntArray(7) }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so buttonImgResource
     * must be declared above this block.
     */
    init {
        buttonImgResource[0].set(0, R.drawable.subway_map_off)
        buttonImgResource[0].set(1, R.drawable.bus_map_off)
        buttonImgResource[0].set(2, R.drawable.school_map_off)
        buttonImgResource[0].set(3, R.drawable.hospital_map_off)
        buttonImgResource[0].set(4, R.drawable.shop_map_off)
        buttonImgResource[0].set(5, R.drawable.bank_map_off)
        buttonImgResource[0].set(6, R.drawable.sub_map_off)

        buttonImgResource[1].set(0, R.drawable.subway_map_on)
        buttonImgResource[1].set(1, R.drawable.bus_map_on)
        buttonImgResource[1].set(2, R.drawable.school_map_on)
        buttonImgResource[1].set(3, R.drawable.hospital_map_on)
        buttonImgResource[1].set(4, R.drawable.shop_map_on)
        buttonImgResource[1].set(5, R.drawable.bank_map_on)
        buttonImgResource[1].set(6, R.drawable.sub_map_on)
    }

    val buttonTvID = intArrayOf(
        R.id.sub_edit,
        R.id.bus_edit,
        R.id.school_edit,
        R.id.hospital_edit,
        R.id.shop_edit,
        R.id.bank_edit,
        R.id.project_edit
    )

    /**
     * These stay null until the loop in onCreate fills them, so the safe calls in
     * updateBottomBarItem skip any view that was not found.
     */
    private val buttonImg = arrayOfNulls<ImageView>(7)
    private val buttonTv = arrayOfNulls<TextView>(7)

    /**
     * 搜索相关
     */
    private var isProject=false
    // 设置监听
    fun buttonClick(view: View) {
        // Each branch picks the marker icon and keyword before searching; a view id that matches
        // no branch only refreshes the bottom bar.
        when (view.id) {
            R.id.bus -> {
                keyIcon = R.drawable.bus_map_nav
                pressKeyIcon = R.drawable.bus_map_nav_press
                searchKeyWord = "公交"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.sub -> {
                keyIcon = R.drawable.subwap_map_nav
                pressKeyIcon = R.drawable.subwap_map_nav_press
                searchKeyWord = "地铁"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.school -> {
                keyIcon = R.drawable.school_map_nav
                pressKeyIcon = R.drawable.school_map_nav_press
                searchKeyWord = "学校"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.project->{
                keyIcon = R.drawable.school_map_nav
                pressKeyIcon = R.drawable.school_map_nav_press
                searchKeyWord = "小区"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.hospital -> {
                keyIcon = R.drawable.hospital_map_nav
                pressKeyIcon = R.drawable.hospital_map_nav_press
                searchKeyWord = "医院"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.bank -> {
                keyIcon = R.drawable.bank_map_nav
                pressKeyIcon = R.drawable.bank_map_nav_press
                searchKeyWord = "银行"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
            R.id.shop -> {
                keyIcon = R.drawable.shop_map_nav
                pressKeyIcon = R.drawable.shop_map_nav_press
                searchKeyWord = "购物"
                isProject=false
                searchFavourate(searchKeyWord!!)
            }
        }
        updateBottomBarItem(view)
    }

    /**
     * 更新底部图标选择态
     */
    private fun updateBottomBarItem(view: View) {
        // Expects the clicked view to be a LinearLayout whose first child is the button's
        // ImageView. For example, if that child is bus_image, index 1 gets the selected colour and
        // icon, and the other six are reset.
        if (view is LinearLayout) {
            val imgView = view.getChildAt(0) as ImageView
            for (i in buttonImgID.indices) {
                if (imgView.id == buttonImgID[i]) {
                    buttonTv[i]?.setTextColor(Color.parseColor("#FF5200"))
                    buttonImg[i]?.let { changeBottomIcon(it, i, 1) }
                } else {
                    buttonTv[i]?.setTextColor(Color.parseColor("#808080"))
                    buttonImg[i]?.let { changeBottomIcon(it, i, 0) }
                }
            }
        }
    }

    /**
     * status selects the row of buttonImgResource and index selects the column.
     */
    fun changeBottomIcon(view: ImageView, index: Int, status: Int) {
        // status: 0 未选中, 1 选中
        view.setImageResource(buttonImgResource[status][index])
    }


    /**
     * 搜索并且标注点的方法
     */
    fun searchFavourate(keyword: String?) {
        // The icon is built and the sequence number is captured before clearing, so the callback
        // compares against this exact search.
        val customMarker = BitmapDescriptorFactory.fromResource(keyIcon)
        val seq = ++searchSeq
        // clear removes every marker, including the project marker; the moveCamera call at the end
        // puts that marker back and recentres the view.
        tencentMap.clear()
        LogUtil.e("TAG", "点击key${keyword}")
            // The "小区" keyword is served by the backend community list instead of the map SDK
            // search.
            if ("小区"== keyword){
                getPeripherySub(customMarker)
            }else {
                // 发起搜索请求
                val param = SearchParam(
                    keyword,
                    SearchParam.Nearby(latLng, 1000)
                )
                    .pageIndex(0).pageSize(20)
                tencentSearch.search(param, object : HttpResponseListener<BaseObject?> {
                    override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                        // Drops stale replies. For example, bus is clicked (seq 1) and then school
                        // (seq 2); the bus reply arrives late, sees 1 != 2 and adds nothing.
                        if (baseObject == null || seq != searchSeq) {
                            return
                        }
                        val result = baseObject as SearchResultObject
                        if (result.data == null) {
                            return
                        }
                        LogUtil.e("TAG", "成功${JSON.toJSONString(result.data.firstOrNull())}")
                        if (result.data != null && result.data.isNotEmpty()) {
                            for (item in result.data) {
                                // This local latLng shadows the field so that the project position
                                // is left unchanged.
                                val latLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                                val marker = MarkerOptions()
                                    .title(item.title)
                                    // 通过LatLng设置其位置，也可以分别传入经纬度
                                    .position(latLng) // 设置图标
                                    .icon(customMarker)
                                // The tag "2" differs from "导航", so tapping these markers shows
                                // their title in an info window instead of navigating.
                                tencentMap.addMarker(marker).setTag("2")
                            }
                        }
                        // 搜索数据回调
                    }

                    // On failure no markers are added, so only the project marker remains on the
                    // map.
                    override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                        // 搜索失败回调
                    }
                })
            }
        moveCamera()
    }

    /**
     * 获取周边小区并标注
     *
     */
    fun getPeripherySub(fromResource: BitmapDescriptor) {
        subId?.let {
            // Does nothing when the subId extra is absent. The subscription is bound to this
            // activity through autoDispose, and the coordinate strings are passed longitude first.
            ApiFactory.instance.getHouseViewDistrictList(it, longitude, latitude, 1)
                .schedule().autoDispose(this).subscribe { result ->
                    val data: List<SurroundingCommunities>? = result.data?.content
                    // A null content list is skipped, leaving only the project marker.
                    data?.let { value ->
                        LogUtil.e("TAG","*****"+JSON.toJSONString(value))
                        if (value.isNotEmpty()) {
                            value.forEach {
                                val latLng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                                val marker = MarkerOptions().title(it.title) // 通过LatLng设置其位置，也可以分别传入经纬度
                                        .position(latLng).icon(fromResource)
                                tencentMap.addMarker(marker).setTag("2")
                            }
                        }
                    }
                }
        }
    }

    // 标注marker 点击marker回调函数
    override fun onMarkerClick(marker: Marker?): Boolean {
        // The tag decides the action: the project marker navigates, and any other marker opens its
        // info window. Returning true consumes the click.
        val data = marker?.tag as String
        if (data == "导航") {
            navigate()
        } else {
            marker!!.showInfoWindow()
        }
        return true
    }

    // 位置导航
    private fun navigate() {
        // 定位权限
        for (i in authBaseArr.indices) {
            // requestPermissions returns at once, so the navigation below goes ahead with whatever
            // sLatitude/sLongitude hold at this point.
            if (ActivityCompat.checkSelfPermission(this, authBaseArr[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    authBaseArr,
                    authBaseRequestCode
                )
                break
            }
        }
        // apkList holds the installed map clients and decides which path is taken: a browser, a
        // single app, or a chooser popup.
        val amapUtil = AmapUtil.getInstance(this)
        val apkList = amapUtil.apkList
        LogUtil.e("TAG", "apkList"+JSON.toJSONString(apkList))

        // The origin here is the device position from initLocation, and the destination is the
        // project.
        if (apkList == null || apkList.size == 0) {     //设备上不存在任何地图，由sdk打开浏览器进行导航
            // This helper takes longitude before latitude for both the origin and the destination,
            // while the app helpers below take latitude first; keep each call's argument order as
            // it is.
            amapUtil.openBrowserMap(this, sLongitude.toString(), sLatitude.toString(), subName, longitude.toString(), latitude.toString())
        } else if (1 == apkList.size) {  //设备上仅有1个地图，直接唤起该地图客户端进行导航
            // With exactly one map client, it is compared against lowercased package names; if it
            // is the first package checked, nothing is opened.
            if (!apkList.contains("com.baidu.BaiduMap".lowercase(Locale.getDefault()))
            ) {      //仅有百度地图时不处理
                if (apkList.contains("com.autonavi.minimap".lowercase(Locale.getDefault()))
                ) {       //高德地图
                    amapUtil.openGaodeMapToGuide(this, sLatitude.toString(), sLongitude.toString(), latitude.toString(), longitude.toString(), subName)
                } else {    //其余情况使用腾讯地图
                    amapUtil.openTencentMap(this, sLatitude, sLongitude, latitude.toString(),longitude.toString(), subName)
                }
            }
        } else {   //设备上存在2个及以上的地图
            // The popup lists dataList entries; a click hands back an entry whose "name" value
            // chooses the client, and any unmatched name falls through to the last branch.
            val dataList = amapUtil.dataList
            val mSelectPopupwindow = SelectPopupwindow(this)
            mSelectPopupwindow.setDataList(dataList)
            mSelectPopupwindow.setClicklistener { data ->
                if (data is Map<*, *>) {
                    val value = data["name"] as String?
                    if ("百度地图" == value) {
                        // This client is given only the destination and the project name, not the
                        // device origin.
                        amapUtil.openBaiduNavi(this, latitude.toString(), longitude.toString(), subName)
                    } else if ("高德地图" == value) {
                        amapUtil.openGaodeMapToGuide(
                            this, sLatitude.toString(), sLongitude.toString(),
                            latitude.toString(),
                            longitude.toString(),
                            subName
                        )
                    } else {
                        amapUtil.openTencentMap(
                            this, sLatitude, sLongitude, latitude.toString(),
                            longitude.toString(), subName
                        )
                    }
                }
            }
            mSelectPopupwindow.showPopup(bottomLine)
        }
    }

    /************************************权限处理***********************************/
    // 通过名字请求
    private val authBaseArr = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Used by navigate, while onCreate requests the same permissions with request code 0.
     */
    private val authBaseRequestCode = 1

    // 获取定位
    private fun initLocation() {
        // Asks for a single fresh fix with callbacks delivered on the main looper, so
        // onLocationChanged writes the coordinates on the same thread that reads them.
        val locationManager = TencentLocationManager.getInstance(this)
        // 创建定位请求
        val request = TencentLocationRequest.create()
        // 设置监听器
        val listener = this
        // 请求一次定位
        locationManager.requestSingleFreshLocation(request, listener, Looper.getMainLooper())
    }

    // 定位改变回调函数
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // 直接定位成功
        if (error == TencentLocation.ERROR_OK && location != null) {
            // Only a successful fix is stored; on any error the coordinates stay at 0.0, and the
            // next onResume tries again.
            sLatitude = location.latitude;
            sLongitude = location.longitude
        }

    }

    /**
     * Status changes from the location provider are ignored; only onLocationChanged updates state.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
