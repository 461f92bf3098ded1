/*
 * Draws house-listing markers on a Tencent map and moves its camera. The add and show methods
 * clear the map and inflate one view. For each SecondRegion they rewrite that view's texts,
 * snapshot it into a bitmap icon, and store the region in the marker's tag. setMarkerBackground
 * and resetMarkerBackground read that tag back to redraw one marker's icon, so they change only
 * markers whose tag is a SecondRegion. getCenterLatlng uses calculateDistance to pick the listed
 * point nearest the average position.
 */
package com.miretia.xiaoer_public.house.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.MarkedItemBinding
import com.miretia.dalvinia_public.databinding.SecondMapCommunityMakerBinding
import com.miretia.xiaoer_public.api.entity.SecondRegion
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object TencentSecondMapUitil {

    /**
     * Pans to the point and keeps the current zoom.
     */
    fun animateCamera(tencentMap: TencentMap, centerPoint: LatLng) {
        tencentMap.animateCamera(CameraUpdateFactory.newLatLng(centerPoint))
    }

    fun moveCamera(tencentMap: TencentMap, zoom: Float, latitude: Double, longitude: Double) {
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)//控制其控制相机视角状态的更新，主要是渐变过渡动画效果
        tencentMap.animateCamera(cameraUpdate) //当有具体的动画的时候一定要使用animateCamera,而不是moveCamera
    }

    @SuppressLint("InflateParams")
    fun addCustomMarkers(context: Context?,tencentMap: TencentMap, secondRegionList: List<SecondRegion>) {
        // Clearing first means each call replaces the markers already on the map instead of adding
        // to them.
        tencentMap.clear()
        // 使用 ViewBinding 动态生成 Marker 视图
        val inflater = LayoutInflater.from(context)
        val binding = MarkedItemBinding.inflate(inflater, null, false)
        // One binding serves every region. Its texts are overwritten on each pass and fromView
        // takes a fresh snapshot, so each marker keeps the texts it had when it was added.
        secondRegionList.forEach {
            binding.regionTv.text=it.infoName
            binding.progectNumTv.text="${it.houseCount}套"
            // 将 View 转为 BitmapDescriptor
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(binding.root)
            val latLng = LatLng(it.latitude, it.longitude)
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1.0f) // 锚点设置为图标底部中心
            val marker = tencentMap.addMarker(markerOptions)
            // The region travels with the marker so the background methods can rebuild its icon
            // later.
            marker.tag = it
        }
    }

    @SuppressLint("InflateParams")
    fun showCommunityMarkers(context: Context?,tencentMap: TencentMap,secondRegionList: List<SecondRegion>,type:String) {
        tencentMap.clear()
        val inflater = LayoutInflater.from(context)
        val binding = SecondMapCommunityMakerBinding.inflate(inflater, null, false)
        // 分类设置不同样式
        secondRegionList.forEach {
            if (null!=it) {
                binding.projectName.text =it.infoName

                // infoType 1 gets the orange style with a text line. Any other infoType gets the
                // blue style with the subway image and the text line hidden.
                if (it.infoType == 1) {
                    //小区
                    binding.projectExtend.visibility = View.VISIBLE
                    binding.subWayImage.visibility = View.GONE
                    binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
                    binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
                    binding.projectExtend.text = ""
                    // For type "2" the text shows the price in units of ten thousand, then the
                    // house count. For example, a unitPrice of 35600 becomes 3.56 before getRound
                    // to one decimal, followed by 万 and the count in parentheses. If unitPrice is
                    // null, the text stays the empty string set just above, so no count is shown.
                    if (type=="2") {//二手房
                        it.unitPrice?.let { price->
                        val round = PromptHelper.getRound(price.toDouble() / 10000, 1)
                        // A rounded value of 0.0 drops the price and leaves only the count in
                        // parentheses.
                        val text=if (round == 0.0) "" else "${PromptHelper.removeZero(round.toString())}万"
                        binding.projectExtend.text="$text(${it.houseCount}套)"
                        }
                    }else{
                        binding.projectExtend.text="${it.houseCount}套"
                    }
                } else {
                    //地铁站
                    binding.projectExtend.visibility = View.GONE
                    binding.subWayImage.visibility = View.VISIBLE
                    binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_276cde)
                    binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_blue_second)
                }

            }
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(binding.root)
            val latLng = LatLng(it.latitude, it.longitude)
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1.0f) // 锚点设置为图标底部中心
            val marker = tencentMap.addMarker(markerOptions)
            marker.tag = it
        }

    }

    /**
     * Rebuilds one marker's icon from its tagged region with the same text rules as
     * showCommunityMarkers.
     */
    @SuppressLint("InflateParams")
    fun setMarkerBackground(context: Context,marker: Marker?,type:String) {
        // A null marker, or a tag that is not a SecondRegion, leaves the icon unchanged.
        val regionInfo = marker?.tag
        val data=  (regionInfo as? SecondRegion) ?: return
        val inflater = LayoutInflater.from(context)
        val binding = SecondMapCommunityMakerBinding.inflate(inflater, null, false)
        binding.projectName.text =data.infoName
        binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
        binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
        if (type=="2") {
            data.unitPrice?.let {
             val round = PromptHelper.getRound(it.toDouble() / 10000, 1)
             val text=if (round == 0.0) "" else "${PromptHelper.removeZero(round.toString())}万"
             binding.projectExtend.text="$text(${data.houseCount}套)"
            }
        }else{
            binding.projectExtend.text="${data.houseCount}套"
        }
        // These calls replace the orange drawables set above, so the icon ends with the blue
        // square and the blue triangle.
        binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_276cde)
        binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_blue_second)
        marker?.setIcon(BitmapDescriptorFactory.fromView(binding.root))
    }
    /**
     * Same rebuild as setMarkerBackground, but the icon ends with the orange drawables where that
     * method ends with blue.
     */
    @SuppressLint("InflateParams")
    fun resetMarkerBackground(context: Context,marker: Marker?,type:String) {
        val regionInfo = marker?.tag
        val data=  (regionInfo as? SecondRegion) ?: return
        val inflater = LayoutInflater.from(context)
        val binding = SecondMapCommunityMakerBinding.inflate(inflater, null, false)
        binding.projectName.text =data.infoName
        binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
        binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
        if (type=="2") {
            data.unitPrice?.let {
                val round = PromptHelper.getRound(it.toDouble() / 10000, 1)
                val text=if (round == 0.0) "" else "${PromptHelper.removeZero(round.toString())}万"
                binding.projectExtend.text="$text(${data.houseCount}套)"
            }
        }else{
            binding.projectExtend.text="${data.houseCount}套"
        }
        binding.mapProjectBackSquare.setBackgroundResource(R.drawable.marker_project_cor_ff5200)
        binding.mapProjectBackTriangle.setImageResource(R.drawable.page_map_img_sj_orange)
        marker?.setIcon(BitmapDescriptorFactory.fromView(binding.root))
    }

    /**
     * 计算列表中的中心点，并找到最接近中心点的经纬度
     */
    fun getCenterLatlng(regions: List<SecondRegion>): LatLng? {
        // Empty input returns null. Any non-empty list returns one of its own points, because any
        // finite distance is below Double.MAX_VALUE.
        if (regions.isEmpty()) return null

        // 计算中心点经纬度
        val centerLat = regions.map { it.latitude }.sum() / regions.size
        val centerLng = regions.map { it.longitude }.sum() / regions.size
        val center = LatLng(centerLat, centerLng)

        // 找到最接近中心点的点
        var closestLatLng: LatLng? = null
        var minDistance = Double.MAX_VALUE

        regions.forEach {
            val point = LatLng(it.latitude, it.longitude)
            val distance = calculateDistance(center, point)
            // Strict less-than keeps the first of equally close points.
            if (distance< minDistance){
                minDistance = distance
                closestLatLng = point
            }
        }

        return closestLatLng
    }

    /**
     * 计算两点间的球面距离（Haversine 公式）
     */
    fun calculateDistance(point1: LatLng, point2: LatLng): Double {
        // Haversine distance on a sphere of radius 6371000 m, returned in metres. For example, two
        // points one degree of latitude apart on the same meridian give c = 0.017453 rad, about
        // 111195 m.
        val lat1 = Math.toRadians(point1.latitude)
        val lon1 = Math.toRadians(point1.longitude)
        val lat2 = Math.toRadians(point2.latitude)
        val lon2 = Math.toRadians(point2.longitude)

        val a = sin((lat2 - lat1) / 2).pow(2.0) +
                cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).pow(2.0)
        // atan2 of sqrt(a) and sqrt(1 - a) gives the central angle; a stays within 0..1 for valid
        // coordinates.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val earthRadius = 6371000.0 // 地球半径，单位为米
        return earthRadius * c
    }
}
