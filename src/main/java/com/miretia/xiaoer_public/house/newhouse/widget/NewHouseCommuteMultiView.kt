/*
 * A commute card for one saved destination slot. Tapping the address opens a place picker, and the
 * chosen place is stored through CommuteUtil under this slot. It then starts transit and driving
 * route searches from the house coordinates, and the first route's duration fills each time field.
 * setData must run before either click handler or updateAddress(CommuteInfo), because it sets the
 * lateinit coordinates and the index they read. The navigation button passes the same coordinates,
 * project name and index on.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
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
import com.miretia.dalvinia_public.databinding.LayoutNewHouseCommuteMultiBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener
import com.miretia.xiaoer_public.house.newhouse.CommuteInfo
import com.miretia.xiaoer_public.house.newhouse.CommuteUtil
import com.miretia.xiaoer_public.house.newhouse.startCommuteNavigation
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil

class NewHouseCommuteMultiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy, so no search object exists until first access. Each callback takes the first returned
     * route's duration, or 0 when no routes come back, formats it with TimeUtil and writes it into
     * its own field. The two searches answer independently, so either time may change first.
     */
    private val search: RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance().apply {
            setOnGetRoutePlanResultListener(object : OnSimpleGetRoutePlanResultListener() {

                override fun onGetTransitRouteResult(result: TransitRouteResult) {
                    val duration = result.routeLines?.firstOrNull()?.duration ?: 0
                    vb.tvMultiCommuteTransitTime.text = context.getString(R.string.new_house_detail_map_commute_time, TimeUtil.getElapseTimeForShow(duration))
                }

                override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                    val duration = result.routeLines?.firstOrNull()?.duration ?: 0
                    vb.tvMultiCommuteDriveTime.text = context.getString(R.string.new_house_detail_map_commute_time, TimeUtil.getElapseTimeForShow(duration))
                }
            })
        }
    }

    /**
     * Set only by setData; reading these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var latitude: String//纬度
    private lateinit var longitude: String//经度
    private var projectName: String = ""
    private lateinit var vb: LayoutNewHouseCommuteMultiBinding
    /**
     * Identifies this card's slot: it offsets the request code and is passed to CommuteUtil and to
     * navigation. It stays 0 until setData.
     */
    private var index = 0

    init {
        orientation = VERTICAL

        // Inflating with this as root attaches the layout's children to this view, which is what
        // bind reads them from.
        vb = LayoutNewHouseCommuteMultiBinding.bind(View.inflate(context, R.layout.layout_new_house_commute_multi, this))

        background = ContextCompat.getDrawable(context, R.drawable.new_house_map_commute_background)

        // request code is offset by this view's index so each commute slot gets its own result
        vb.tvMultiCommuteAddress.singleClicks()
            .doOnNext {
                (context as SupperFragmentActivity).startActivityForResult(
                    Intent(
                        context,
                        WhereAreYouActivity::class.java
                    ), index + NewHouseCommuteView.REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS
                )
            }
            .switchMap {
                (context as SupperFragmentActivity).activityResult()
                    .filter { it.requestCode == index + NewHouseCommuteView.REQUEST_CODE_MULTI_COMMUTE_EDIT_ADDRESS }
                    .filter { it.resultCode == Activity.RESULT_OK }
            }
            .autoDispose(this)
            .subscribe {
                // switchMap drops the previous result subscription on each new click, so only
                // results for this slot's request code with RESULT_OK reach here. A null intent is
                // ignored, and missing extras become empty strings.
                it.data?.let {
                    val name = it.getStringExtra("name") ?: ""
                    val latitude = it.getStringExtra("latitude") ?: ""
                    val longitude = it.getStringExtra("longitude") ?: ""
                    val commuteInfo = CommuteInfo(name, latitude, longitude)
                    // The choice is saved for the slot before the card is refreshed.
                    CommuteUtil.updateCommute(context, commuteInfo, index)
                    updateAddress(commuteInfo)
                }
            }

        vb.tvMultiCommuteNav.singleClicks()
            .autoDispose(this)
            .subscribe {
                startCommuteNavigation(context as Activity, longitude, latitude, projectName, index)
            }
    }

    /**
     * Only stores the values; it neither changes text nor starts a search.
     */
    fun setData(latitude: String, longitude: String, projectName: String, index: Int) {
        this.projectName = projectName
        this.latitude = latitude
        this.longitude = longitude
        this.index = index
    }

    /**
     * Writes precomputed texts straight into the fields without any route search.
     */
    fun updateAddress(address: String, transitTime: String, driveTime: String) {
        vb.tvMultiCommuteAddress.text = address
        vb.tvMultiCommuteTransitTime.text = transitTime
        vb.tvMultiCommuteDriveTime.text = driveTime
    }

    /**
     * The address text changes at once, while both times change later in the search callbacks.
     */
    fun updateAddress(commuteInfo: CommuteInfo) {
        vb.tvMultiCommuteAddress.text = commuteInfo.address
        val from = PlanNode.withLocation(LatLng(latitude.toDouble(), longitude.toDouble()))
        val to = PlanNode.withLocation(LatLng(commuteInfo.latitude.toDouble(), commuteInfo.longitude.toDouble()))
        // The transit search takes a city, and here it is always the fixed one given.
        search.transitSearch(TransitRoutePlanOption().from(from).to(to).city("沈阳"))
        search.drivingSearch(DrivingRoutePlanOption().from(from).to(to))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the route search when the card leaves the window.
        search.destroy()
    }
}
