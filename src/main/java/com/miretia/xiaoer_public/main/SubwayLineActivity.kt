/*
 * Shows a paged list of new-home projects near subway lines, with an ad banner on top and a filter
 * fragment that changes the query. mParam is the shared query map. Filter changes merge into it,
 * getList writes paging keys into it, and the map button reads the subway selections from it to
 * build a FilterBean for the map screen. refreshList clears the adapter, resets mPage to 1 and
 * reloads, while onLoadMore advances mPage and appends. Results are only ever appended, so a
 * reload depends on clearData running first.
 */
package com.miretia.xiaoer_public.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySubwayLineBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.api.entity.NewhouseProjectListEntity
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.video.Utils
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.function_package.filter.FilterFragment
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class SubwayLineActivity : BaseActivity<ActivitySubwayLineBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Query map reused by every request; entries are only added or overwritten here, never
     * removed, so a key stays until a filter map or getList overwrites it.
     */
    private val mParam = mutableMapOf<String, Any>()
    private val list = mutableListOf<MutableMap<String, Any>>()
    private val adapter by lazy { SubWayLineAdapter(this) }

    private val ADImgWidth: Int = 690
    //默认广告图按设计宽高比例计算显示高度
    private val ADNewsImgHeight: Int = 150
    /**
     * Current page number, starting at 1; onLoadMore pre-increments it and refreshList resets it.
     */
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("地铁沿线")
        enableImageButton(R.drawable.page_dtyx_list_btn_map) {
            val intent = Intent(this, TencentMapActivity::class.java)
            val paramList = arrayListOf<Any>()

            val bean = FilterBean()
            bean.menuId = "47"
            // The station filter is only added inside this block, so a station is passed on only
            // when a line is also selected.
            mParam["subWayId"]?.let {
                bean.subWayId = it as String
                paramList.add(
                    FilterBean.setFilterParam(
                        "subWayId",
                        mParam["subWayIdname"] as? String, 47, 0, 1, true
                    )
                )
                mParam["subWayStationId"]?.let {
                    bean.subWayStationId = it as String
                    paramList.add(
                        FilterBean.setFilterParam(
                            "subWayStationId",
                            mParam["subWayStationIdname"] as? String,
                            46,
                            0,
                            2,
                            true
                        )
                    )
                }
            }
            // The menu entry is always added last, even when no subway is chosen.
            paramList.add(FilterBean.setFilterParam("menuId", "地铁", 225, 0, 0, false))
            intent.putExtra("FilterBean", bean)
            intent.putExtra("paramList", paramList)
            startActivity(intent)
        }

        vb.apply {
            rvNewList.layoutManager = LinearLayoutManager(this@SubwayLineActivity)
            rvNewList.adapter = adapter
            rvNewList.setLoadMoreListener(this@SubwayLineActivity)
            // The pull gesture is disabled here, so onRefresh runs only after isEnabled is set
            // back to true.
            refreshNewList.isEnabled = false
            refreshNewList.setOnRefreshListener(this@SubwayLineActivity)
        }

        //获取广告
        getAd()

        //获取列表展示
        getList(mPage, 10, true)

        val fragment = FilterFragment().apply {
            setFilterListener(filterChangeListener)
            setKind(34, null)
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.ll_school_list_filter,
            fragment, "filter"
        ).commit()

        vb.subwayListHelpFindHouse.setOnClickListener {
            val intent = Intent(this, HelpFindHouseNewActivity::class.java)
            intent.putExtra("position", 0)
            startActivity(intent)
        }
    }

    //网络请求 获取广告数据
    fun getAd() {
        val map = mutableMapOf<String, Any>()
        map["locationId"] = "568"
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.house-app.example/apiv1/active/viewAdvertisement",
            map,
            AdvertisementListEntity::class.java,
            false
        ).observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(Consumer {
                //开始设置数据
                it.data?.content?.let { list ->
                    if (it.data?.content != null && it.data?.content?.isNotEmpty()!!) {
                        // Non-empty content fills the banner, and empty content falls back to a
                        // fixed image. Null content skips both branches because the let block does
                        // not run.
                        vb.adBanner.setData(list)
                    } else {
                        vb.ivNoneTopPic.visibility = View.VISIBLE
                        //计算广告图高
                        val screenW = (Utils.getScreenWidth(this) - vb.ivNoneTopPic.resources.getDimension(
                            com.netease.nim.demo.R.dimen.dip_36
                        )) / ADImgWidth
                        // Scale is (screen width minus dip_36) divided by 690, as a float because
                        // getDimension returns Float, and the height is that scale times 150. For
                        // example, a 1080 px screen with a 108 px margin gives 972 / 690 ≈ 1.409,
                        // and 1.409 × 150 ≈ 211 px.
                        val height = (screenW * ADNewsImgHeight).toInt()
                        vb.ivNoneTopPic.layoutParams.height = height
                        Picasso.get().load("https://images.house-app.example/ad/2019/02/22/093154752.png")
                            .into(vb.ivNoneTopPic)
                    }
                }
            })
    }

    /**
     * 获取新房项目列表，isRefresh 为 true 表示下拉刷新，false 表示上拉加载
     *
     * */
    fun getList(page: Int, pageSize: Int, isRefresh: Boolean) {
        // Set on every call, so a filter map that overwrote isSubWay is reset before the request.
        mParam["isSubWay"] = "1"
        mParam["page"] = page
        mParam["pageSize"] = pageSize
        // Analytics fire only on a first-page reload, and the logged JSON leaves out page and
        // pageSize.
        if (isRefresh && page == 1) {
            val param = mParam.filterKeys { it != "page" && it != "pageSize" }
            val filterJsonParam = JSON.toJSONString(param)
            UmengAnalyticsHelper.onFilter(this, filterJsonParam, "地铁沿线", "新房列表页", "新房")
        }
        ApiFactory.getInstance().getNewhouseProjectInfos(mParam).schedule().autoDispose(this)
            .subscribe(Consumer { entity: ResultEntity<NewhouseProjectListEntity> ->
                entity.data?.content?.let { list ->
                    if (list.isNotEmpty()) {
                        vb.llNoList.visibility = View.GONE
                        // Appends without clearing, so refreshList must empty the adapter before
                        // page 1 is fetched again.
                        adapter.addItemList(list.toMutableList())
                    } else {
                        // An empty page on a reload shows the empty view, and an empty load-more
                        // page hides it. Null content skips this block, including
                        // notifyLoadMoreFinish.
                        vb.llNoList.visibility = if (isRefresh) View.VISIBLE else View.GONE
                    }
                    vb.rvNewList.notifyLoadMoreFinish()
                }
            })
    }

    override fun onLoadMore() {
        // Pre-increment: after the initial page 1, the first load-more asks for page 2.
        getList(++mPage, 10, false)
    }

    override fun onRefresh() {
        refreshList()
        // The spinner is cleared right away, before the new request returns.
        vb.refreshNewList.isRefreshing = false
    }

    var filterChangeListener =
        FilterFragment.OnFilterChangeListener { baseTabIndex, map ->
            mParam.putAll(map)
            // Any filter change merges its values over mParam and restarts from page 1.
            refreshList()
        }

    /** 清空list，刷新数据 */
    private fun refreshList() {
        adapter.clearData()
        mPage = 1
        // Resets the list's load-more state before the first page is requested again.
        if (adapter != null) vb.rvNewList.notifyLoadMoreFinish()
        getList(mPage, 10, true)
    }
}
