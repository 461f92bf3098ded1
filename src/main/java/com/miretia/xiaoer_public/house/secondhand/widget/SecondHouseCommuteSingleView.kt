/*
 * Shows one saved commute destination for a house and the transit and driving times to it from the
 * project's coordinates. Tapping the add or address label opens WhereAreYouActivity and waits for
 * its result. An added place is stored through CommuteUtil and announced on addAddressSubject. An
 * edited place replaces the first stored entry and starts both route searches. setData must run
 * before updateAddress, because the search origin comes from the fields it sets.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRoutePlanOption
import com.baidu.mapapi.search.route.TransitRouteResult
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseCommuteSingleBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.creative_center.activity.WhereAreYouActivity
import com.miretia.xiaoer_public.function_package.search.map.OnSimpleGetRoutePlanResultListener
import com.miretia.xiaoer_public.house.secondhand.CommuteInfo
import com.miretia.xiaoer_public.house.secondhand.CommuteUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.netease.nim.uikit.common.util.sys.TimeUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Each click handler casts context to SupperFragmentActivity, so the view must be hosted in one,
 * or a click throws ClassCastException.
 */
class SecondHouseCommuteSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var projectName = ""
    /**
     * lateinit, so reading it in updateAddress before setData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var longitude: String
    private lateinit var latitude: String
    /**
     * A PublishSubject passes on only the values emitted after a subscriber joins, so an observer
     * must subscribe through addressAdded before an address is added.
     */
    val addAddressSubject = PublishSubject.create<Triple<String, String, String>>()
    internal lateinit var vb: LayoutSecondHouseCommuteSingleBinding

    init {
        orientation = VERTICAL
        val binding: LayoutSecondHouseCommuteSingleBinding =
            LayoutSecondHouseCommuteSingleBinding.bind(
                inflate(
                    context,
                    R.layout.layout_second_house_commute_single,
                    this
                )
            )
        vb = binding

        // The doOnNext launches the picker, and switchMap then listens for activity results. Each
        // new click drops the listener from the previous click, so only the latest launch's result
        // is handled.
        binding.tvSingleCommuteAdd.singleClicks().doOnNext {
            (context as SupperFragmentActivity).startActivityForResult(
                Intent(context, WhereAreYouActivity::class.java),
                SecondHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS
            )
        }.switchMap {
            (context as SupperFragmentActivity).activityResult().filter {
                // Both pickers return through the same activityResult stream, so filtering on the
                // request code keeps the add and edit flows apart.
                it.requestCode == SecondHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_ADD_ADDRESS
            }.filter {
                it.resultCode == Activity.RESULT_OK
            }
        }.autoDispose(this).subscribe {
            it.data?.run {
                // Missing extras become empty strings; CommuteInfo is built from them without any
                // parsing here.
                val address = getStringExtra("name") ?: ""
                val latitude = getStringExtra("latitude") ?: ""
                val longitude = getStringExtra("longitude") ?: ""
                val commuteInfo = CommuteInfo(address, latitude, longitude)
                CommuteUtil.addCommute(context, commuteInfo)
                // The Triple holds the labels' current text for address, transit time and drive
                // time, in that order, read when the result arrives.
                addAddressSubject.onNext(
                    Triple(vb.tvSingleCommuteAddress.text.toString(), vb.tvSingleCommuteTransitTime.text.toString(), vb.tvSingleCommuteDriveTime.text.toString())
                )
            }
        }
        // Unlike the add button, this click also logs an analytics button event before the picker
        // opens.
        binding.tvSingleCommuteAddress.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "二手房详情页",
                "二手房详情页",
                null,
                null,
                "二手房",
                "设置通勤",
                "周边配套及通勤"
            )
            (context as SupperFragmentActivity).startActivityForResult(
                Intent(context, WhereAreYouActivity::class.java),
                SecondHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS
            )
        }.switchMap {
            (context as SupperFragmentActivity).activityResult().filter {
                it.requestCode == SecondHouseCommuteView.REQUEST_CODE_SINGLE_COMMUTE_EDIT_ADDRESS
            }.filter {
                it.resultCode == Activity.RESULT_OK
            }
        }.autoDispose(this).subscribe {
            it.data?.run {
                val address = getStringExtra("name") ?: ""
                val latitude = getStringExtra("latitude") ?: ""
                val longitude = getStringExtra("longitude") ?: ""
                val commuteInfo = CommuteInfo(address, latitude, longitude)
                // Index 0 means the chosen place overwrites the first stored commute entry.
                CommuteUtil.updateCommute(context, commuteInfo, 0)
                updateAddress(commuteInfo)
            }
        }
        binding.tvSingleCommuteNav.singleClicks().autoDispose(this).subscribe {

        }
    }

    fun setData(latitude: String, longitude: String, projectName: String) {
        // The parameters shadow the fields, so the labeled this is needed to assign the fields.
        this@SecondHouseCommuteSingleView.projectName = projectName
        this@SecondHouseCommuteSingleView.latitude = latitude
        this@SecondHouseCommuteSingleView.longitude = longitude
    }

    /**
     * Shows the address at once; the two times fill in later, when each asynchronous search result
     * reaches the listener in search.
     */
    fun updateAddress(commuteInfo: CommuteInfo) {
        vb.tvSingleCommuteAddress.text=commuteInfo.address
        val latitude = latitude.toDouble()
        val longitude = longitude.toDouble()
        // 启动所有路线规划
        val projectLocation = LatLng(
            latitude, longitude
        )
        val start = PlanNode.withLocation(projectLocation)
        val commuteLocation = LatLng(
            commuteInfo.latitude.toDouble(), commuteInfo.longitude.toDouble()
        )
        val end = PlanNode.withLocation(commuteLocation)
        // Both searches share the same start and end nodes. Only the transit option names a city,
        // and each result updates its own label.
        search.transitSearch(TransitRoutePlanOption().from(start).to(end).city("沈阳"))
        search.drivingSearch((DrivingRoutePlanOption()).from(start).to(end))
    }

    /**
     * Created on first use, so the listener is registered only once and is reused by every later
     * updateAddress call.
     */
    private val search by lazy {
        val search = RoutePlanSearch.newInstance()
        search.setOnGetRoutePlanResultListener(object : OnSimpleGetRoutePlanResultListener() {
            override fun onGetTransitRouteResult(result: TransitRouteResult) {
                vb.tvSingleCommuteTransitTime.text = context.getString(
                    R.string.new_house_detail_map_commute_time,
                    TimeUtil.getElapseTimeForShow(
                        result.routeLines?.firstOrNull()?.duration ?: 0
                    )
                )
            }

            override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                vb.tvSingleCommuteDriveTime.text = context.getString(
                    R.string.new_house_detail_map_commute_time,
                    TimeUtil.getElapseTimeForShow(
                        result.routeLines?.firstOrNull()?.duration ?: 0
                    )
                )

            }
        })
        search
    }

    fun addressAdded(): Observable<Triple<String, String, String>> {
        return addAddressSubject
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the search instance when the view leaves the window. The field is lazy, so this
        // call builds the instance first if no search has run yet.
        search.destroy()
    }
}
