/*
 * Shows a paged list of new-house projects under a collapsing app bar, with a filter fragment, an
 * ad banner and shortcut entries. Filter callbacks merge their selections into the shared request
 * map mParam and then call refreshList. refreshList clears the adapter, resets mPage, bumps
 * listGeneration and calls getList, which adds paging and location keys and sends the request. A
 * response is applied only if the generation has not changed since its request was sent. A single
 * location fix taken at startup fills the coordinates that getList attaches when a distance filter
 * is active.
 */
package com.miretia.xiaoer_public.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.material.offsetChanges
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewHouseBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.api.entity.NewhouseProjectListEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.function_package.filter.FilterUtil
import com.miretia.xiaoer_public.house.adapter.NewHouseListAdapter
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlin.math.abs

class NewHouseActivity() :
    BaseActivity<ActivityNewHouseBinding>(StatusBarTheme.LIGHT),
    LoadMoreRecyclerView.LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener,
    TencentLocationListener {

    /*
   * filter选择fragment
   */
    private var mFilterFragment: FilterFragment? = null

    /*
    *page
     */
    private var mPage = 1
    /**
     * Incremented only by refreshList, and captured by getList when a request is sent. Both
     * callbacks compare the two and discard the result on a mismatch, so a slow page from an
     * earlier filter can neither append to the cleared list nor decrement mPage.
     */
    private var listGeneration = 0
    private val adapter by lazy {
        NewHouseListAdapter(this)
    }

    /*
    *默认请求参数
     */
    private val mParam = mutableMapOf<String, Any>()

    /*控制滑动内嵌套滑动标识*/
    private var appBarScroll = true

    /**
     * 坐标
     *
     */
    private var mLatitude: String = ""
    /**
     * Both stay empty strings until onLocationChanged gets a successful fix, so a distance filter
     * chosen before that sends empty coordinates.
     */
    private var mLongitude: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        // The fix is delivered once to onLocationChanged on the main looper, which is the same
        // thread that getList reads the coordinate fields on.
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentLocationManager.getInstance(this)
            .requestSingleFreshLocation(
                TencentLocationRequest.create(), this,  //监听回调函数
                Looper.getMainLooper()
            )
        initView()
        vb.searchTitleView.editext.setText("请输入楼盘名称或地址")
        getAd()
        //入场不带参数，
        mFilterFragment = FilterFragment()
        val fragment = mFilterFragment
        //设置监听器
        fragment?.setFilterListener(filterChangeListener)
        // Uses the same content type value, 27, that the shortcut buttons below pass to
        // CommonListActivity.
        fragment?.setKind(27, null)
        fragment?.setFilterCostumTextListener(onFilterCustomMoreListener)
        fragment?.setClicklistener(filterClicklistener)


        vb.rvNewList.layoutManager = LinearLayoutManager(this)
        vb.rvNewList.adapter = adapter
        vb.rvNewList.setLoadMoreListener(this)
        // With the pull gesture disabled, the list is reset only through refreshList when a filter
        // changes.
        vb.refreshNewList.isEnabled = false
        vb.refreshNewList.setOnRefreshListener(this)

        // Requests the first page before the filter fragment is committed, while mParam holds
        // nothing but paging keys.
        getList(1, 10, true)

        mFilterFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.ll_new_filter, it, "filter")
                .commit()
        }

        vb.newHouseAppbarlayout.addOnOffsetChangedListener(changedListener)

        vb.newHouseListAdvert.apply {
            llNewAllHouse.setOnClickListener {
                val intent = Intent(this@NewHouseActivity, CommonListActivity::class.java)
                intent.putExtra("contentType", 27)
                startActivity(intent)
            }

            llNewMapHouse.setOnClickListener {
                val intent = Intent(this@NewHouseActivity, CommonListActivity::class.java)
                intent.putExtra("showOpenTime", 1)
                intent.putExtra("contentType", 27)
                startActivity(intent)
            }

            llNewSubwayHouse.setOnClickListener {
                startActivity(Intent(this@NewHouseActivity, SubwayLineActivity::class.java))
            }

            llNewPpHouse.setOnClickListener {
                val intent = Intent(this@NewHouseActivity, HtmlShowActivity::class.java)
                intent.putExtra("url", "https://m.househub.example/brand")
                intent.putExtra("title", "品牌展示区")
                intent.putExtra("type", "brand")
                intent.putExtra("jty", "1")
                startActivity(intent)
            }
        }

        // Scrolls the list to its top, then sets the app bar behavior's offset to 0, which expands
        // the bar. The button is hidden only if the offset was not already 0.
        vb.ivFoundTop.setOnClickListener {
            vb.rvNewList.scrollToPosition(0)
            val layoutParams = vb.newHouseAppbarlayout.layoutParams
            //获取到behavior
            val behavior =
                (layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior

            behavior?.let {
                if (it.topAndBottomOffset != 0) {
                    it.topAndBottomOffset = 0
                    vb.ivFoundTop.visibility = View.GONE
                }
            }
        }

        vb.commonListHelpFindHouse.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    HelpFindHouseNewActivity::class.java
                ).putExtra(
                    "POSITION",
                    0
                )
            )
        }
    }

    /**
     * The response's content goes to the banner. A null data or content returns without touching
     * the banner, and errors are swallowed by the empty handler.
     */
    fun getAd() {
        val observable = RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.househub.example/apiv1/active/viewAdvertisement",
            mapOf("locationId" to "577"),
            AdvertisementListEntity::class.java,
            false
        ) as Observable<ResultEntity<AdvertisementListEntity>>
        observable.observeOn(AndroidSchedulers.mainThread()).autoDispose(this)
            .subscribe({
                val content = it.data?.content ?: return@subscribe
                vb.newHouseListAdvert.adBanner.setData(content)
            }, { })
    }

    /**
     * Merges two signals. Each resume while logged in emits false, and each new non-zero app bar
     * offset while logged out emits true. The outer distinctUntilChanged shows or dismisses the
     * prompt bar only when the value flips. For example, a logged-out user scrolls and the bar
     * shows; after logging in and resuming, it is dismissed once.
     */
    private fun initView() {
        // 登录状态
        Observable.merge(
            resumes()
                .filter { UserHelper.isLogin(this) }
                .map { false },

            vb.newHouseAppbarlayout.offsetChanges()
                .filter { it != 0 }
                .distinctUntilChanged()
                .map { }
                .filter { !UserHelper.isLogin(this) }
                .map { true }

        ).distinctUntilChanged()
            .to(RxUtil.autoDispose(this))
            .subscribe {
                if (it) {
                    vb.loginPromptBar.show()
                } else {
                    vb.loginPromptBar.dismiss()
                }
            }
    }

    /**
     * Mutates the shared mParam in place, so keys set here persist into later calls until removed.
     * For example, getList(2, 10, false) leaves page=2 and pageSize=10 in the map alongside every
     * active filter.
     */
    fun getList(page: Int, pageSize: Int, isRefresh: Boolean) {
        //分页参数值加进mParam
        mParam["page"] = page
        mParam["pageSize"] = pageSize
        // A filter that supplies roomType is renamed to roomTypes. Once roomType is removed, later
        // calls keep sending roomTypes until a filter overwrites it.
        val get = mParam["roomType"]
        if (get != null) {
            mParam["roomTypes"] = get
            mParam.remove("roomType")
        }
        // Coordinates are sent only while a distance filter is selected, and they are stripped
        // again as soon as that filter is cleared.
        if (mParam["distanceId"] != null) {
            mParam["longitude"] = mLongitude
            mParam["latitude"] = mLatitude
        } else {
            mParam.remove("longitude")
            mParam.remove("latitude")
        }
        //刷新第一页时上传友盟筛选数据
        if (isRefresh && page == 1) {
            // Sends analytics a copy of the filter keys with the paging keys left out, and only
            // for refreshes of page 1.
            var map = mutableMapOf<String, Any?>().apply {
                mParam.forEach {
                    if (it.key != "page" && it.key != "pageSize") {
                        this[it.key] = it.value
                    }
                }
            }
            val json = com.alibaba.fastjson.JSON.toJSONString(map)
            UmengAnalyticsHelper.onFilter(
                this,
                json,
                "新房列表页",
                "新房列表页",
                "新房"
            )
        }
        LogUtil.e("TAG", "----" + JSON.toJSONString(mParam))
        val generation = listGeneration
        ApiFactory.instance.getNewhouseProjectInfos(mParam)
            .schedule()
            .autoDispose(this)
            .subscribe({ result ->
            if (generation != listGeneration) return@subscribe
            // A null content changes neither the list nor the empty view. It still reaches
            // notifyLoadMoreFinish, so loading can continue.
            val content = result.data?.content
            if (content != null) {
                if (content.isNotEmpty()) {
                    vb.noMsgLayout.visibility = View.GONE
                    adapter.addItemList(content.toMutableList())
                } else {
                    // An empty page shows the no-message view only on a refresh. An empty
                    // load-more page keeps it hidden and leaves the existing items as they are.
                    vb.noMsgLayout.visibility = if (isRefresh) View.VISIBLE else View.GONE
                }
            }
            vb.rvNewList.notifyLoadMoreFinish()
        }, {
            if (generation != listGeneration) return@subscribe
            // Steps mPage back only if this request's page is still the current one, so a failed
            // page 3 is asked for again on the next load-more. Page 1 is never decremented.
            if (page > 1 && mPage == page) mPage--
            vb.rvNewList.notifyLoadMoreFinish()
        })
    }

    override fun onLoadMore() {
        // The page is advanced before the request, and a failed request steps it back. After the
        // initial page 1, the first load-more asks for page 2.
        getList(++mPage, 10, false)
    }

    override fun onRefresh() {
        //刷新数据
        refreshList()
        // 暂停动画
        vb.refreshNewList.isRefreshing = false
    }


    /**通知父控件改变数值*/
    private fun heightCount() {
        // Reads the list container's on-screen position. When it is already within 5 pixels of the
        // screen top, nothing happens. Otherwise its Y value is passed as dy to the app bar
        // behavior's onNestedPreScroll, which scrolls the bar up by that amount. For example, Y =
        // 300 asks the behavior to consume a 300-pixel upward scroll.
        val localtionNumber = IntArray(2)
        vb.newListScroll.getLocationOnScreen(localtionNumber)
        //当前位置
        if (localtionNumber[1] < 5) {
            return
        }

        //获取到appbarlayout控件
        val layoutParams = vb.newHouseAppbarlayout.layoutParams
        //获取到behavior
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        // Requires the app bar's layout params to carry a behavior.
        behavior!!.onNestedPreScroll(
            vb.newListCoordinatorLayout,
            vb.newHouseAppbarlayout,
            vb.newListScroll,
            0,
            localtionNumber[1],
            intArrayOf(0, 0),
            ViewCompat.TYPE_TOUCH
        )

    }

    //向RecyclerView发送取消事件以强制停止滑动
    fun forceStopRecyclerViewScroll(mRecyclerView: RecyclerView) {
        //3代表手指取消滑动
        val action = MotionEvent.ACTION_CANCEL

        //Dispatch a cancel event to RecyclerView.
        mRecyclerView.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0.0f, 0.0f, 0
            )
        )
    }

    /**
     * While appBarScroll is false, every offset change calls heightCount again, which keeps
     * pushing the bar until the container is near the top. The back-to-top button shows within 5
     * pixels of full collapse. For example, with totalScrollRange 400, an offset of -396 shows it
     * because 395 <= 396, while -390 hides it.
     */
    var changedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (!appBarScroll) {
            heightCount()
        }
        if (appBarLayout.totalScrollRange - 5 <= abs(verticalOffset)) {
            vb.ivFoundTop.visibility = View.VISIBLE
        } else {
            vb.ivFoundTop.visibility = View.GONE
        }
    }


    var filterChangeListener =
        FilterFragment.OnFilterChangeListener { recorder, map ->
            LogUtil.e("TAG", "onSelected哈哈选中" + JSON.toJSONString(map))
            // The region, distance, subway and school-type filters replace one another. When any
            // of them arrives, all eight related keys are cleared before merging. For example,
            // switching from subway to region removes subWayId, subWayStationId and isSubWay, and
            // then adds regionId.
            if (map.containsKey("regionId")

                ||
                map.containsKey("distanceId")
                ||
                map.containsKey("subWayId") ||
                map.containsKey("schoolTypeId")

            ) {
                val ss = arrayOf(
                    "regionId", "distanceId", "subWayId", "subWayStationId", "isSubWay",
                    "schoolTypeId", "schoolId", "isSchoolArea"
                )
                for (i in ss.indices) {
                    if (mParam.containsKey(ss[i])) {
                        mParam.remove(ss[i])
                    }
                }
            }
            //如果存在subWay跟SchoolTypeId 这俩参数
            if (map.containsKey("schoolTypeId")) {
                // The flags are set before putAll, so if the map carries the same key, its value
                // wins.
                mParam["isSchoolArea"] = "1"
            }
            if (map.containsKey("subWayId")) {
                mParam["isSubWay"] = "1"
            }
            mParam.putAll(map)
            refreshList()
        }
    var onFilterCustomMoreListener = FilterFragment.OnFilterCustomMoreListener { recorder, map ->
        if (recorder != null) {
            // Clears the detail key for the reported filter type before the new selection is
            // merged.
            mParam.remove(FilterUtil.getDetailsParamKey(recorder.filterType))
        }
        LogUtil.e("TAG", "选中" + JSON.toJSONString(map))
        val ss =
            arrayOf(
                "videos",
                "projectTypes",
                "projectStates",
                "areas",
                "orderKey",
                "looplines",
                "features"
            )
        // Any of these seven keys that is absent from the new map is dropped, and putAll then adds
        // the new values. Keys outside this list are left as they are.
        rentSellMore(map, ss)
        if (map != null) {
            mParam.putAll(map)
        }
        refreshList()
    }
    /**
     * The Int 200 resets the fragment's displayed selection. A value of 0 sets appBarScroll to
     * false and starts heightCount, so the bar keeps collapsing on each offset change. Any other
     * value releases the bar again.
     */
    var filterClicklistener = AllReplyClicklistener { any ->
        if (any is Int && any == 200) {
            mFilterFragment?.setSelctName("44", "区域", -1, 0, 0)
        } else {
            if (any == 0) {
                appBarScroll = false
                heightCount()
            } else {
                appBarScroll = true
            }
        }
    }

    /**
     * Sends a cancel event first, so any touch gesture in progress ends before the adapter is
     * cleared. The generation is bumped before getList, so responses still in flight for the old
     * filter are ignored.
     */
    private fun refreshList() {
        forceStopRecyclerViewScroll(vb.rvNewList)
        adapter.clearData()
        mPage = 1
        listGeneration++
        vb.rvNewList.notifyLoadMoreFinish()
        //刷新数据
        getList(mPage, 10, true)
    }


    /**
     * A null param removes every listed key that mParam holds.
     */
    private fun rentSellMore(param: Map<String, Any>?, sType: Array<String>) {
        for (i in sType.indices) {
            if (mParam.containsKey(sType[i])) {
                if (param == null) {
                    mParam.remove(sType[i])
                } else {
                    if (!param.containsKey(sType[i])) {
                        mParam.remove(sType[i])
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Writes the marker only for a logged-out user, and only when the stored value is still
        // empty. The read's default of "" is cast to String.
        if (!UserHelper.isLogin(this) && TextUtils.isEmpty(SPUtils.get(this, "new", "first", "") as String)) {
            SPUtils.put(this, "new", "first", "yes")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate. It also resets the
        // load-more state.
        adapter?.getSearchRecordsList()
        vb.rvNewList.notifyLoadMoreFinish()
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A failed or null fix leaves the earlier coordinates, or the initial empty strings, in
        // place.
        if (error == TencentLocation.ERROR_OK && location != null) {
            mLatitude = location.latitude.toString()
            mLongitude = location.longitude.toString()
        }
    }

    /**
     * Required by the location listener interface. Status updates are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

}
