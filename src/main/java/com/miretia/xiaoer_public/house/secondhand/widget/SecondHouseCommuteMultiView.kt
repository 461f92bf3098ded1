/*
 * Shows one commute slot for a house, with a picked destination address and its transit and
 * driving times. setData stores the house coordinates, project name and slot index, and must run
 * before any click or route request. Tapping the address opens a picker for a result whose request
 * code is offset by the index. The picked address is saved through CommuteUtil and passed to
 * updateAddress, which starts transit and driving searches whose callbacks fill in the two times.
 * The navigation button starts navigation, and detaching the view destroys the search client.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRoutePlanOption
import com.baidu.mapapi.search.route.TransitRouteResult
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseCommuteMultiBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener
import com.miretia.xiaoer_public.house.newhouse.startCommuteNavigation
import com.miretia.xiaoer_public.house.secondhand.CommuteInfo
import com.miretia.xiaoer_public.house.secondhand.CommuteUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil

class SecondHouseCommuteMultiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb: LayoutSecondHouseCommuteMultiBinding
    /**
     * These are set only by setData, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * The slot index offsets the request code and is passed to CommuteUtil and
     * startCommuteNavigation, so each slot needs its own value.
     */
    private var index: Int = 0
    private var projectName: String = ""

    /**
     * Created lazily on first use. One listener serves both searches, and each callback writes
     * only its own text view, so results may arrive in either order.
     */
    private val search: RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance().apply {
            setOnGetRoutePlanResultListener(object : OnSimpleGetRoutePlanResultListener() {
                override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult) {

                    // Takes the first route's duration, or 0 when the result has no routes.
                    val duration = transitRouteResult.routeLines?.firstOrNull()?.duration ?: 0

                    vb.tvMultiCommuteTransitTime.text =
                        context.getString(
                            R.string.new_house_detail_map_commute_time,
                            TimeUtil.getElapseTimeForShow(duration)
                        )
                }

                override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                    val duration = drivingRouteResult.routeLines?.firstOrNull()?.duration ?: 0

                    vb.tvMultiCommuteDriveTime.text =
                        context.getString(
                            R.string.new_house_detail_map_commute_time,
                            TimeUtil.getElapseTimeForShow(duration)
                        )
                }
            })
        }
    }

    init {
        orientation = VERTICAL
        // Inflating with this as root attaches the layout to the view before it is bound.
        vb = LayoutSecondHouseCommuteMultiBinding.bind(
            inflate(
                context,
                R.layout.layout_second_house_commute_multi,
                this
            )
        )
        background = ContextCompat.getDrawable(context, R.drawable.new_house_map_commute_background)

        // Request code is offset by the slot index so each view only handles its own result
        vb.tvMultiCommuteAddress.singleClicks().doOnNext {
            (context as SupperFragmentActivity).startActivityForResult(
                Intent(context, WhereAreYouActivity::class.java),
                index + SecondHouseCommuteView.REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS
            )
        }.switchMap {
            (context as SupperFragmentActivity).activityResult().filter {
                it.requestCode == (index + SecondHouseCommuteView.REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS)
            }.filter {
                it.resultCode == Activity.RESULT_OK
            }
        }.autoDispose(this).subscribe {
            val data = it.data
            data?.let { intent ->
                val address = intent.getStringExtra("name") ?: ""
                val latitude = intent.getStringExtra("latitude") ?: ""
                val longitude = intent.getStringExtra("longitude") ?: ""

                val info = CommuteInfo(address, latitude, longitude)
                // The pick is saved for this slot before the display and the routes are updated.
                CommuteUtil.updateCommute(context, info, index)

                updateAddress(info)
            }
        }

        vb.tvMultiCommuteNav.singleClicks()
            .autoDispose(this)
            .subscribe {
                startCommuteNavigation(context as Activity,
                    longitude,
                    latitude,
                    projectName,
                    index
                )
            }
    }

    /**
     * Sets all three texts directly without searching, for times that are already known.
     */
    fun updateAddress(address: String, transitTime: String, driveTime: String) {
        vb.tvMultiCommuteAddress.text = address
        vb.tvMultiCommuteTransitTime.text = transitTime
        vb.tvMultiCommuteDriveTime.text = driveTime
    }

    fun updateAddress(commuteInfo: CommuteInfo) {
        vb.tvMultiCommuteAddress.text = commuteInfo.address

        // The house is the start and the picked address is the end of both searches.
        val start = PlanNode.withLocation(LatLng(latitude.toDouble(), longitude.toDouble()))
        val end = PlanNode.withLocation(
            LatLng(
                commuteInfo.latitude.toDouble(),
                commuteInfo.longitude.toDouble()
            )
        )

        // Transit planning is bound to a fixed city, while the driving search below takes no city.
        search.transitSearch(
            TransitRoutePlanOption()
                .from(start)
                .to(end)
                .city("沈阳")
        )
        search.drivingSearch(
            DrivingRoutePlanOption()
                .from(start)
                .to(end)
        )
    }


    /**
     * Only stores the values and triggers no search or redraw.
     */
    fun setData(
        latitude: String,
        longitude: String,
        projectName: String,
        index: Int
    ) {
        this.projectName = projectName
        this.latitude = latitude
        this.longitude = longitude
        this.index = index
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reading the lazy search here creates the client if no route was ever requested, and then
        // destroys it.
        search.destroy()
    }
}
