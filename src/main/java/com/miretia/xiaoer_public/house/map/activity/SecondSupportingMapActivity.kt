/*
 * Shows a fixed place from the launching intent on a Tencent map and lets the user overlay nearby
 * places by category or hand off navigation to an installed map app. onCreate sets up the map,
 * starts a one-shot location fix and draws the centre marker through moveCamera and
 * addCustomMarkers. A bottom-bar tap goes through buttonClick to searchFavourate, which clears the
 * map, either runs a Tencent keyword search or calls the house API, and then redraws the centre
 * marker. searchSeq is shared by both result paths so that only the latest tap's results are
 * drawn. Tapping the centre marker calls navigate, which uses the coordinates saved by
 * onLocationChanged as the start point.
 */
package com.miretia.xiaoer_public.house.map.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondSupportingMapBinding
import com.miretia.dalvinia_public.databinding.ArroundProjectMakerBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.api.entity.SurroundingCommunitiesEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.tools.AmapUtil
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

import io.reactivex.rxjava3.functions.Consumer

import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

/**
 * Activity that is its own marker-click listener and location listener, so both SDK callbacks land
 * on methods of this class.
 */
class SecondSupportingMapActivity :
    BaseActivity<ActivitySecondSupportingMapBinding>(SupperFragmentActivity.StatusBarTheme.DARK),
    TencentMap.OnMarkerClickListener,
    TencentLocationListener {
    /**
     * Each lifecycle callback forwards to the MapView after the superclass call, keeping the map's
     * own lifecycle in step with the activity.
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

    override fun onDestroy() {
        super.onDestroy()
        vb.mapView.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One granted entry is enough, so granting only coarse location still starts a location
        // request.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            initLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.surrounding_supporting)
        vb.mapView.apply {
            isOpaque = false
        }
        // tencentMap must be set here before any other method touches it, because it is lateinit
        // and every marker method uses it.
        tencentMap = vb.mapView.map
        tencentMap.uiSettings.isRotateGesturesEnabled = false

        // 动态权限申请
        if (EasyPermissions.hasPermissions(this, *authBaseArr)) {
            Log.i("location", "已获取权限")
        } else {
            EasyPermissions.requestPermissions(this, "必要的权限", 0, *authBaseArr)
        }
        // The privacy flag is set before initLocation, and the location request is made whether or
        // not permission was already held.
        TencentLocationManager.setUserAgreePrivacy(true)
        initLocation()
        tencentMap.setOnMarkerClickListener(this)
        tencentSearch = TencentSearch(this)
        // Fills the view arrays by index from the two parallel ID arrays, so position j in
        // buttonImgID, buttonTvID and both rows of buttonImgResource must describe the same
        // category.
        for (i in buttonImgID.indices) {
            buttonImg[i] = findViewById(buttonImgID[i])
            buttonTv[i] = findViewById(buttonTvID[i])
        }
        // Running this at the end of onCreate also sets latLng through addCustomMarkers, which the
        // nearby search later needs as its centre.
        moveCamera()
    }

    fun moveCamera() {
        val tencentLatlng = LatLng(
            latitude.toDouble(),
            longitude.toDouble()
        )
        tencentMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(tencentLatlng, 14f)
        )
        addCustomMarkers()
    }


    /**
     * Builds the centre marker's icon from an inflated layout that shows the project name and
     * address.
     */
    fun addCustomMarkers() {
        // 此处定义位置信息标注view
        val binding = ArroundProjectMakerBinding.inflate(LayoutInflater.from(this))
        binding.projectName.text = subName
        binding.projectAddress.text = address
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(binding.root)
        latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        val options: MarkerOptions =
            MarkerOptions().position(latLng).icon(bitmapDescriptor).anchor(0.5f, 1f).zIndex(100f)
        // This tag is what onMarkerClick checks to start navigation instead of showing an info
        // window.
        tencentMap.addMarker(options).tag = "导航"
    }

    lateinit var tencentMap: TencentMap
    private var searchKeyWord: String? = null
    var keyIcon = 0
    var pressKeyIcon = 0
    private lateinit var latLng: LatLng
    private var sLatitude = 0.0
    private var sLongitude = 0.0
    private var isProject = false
    /**
     * Counter bumped on every category search; each async callback compares the value it captured
     * with the current one and drops stale results.
     */
    private var searchSeq = 0
    private val authBaseArr =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val authBaseRequestCode = 1
    /**
     * Lazy intent reads, so they are resolved on first use, which happens from onCreate after the
     * intent is available.
     */
    val longitude: String by lazy { intent.getStringExtra("longitude") ?: "0.0" }
    val latitude: String by lazy { intent.getStringExtra("latitude") ?: "0.0" }
    val subName: String? by lazy { intent.getStringExtra("projectName") }
    val subId: String? by lazy { intent.getStringExtra("subId") }
    val address: String? by lazy { intent.getStringExtra("address") }

    val buttonImgID = intArrayOf(
        R.id.bus_image,
        R.id.sub_image,
        R.id.school_image,
        R.id.project_image,
        R.id.hospital_image,
        R.id.bank_image,
        R.id.shop_image
    )
    /**
     * Row 0 holds the unselected drawables and row 1 the selected ones, indexed by status in
     * changeBottomIcon.
     */
    var buttonImgResource = arrayOf(
        intArrayOf(
            R.drawable.bus_map_off,
            R.drawable.subway_map_off,
            R.drawable.school_map_off,
            R.drawable.sub_map_off,
            R.drawable.hospital_map_off,
            R.drawable.bank_map_off,
            R.drawable.shop_map_off
        ), intArrayOf(
            R.drawable.bus_map_on,
            R.drawable.subway_map_on,
            R.drawable.school_map_on,
            R.drawable.sub_map_on,
            R.drawable.hospital_map_on,
            R.drawable.bank_map_on,
            R.drawable.shop_map_on
        )
    )
    val buttonTvID = intArrayOf(
        R.id.bus_edit,
        R.id.sub_edit,
        R.id.school_edit,
        R.id.project_edit,
        R.id.hospital_edit,
        R.id.bank_edit,
        R.id.shop_edit
    )
    /**
     * Seven slots, one per category, matching the seven IDs in buttonImgID and buttonTvID.
     */
    private val buttonImg = arrayOfNulls<ImageView>(7)
    private val buttonTv = arrayOfNulls<TextView>(7)


    /**
     * 搜索相关的工具类
     */
    private lateinit var tencentSearch: TencentSearch


    /**
     * Each category sets the icon used for its result markers before searching, because
     * searchFavourate reads keyIcon to build the descriptor. An unmatched id skips the search but
     * still updates the bar.
     */
    fun buttonClick(view: View) {
        when (view.id) {
            R.id.bus -> {
                keyIcon = R.drawable.bus_map_nav
                pressKeyIcon = R.drawable.bus_map_nav_press
                searchKeyWord = "公交"
                isProject = false
                searchFavourate("公交")
            }
            R.id.sub -> {
                keyIcon = R.drawable.subwap_map_nav
                pressKeyIcon = R.drawable.subwap_map_nav_press
                searchKeyWord = "地铁"
                isProject = false
                searchFavourate("地铁")
            }
            R.id.school -> {
                keyIcon = R.drawable.school_map_nav
                pressKeyIcon = R.drawable.school_map_nav_press
                searchKeyWord = "学校"
                isProject = false
                searchFavourate("学校")
            }
            R.id.project -> {
                keyIcon = R.drawable.school_map_nav
                pressKeyIcon = R.drawable.school_map_nav_press
                searchKeyWord = "小区"
                isProject = false
                searchFavourate("小区")
            }
            R.id.hospital -> {
                keyIcon = R.drawable.hospital_map_nav
                pressKeyIcon = R.drawable.hospital_map_nav_press
                searchKeyWord = "医院"
                isProject = false
                searchFavourate("医院")
            }
            R.id.bank -> {
                keyIcon = R.drawable.bank_map_nav
                pressKeyIcon = R.drawable.bank_map_nav_press
                searchKeyWord = "银行"
                isProject = false
                searchFavourate("银行")
            }
            R.id.shop -> {
                keyIcon = R.drawable.shop_map_nav
                pressKeyIcon = R.drawable.shop_map_nav_press
                searchKeyWord = "购物"
                isProject = false
                searchFavourate("购物")
            }
        }
        updateBottomBarItem(view)
    }

    /**
     * Finds the tapped item by matching its first child's id against buttonImgID. For example, a
     * bus tap matches bus_image at index 0, so index 0 gets colour #FF5200 and row 1 of the
     * drawables, and every other index gets #808080 and row 0. Views that are not a LinearLayout
     * are ignored.
     */
    private fun updateBottomBarItem(v: View) {
        if (v is LinearLayout) {
            val child = (v as ViewGroup).getChildAt(0)
            val iv = (child as ImageView)
            for (j in buttonImgID.indices) {
                if (iv.id == buttonImgID[j]) {
                    buttonTv[j]?.setTextColor(Color.parseColor("#FF5200"))
                    buttonImg[j]?.let { changeBottomIcon(it, j, 1) }
                } else {
                    buttonTv[j]?.setTextColor(Color.parseColor("#808080"))
                    buttonImg[j]?.let { changeBottomIcon(it, j, 0) }
                }
            }
        }
    }

    /**
     * For example, index 2 with status 1 gives school_map_on.
     */
    fun changeBottomIcon(view: ImageView, index: Int, status: Int) {
        view.setImageResource(buttonImgResource[status][index])
    }

    /**
     * 按关键字搜索周边并添加标注
     */
    fun searchFavourate(key: String) {
        val descriptor = BitmapDescriptorFactory
            .fromResource(keyIcon)
        // Clearing removes every marker, including the centre one, which is why moveCamera runs at
        // the end to redraw it.
        tencentMap.clear()
        val seq = ++searchSeq
        // The community category goes to the house API instead of the keyword search, using the
        // seq value already set on the line above.
        if ("小区" == key) {
            getPeripherySub(descriptor)
        } else {
            // Nearby search around the centre marker's position with radius 1000.
            val searchBound = SearchParam.Nearby(
                latLng,
                1000
            )
            val searchParam = SearchParam(key, searchBound)
                .pageIndex(0)
                .pageSize(20)
            tencentSearch.search(searchParam, object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(
                    i: Int,
                    baseObject: BaseObject?
                ) {
                    // A result from an older tap is dropped. For example, a tap on bus sets seq 1
                    // and a tap on hospital sets seq 2, so a bus reply that arrives late carries
                    // 1, not 2, and adds nothing.
                    if (baseObject == null || seq != searchSeq) {
                        return
                    }
                    val searchResultObject =
                        baseObject as SearchResultObject?
                    if (null == searchResultObject!!.data) {
                        return
                    }
                    if (searchResultObject.data.isNotEmpty()) {
                        for (i in searchResultObject.data.indices) {
                            val searchResultData =
                                searchResultObject.data[i]
                            val latLng = LatLng(
                                searchResultData.latLng.latitude,
                                searchResultData.latLng.longitude
                            )
                            tencentMap.addMarker(
                                MarkerOptions()
                                    .title(searchResultData.title)
                                    .position(latLng).icon(descriptor)
                            ).tag = "2"
                        }
                    }
                }

                // A failed search leaves only the redrawn centre marker on the map.
                override fun onFailure(
                    i: Int,
                    s: String?,
                    throwable: Throwable?
                ) {
                }
            })
        }
        moveCamera()
    }

    /**
     * 点击地图mark事件
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // The centre marker's tag leads to navigation, and any other tag shows the info window.
        // Returning true marks the click as handled.
        val tag = marker?.tag as String
        if ("导航" == tag) {
            navigate()
        } else {
            marker?.showInfoWindow()
        }
        return true
    }

    /**
     * 点击导航
     */
    private fun navigate() {
        // Requests both permissions at the first one found missing, then stops the loop. The code
        // continues without waiting for the answer.
        for (auth in authBaseArr) {
            if (ActivityCompat.checkSelfPermission(this, auth)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(authBaseArr, authBaseRequestCode)
                break
            }
        }
        // sLatitude and sLongitude stay 0.0 until onLocationChanged has received a successful fix,
        // so they are the start point passed to every app below.
        val instance = AmapUtil.getInstance(this)
        val packageList = instance.apkList
        // With no supported map app found, navigation opens in the browser. Note that this call
        // takes longitude before latitude, while the app calls below take latitude first.
        if (packageList == null || packageList.size == 0) {
            instance.openBrowserMap(
                this,
                sLongitude.toString(), sLatitude.toString(),
                subName, longitude.toString(), latitude.toString()
            )
        } else {
            // With exactly one app installed, the choice goes by package name. A single Baidu app
            // has an empty branch, and any package other than Gaode falls through to Tencent Maps.
            if (1 == packageList.size) {
                if (packageList.contains("com.baidu.BaiduMap".lowercase(Locale.getDefault()))) {
                    // 只有百度
                } else if (packageList.contains("com.autonavi.minimap".lowercase(Locale.getDefault()))) {
                    instance.openGaodeMapToGuide(
                        this,
                        sLatitude.toString(), sLongitude.toString(),
                        latitude.toString(), longitude.toString(), subName
                    )
                } else {
                    // 只有腾讯地图
                    instance.openTencentMap(
                        this,
                        sLatitude,
                        sLongitude,
                        latitude.toString(), longitude.toString(), subName
                    )
                }
            } else {
                // 两者都有
                val dataList = instance.dataList
                val select = SelectPopupwindow(this)
                select.setDataList(dataList)
                // With several apps installed, the popup's click handler chooses by the entry's
                // "name" value. Any name other than the two checked opens Tencent Maps, and an
                // entry that is not a Map does nothing.
                select.setClicklistener { `object` ->
                    if (`object` is Map<*, *>) {
                        val name = `object`["name"] as String?
                        if ("百度地图" == name) {
                            instance.openBaiduNavi(
                                this,
                                latitude.toString(), longitude.toString(), subName
                            )
                        } else if ("高德地图" == name) {
                            instance.openGaodeMapToGuide(
                                this,
                                sLatitude.toString(), sLongitude.toString(),
                                latitude.toString(), longitude.toString(), subName
                            )
                        } else {
                            instance.openTencentMap(
                                this,
                                sLatitude,
                                sLongitude,
                                latitude.toString(), longitude.toString(), subName
                            )
                        }
                    }
                }
                select.showPopup(bottomLine)
            }
        }
    }

    /**
     * Asks for a single fresh fix, delivered on the main looper to onLocationChanged of this
     * activity.
     */
    private fun initLocation() {
        val mLocationManager = TencentLocationManager.getInstance(this)
        val mLocationRequest = TencentLocationRequest.create()
        mLocationManager.requestSingleFreshLocation(
            mLocationRequest,
            this,
            Looper.getMainLooper()
        )
    }

    fun getPeripherySub(fromResource: BitmapDescriptor) {
        // Without a subId the community search adds nothing, leaving only the centre marker.
        if (subId == null) {
            return
        }
        val subId = subId!!
        // Reads searchSeq without incrementing it, because searchFavourate has already bumped it
        // for this tap.
        val seq = searchSeq
        ApiFactory.getInstance().getHouseViewDistrictList(
            subId,
            longitude.toString(),
            latitude.toString(),
            1
        ).schedule().autoDispose(this).subscribe(
            object : Consumer<ResultEntity<SurroundingCommunitiesEntity>> {
                override fun accept(resultEntity: ResultEntity<SurroundingCommunitiesEntity>) {
                    // Same staleness check as the keyword search, so a reply that arrives after a
                    // newer tap is ignored.
                    if (seq != searchSeq) {
                        return
                    }
                    resultEntity.data?.let { data ->
                        data.content?.let { datas ->
                            if (datas.isEmpty()) {
                                return
                            }
                            for (i in datas.indices) {
                                val communities = datas[i]
                                // Each community's coordinates are turned into a marker position
                                // with the category's icon and tag "2", the same as keyword
                                // results.
                                val tencentLatlng = LatLng(
                                    communities.latitude.toDouble(),
                                    communities.longitude.toDouble()
                                )
                                tencentMap.addMarker(
                                    MarkerOptions()
                                        .title(communities.title)
                                        .position(tencentLatlng)
                                        .icon(fromResource)
                                ).tag = "2"
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onLocationChanged(tencentLocation: TencentLocation?, i: Int, s: String?) {
        // Only a successful, non-null fix updates the start coordinates. Otherwise the previous
        // values, initially 0.0, are kept.
        if (i == TencentLocation.ERROR_OK && tencentLocation != null) {
            sLatitude = tencentLocation.latitude
            sLongitude = tencentLocation.longitude
        }
    }

    /**
     * Status updates from the location SDK are ignored.
     */
    override fun onStatusUpdate(s: String?, i: Int, s1: String?) {

    }
}
