/*
 * Shows a paged list of rental houses that the user narrows with a filter fragment, and shows an
 * empty view with recommended listings when nothing matches. Filter callbacks and the search
 * result merge keys into mParam and call refreshList, which clears the list, resets the page and
 * calls getList. getList renames some keys, adds the page fields and posts the request; its
 * callback appends rows to datas, the list behind the MultiTypeAdapter. Scrolling to the last row
 * adds a footer view and asks for the next page. mRequestSeq makes callbacks from requests that a
 * refresh has replaced return without touching the list.
 */
package com.miretia.xiaoer_public.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat.TYPE_TOUCH
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityRentHouseBinding
import com.miretia.dalvinia_public.databinding.LayoutNomsgRentListBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.function_package.filter.FilterUtil
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondSearchPlotFragmentProvider
import com.miretia.xiaoer_public.function_package.house.secondhand.ViewItemBinder
import com.miretia.xiaoer_public.house.adapter.RentListAdapter
import com.miretia.xiaoer_public.house.adapter.RentListProvider
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity
import com.miretia.xiaoer_public.system.FragmentChildData
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import me.drakeet.multitype.MultiTypeAdapter

class RentHouseActivity :
    BaseActivity<ActivityRentHouseBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    LoadMoreRecyclerView.LoadMoreListener,
    TencentLocationListener {
   /**
    * Text returned under resultCode 12; it is shown in the search box and sent as subName.
    */
   private var  title: String? = null
    /**
     * Binding of the empty-state layout, which holds the help-find-house button and the
     * recommended list that getNoneList fills.
     */
    private lateinit var binding: LayoutNomsgRentListBinding
    /**
     * Backing list of the adapter: server rows (maps), plus loadView as a footer or noMsgView as
     * the empty view. Change it in place and then notify the adapter, since the adapter keeps this
     * list.
     */
    private var datas: MutableList<Any?> = mutableListOf()
    private var multiTypeAdapter: MultiTypeAdapter? = null
    private var loadView: View? = null //加载更多的布局
    /**
     * Query parameters kept across requests: filters pile up here until a callback removes them,
     * and getList also writes page, pageSize and auction on each call.
     */
    private var mParam: MutableMap<String, Any> = mutableMapOf() //请求控制器参数
    /**
     * Set by the scroll listener before it loads more and cleared by both request callbacks, so
     * one scroll does not start two page loads.
     */
    private var mIsLoading = false
    /**
     * Bumped by refreshList; each request keeps the value it started with, and its callbacks
     * return early if the two no longer match.
     */
    private var mRequestSeq = 0 //当前列表请求序号
    /**
     * Empty until a location fix succeeds; it is sent only while a distanceId filter is set.
     */
    private var mLatitude ="" //位置纬度
    private var mLongitude =""//位置经度

    private var rentId: String? = ""



    /**
     * Height in pixels of the load-more footer, read from the dip_56 dimension.
     */
    private var dip56 = 0

    private var mFilterFragment: FilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first request, because getList's empty branch adds noMsgView to the
        // list.
        initNomsgView()
        hideSupperTitleView()

        // Inflated with no parent, so its layout params are set by hand below.
        loadView =
            LayoutInflater.from(this).inflate(R.layout.view_more, null)
        dip56 = (resources.getDimension(com.netease.nim.demo.R.dimen.dip_56).toInt())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dip56
        )
        loadView?.layoutParams = params
        // The adapter must be bound to datas before getList, since its callback notifies the
        // adapter.
        initData()
        TencentLocationManager.setUserAgreePrivacy(true)
        // Asks for one location fix, delivered to onLocationChanged on the main looper. The first
        // getList below does not wait for it.
        TencentLocationManager.getInstance(this).requestSingleFreshLocation(TencentLocationRequest.create(),this,Looper.getMainLooper())

        vb.rvRentList.layoutManager = LinearLayoutManager(this) //布局lin是垂直的
        vb.rvRentList.addOnScrollListener(scrollListener) //滑动监听
        // Pull-to-refresh is turned off; the list reloads only through refreshList.
        vb.refreshRentList.isEnabled = false
        getList(1, 10)


        mFilterFragment = FilterFragment()
        mFilterFragment?.setFilterListener(filterChangeListener) //筛选
        mFilterFragment?.setKind(12, FilterBean())
        mFilterFragment?.setShowFilter(checkShowFilter)
        mFilterFragment?.setFilterCostumTextListener(onFilterCustomMoreListener)
        mFilterFragment?.setClicklistener(filterClicklistener)
        val transation = supportFragmentManager.beginTransaction()
        // The filter fragment goes into ll_rent_filter under the tag "filter", after all its
        // listeners are set.
        transation.replace(R.id.ll_rent_filter, mFilterFragment!!, "filter").commit()
        vb.rentListAppBar.addOnOffsetChangedListener(changedListener)
    }

    /**
     * False while the filter panel is pinned at the top. The app-bar offset listener then calls
     * heightCount on each change, keeping the header collapsed.
     */
    private var appBarScroll = true//是否允许滑动上去

    /**
     * Last page asked for. onLoadMore raises it before the request, and doFail lowers it again if
     * that page failed.
     */
    private var mPage = 1
    /**
     * Does nothing while the empty view is visible. Otherwise it asks for the next page, e.g.
     * mPage 2 becomes 3 and page 3 is requested with size 10.
     */
    override fun onLoadMore() {


        val noMsgView: View? = noMsgView
        if (!(noMsgView != null && noMsgView.visibility == View.VISIBLE)) {
            isFirst = false
            getList(++mPage, 10)
        }
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A failed or null fix leaves the last coordinates in place, which may still be empty
        // strings.
        if(error== TencentLocation.ERROR_OK&&location!=null){
            mLatitude = java.lang.String.valueOf( location.latitude)
            mLongitude =  java.lang.String.valueOf( location.longitude)
        }
    }

    /**
     * MultiTypeAdapter picks a binder by item class: View items (the footer and empty view) go to
     * ViewItemBinder, Map rows go to RentListProvider, and FragmentChildData goes to the plot
     * fragment provider.
     */
    private fun initData() {
        val provider = RentListProvider(this)
        val fProvider = SecondSearchPlotFragmentProvider(this,supportFragmentManager )
        datas = mutableListOf()
        multiTypeAdapter = MultiTypeAdapter(datas)
        multiTypeAdapter!!.register(View::class.java, ViewItemBinder())
        multiTypeAdapter!!.register(Map::class.java, provider)
        multiTypeAdapter!!.register(FragmentChildData::class.java, fProvider)
        vb.rvRentList.setAdapter(multiTypeAdapter)
    }


    private var isFirst = true
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Acts only on upward finger swipes (dy > 0) and when no page load is running.
            if (!mIsLoading && dy > 0) { //手指向上滑动
                val layoutManager =
                    vb.rvRentList.layoutManager
                var lastVisibleItemPosition = layoutManager?.let { getLastVisiblePosition(it) }
                if (lastVisibleItemPosition != null) {
                    // True when the final item is visible, e.g. 10 items with last visible
                    // position 9 gives 9 + 1 == 10.
                    if (lastVisibleItemPosition + 1 == multiTypeAdapter?.itemCount
                    ) {
                        mIsLoading = true
                        // If the empty view is the first or second item, there is nothing more to
                        // load, so the flag is reset and no footer is added.
                        if (noMsgView === datas[0] || 1 != datas.size && noMsgView === datas[1]) {

                            //最后一条是空白项
                            mIsLoading = false
                            return
                        }
                        // Adds the footer only once; getList's callbacks take it out again.
                        if (loadView != null && !datas.contains(loadView)) {
                            //添加“上拉加载更多”条目
                            datas.add(loadView)
                        }
                        multiTypeAdapter?.notifyDataSetChanged()
                        onLoadMore()
                    }
                }
            }
        }
    }
    /**
     * The offset is ignored; while the panel is locked, each change just calls heightCount again.
     */
    var changedListener:AppBarLayout.OnOffsetChangedListener= AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if(!appBarScroll){
            heightCount()
        }
    }


    //内容title
    private var noMsgView: View? = null

    private fun initNomsgView() {
        binding =
            LayoutNomsgRentListBinding.inflate(LayoutInflater.from(this), null, false)
        noMsgView = binding.root
        // The help-find-house button opens HelpFindHouseActivity with position 1.
        binding.commonListHelpFindHouse.setOnClickListener {
            startActivity(Intent(this, HelpFindHouseActivity::class.java).putExtra("position", 1))
        }

    }


    //获取最后一个可见的 位置 item
    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        // Other layout managers are treated as if the last item were visible.
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            layoutManager.itemCount - 1
        }
    }

    /**
     * Reads where rentListScroll sits on screen. If its top is 5px or more below the screen top,
     * it hands that distance to the app bar's behavior as a nested pre-scroll, which pushes the
     * header up. E.g. y = 300 becomes onNestedPreScroll with dy 300. The !! cast throws if the app
     * bar has no behavior.
     */
    private fun heightCount() {

        //如果到顶部了
        val location = IntArray(2)
        vb.rentListScroll.getLocationOnScreen(location) //获取控件的x,y坐标
        if (location[1] < 5) {
            return
        }

        var behavior:CoordinatorLayout.Behavior<View> =  (vb.rentListAppBar.layoutParams as CoordinatorLayout.LayoutParams).behavior!! as CoordinatorLayout.Behavior<View>
       behavior.onNestedPreScroll(vb.secondListCoordinatorLayout,vb.rentListAppBar,vb.rentListScroll,0,location[1],intArrayOf(0,0),TYPE_TOUCH)

    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    //筛选项目
    var filterChangeListener = FilterFragment.OnFilterChangeListener { filter, map ->
        Log.e("TAG", "onSelected哈哈选中" + JSON.toJSONString(map))
        // Any location-type filter first removes every location key from mParam, so region, plate,
        // subway, distance and school filters never stack. E.g. a new subWayId drops an old
        // regionId and plateIds.
        if(map.containsKey("regionId")||map.containsKey("distanceId")||map.containsKey("subWayId")||map.containsKey("schoolTypeId")){

            val keyStrings:Array<String> = arrayOf("regionId","plateId","plateIds","distanceId","subWayId","subWayStationId","stationIds","isSubWay","schoolTypeId","schoolId","isSchoolArea")
            for( i in 0 until keyStrings.size){
                if(mParam.containsKey(keyStrings[i])){

                    mParam.remove(keyStrings[i])
                }
            }
        }
        if (map.containsKey("schoolTypeId")) {
            mParam["isSchoolArea"] = "1"
        }
        if (map.containsKey("subWayId")) { //地铁
            mParam["isSubWay"] = "1"
        }
        // The filter sends price under rentId; it is moved to priceId before merging. The !!
        // throws if that value is null.
        if(map.containsKey("rentId")){
            val sellId: Any? =
                map.remove("rentId")
            map["priceId"] = sellId!!
        }
        // New values overwrite old ones of the same key; then the list reloads from page 1.
        mParam.putAll(map) //合并新map
        refreshList()
    }

    //与FilterFragment交互
    var checkShowFilter = FilterFragment.CheckShowFilter { }
    var filterClicklistener =
        AllReplyClicklistener { t ->
            if(t as Int==0){  //筛选容器移动到最上方，主界面要锁定
                appBarScroll = false
                heightCount()
            }else{
                appBarScroll =true
            }
        }

    //点击更多筛选后的界面
    var onFilterCustomMoreListener =
        FilterFragment.OnFilterCustomMoreListener { filter, map ->
            Log.e("TAG", "刷选雨" + JSON.toJSONString(filter) + "      " + JSON.toJSONString(map))
            // Drops the old detail value for this filter type before new values are merged.
            if(filter!=null){
                mParam.remove(FilterUtil.getDetailsParamKey(filter.filterType))
            }
            if(map!=null){
                 for (key in map.keys) {
                     if(key==FEATRRE){
                          var houseType = mParam[FEATRRE] as String?
                         if(map[key]==null){ //取消选中地铁
                             if(!TextUtils.isEmpty(houseType)&&houseType!!.contains("7")){
                             }

                         }else if(!(map[key]!!.toString().indexOf("7")!=-1&&(TextUtils.isEmpty(houseType)||!houseType!!.contains("7")))){
                             if(map[key]!!.toString().indexOf("7")==-1&&!TextUtils.isEmpty(houseType)&&houseType!!.contains("7")){
                             }

                         }
                     }else if(key==FITMENT){
                         if(map[key]==null){
                             if("3" == mParam[FITMENT]){
                             }
                         }else if(map[key]!!.toString().indexOf("3")!=-1&&"3" == mParam[FITMENT]){
                         }else if(map[key]!!.toString().indexOf("3")==-1&&"3" == mParam[FITMENT]){
                         }
                     }
                 }

            }

            // Removes the more-filter keys that this selection no longer carries, so a cleared
            // option does not stay in the query.
            rentSellMore(
                map,
                arrayOf(
                    "bedAndRent",
                    "fitmentType",
                    "houseTrait",
                    "sourceId",
                    "rentalTypeId"
                )
            )
            if (map != null) {
                mParam.putAll(map)
            }
            refreshList()
        }
    /**
     * For each key in sType that mParam holds, it removes the key if params lacks it. A null
     * params removes all of them. Keys present in params are left for putAll to overwrite.
     */
    private fun rentSellMore(params: @JvmSuppressWildcards Map<String,Any>?, sType: Array<String>) {

        for (i in sType.indices) {
            if(mParam.containsKey(sType[i])){ //包含某个参数包含的key
                if (params != null) {
                    if(!params.containsKey(sType[i])){
                        mParam.remove(sType[i])
                    }
                }else{
                    mParam.remove(sType[i])
                }
            }
        }
    }





    /**
     * Raising the sequence first makes any request still in flight drop its result, so old pages
     * cannot land in the cleared list.
     */
    fun refreshList(){
        mRequestSeq++
        datas.clear()
        multiTypeAdapter?.notifyDataSetChanged()
        mPage=1
        getList(1,10)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only this result code carries a picked id and title. heightCount below runs for every
        // result.
        if (resultCode == 12) {
            title = data?.getStringExtra("title")
            rentId = data?.getStringExtra("id")
            vb.searchTitleView.editext.setText(title)
            // The id and title are each sent only when present, and stay in mParam for later pages
            // and filters.
            if (rentId != null) {
                mParam["subId"] = rentId!!
            }
            if (title != null) {
                mParam["subName"] = title!!
            }
            refreshList()
        }
        heightCount()

    }

    /**
     * Key renames happen in order: roomType to roomes, plateId to plateIds, and subWayStationId
     * then stationId to stationIds, so stationId wins if both are set. Coordinates are added only
     * with distanceId.
     */
    private fun getList(pageNum: Int, pageSize: Int) {
        mParam["page"] = pageNum
        mParam["pageSize"] = pageSize
        mParam["auction"] = "1"

        if(mParam.containsKey("roomType")){  //这里做一下特殊的参数处理
            mParam["roomes"] = mParam["roomType"]!!
            mParam.remove("roomType")
        }
        if(mParam.containsKey("plateId")){  //这里做一下特殊的参数处理
            mParam["plateIds"] = mParam["plateId"]!!
            mParam.remove("plateId")
        }
        if(mParam.containsKey("subWayStationId")){  //这里做一下特殊的参数处理
            mParam["stationIds"] = mParam["subWayStationId"]!!
            mParam.remove("subWayStationId")
        }
        if(mParam.containsKey("stationId")){  //这里做一下特殊的参数处理
            mParam["stationIds"] = mParam["stationId"]!!
            mParam.remove("stationId")
        }
        if(mParam.containsKey("distanceId")){  //这里做一下特殊的参数处理
            mParam["longitude"]=mLongitude
            mParam["latitude"]=mLatitude
        }

        // On the first page, the filter set without the paging keys is sent to analytics as JSON.
        if (pageNum == 1) {
            val map: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            var key: String
            for (entry in mParam.entries) {
                key = entry.key
                if (key != "page" &&
                    key != "pageSize"
                ) {
                    map[entry.key] = entry.value
                }
            }
            val s = JSON.toJSONString(map)
            UmengAnalyticsHelper.onFilter(this, s, "租房列表页", "租房列表页", "租房")
        }
        FilterUtil.replaceParams(mParam, "roomType", "room")
        // Captured so the callbacks can tell whether refreshList has run since this request began.
        val seq = mRequestSeq
        Log.e("TAG", "接口参数" + JSON.toJSONString(mParam))
        RequestHelper.readDataFromUrl(
            this,
            mParam as MutableMap<String?, Any>?,
            "https://api.housing.example/apiv1/house/viewRentHouseList",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(info: Map<String, Any>?) {
                    if (seq != mRequestSeq) return

                    // The !! throws if the response map is null; a missing or non-list content is
                    // treated as empty.
                    var list = info!!["content"] as? List<*>

                    // Removes the load-more footer if it is the last item, before new rows are
                    // added after it.
                    if (datas.isNotEmpty() && loadView === datas[datas.size - 1]) {
                        datas.remove(loadView!!)
                    }
                    mIsLoading = false
                    if (list != null && list.isNotEmpty()) {
                        noMsgView?.setVisibility(View.GONE)
                        datas.addAll(list)
                        // Reads the page from mParam, which the next getList call may already have
                        // changed. The scroll is posted so it runs after the adapter's change is
                        // laid out.
                        if((mParam["page"] as? Int?: 0) == 1){
                            vb.rvRentList.post(Runnable{
                                vb.rvRentList.scrollToPosition(0)

                            })

                        }
                    }else{
                        // An empty first result shows the empty view and loads recommendations. An
                        // empty later page only shows a no-more message.
                        if (datas.isEmpty()) {
                            datas.add(noMsgView)
                            getNoneList()
                            noMsgView?.setVisibility(View.VISIBLE)

                        }else{
                            PromptHelper.displayMessage(
                                this@RentHouseActivity,
                                this@RentHouseActivity.getString(R.string.no_more)
                            )

                        }
                    }
                    multiTypeAdapter?.notifyDataSetChanged()

                }

                override fun doFail(error: Int) {
                    if (seq != mRequestSeq) return
                    mIsLoading = false
                    datas.remove(loadView)
                    // Undoes onLoadMore's increment, e.g. page 3 fails and mPage goes back to 2,
                    // so the next scroll asks for page 3 again. The mPage == pageNum check skips
                    // this when mPage has already moved on.
                    if (pageNum > 1 && mPage == pageNum) {
                        mPage--
                    }
                    multiTypeAdapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Created along with noMsgAdapter on the first non-empty recommendation result. The adapter
     * holds this list, so it is refilled in place.
     */
    private lateinit var noneTemp: ArrayList<Map<String, Any>>
    private var noMsgAdapter: RentListAdapter? = null

    /**
     * Sends only page 1 and size 10, without mParam's filters, to fill the recommended list in the
     * empty view. Failures and empty results leave that list as it was.
     */
    fun getNoneList() {
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = 1
        map["pageSize"] = 10


        RequestHelper.readDataFromUrl(
            this,
            map,
            "https://api.housing.example/apiv1/house/viewRentHouseList",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {

                override fun doSuccess(info: Map<String, Any>) {
                    val list =  info["content"] as List<Map<String, Any>>?
                    if (list == null || list.size == 0) {
                        return
                    }
                    if (noMsgAdapter == null) {
                        noneTemp = ArrayList()
                        noMsgAdapter =  RentListAdapter(
                            this@RentHouseActivity,
                            noneTemp
                        )
                        binding.rvRecommendedCommonList.layoutManager = LinearLayoutManager(
                            this@RentHouseActivity
                        )
                        binding.rvRecommendedCommonList.adapter =
                            noMsgAdapter
                    }
                    noneTemp.clear()
                    noneTemp.addAll(list)
                    noMsgAdapter!!.notifyDataSetChanged()
                }

                override fun doFail(error: Int) {}
            }, false
        )
    }

    companion object {
        const val METRO = "7" //地铁
        const val DELUXE = "3" //精装
        /**
         * mParam key for house feature tags, read by the more-filter listener.
         */
        const val FEATRRE = "houseTrait" //特色标签
        /**
         * mParam key for the fitment type, compared with "3" in the more-filter listener.
         */
        const val FITMENT = "fitmentType" //装修类型
    }
}
