/*
 * Shows a paged, filterable list of second-hand houses. A FilterFragment, four quick-filter
 * buttons and the search-result intent all write into one shared parameter map, `mParam`.
 * `getList` renames some keys, posts the map and rebuilds `datas`, the list behind a
 * MultiTypeAdapter, from the rows gathered so far. A request sequence number makes the callbacks
 * ignore any response that a newer request has replaced. An empty result shows a no-data view with
 * a small "guess you like" list. App-bar offset changes drive both the manual collapse in
 * `heightCount` and the login prompt bar. `onCreate` must build the no-data binding and the
 * adapter before the first `getList`, because its callbacks use both.
 */
package com.miretia.xiaoer_public.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.material.offsetChanges
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHouseBinding
import com.miretia.dalvinia_public.databinding.ActivitySecondHouseNomsgLayoutBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.function_package.filter.FilterUtil
import com.miretia.xiaoer_public.function_package.house.MultielementAdapter
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandProvider
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondSearchPlotFragmentProvider
import com.miretia.xiaoer_public.function_package.house.secondhand.ViewItemBinder
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.system.FragmentChildData
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 二手房列表页
 */
class SecondHouseActivity :
    BaseActivity<ActivitySecondHouseBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    LoadMoreRecyclerView.LoadMoreListener, TencentLocationListener {
    // 搜索小区id
    private var secondId: String? = ""
    private var title: String? = null// 搜索小区title
    /**
     * Binding for the no-data layout, inflated apart from `vb` in `initNomsgView`. The list
     * callbacks and `onLoadMore` read its views, so it must be set before the first request.
     */
    private lateinit var binding: ActivitySecondHouseNomsgLayoutBinding
    private var adapter: RecyclerView.Adapter<*>? = null
    private var msg: String? = ""// 返回信息
    private var chageTitle: String? = "1"// 记录小区发生改变
    private var noMsgView: View? = null// 无数据
    /**
     * Holds every row received since the last `refreshList`. Each successful page is appended
     * here, and `datas` is then refilled from the whole list. That is how later pages add to the
     * screen instead of replacing it.
     */
    private val list: MutableList<Map<String, Any>> = ArrayList()// 临时集合
    /**
     * While true, the scroll listener starts no further page load. It is cleared in every success
     * branch and in `doFail`.
     */
    private var mIsLoading = false// 是否正在初始化加载
    private var mPage = 1// 分页
    /**
     * Incremented by each `getList` call. Each callback captures its own value and returns early
     * if a later request has started since.
     */
    private var mListRequestSeq = 0// 列表请求序号
    private var loadView: View? = null// 加载中

    private var guessLikeAdapter: SecondHandListAdapter? = null//猜你喜欢适配器
    /**
     * Passed as the last argument of the list request. It stays true until the first `onLoadMore`,
     * so only the page loads started from `onCreate` or a filter change before any scrolling send
     * true.
     */
    private var isFirst = true // 是否首次进入
    /**
     * When false, every app-bar offset change runs `heightCount`. `filterClicklistener` sets it
     * from the filter panel's open or closed state.
     */
    private var appBarScroll = true// 头部滚动时，动态跟新列表高度
    private var dip56 = 0// 加载中动态高度

    /**
     * The quick-filter codes below are matched with `contains` against the current values. A
     * multi-valued string such as "7,2" therefore still counts as metro selected.
     */
    private val METRO = "7"// 地铁房
    private val DELUXE = "3"// 精装房
    private val FEATRRE = "houseTrait"
    private val FITMENT = "fitmentType"

    private var mLatitude = ""// 纬度
    private var mLongitude = ""// 经度
    /**
     * Items shown by the adapter. Each item is a `View` (the loading footer or the no-data
     * layout), a row `Map`, or a `FragmentChildData` header kept at index 0 while a searched
     * estate is active.
     */
    private var datas: MutableList<Any>? = ArrayList()//页面数据
    private var mFilterFragment: FilterFragment? = null//我们所搜条件分类
    /**
     * Shared request parameters. `getList` edits this map in place, adding paging keys and
     * renaming some filter keys, so those changes carry over to later requests.
     */
    private var mParam: MutableMap<String, Any> = LinkedHashMap()//筛选参数
    private lateinit var secondHandProvider: SecondHandProvider
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}// 定位自动回调
    /**
     * Does nothing while the no-data layout is visible. Otherwise it asks for the next page.
     * `doFail` steps `mPage` back if that page fails.
     */
    override fun onLoadMore() {
        if (binding.secondNoMsgLayout?.visibility != View.VISIBLE) {
            isFirst = false
            mPage++
            getList(mPage, 10)
        }
    }

    // 定位自动回调
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Stores the coordinates as strings, but only on success. `getList` sends them only when a
        // distance filter is active. Before a fix arrives, they are still the empty initial
        // values.
        if (error == TencentLocation.ERROR_OK && location != null) {
            val latitude = location.latitude.toString()
            val longitude = location.longitude.toString()
            mLatitude = latitude
            mLongitude = longitude
        }
    }

    //头布局滑动监听，在filter中计算高度
    var changedListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (!appBarScroll) {
                // While the filter panel is closed, each app-bar movement makes `heightCount`
                // re-collapse the header to the list's current screen position.
                heightCount()
            }
        }

    //filter被选中的回调
    var filterChangeListener: FilterFragment.OnFilterChangeListener =
        FilterFragment.OnFilterChangeListener { recorder, map ->
            Log.e("TAG", "onSelected哈哈选中" + JSON.toJSONString(map))
            // Region, distance, subway and school choices exclude each other. Picking any of them
            // first clears every location key, including the renamed plateIds and stationIds and the isSubWay
            // and isSchoolArea flags.
            if (map!!.containsKey("regionId") || map.containsKey("distanceId") || map.containsKey("subWayId") || map.containsKey(
                    "schoolTypeId"
                )
            ) {
                // Example: choosing {regionId: "12"} removes any earlier plateIds, stationIds,
                // isSubWay or schoolId first. The old and new location filters then never mix in
                // one request. Both the original key names and the names `getList` renames them to
                // are listed.
                val ss = arrayOf(
                    "regionId",
                    "plateId",
                    "plateIds",
                    "distanceId",
                    "subWayId",
                    "stationIds",
                    "subWayStationId",
                    "isSubWay",
                    "schoolTypeId",
                    "schoolId",
                    "isSchoolArea"
                )
                for (i in ss.indices) {
                    if (mParam.containsKey(ss[i])) {
                        mParam.remove(ss[i])
                    }
                }
            }
            // The school and subway choices also need a flag that the request expects next to the
            // id. It is set after the clearing loop so the loop does not remove it.
            if (map.containsKey("schoolTypeId")) {
                mParam["isSchoolArea"] = "1"
            }
            if (map.containsKey("subWayId")) {
                mParam["isSubWay"] = "1"
            }
            // The new selection goes in last and overwrites any same-named keys. The list then
            // restarts from page 1.
            mParam.putAll(map)
            refreshList()
        }
    /**
     * Handles the "more" panel. It first keeps the metro and deluxe quick buttons in step with the
     * new choice, then drops the listed keys that the panel no longer carries, then merges the map
     * and refreshes.
     */
    var onFilterCustomMoreListener: FilterFragment.OnFilterCustomMoreListener =
        FilterFragment.OnFilterCustomMoreListener { recorder, map ->
            Log.e("TAG", "onSelected拉拉选中" + JSON.toJSONString(map))
            // Clears the detail key for the filter type being edited before the new values are
            // merged.
            if (recorder != null) {
                mParam.remove(FilterUtil.getDetailsParamKey(recorder.filterType))
            }
            if (map != null) {
                for (s in map.keys) {
                    if (s == FEATRRE) {
                        // `s1` is the current houseTrait from before this change. `filterMetro`
                        // reads the same old value, so calling it toggles the button from the old
                        // state.
                        val s1: String? = if (mParam != null) mParam!![FEATRRE] as String? else null
                        if (map[s] == null) {
                            if (!s1.isNullOrEmpty() && s1.contains(
                                    METRO
                                )
                            ) {
                                filterMetro()
                            }
                            continue
                        }
                        val s2 = map[s]!!.toString()
                        // The button is toggled only when metro membership changes. Example: the
                        // old value "7,2" and the new value "2" lose METRO, so `filterMetro` is
                        // called. It finds "7" in the old value and turns the button off.
                        if (s2.contains(METRO) && (s1.isNullOrEmpty() || !s1.contains(METRO)) ||
                            !s2.contains(METRO) && !s1.isNullOrEmpty() && s1.contains(METRO)
                        ) {
                            filterMetro()
                        }
                    }
                    // Same rule for fitment type, except the old value must equal DELUXE exactly
                    // rather than contain it.
                    if (s == FITMENT) {
                        if (map[s] == null) {
                            if (mParam != null && DELUXE == mParam!![FITMENT]) {
                                filterDeluxeRoom()
                            }
                            continue
                        }
                        val s1 = map[s]!!.toString()
                        // Example: an old value of "3" and a new value of "1" mean deluxe was
                        // deselected, so the button is toggled off. Old and new values that both
                        // contain or both lack "3" leave it alone.
                        if (s1.contains(DELUXE) && (mParam == null || DELUXE != mParam!![FITMENT]) ||
                            !s1.contains(DELUXE) && mParam != null && DELUXE == mParam!![FITMENT]
                        ) {
                            filterDeluxeRoom()
                        }
                    }
                }
            } else {
                // A null map means the panel was cleared, so any quick button still lit from the
                // old parameters is toggled off.
                val s: String? = if (mParam != null) mParam!![FEATRRE] as String? else null
                if (!s.isNullOrEmpty() && s.contains(METRO)) {
                    filterMetro()
                }
                if (mParam != null && DELUXE == mParam!![FITMENT]) {
                    filterDeluxeRoom()
                }
            }
            // Removes each listed key that is in `mParam` but missing from the new map, or every
            // listed key when the map is null. Keys the panel dropped therefore do not linger.
            rentSellMore(
                map, arrayOf(
                    "houseTrait",
                    "forwardType",
                    "areaIds",
                    "fitmentType",
                    "saleType",
                    "agencyId",
                    "bedAndRent",
                    "categoryId",
                    "memberType"
                )
            )
            if (map != null) {
                mParam.putAll(map)
            }
            refreshList()
        }

    /**
     * An argument of 0 means the filter panel closed. The header is collapsed at once, and later
     * offset changes keep doing so until the panel opens again.
     */
    var filterClicklistener: AllReplyClicklistener = AllReplyClicklistener { o ->
        if (o as Int == 0) {//关闭状态
            appBarScroll = false
            heightCount()
        } else {
            appBarScroll = true
        }
    }

    // 列表滚动监听
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Loads the next page only while the user is scrolling down, nothing is loading and the
        // last adapter item is visible.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!mIsLoading && dy > 0) {
                val layoutManager = vb.rvSecondList.layoutManager
                val lastVisibleItemPosition = layoutManager?.let { getLastVisiblePosition(it) }
                if (lastVisibleItemPosition != null && lastVisibleItemPosition + 1 == adapter!!.itemCount) {
                    mIsLoading = true
                    if (datas == null) {
                        datas = ArrayList()
                    }
                    // Indexes 0 and 1 are both checked because the estate header can sit in front
                    // of the no-data view. When that view is present there is nothing more to
                    // load, so the flag is reset at once.
                    if (noMsgView != datas!![0] && (1 == datas!!.size || noMsgView != datas!![1])) {
                        if (loadView != null && !datas!!.contains(loadView!!)) {// 添加加载中布局
                            // The footer is added only once. It disappears when `doSuccess` clears
                            // `datas`, or is removed in `doFail`.
                            datas!!.add(loadView!!)
                        }
                        (adapter!! as MultiTypeAdapter).notifyDataSetChanged()
                        onLoadMore()
                    } else {
                        mIsLoading = false
                    }
                }
            }
        }
    }

    /**
     * The order matters. The no-data binding and the adapter must exist before `getList`, whose
     * callbacks use both. The location request runs in parallel and only fills the coordinates
     * used by distance filtering.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNomsgView()// 无数据
        // 隐藏上方导航
        hideSupperTitleView()
        // 加载中布局
        loadView = LayoutInflater.from(this).inflate(R.layout.view_more, null)
        // Gives the footer a fixed height of the `dip_56` dimension. It has no parent when
        // inflated, so it would otherwise have no layout params.
        dip56 = resources.getDimension(com.netease.nim.demo.R.dimen.dip_56).toInt()
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip56)
        loadView?.layoutParams = params
        vb.adBanner.setData("589")
        // 绑定参数数据
        initData()
        //首次进入页面监听登陆状态
        initView()
        // 列表数据
        getList(mPage, 10)
        // 获取定位
        TencentLocationManager.setUserAgreePrivacy(true)
        // Requests one location fix, delivered to `onLocationChanged` on the main looper.
        TencentLocationManager.getInstance(this)
            .requestSingleFreshLocation(
                TencentLocationRequest.create(), this, Looper.getMainLooper()
            )

        val linearLayoutManager = LinearLayoutManager(this)
        vb.rvSecondList.layoutManager = linearLayoutManager
        vb.rvSecondList.addOnScrollListener(scrollListener)
        // Pull-to-refresh is turned off. Refreshes come only from filter changes and
        // `onActivityResult`.
        vb.refreshSecondList.isEnabled = false

        // Kind 1 selects the second-hand filters. All three listeners are attached before the
        // fragment goes into the `ll_second_filter` container.
        mFilterFragment = FilterFragment()
        mFilterFragment?.setFilterListener(filterChangeListener)
        if (mFilterFragment != null) {
            //二手房筛选
            mFilterFragment!!.setKind(1, null)
        }
        if (mFilterFragment != null) {
            mFilterFragment!!.setFilterCostumTextListener(onFilterCustomMoreListener)
        }
        if (mFilterFragment != null) {
            mFilterFragment!!.setClicklistener(filterClicklistener)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll_second_filter, mFilterFragment!!, "filter")
            .commit()

        // Each quick button toggles its own filter. The metro and deluxe toggles route through the
        // fragment's `setSelection` and change nothing in `mParam` here.
        vb.secondHouseAppbarlayout.addOnOffsetChangedListener(changedListener)
        vb.newHouseTime.setOnClickListener {
            filterNewHouseTime()
        }
        vb.videoHouseText.setOnClickListener {
            filterVideoHouse()
        }
        vb.metroRoomText.setOnClickListener {
            filterMetro()
        }
        vb.deluxeRoomText.setOnClickListener {
            filterDeluxeRoom()
        }
    }

    /**
     * 筛选精装房
     */
    private fun filterDeluxeRoom() {
        // `flag` is true when deluxe is not yet in the fitment value, meaning this click turns it
        // on. The button gets the highlight style and the header is collapsed.
        val result = mParam?.get(FITMENT) as String?
        val flag = result.isNullOrEmpty() || !result!!.contains(DELUXE)
        val tv = vb.deluxeRoomText
        tv.setTextColor(if (flag) -37080 else Color.BLACK)
        tv.setBackgroundResource(if (flag) R.drawable.back_corner_solidfff1eb else com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7)
        if (mFilterFragment != null) {
            // Passes the new selection state for DELUXE under FITMENT to the filter fragment.
            mFilterFragment?.setSelection(FITMENT, DELUXE, flag)
        }
        if (flag) {
            heightCount()
        }
        rvToTop()
    }

    /**
     * 筛选新上
     */
    @SuppressLint("ResourceAsColor")
    private fun filterNewHouseTime() {
        if (mParam == null) {
            mParam = LinkedHashMap<String, Any>()
        }
        // Toggles `isVeryNew` between "1" and absent. The button style follows the new state, and
        // the list restarts from the top.
        val flag = mParam["isVeryNew"] != "1"
        val tv = vb.newHouseTime
        tv.setBackgroundResource(if (flag) R.drawable.back_corner_solidfff1eb else com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7)
        tv.setTextColor(if (flag) -37080 else Color.BLACK)
        if (flag) {
            mParam!!["isVeryNew"] = "1"
            heightCount()
        } else {
            mParam!!.remove("isVeryNew")
        }
        rvToTop()
        refreshList()

    }

    /**
     * 筛选视频房源
     */
    private fun filterVideoHouse() {
        if (mParam == null) {
            mParam = LinkedHashMap<String, Any>()
        }
        // Toggles `vgTypeId` "4". Turning it off also writes `auction` "1", the same value
        // `getList` sets on every request.
        val flag = mParam["vgTypeId"] != "4"
        val tv = vb.videoHouseText
        tv.setTextColor(if (flag) -37080 else Color.BLACK)
        tv.setBackgroundResource(if (flag) R.drawable.back_corner_solidfff1eb else com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7)
        if (flag) {
            mParam!!["vgTypeId"] = "4"
            heightCount()
        } else {
            mParam!!.remove("vgTypeId")
            mParam!!["auction"] = "1"
        }
        rvToTop()
        refreshList()

    }

    /**
     * 筛选地铁房
     */
    private fun filterMetro() {
        // Same toggle logic as `filterDeluxeRoom`, except the metro code only needs to appear
        // somewhere in the houseTrait string.
        val result = mParam?.get(FEATRRE) as? String
        val flag = result.isNullOrEmpty() || !result!!.contains(METRO)
        val tv = vb.metroRoomText
        tv.setTextColor(if (flag) -37080 else Color.BLACK)
        tv.setBackgroundResource(if (flag) R.drawable.back_corner_solidfff1eb else com.netease.nim.demo.R.drawable.back_corner_solidf7f7f7)
        if (mFilterFragment != null) {
            mFilterFragment?.setSelection(FEATRRE, METRO, flag)
        }
        if (flag) {
            heightCount()
        }
        rvToTop()
    }

    /**
     * 无数据
     */
    private fun initNomsgView() {
        val inflater = LayoutInflater.from(this@SecondHouseActivity)
        // The layout is inflated with no parent. Its root is kept as `noMsgView` for the scroll
        // listener, and `secondNoMsgLayout` is later added to `datas` as a `View` item.
        val result = ActivitySecondHouseNomsgLayoutBinding.inflate(inflater, null, false)
        binding = result
        noMsgView = result.root
        // Opens the help-find-house screen with position 1.
        binding.commonListHelpFindHouseAfter.setOnClickListener {
            startActivity(
                Intent(this@SecondHouseActivity, HelpFindHouseNewActivity::class.java)
                    .putExtra("position", 1)
            )
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The adapter wraps the same `datas` list that the callbacks edit, so changes appear after
        // a `notifyDataSetChanged`. Items are bound by class: views, row maps and the estate
        // header fragment.
        secondHandProvider = SecondHandProvider(this@SecondHouseActivity)
        val provider = SecondSearchPlotFragmentProvider(this, supportFragmentManager)
        datas = ArrayList()
        adapter = MultiTypeAdapter(datas!!)
        (adapter as MultiTypeAdapter).register(View::class.java, ViewItemBinder())
        (adapter as MultiTypeAdapter).register(Map::class.java, secondHandProvider)
        (adapter as MultiTypeAdapter).register(FragmentChildData::class.java, provider)
        vb.rvSecondList.adapter = adapter
    }

    /**
     * 页面挂载监听
     */
    private fun initView() {
        // Emits false (hide the bar) on each resume while logged in, and true (show it) on each
        // non-zero app-bar offset while logged out. `distinctUntilChanged` passes only real state
        // changes, and the subscription is disposed with the activity lifecycle.
        Observable.merge(
            resumes().filter {
                UserHelper.isLogin(this@SecondHouseActivity)
            }.map { false }/*登录时更新view*/, vb.secondHouseAppbarlayout.offsetChanges(
            ) // 头部折叠状态监听距离发生改变
                .filter { it != 0 }/*滑动时更新view*/.distinctUntilChanged()/*滑动时更新view*/.map { }/*滑动时更新view*/.filter { !UserHelper.isLogin(
                this@SecondHouseActivity
            ) }.map { true })
            // 防止滑动抖动，当未登录时，登录顶栏根据滑动高度显不显示,滑动这里过滤距离为零，无用距离不监听
            .distinctUntilChanged()/*防止重复监听*/
            .to(RxUtil.autoDispose(this))/*防止生命周期结束继续监听*/
            .subscribe(Consumer { show: Boolean ->
                if (show) {
                    vb.loginPromptBar.show()
                } else {
                    vb.loginPromptBar.dismiss()
                }
            })
    }

    /**
     * 出租出售通用,判断是否含有这一项参数，以及集合集体判断
     * @param param 选中集合
     * @param sType 判断类别集合
     */
    private fun rentSellMore(param: Map<String, Any?>?, sType: Array<String>) {
        // Example: with `mParam` holding saleType and agencyId, and a new map holding only
        // agencyId, saleType is removed. Keys outside `sType` are never touched.
        for (i in sType.indices) {
            if (mParam.containsKey(sType[i])) {// 判断是否含有这一项参数
                if (param == null) {//判断传入参数是否为空，为空直接移除参数
                    mParam.remove(sType[i])
                } else if (!param.containsKey(sType[i])) {// 不含有，直接移除
                    mParam.remove(sType[i])
                }
            }
        }
    }

    /**
     * 当头部折叠，列表会挤在一起，没法滑动。滑动开始后，手动计算高度，此时过度滑动优化路由折叠
     */
    private fun heightCount() {
        // 以下是计算防止过度滑动
        val location = IntArray(2)
        // `location[1]` is the list's top on screen, which is how far the header still reaches
        // down.
        vb.secondListScroll.getLocationOnScreen(location)/*获取列表左上角距离屏幕左上角的距离，x轴出头部布局，y轴除头部布局*/
        // Under 5 pixels the header is treated as already collapsed. Skipping the call avoids
        // small jitter.
        if (location[1] < 5) {// 防止抖动
            return
        }
        // 当头部折叠是，列表会挤在一起，没法滑动。滑动开始后，手动计算高度
        val layoutParams = vb.secondHouseAppbarlayout.layoutParams
        // Feeds the list's screen y to the app-bar behavior as a nested pre-scroll distance, so
        // the header moves up by that much. The throwaway consumed array keeps it from snapping
        // open or shut.
        val behavior =
            (layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<AppBarLayout>?
        behavior!!.onNestedPreScroll(
            vb.secondListCoordinatorLayout, vb.secondHouseAppbarlayout,
            vb.secondListScroll/*计算高度所需要的滑动view*/, 0,
            location[1]/*滑动y轴距离*/, intArrayOf(0, 0)/*禁止自动滑动，顶栏自动完全折叠或展开*/, 0
        )
    }

    /**
     * The search history may have changed on another screen, so it is reloaded and the list
     * redrawn on each return.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            //更新搜索小区历史记录
            secondHandProvider.getSearchRecordsList()
            if (adapter is MultielementAdapter) {
                (adapter!! as MultiTypeAdapter).notifyDataSetChanged()
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 carries the chosen estate's title and id. They are written as subName and
        // subId, and `getList` then shows the estate header. The header is re-collapsed for any
        // result.
        if (resultCode == 1) {
            title = data?.getStringExtra("title")
            secondId = data?.getStringExtra("id")
            vb.searchTitleView.editext.setText(title)
            if (secondId != null) {
                mParam["subId"] = secondId!!
            }
            if (title != null) {
                mParam["subName"] = title!!
            }
            refreshList()
        }
        heightCount()
    }


    /**
     * 刷新list，清空临时数据，清空页面数据
     */
    fun refreshList() {
        // Clears the rows gathered across pages and restarts at page 1. Without the clear, old
        // rows would stay above the new results.
        list.clear()
        mPage = 1
        getList(1, 10)
    }

    /**
     * 获取二手房列表
     */
    fun getList(page: Int, pageSize: Int) {
        // `auction` is forced on every request, whatever the filters set.
        mParam["page"] = page
        mParam["pageSize"] = pageSize
        mParam["auction"] = "1"
        // Filter keys are renamed in place to the names the list request expects. Because `mParam`
        // keeps the new names, later filter callbacks clear both forms.
        if (mParam.containsKey("roomType")) {//将居室类型由roomType更变为roomes
            mParam["roomes"] = mParam["roomType"]!!
            mParam.remove("roomType")
        }
        if (mParam.containsKey("plateId")) {//将板块id由plateId更变为plateIds
            mParam["plateIds"] = mParam["plateId"]!!
            mParam.remove("plateId")
        }
        if (mParam.containsKey("subWayStationId")) {//将地铁站id由subWayStationId更变为stationIds
            mParam["stationIds"] = mParam["subWayStationId"]!!
            mParam.remove("subWayStationId")
        }
        // The coordinates are re-read on each request, so a fix that arrived late is used on the
        // next refresh.
        if (mParam.containsKey("distanceId")) {//按距离筛选时携带经纬度参数
            mParam["longitude"] = mLongitude
            mParam["latitude"] = mLatitude
        }
        // Only first pages are logged as filter events. A copy without page and pageSize is sent
        // as a JSON string.
        if (page == 1) {
            //排除掉分页参数传入标签中
            val m: MutableMap<String, Any> = LinkedHashMap()
            for ((key, value) in mParam) {
                if (key != "page" && key != "pageSize") {
                    m[key] = value
                }
            }
            UmengAnalyticsHelper.onFilter(
                this,
                JSON.toJSONString(m),
                "二手房列表页",
                "二手房列表页",
                "二手房"

            )
        }
        // With an estate title set, index 0 must hold the estate header. It is reused if present,
        // created if `datas` is empty, or inserted before the existing rows. Title and id are then
        // pushed to it.
        if (!TextUtils.isEmpty(title)) {//筛选框返回
            val data: FragmentChildData?
            if (datas == null || datas!!.size == 0) {
                data = FragmentChildData(
                    SecondSearchPlotFragment::class.java,
                    "secondSearchPlot"
                )
                datas!!.add(data)
            } else if (datas!![0] != null && datas!![0] is FragmentChildData) {
                data = datas!![0] as FragmentChildData?
            } else {
                data = FragmentChildData(
                    SecondSearchPlotFragment::class.java,
                    "secondSearchPlot"
                )
                datas!!.add(0, data)
            }
            data!!.putString("title", title)
            data.putString("secondId", secondId)
        } else {//筛选框选择
            // Without a title, the header is blanked and removed, and the estate keys are dropped
            // so the request is not limited to that estate.
            if (datas != null && datas!!.size != 0 && datas!![0] != null && datas!![0] is FragmentChildData) {
                val data = datas!![0] as FragmentChildData?
                data!!.putString("title", "")
                data.putString("secondId", "")
                datas!!.removeAt(0)
            }
            if (mParam.containsKey("subName")) {
                mParam.remove("subName")
            }
            if (mParam.containsKey("subId")) {
                mParam.remove("subId")
            }
        }

        // 当筛选列表中，选择三室，传入参数时，予以替换，网络请求要求参数replaceParams
        FilterUtil.replaceParams(mParam, "roomType", "room")
        // 请求列表数据
        val requestSeq = ++mListRequestSeq
        // The response is read as a map. Its "content" is the page's rows and its "msg" becomes
        // the house count shown in the estate header.
        RequestHelper.readDataFromUrl(
            this, mParam, "https://api.example/apiv1/house/viewHouses", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A response that a newer `getList` call has replaced is dropped, so a slow
                    // load-more cannot append rows after a filter change.
                    if (requestSeq != mListRequestSeq) return
                    val list =
                        jsonMap["content"] as List<Map<String, Any>>?// 当前页数据
                    msg = jsonMap["msg"] as String?
                    if (datas == null) {// 页面数组为控
                        datas = ArrayList()
                    }
                    if (datas!!.size != 0) {
                        // `datas` is emptied before the gathered rows are added back, which also
                        // removes the loading footer. Only the estate header survives at index 0.
                        if (datas!![0] != null && datas!![0] is FragmentChildData) {// 当切换小区时，刷新子孙列表头页面
                            val data = datas!![0] as FragmentChildData?
                            datas!!.clear()
                            datas!!.add(data!!)
                            //设置房源数量
                            if (!TextUtils.isEmpty(title) && chageTitle != title) {
                                data.putString("houseNum", msg)
                                chageTitle = title
                            }
                        } else {
                            datas!!.clear()
                        }
                    }
                    // On a non-empty page, the rows are appended to `list` and all of `list` is
                    // copied back into `datas`. Example: after pages 1 and 2 of 10 rows each,
                    // `datas` holds the header, if any, plus 20 rows.
                    if (list != null && list.size != 0) {// 当前列表数据存在
                        binding.secondNoMsgLayout.visibility = View.GONE
                        this@SecondHouseActivity.list.addAll(list)

                        datas!!.addAll(this@SecondHouseActivity.list)
                        mIsLoading = false
                        ((adapter!!) as MultiTypeAdapter).notifyDataSetChanged()
                        // Scrolls to the top only on first pages, so a load-more keeps the user's
                        // position.
                        if (1 == mParam["page"] as Int) {
                            rvToTop()
                        }
                    } else if (adapter != null && this@SecondHouseActivity.list.size != 0) {// 当前页数据为空，提示没有更多
                        PromptHelper.displayMessage(
                            this@SecondHouseActivity,
                            getString(R.string.no_more)
                        )
                        datas!!.addAll(this@SecondHouseActivity.list)
                        mIsLoading = false
                        ((adapter!!) as MultiTypeAdapter).notifyDataSetChanged()
                    } else {// 当前页面数据为空，展示暂无数据
                        // When the first page is empty, the no-data layout is shown and appended
                        // as a list item, and the guess-you-like request fills its inner list.
                        if (binding.secondNoMsgLayout == null || binding.secondNoMsgLayout.visibility != View.VISIBLE) {
                            if (binding.secondNoMsgLayout != null) {
                                binding.secondNoMsgLayout.visibility = View.VISIBLE
                            }
                        }
                        getGuessLike()
                        datas!!.add(binding.secondNoMsgLayout)
                        mIsLoading = false
                        ((adapter!!) as MultiTypeAdapter).notifyDataSetChanged()
                    }
                }

                override fun doFail(result: Int) {
                    if (requestSeq != mListRequestSeq) return
                    // A failed load-more steps the page counter back, so the next scroll asks for
                    // the same page again. This runs only if no other page was requested since.
                    if (page > 1 && mPage == page) {
                        mPage--
                    }
                    mIsLoading = false
                    // Removes the loading footer the scroll listener added and clears the loading
                    // flag so scrolling can retry.
                    loadView?.let { datas?.remove(it) }
                    adapter?.notifyDataSetChanged()
                }
            }, isFirst
        )
    }

    /**
     * recyviewLayout滚动到第一个
     */
    fun rvToTop() {
        // Posting waits until the list has been laid out, so the scroll also works on the first
        // load.
        vb.rvSecondList.post {// 防止目标view在首次加载，并未展现问题，使用post
            vb.rvSecondList.scrollToPosition(0)
        }
    }

    /**
     * 获取猜你喜欢列表
     */
    private fun getGuessLike() {

        // 区域id
        val regionId = mParam["regionId"] as String?
        // 户型
        val room = mParam["room"] as String?
        // 价格
        val priceId = mParam["priceId"] as String?
        // 面积
        val areaIds = mParam["areaIds"] as String?

        // 传入参数
        val map = HashMap<String, Any>()
        // Asks for two suggestions. It copies only region, room, price and area from the current
        // filters and skips values that are empty or the literal string "null".
        map["page"] = "1"
        map["pageSize"] = "2"

        if (!TextUtils.isEmpty(regionId) && "null" != regionId) {
            map["regionId"] = regionId!!
        }
        if (!TextUtils.isEmpty(room) && "null" != room) {
            map["room"] = room!!
        }
        if (!TextUtils.isEmpty(priceId) && "null" != priceId) {
            map["priceId"] = priceId!!
        }
        if (!TextUtils.isEmpty(areaIds) && "null" != areaIds) {
            map["areaIds"] = areaIds!!

        }
        RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/viewHouseGuessMyLike", object :
            RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                val list = jsonMap["content"] as List<Map<String, Any>>?
                if (list == null || list.size == 0) {
                    binding.guessLikeForYou.visibility = View.GONE
                    return
                } else {
                    binding.guessLikeLayout.visibility=View.VISIBLE
                    binding.guessLikeForYou.visibility = View.VISIBLE
                }
                // The recycler is set up once and only its items are swapped later. Nested
                // scrolling is off so it does not fight the outer list.
                if (guessLikeAdapter == null) {
                    binding.guessLikeForYou.layoutManager =
                        LinearLayoutManager(this@SecondHouseActivity)
                    // 设置不滚动,防止滑动冲突
                    binding.guessLikeForYou.isNestedScrollingEnabled = false
                    guessLikeAdapter = SecondHandListAdapter(this@SecondHouseActivity)
                    binding.guessLikeForYou.adapter = guessLikeAdapter
                }
                guessLikeAdapter?.setmItems(list)
                guessLikeAdapter?.notifyDataSetChanged()
            }

            override fun doFail(result: Int) {}
        })
    }

    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        // With a non-linear layout manager, the last item is reported as visible, so the scroll
        // listener's end check passes whenever it runs.
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            (layoutManager.itemCount) - 1
        }
    }
}
