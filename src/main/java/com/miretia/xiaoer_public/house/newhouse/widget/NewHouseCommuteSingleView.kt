/*
 * A commute card that lets the user pick an address in WhereAreYouActivity, stores it through
 * CommuteUtil, and shows transit and driving times between the project location and that address.
 * init wires three click streams: add, edit and navigate. setData must run before updateAddress or
 * a navigation click, because both read the lateinit coordinates. updateAddress starts two Baidu
 * route searches, and the shared lazy listener writes each result into its time label. The search
 * object is destroyed when the view detaches.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRoutePlanOption
import com.baidu.mapapi.search.route.TransitRouteResult
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseCommuteSingleBinding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener
import com.miretia.xiaoer_public.house.newhouse.CommuteInfo
import com.miretia.xiaoer_public.house.newhouse.CommuteUtil
import com.miretia.xiaoer_public.house.newhouse.startCommuteNavigation
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseCommuteSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Bound in init to the layout that was just inflated into this view, so every later access
     * finds it set.
     */
    private lateinit var vb: LayoutNewHouseCommuteSingleBinding

    private var projectName: String = ""
    /**
     * Reading either coordinate before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String

    /**
     * No replay: only observers subscribed to addressAdded at the moment of emission receive a
     * value.
     */
    private val addAddressSubject = PublishSubject.create<Triple<String, String, String>>()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_new_house_commute_single, this)
        vb = LayoutNewHouseCommuteSingleBinding.bind(this)
        // doOnNext opens the picker, then switchMap waits for a result with the add request code
        // and RESULT_OK. A new click replaces the previous wait. Any context that is not a
        // SupperFragmentActivity fails the cast.
        vb.tvSingleCommuteAdd.singleClicks()
            .doOnNext {
                (context as SupperFragmentActivity).startActivityForResult(
                    Intent(
                        context,
                        WhereAreYouActivity::class.java
                    ), NewHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS
                )
            }
            .switchMap {
                (context as SupperFragmentActivity).activityResult()
                    .filter { it.requestCode == NewHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS }
                    .filter { it.resultCode == Activity.RESULT_OK }
            }
            .autoDispose(this)
            .subscribe {
                val data = it.data
                // A result with no Intent data is dropped without storing or emitting anything.
                data?.let {
                    // Missing extras become empty strings rather than null.
                    val name = data.getStringExtra("name") ?: ""
                    val latitude = data.getStringExtra("latitude") ?: ""
                    val longitude = data.getStringExtra("longitude") ?: ""
                    val commuteInfo = CommuteInfo(name, latitude, longitude)
                    CommuteUtil.addCommute(context, commuteInfo)

                    // These labels are not refreshed on this path, so the triple carries the
                    // address and times already on screen, not the newly picked address.
                    val address = vb.tvSingleCommuteAddress.text.toString()
                    val transitTime = vb.tvSingleCommuteTransitTime.text.toString()
                    val driveTime = vb.tvSingleCommuteDriveTime.text.toString()

                    addAddressSubject.onNext(Triple(address, transitTime, driveTime))
                }

            }

        vb.tvSingleCommuteAddress.singleClicks()
            .doOnNext {
                // The analytics event is logged before the picker opens, on every debounced click.
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "新房详情页",
                    "新房详情页",
                    businessType = "新房",
                    buttonName = "设置通勤",
                    buttonPosition = "周边配套及通勤"
                )
            }
            .doOnNext {
                (context as SupperFragmentActivity).startActivityForResult(
                    Intent(
                        context,
                        WhereAreYouActivity::class.java
                    ), NewHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS
                )
            }
            .switchMap {
                (context as SupperFragmentActivity).activityResult()
                    .filter { it.requestCode == NewHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS }
                    .filter { it.resultCode == Activity.RESULT_OK }
            }
            .autoDispose(this)
            .subscribe {
                // Same result handling as the add flow, but keyed to the edit request code.
                val data = it.data
                data?.let {
                    val name = data.getStringExtra("name") ?: ""
                    val latitude = data.getStringExtra("latitude") ?: ""
                    val longitude = data.getStringExtra("longitude") ?: ""
                    val commuteInfo = CommuteInfo(name, latitude, longitude)
                    // Index 0 overwrites the first stored commute, and the card is then redrawn
                    // with the new address.
                    CommuteUtil.updateCommute(context, commuteInfo, 0)
                    updateAddress(commuteInfo)
                }
            }

        vb.tvSingleCommuteNav.singleClicks()
            .autoDispose(this)
            .subscribe {
                // The navigation helper takes longitude before latitude. Mode 0 is passed
                // unchanged.
                startCommuteNavigation(
                    context as Activity,
                    longitude,
                    latitude,
                    projectName,
                    0
                )
            }

    }

    fun setData(latitude: String, longitude: String, projectName: String) {
        this.projectName = projectName
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Sets the address text, then routes from the project point to the commute point. Both times
     * arrive later through the search listener.
     */
    fun updateAddress(commuteInfo: CommuteInfo) {
        vb.tvSingleCommuteAddress.text = commuteInfo.address
        val projectLatitude = this.latitude.toDouble()
        val projectLongitude = this.longitude.toDouble()
        val plan = PlanNode.withLocation(LatLng(projectLatitude, projectLongitude))
        val commuteInfoLatitude = commuteInfo.latitude.toDouble()
        val commuteInfoLongitude = commuteInfo.longitude.toDouble()
        val search = PlanNode.withLocation(LatLng(commuteInfoLatitude, commuteInfoLongitude))
        // Transit search is limited to the fixed city name. Driving search has no city.
        this.search.transitSearch(TransitRoutePlanOption().from(plan).to(search).city("沈阳"))
        this.search.drivingSearch(DrivingRoutePlanOption().from(plan).to(search))
    }

    fun addressAdded(): Observable<Triple<String, String, String>> = addAddressSubject

    /**
     * Created on first use, which is either updateAddress or onDetachedFromWindow. The listener is
     * registered once for the instance's lifetime.
     */
    private val search by lazy {
        RoutePlanSearch.newInstance().apply {
            setOnGetRoutePlanResultListener(object : OnSimpleGetRoutePlanResultListener() {
                override fun onGetTransitRouteResult(result: TransitRouteResult) {
                    // With no route lines, or an empty list, the duration falls back to 0 and is
                    // still formatted into the label.
                    val time =
                        result.routeLines?.firstOrNull()?.duration ?: 0
                    vb.tvSingleCommuteTransitTime.text =
                        context.getString(
                            R.string.new_house_detail_map_commute_time,
                            TimeUtil.getElapseTimeForShow(time)
                        )


                }

                override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                    // Takes the duration of the first driving route only. As with transit, a
                    // missing route shows 0.
                    val time = result.routeLines?.firstOrNull()?.duration ?: 0
                    vb.tvSingleCommuteDriveTime.text =
                        context.getString(
                            R.string.new_house_detail_map_commute_time,
                            TimeUtil.getElapseTimeForShow(time)
                        )

                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If no search ever ran, this line creates the lazy instance only to destroy it.
        search.destroy()
    }
}
