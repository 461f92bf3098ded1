/*
 * Shows a Tencent map centred on a property whose coordinates, name and address come from intent
 * extras. It pins the property with a custom marker, and the bottom-bar buttons overlay either
 * keyword nearby-search results or a list of nearby projects passed in the intent. onCreate asks
 * for location permission, requests one location fix and binds the seven bar views, then calls
 * moveCamera, which centres the map and adds the property marker. Each search clears the map and
 * calls moveCamera again, so the property marker comes back. The location fix stored by
 * onLocationChanged is the start point that navigate hands to an external map app or browser when
 * the property marker is tapped.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewSupportingMapBinding
import com.miretia.dalvinia_public.databinding.ArroundProjectMakerBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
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

import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity is its own marker-click and location listener; onCreate and initLocation register
 * it for both.
 */
class NewSupportingMapActivity : BaseActivity<ActivityNewSupportingMapBinding>(SupperFragmentActivity.StatusBarTheme.DARK),
    TencentMap.OnMarkerClickListener, TencentLocationListener {
    private var isProject: Boolean = false
    lateinit var tencentMap: TencentMap
    /**
     * Drawable of the current category marker; buttonClick sets it before searchFavourate reads it
     * through fromResource, and it is 0 until a category is chosen.
     */
    var keyIcon = 0
    /**
     * The property position; addCustomMarkers assigns it, and searchFavourate uses it as the
     * search centre, so moveCamera must run in onCreate before any search.
     */
    private lateinit var latLng: LatLng

    //当前定位的经纬度
    private var sLatitude = 0.0
    /**
     * These stay 0.0 until onLocationChanged receives a successful fix, and navigate passes them
     * as the start point either way.
     */
    private var sLongitude = 0.0
    private lateinit var tencentSearch: TencentSearch
    private var searchKeyWord: String? = null
    private val authBaseArr = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * navigate uses this request code, but onRequestPermissionsResult handles every code the same
     * way.
     */
    private val authBaseRequestCode = 1

    /**
     * Index i here lines up with buttonTvID[i] and with column i of both rows of
     * buttonImgResource.
     */
    val buttonImgID = intArrayOf(
        R.id.project_image,
        R.id.bus_image,
        R.id.sub_image,
        R.id.school_image,
        R.id.hospital_image,
        R.id.bank_image,
        R.id.shop_image
    )

    /**
     * Row 0 holds the unselected icons and row 1 the selected ones; changeBottomIcon indexes it as
     * [status][index], so status must be 0 or 1.
     */
    var buttonImgResource: Array<IntArray> = arrayOf(
        intArrayOf(
            R.drawable.sub_map_off,
            R.drawable.bus_map_off,
            R.drawable.subway_map_off,
            R.drawable.school_map_off,
            R.drawable.hospital_map_off,
            R.drawable.bank_map_off,
            R.drawable.shop_map_off
        ),
        intArrayOf(
            R.drawable.sub_map_on,
            R.drawable.bus_map_on,
            R.drawable.subway_map_on,
            R.drawable.school_map_on,
            R.drawable.hospital_map_on,
            R.drawable.bank_map_on,
            R.drawable.shop_map_on
        )
    )

    val buttonTvID = intArrayOf(
        R.id.project_edit,
        R.id.bus_edit,
        R.id.sub_edit,
        R.id.school_edit,
        R.id.hospital_edit,
        R.id.bank_edit,
        R.id.shop_edit
    )
    /**
     * Filled by the loop in onCreate; its size of 7 matches the id arrays.
     */
    private val buttonImg = arrayOfNulls<ImageView>(7)
    /**
     * Incremented on every search; each search callback compares its own captured copy against
     * this to spot stale responses.
     */
    private var searchSeq = 0
    private val buttonTv = arrayOfNulls<TextView>(7)

    val longitude by lazy { intent.getStringExtra("longitude") ?: "0.0"}
    val latitude by lazy { intent.getStringExtra("latitude") ?: "0.0"}
    val subName by lazy { intent.getStringExtra("projectName")}
    val subId by lazy { intent.getStringExtra("subId")}
    val address by lazy { intent.getStringExtra("address")}
    /**
     * Expected entries are maps with String values under "latitude", "longitude" and
     * "projectName"; it is null when the extra is missing or is not a List.
     */
    val projectList by lazy { intent.getSerializableExtra("radar") as? List<Map<String, Any?>>}

    /**
     * These overrides forward each activity lifecycle step to the MapView, which needs them to
     * manage its rendering.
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
        // If any permission was granted, for either request code, a new single location request is
        // made.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            initLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.surrounding_supporting)

        vb.mapView.setOpaque(false)

        tencentMap = vb.mapView.map
        // Rotation is turned off, so the map stays north-up.
        tencentMap.uiSettings.setRotateGesturesEnabled(false)
        //动态申请权限
        if (EasyPermissions.hasPermissions(this, *arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        ) {
            Log.i("location", "已获取权限")
        } else {
            // This uses request code 0 while navigate uses authBaseRequestCode; the result handler
            // does not tell them apart.
            EasyPermissions.requestPermissions(this, "必要的权限", 0, *arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }
        // Privacy consent is set before initLocation, which runs whether or not permission is
        // granted yet; a later grant triggers it again through onRequestPermissionsResult.
        TencentLocationManager.setUserAgreePrivacy(true)
        initLocation()


        tencentMap.setOnMarkerClickListener(this)
        tencentSearch = TencentSearch(this)


        // Binds each icon and label by shared index, 0 to 6.
        for (i in 0..6) {
            buttonImg[i] = findViewById<View>(buttonImgID[i]) as ImageView
            buttonTv[i] = findViewById<View>(buttonTvID[i]) as TextView
        }

        // Besides centring the map, this sets latLng and adds the property marker.
        moveCamera()
    }


    /**
     * 移动地图
     */
    fun moveCamera() {
        // Centres on the property at zoom level 14.
        val lng = LatLng(latitude.toDouble(), longitude.toDouble())
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 14f))
        // searchFavourate clears the map and then calls moveCamera, so this call restores the
        // property marker after every category change.
        addCustomMarkers()
    }


    /**
     * 添加楼盘位置标记，点击后导航
     */
    fun addCustomMarkers() {
        val inflater = LayoutInflater.from(this)
        // The layout is inflated without a parent, and fromView renders it into a bitmap for the
        // marker icon.
        val binding: ArroundProjectMakerBinding = ArroundProjectMakerBinding.inflate(inflater, null, false)
        binding.projectName.text = subName
        binding.projectAddress.text = address

        val create: BitmapDescriptor = BitmapDescriptorFactory.fromView(binding.root)
        latLng  = LatLng(latitude.toDouble(), longitude.toDouble())
        // Anchor (0.5, 1) puts the bottom centre of the view on the point, and zIndex 100 is
        // higher than the category markers, which set none.
        val options = MarkerOptions().position(latLng).icon(create).anchor(0.5f, 1f).zIndex(100f)
        // onMarkerClick checks for this tag to start navigation instead of showing an info window.
        tencentMap.addMarker(options).tag = "导航"

    }


    /**
     * Each branch stores the category icon and keyword and then runs the search; a view id not
     * listed here only gets the highlight update.
     */
    fun buttonClick(view: View) {
        when (view.id) {
            R.id.bus -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_gjc
                searchKeyWord = "公交"
                isProject = false
                searchFavourate("公交")
            }

            R.id.sub -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_dtc
                searchKeyWord = "地铁"
                isProject = false
                searchFavourate("地铁")
            }

            R.id.school -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_xxc
                searchKeyWord = "学校"
                isProject = false
                searchFavourate("学校")
            }

            R.id.project -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_lpc
                searchKeyWord = "附近楼盘"
                isProject = false
                // searchFavourate treats this keyword specially and plots projectList instead of
                // running a network search.
                searchFavourate("附近楼盘")
            }

            R.id.hospital -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_yyc
                searchKeyWord = "医院"
                isProject = false
                searchFavourate("医院")
            }

            R.id.bank -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_yhc
                searchKeyWord = "银行"
                isProject = false
                searchFavourate("银行")
            }

            R.id.shop -> {
                keyIcon = R.drawable.page_xf_zbpt_btn_gwc
                searchKeyWord = "购物"
                isProject = false
                searchFavourate("购物")
            }
        }
        updateBottomBarItem(view)
    }

    private fun updateBottomBarItem(v: View) {
        // Only a LinearLayout is handled, and its first child must be an ImageView. For example,
        // tapping the bank item whose first child is bank_image makes index 5 orange with
        // bank_map_on, while the other six turn grey with their off icons.
        if (v is LinearLayout) {
            val view = v.getChildAt(0) as ImageView
            for (i in buttonImgID.indices) {
                if (view.id == buttonImgID[i]) {
                    val textView = buttonTv[i]
                    textView?.setTextColor(Color.parseColor("#FF5200"))
                    val imageView = buttonImg[i]
                    imageView?.let { changeBottomIcon(it, i, 1) }
                } else {
                    val textView = buttonTv[i]
                    textView?.setTextColor(Color.parseColor("#808080"))
                    val imageView = buttonImg[i]
                    imageView?.let { changeBottomIcon(it, i, 0) }
                }
            }
        }
    }

    fun changeBottomIcon(view: ImageView, index: Int, status: Int) {
        view.setImageResource(buttonImgResource[status][index])
    }

    fun searchFavourate(key: String) {
        // keyIcon must already hold a valid drawable, which buttonClick guarantees.
        val create = BitmapDescriptorFactory.fromResource(keyIcon)

        // This removes every marker, the property marker included; moveCamera at the end adds that
        // marker back.
        tencentMap.clear()
        // If the bank search starts as seq 1 and the shop search as seq 2, a late bank response
        // fails the check in onSuccess and adds nothing to the shop view.
        val seq = ++searchSeq

        if ("附近楼盘" == key) {
            setProjectList(create)
        } else {
            //根据radius：搜索半径，绕指定地点中心从近到远进行周边检索
            val boundary = SearchParam.Nearby(latLng, 1000)
            val param = SearchParam(key, boundary).pageIndex(0).pageSize(20)

            tencentSearch.search(param, object : HttpResponseListener<BaseObject?>{
                override fun onSuccess(arg0: Int, arg1: BaseObject?) {
                    // Drops null results and responses from searches that a newer one has
                    // replaced.
                    if (arg1 == null || seq != searchSeq) return
                    val result = arg1 as SearchResultObject
                    if (result.data == null) return
                    if (!result.data.isNullOrEmpty()) {
                        for (data2 in result.data) {
                            val lng = LatLng(data2.latLng.latitude, data2.latLng.longitude)
                            val options = MarkerOptions().title(data2.title).position(lng).icon(create)
                            // Tag "2" makes a tap show the title in an info window rather than
                            // navigate.
                            tencentMap.addMarker(options).tag = "2"
                        }
                    }
                }

                // Failures are ignored, leaving only the property marker on the map.
                override fun onFailure(arg0: Int, arg1: kotlin.String?, arg2: Throwable?) {


                }
            })
        }
        // This runs right away, before the asynchronous results arrive, so the result markers are
        // added after the property marker.
        moveCamera()
    }

    /**
     * 在地图上标记附近楼盘位置
     * @param create
     */
    private fun setProjectList(create: BitmapDescriptor) {
        if (!projectList.isNullOrEmpty()) {
            for (map in projectList!!) {
                var latitude= map["latitude"] as String
                var longitude= map["longitude"] as String
                var projectName= map["projectName"] as String
                val lng = LatLng((latitude).toDouble(), (longitude).toDouble())
                val options = MarkerOptions().title(projectName).position(lng).icon(create)
                tencentMap.addMarker(options).tag = "2"
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // The tag decides the action; returning true consumes the click.
        val name = marker?.tag as String
        if (name == "导航")
            navigate()
        else
            marker.showInfoWindow()
        return true
    }


    private fun navigate() {
        // Requests permission at most once and then carries on without waiting for the answer.
        for (i in authBaseArr.indices) {
            if (ActivityCompat.checkSelfPermission(this, authBaseArr[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(authBaseArr, authBaseRequestCode)
                break
            }
        }
        val amapUtil = AmapUtil.getInstance(this);
        val apkList = amapUtil.apkList
        // With no map apps listed, it falls back to a browser route from the current position to
        // the property.
        if (apkList == null || apkList.size == 0) {
            amapUtil.openBrowserMap(this,sLongitude.toString(),sLatitude.toString(),subName,longitude,latitude)
            return
        }
        // With one app listed: Gaode gets a guided route, Tencent is used when the app is neither
        // Baidu nor Gaode, and the method returns in every case.
        if (1 == apkList.size) {
            if (!apkList.contains(("com.baidu.BaiduMap").lowercase(Locale.getDefault()))) {
                if (apkList.contains(("com.autonavi.minimap").lowercase(Locale.getDefault()))) {
                    amapUtil.openGaodeMapToGuide(this,sLatitude.toString(),sLongitude.toString(),latitude,longitude,subName)
                } else {
                    amapUtil.openTencentMap(this,sLatitude,sLongitude,latitude,longitude,subName)
                    return
                }
            }
            return
        }
        // With several apps listed, a popup offers amapUtil.dataList; Baidu and Gaode are matched
        // by name, and any other name opens Tencent.
        val selectPopupwindow = SelectPopupwindow(this)
        selectPopupwindow.setDataList(amapUtil.dataList)
        selectPopupwindow.setClicklistener { item ->
            if (item is Map<*, *>) {
                var name = item["name"] as String?
                if ("百度地图" == name) {
                    amapUtil.openBaiduNavi(this@NewSupportingMapActivity,latitude,longitude,subName)
                } else if ("高德地图" == name) {
                    amapUtil.openGaodeMapToGuide(this@NewSupportingMapActivity,sLatitude.toString(),sLongitude.toString(),latitude,longitude,subName)
                } else{
                    amapUtil.openTencentMap(this@NewSupportingMapActivity,sLatitude,sLongitude,latitude,longitude,subName)
                }
            }
        }
        selectPopupwindow.showPopup(bottomLine)
    }


    //-----------------------------------腾讯地图定位--------------------------------------------------


    /**
     * 腾讯地图定位
     */
    private fun initLocation() {
        val mLocationManager = TencentLocationManager.getInstance(this)
        // Asks for one fresh fix, delivered to onLocationChanged on the main thread.
        val request = TencentLocationRequest.create()
        mLocationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(p0: TencentLocation?, error: Int, p2: String?) {
        // Only a successful, non-null fix updates the stored start point.
        if (error == TencentLocation.ERROR_OK && p0 != null) {
            sLatitude = p0.latitude
            sLongitude = p0.longitude
        }
    }

    /**
     * Status changes are ignored.
     */
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }




}
