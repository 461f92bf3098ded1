/*
 * Places and restyles markers on a Tencent map from region, project and subway-station lists,
 * moves or reads the map camera, and fills request parameters from the visible region. Each add
 * method inflates a data-binding layout and fills it for one item. It snapshots that layout into a
 * bitmap with BitmapDescriptorFactory.fromView and adds a bottom-anchored marker tagged with the
 * source item. The set/reset methods later read that tag back to redraw one marker as highlighted
 * or normal, so they only act on markers made by the matching add method. Most add methods clear
 * the map first; addSubWayProjects does not, so its markers join whatever is already shown.
 */
package com.miretia.xiaoer_public.house.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.MarkedItemBinding
import com.miretia.dalvinia_public.databinding.MetroMakerBinding
import com.miretia.dalvinia_public.databinding.ProjectMakerBinding
import com.miretia.xiaoer_public.api.entity.MapSubWayProject
import com.miretia.xiaoer_public.api.entity.MapSubWayStation
import com.miretia.xiaoer_public.api.entity.NewProject
import com.miretia.xiaoer_public.api.entity.ProjectMap
import com.mabeijianxi.smallvideorecord2.Log
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.IScaleAnimation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds no state; every method works only on the map, context, marker or list passed in.
 */
object TencentMapUitil {
    //获取地图当前层级
    fun getZoomLevel(tencentMap: TencentMap?): Float {
        // Returns -1 when either the map or its camera position is null, giving callers a fixed
        // value to test for when no zoom can be read.
        return tencentMap?.cameraPosition?.zoom ?: -1f
    }

    //移动地图镜头到指定级别和指定经纬度
    fun moveCameraShenYang(tencentMap: TencentMap, zoom: Float) {
        // Same as moveCamera below, with the coordinates fixed in code; moveCamera jumps at once,
        // unlike animateCamera, which animates.
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(41.8057, 123.4315), zoom)
        tencentMap.moveCamera(cameraUpdate)
    }

    //移动地图镜头到指定级别和指定经纬度
    fun moveCamera(tencentMap: TencentMap, zoom: Float, latitude: Double, longitude: Double) {
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        tencentMap.moveCamera(cameraUpdate)
    }

    //移动地图镜头到指定级别和指定经纬度
    fun zoomToEmptySpan(tencentMap: TencentMap, zoom: Float, centerPoint: LatLng) {
        // Same as moveCamera but takes a ready LatLng; the zoom is applied as given, with no check
        // of the point or of the span shown.
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(centerPoint, zoom)
        tencentMap.moveCamera(cameraUpdate)
    }

    //移动地图镜头到指定经纬度
    fun animateCamera(tencentMap: TencentMap, centerPoint: LatLng) {
        // Moves only the center: newLatLng carries no zoom, so the current zoom level is kept.
        tencentMap.animateCamera(CameraUpdateFactory.newLatLng(centerPoint))
    }

    //获取地图的右上角和左下角经纬度
    fun getVisibleRegionBounds(tencentMap: TencentMap): Pair<LatLng, LatLng> {
        // Reads the rectangle the camera shows now; first is the north-east (top-right) corner,
        // second the south-west (bottom-left) corner.
        val region = tencentMap.projection.visibleRegion.latLngBounds
        return Pair(region.northeast, region.southwest)
    }

    //地图上的marker有一个经过放大进入的动画
    fun startScaleAnimation(
        tencentMap: TencentMap,
        marker: Marker,
        duration: Long = 300L,
        interpolator: Interpolator = AccelerateDecelerateInterpolator()
    ) {
        // Both axes grow from 0 to 1, so the marker expands from nothing to full size; with the
        // defaults this takes 300 ms with an accelerate-decelerate curve.
        val scaleAnimation: IScaleAnimation = tencentMap.mapContext.createScaleAnimation(
            0f,
            1f,
            0f,
            1f
        )
        scaleAnimation.duration = duration
        scaleAnimation.interpolator =
            interpolator
        // 将动画设置到标记上
        marker.setAnimation(scaleAnimation)
        // 开始标记动画
        marker.startAnimation()
    }

    /**
     * Draws one bubble per region after clearing the map: each ProjectMap shows its regionName and
     * its projectCount followed by "个", e.g. a count of 12 shows "12个".
     */
    fun addCustomMarkers(
        context: Context?,
        tencentMap: TencentMap,
        projectList: List<ProjectMap>
    ) {
        // 清除所有已有的标记
        tencentMap.clear()
        val inflater = LayoutInflater.from(context)
        // One binding is reused for every item; this works because fromView snapshots the view
        // into a bitmap at once, so rewriting the texts for the next item leaves markers already
        // added unchanged.
        val markerBinding: MarkedItemBinding =
            MarkedItemBinding.inflate(inflater, null, false)
        for (map in projectList) {
            markerBinding.apply {
                regionTv.setText(map.regionName)
                progectNumTv.setText(map.projectCount.toString() + "个")
            }
            // 将视图转换为BitmapDescriptor
            val markerBitmap = BitmapDescriptorFactory.fromView(markerBinding.getRoot())
            val point = LatLng(map.latitude.toDouble(), map.longitude.toDouble())
            // anchor(0.5, 1.0) puts the bottom center of the bitmap on the point, so the bubble's
            // lower tip marks the location.
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(point)
                .icon(markerBitmap)
                .anchor(0.5f, 1.0f)
            // 将标记添加到地图上
            val marker = tencentMap.addMarker(markerOptions)
            // The ProjectMap travels with the marker, so a click handler can get the item back
            // from the marker alone.
            marker.setTag(map)
        }
    }

    /**
     * Clears the map, then draws one price marker per NewProject. Status "3" shows "新房已售完" with
     * the gray square and triangle and hides the price icon. Any other status uses the orange
     * resources and a price text built from mPrice.
     */
    fun showCommunityMarkers(
        context: Context?,
        tencentMap: TencentMap,
        projectList: List<NewProject>
    ) {
        // 清除所有已有的标记
        tencentMap.clear()
        val inflater = LayoutInflater.from(context)
        // One shared binding, reused as in addCustomMarkers; each item's bitmap is taken before
        // the next item rewrites the view.
        val markerInfoBinding =
            ProjectMakerBinding.inflate(inflater, null, false)
        for (project in projectList) {
            project?.also { project ->
                markerInfoBinding.apply {
                    projectName.text = project.projectName
                    // Status is compared as the string "3"; any other value, null included, takes
                    // the orange branch.
                    if (project.projectStatus == "3") {
                        projectNameNumber.text = "新房已售完"
                        housePriceType.visibility = View.GONE
                        mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_acacac)
                        mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_gray)
                    } else {
                        mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
                        mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
                        // A price is shown only when priceMoney and priceType are both non-empty;
                        // a null mPrice counts as empty. Example: priceMoney "12000" with
                        // priceType "" still shows "价格待定".
                        if (project.mPrice?.priceMoney.isNullOrEmpty() || project.mPrice?.priceType.isNullOrEmpty()) {
                            projectNameNumber.text = "价格待定"
                            housePriceType.visibility = View.GONE
                        } else {
                            housePriceType.visibility = View.VISIBLE
                            // Example: priceMoney "12000" gives the text "12000元/㎡".
                            projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                            // "起价" picks the qj icon and "均价" the jj icon; for any other type no
                            // image is set on the icon view here.
                            if ("起价" == project.mPrice?.priceType) {
                                housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                            } else if ("均价" == project.mPrice?.priceType) {
                                housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                            }
                        }
                    }

                }
            }

            // 将视图转换为BitmapDescriptor
            val markerBitmap =
                BitmapDescriptorFactory.fromView(markerInfoBinding.getRoot())
            // 添加标记
            val position = LatLng(project.latitude.toDouble(), project.longitude.toDouble())
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(position)
                .icon(markerBitmap)
                .anchor(0.5f, 1.0f)
            val marker = tencentMap.addMarker(markerOptions)
            // The NewProject tag is what setMarkerBackground and resetMarkerBackground read to
            // rebuild this marker's icon.
            marker.setTag(project)
        }
    }

    //设置地图中maker父控件的背景图
    fun setMarkerBackground(
        context: Context,
        marker: Marker?
    ) {

        // Only markers tagged with a NewProject, as showCommunityMarkers makes them, are restyled;
        // a null marker or any other tag returns with no change.
        val project = marker?.tag as? NewProject ?: return
        val inflater = LayoutInflater.from(context)
        // A fresh binding per call, so nothing is shared with the shared binding used when drawing
        // the list.
        val markerBinding: ProjectMakerBinding =
            ProjectMakerBinding.inflate(inflater, null, false)
        markerBinding.apply {
            projectName.text = project.projectName
            // Text and price rules follow showCommunityMarkers, except that any non-empty price
            // type other than "起价" gets the jj icon.
            if (project.projectStatus == "3") {
                projectNameNumber.text = "新房已售完"
                housePriceType.visibility = View.GONE
            } else {
                if (project.mPrice?.priceMoney.isNullOrEmpty() || project.mPrice?.priceType.isNullOrEmpty()) {
                    projectNameNumber.text = "价格待定"
                    housePriceType.visibility = View.GONE
                } else {
                    housePriceType.visibility = View.VISIBLE
                    projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                    if ("起价" == project?.mPrice?.priceType) {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                    } else {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                    }
                }
            }

            // Applied after the status branch, so a project with status "3" is highlighted with
            // the same 276cde square and blue triangle as any other.
            mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_276cde)
            mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_blue)
            // Replaces only the icon; the marker keeps its position, anchor and tag, so it can be
            // reset later.
            marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
        }

    }

    //恢复地图中maker父控件的背景图
    fun resetMarkerBackground(
        context: Context,
        marker: Marker?
    ) {
        // Rebuilds the normal look, so calling it after setMarkerBackground restores the gray or
        // orange colors that showCommunityMarkers chose by status.
        val project = marker?.tag as? NewProject ?: return
        val inflater = LayoutInflater.from(context)
        val markerBinding: ProjectMakerBinding =
            ProjectMakerBinding.inflate(inflater, null, false)
        markerBinding.apply {

            projectName.text = project.projectName
            if (project.projectStatus == "3") {
                projectNameNumber.text = "新房已售完"
                housePriceType.visibility = View.GONE
                mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_acacac)
                mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_gray)
            } else {
                mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
                mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
                if (project.mPrice?.priceMoney.isNullOrEmpty() || project.mPrice?.priceType.isNullOrEmpty()) {
                    projectNameNumber.text = "价格待定"
                    housePriceType.visibility = View.GONE
                } else {
                    housePriceType.visibility = View.VISIBLE
                    projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                    if ("起价" == project?.mPrice?.priceType) {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                    } else {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                    }
                }
            }

            marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
        }

    }

    //将地图可视区域的边界经纬度写入请求参数
    fun addRegionBounds(tencentMap: TencentMap, map: MutableMap<String, Any>) {
        // Writes the top-left corner as left (west longitude, north latitude) and the bottom-right
        // corner as right (east longitude, south latitude), as Doubles. Example: a view spanning
        // 30.0–30.2 north and 120.0–120.4 east gives leftLng 120.0, leftLat 30.2, rightLng 120.4,
        // rightLat 30.0. Existing values under these keys are overwritten.
        val region = tencentMap.projection.visibleRegion.latLngBounds
        val northeast = region.northeast // 东北角坐标（右上角）
        val southwest = region.southwest // 西南角坐标（左下角）
        map["leftLng"] = southwest.longitude
        map["leftLat"] = northeast.latitude
        map["rightLng"] = northeast.longitude
        map["rightLat"] = southwest.latitude
    }

    /**
     * Same four keys, but left is the bottom-left corner and right the top-right. The example
     * above gives leftLat 30.0 and rightLat 30.2. The keys are removed, then written again, and
     * the four values are logged.
     */
    fun addSedondRegionBounds(tencentMap: TencentMap, map: MutableMap<String, Any>) {
        map.remove("leftLng")
        map.remove("leftLat")
        map.remove("rightLng")
        map.remove("rightLat")
        val region = tencentMap.projection.visibleRegion.latLngBounds
        val northeast = region.northeast // 东北角坐标（右上角）
        val southwest = region.southwest // 西南角坐标（左下角）
        map["leftLng"] = southwest.longitude
        map["leftLat"] = southwest.latitude
        map["rightLng"] = northeast.longitude
        map["rightLat"] = northeast.latitude
        Log.e(
            "TAG",
            "东北 西南" + southwest.longitude + "   " + southwest.latitude + "   " + northeast.longitude + "   " + northeast.latitude + ""
        )
    }

    // 添加地铁站点标签
    fun addSubWayMarkers(
        context: Context,
        tencentMap: TencentMap,
        stationInfoList: List<MapSubWayStation?>?,
        level: Float
    ) {
        // Clearing first means this call replaces every marker on the map, project markers
        // included.
        tencentMap.clear()
        val inflater = LayoutInflater.from(context)
        val markerBinding: MarkedItemBinding =
            MarkedItemBinding.inflate(inflater, null, false)
        // A null list leaves the map empty; a null element inside the list throws at the !! below.
        if (stationInfoList != null) {
            for (ls in stationInfoList) {
                val lat = ls!!.latitude
                val lng = ls.longitude
                val Name = ls.stationName
                val projectCount = ls.stationCount
                // At zoom 14 or below, each station gets a count bubble from the reused
                // MarkedItemBinding. Above 14, each station gets a newly inflated
                // MetroMakerBinding showing only its name. Example: level 14.0 gives bubbles,
                // while 14.5 gives name labels.
                if (level <= 14f) {
                    markerBinding.apply {
                        regionTv.text = Name
                        // stationCount is joined to "个" as is.
                        progectNumTv.text = projectCount + "个"
                    }
                    // 将视图转换为BitmapDescriptor
                    val markerBitmap = BitmapDescriptorFactory.fromView(markerBinding.getRoot())
                    // 添加标记
                    val markerOptions: MarkerOptions = MarkerOptions()
                        .position(LatLng(lat, lng))
                        .icon(markerBitmap)
                        .anchor(0.5f, 1.0f)
                    val marker = tencentMap.addMarker(markerOptions)
                    // The station object is kept on the marker, whichever of the two layouts drew
                    // it.
                    marker.tag = ls
                } else {
                    // 动态创建布局
                    val metroBinding: MetroMakerBinding =
                        MetroMakerBinding.inflate(inflater, null, false)
                    metroBinding.projectName.text = Name
                    // 将视图转换为BitmapDescriptor
                    val markerBitmap = BitmapDescriptorFactory.fromView(metroBinding.getRoot())
                    // 添加标记
                    val markerOptions: MarkerOptions = MarkerOptions()
                        .position(LatLng(lat, lng))
                        .icon(markerBitmap)
                        .anchor(0.5f, 1.0f)
                        .zIndex(100f)
                    // zIndex 100 keeps the name labels above markers that set no zIndex, such as
                    // the project markers from addSubWayProjects at the same zoom.
                    val marker = tencentMap.addMarker(markerOptions)
                    marker.setTag(ls)
                }
            }
        }
    }

    /**
     * Adds project markers without clearing the map, so they join the station labels. Nothing is
     * drawn below zoom 15; at 14.5 only station labels appear.
     */
    fun addSubWayProjects(
        context: Context?,
        tencentMap: TencentMap,
        projectsList: List<MapSubWayProject>,
        level: Float
    ) {
        // 动态创建布局
        val inflater = LayoutInflater.from(context)
        val markerInfoBinding =
            ProjectMakerBinding.inflate(inflater, null, false)
        for (project in projectsList) {
            val lat = project.latitude.toDoubleOrNull()
            val lng = project.longitude.toDoubleOrNull()
            if (lat != null && lng != null) {
                val projectName = project.projectName
                if (level >= 15f) {
                    markerInfoBinding.apply {
                        this@apply.projectName.text = projectName
                        // Same price rules as setMarkerBackground. No background or triangle
                        // resource is set here, so these markers keep what the layout itself
                        // defines.
                        if (project.mPrice?.priceType.isNullOrEmpty() || project.mPrice?.priceMoney.isNullOrEmpty()) {
                            projectNameNumber.text = "价格待定"
                            housePriceType.visibility = View.GONE
                        } else {
                            housePriceType.visibility = View.VISIBLE
                            projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                            if ("起价" == project.mPrice?.priceType) {
                                housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                            } else {
                                housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                            }
                        }
                        // 将视图转换为BitmapDescriptor
                        val markerBitmap =
                            BitmapDescriptorFactory.fromView(markerInfoBinding.getRoot())
                        // 添加标记
                        val markerOptions: MarkerOptions = MarkerOptions()
                            .position(LatLng(lat, lng))
                            .icon(markerBitmap)
                            .anchor(0.5f, 1.0f)
                        val marker = tencentMap.addMarker(markerOptions)
                        // The MapSubWayProject tag is what setSubMarkerBackground and
                        // resetSubMarkerBackground read back.
                        marker.setTag(project)
                    }
                }
            }
        }
    }


    fun setSubMarkerBackground(
        context: Context?,
        marker: Marker?
    ) {
        // Acts only on MapSubWayProject tags; an item whose coordinates do not parse is also left
        // unchanged, matching addSubWayProjects, which never gave such items a marker.
        val project = marker?.tag as? MapSubWayProject ?: return
        val lat = project.latitude.toDoubleOrNull()
        val lng = project.longitude.toDoubleOrNull()
        if (lat != null && lng != null) {
            val projectName = project.projectName
            val inflater = LayoutInflater.from(context)
            val markerBinding: ProjectMakerBinding =
                ProjectMakerBinding.inflate(inflater, null, false)
            markerBinding.apply {
                this@apply.projectName.text = projectName
                if (project.mPrice?.priceType.isNullOrEmpty() || project.mPrice?.priceMoney.isNullOrEmpty()) {
                    projectNameNumber.text = "价格待定"
                    housePriceType.visibility = View.GONE
                } else {
                    housePriceType.visibility = View.VISIBLE
                    projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                    if ("起价" == project?.mPrice?.priceType) {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                    } else {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                    }
                }

                // Same highlight resources as setMarkerBackground, so station-area projects and
                // ordinary projects look alike when selected.
                mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_276cde)
                mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_blue)
                marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
            }
        }

    }

    fun resetSubMarkerBackground(
        context: Context,
        marker: Marker?
    ) {
        // Redraws the normal look; no status is checked, so the reset always uses the orange
        // resources.
        val project = marker?.tag as? MapSubWayProject ?: return
        val lat = project.latitude.toDoubleOrNull()
        val lng = project.longitude.toDoubleOrNull()
        if (lat != null && lng != null) {
            val projectName = project.projectName
            val inflater = LayoutInflater.from(context)
            val markerBinding: ProjectMakerBinding =
                ProjectMakerBinding.inflate(inflater, null, false)
            markerBinding.apply {
                this@apply.projectName.text = projectName
                if (project.mPrice?.priceType.isNullOrEmpty() || project.mPrice?.priceMoney.isNullOrEmpty()) {
                    projectNameNumber.text = "价格待定"
                    housePriceType.visibility = View.GONE
                } else {
                    housePriceType.visibility = View.VISIBLE
                    projectNameNumber.text = "${project.mPrice?.priceMoney}元/㎡"
                    if ("起价" == project?.mPrice?.priceType) {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_qj_white)
                    } else {
                        housePriceType.setImageResource(R.drawable.page_map_xf_img_jj_white)
                    }
                }

                // Sets the orange square and triangle explicitly, whereas addSubWayProjects first
                // drew these markers with the layout's own resources.
                mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
                mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
                marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
            }
        }

    }


    // 找到最接近中心点的点的位置
    fun getCenterLatlng(regions: List<NewProject>): LatLng? {
        // An empty list gives null; otherwise the result is always the position of one of the
        // items, never the computed mean itself.
        if (regions.isEmpty()) {
            return null
        }

        var sumLatitude = 0.0
        var sumLongitude = 0.0
        for (point in regions) {
            sumLatitude += point.latitude.toDouble()
            sumLongitude += point.longitude.toDouble()
        }

        // A plain mean of the degree values. Example: items at (0,0), (0,2) and (0,3) give the
        // mean (0, 1.667).
        val avgLatitude = sumLatitude / regions.size
        val avgLongitude = sumLongitude / regions.size

        val centerPoint = LatLng(avgLatitude, avgLongitude)

        var closestPoint: LatLng? = null
        var minDistance = Double.MAX_VALUE

        for (point in regions) {
            val pointLatLng = LatLng(
                point.latitude.toDouble(),
                point.longitude.toDouble()
            )
            val distance = calculateDistance(centerPoint, pointLatLng)
            // Strict < keeps the first of equally close items. In the example above, (0,2) is
            // 0.333° from the mean, the nearest, so it is returned.
            if (distance < minDistance) {
                minDistance = distance
                closestPoint = pointLatLng
            }
        }

        return closestPoint
    }

    // 计算两个LatLng之间的距离（简单的球面距离计算，近似值）
    fun calculateDistance(point1: LatLng, point2: LatLng): Double {
        // Haversine great-circle distance in meters. Example: two points one degree of latitude
        // apart on the same meridian give dLat ≈ 0.017453 rad, a ≈ 0.0000762 and c ≈ 0.017453, for
        // a distance of about 111195 m.
        val R = 6371000.0 // 地球半径，单位：米
        val lat1 = Math.toRadians(point1.latitude)
        val lon1 = Math.toRadians(point1.longitude)
        val lat2 = Math.toRadians(point2.latitude)
        val lon2 = Math.toRadians(point2.longitude)

        val dLat = lat2 - lat1
        val dLon = lon2 - lon1

        val a = sin(dLat / 2).pow(2.0) +
                cos(lat1) * cos(lat2) *
                sin(dLon / 2).pow(2.0)
        // The atan2 form keeps c between 0 and π and stays stable when a is close to 0 or to 1.
        val c = 2 * kotlin.math.atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

}
