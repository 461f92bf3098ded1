/*
 * Shows a paged list of real estate dynamics fetched from a remote endpoint, with two header tabs
 * that open drop-down filter panels for region and project type. Header clicks go through onClick,
 * which uses state to remember which panel is open and either collapses it or swaps to the other;
 * actionDown and actionUp do the showing and hiding. Picking a panel item stores its filter id,
 * collapses the panel by simulating a header click, clears the rows and reloads page one. page and
 * isFresh are shared by refresh, load-more, filter picks and the request callback, which also
 * steps page back after a failed load-more.
 */
package com.miretia.xiaoer_public.house.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityRealEstateDynamicsMainBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.SpacesItemDecoration
import com.miretia.xiaoer_public.house.adapter.RealEstateDynamicsAdapter
import com.miretia.xiaoer_public.house.adapter.RegionAdapter
import com.miretia.xiaoer_public.house.adapter.TypeAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import kotlin.math.min

class RealEstateDynamicsMainActivity: BaseActivity<ActivityRealEstateDynamicsMainBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener {

    /**
     * Parallel arrays indexed by state: slot 0 is the first (region) header, slot 1 the second
     * (type) header.
     */
    private lateinit var titleLL: Array<LinearLayout>
    private lateinit var titleTv: Array<TextView>
    private lateinit var titleIv: Array<ImageView>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.real_estate_dynamics)
        titleLL = arrayOf(vb.screenFirstLl, vb.screenSecondLl)
        titleTv = arrayOf(vb.screenFirstTv, vb.screenSecondTv)
        titleIv = arrayOf(vb.screenFirstIv, vb.screenSecondIv)
        vb.screenFirstLl.setOnClickListener(this)
        vb.screenSecondLl.setOnClickListener(this)
        vb.screenView.setOnClickListener(this)

        initData()
        setTypeAdapter()
        setRegionAdapter()
        // The first load asks for page 1 with regionId and projectType still null.
        getListData(page)
        vb.baseRefresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener{
            override fun OnFresh() {
                handleRefresh()
            }

            override fun OnMore() {
                handleLoadMore()
            }

        })
    }

    /**
     * Advances to the next page with isFresh false; if the request fails, doFail steps page back.
     * The load-more indicator is stopped right away, not when the response arrives.
     */
    private fun handleLoadMore() {
        page += 1
        isFresh = false
        getListData(page)
        vb.baseRefresh.setLoadMore(false)
    }

    /**
     * Restarts from page 1 but keeps the current filters, since regionId and projectType are not
     * reset here.
     */
    private fun handleRefresh() {
        adapter.clearData()
        page = 1
        isFresh = true
        getListData(page)
        vb.baseRefresh.setRefreshing(false)
    }

    private fun initData() {
        // Row spacing comes from a dimension resource, truncated to whole pixels.
        val marginSize = resources.getDimension(com.netease.nim.demo.R.dimen.dip_18).toInt()
        vb.shopStatisticsRv.adapter = adapter
        vb.shopStatisticsRv.addItemDecoration(SpacesItemDecoration(marginSize))
        vb.shopStatisticsRv.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Selects which list actionDown shows: 1 for region, 2 for type. Each header click sets it
     * before actionDown runs.
     */
    private var type = 0
    /**
     * Header clicks toggle. For example, with the region panel open (state 0), tapping the type
     * header sets type 2, forceFinish closes the region panel, state becomes 1 and the type list
     * shows. Tapping the open header again only collapses it.
     */
    override fun onClick(view: View) {
        val id = view.id
        var state = -1
        when (id) {
            R.id.screen_first_ll -> {
                state = 0
                type = 1
            }
            R.id.screen_second_ll -> {
                state = 1
                type = 2
            }
            // The overlay only collapses the open panel and never opens one.
            R.id.screen_view -> {
                if (this.state == -1) return
                actionUp(titleLL[this.state], null)
                this.state = -1
                return
            }
        }
        if (this.state == state) {
            forceFinish()
            return
        }
        forceFinish()
        this.state = state
        actionDown(titleLL[this.state])
    }

    /**
     * Index into titleLL of the header whose panel is open, or -1 when none is open.
     */
    private var state = -1

    // Collapses the currently open filter panel, if any
    fun forceFinish() {
        if (state == -1) return
        // A value of -2 is collapsed as if the first header were open.
        if (state == -2) {
            state = 0
        }
        actionUp(titleLL[state], null)
        state = -1
    }

    /**
     * Hides the shared panel container and restores the header's idle look. Child 0 must be a
     * TextView and child 1 an ImageView, or the casts throw.
     */
    private fun actionUp(ll: LinearLayout?, name: String?) {
        vb.llScreen.visibility = View.GONE
        if (ll != null) {
            val tv = ll.getChildAt(0) as TextView
            val iv = ll.getChildAt(1) as ImageView
            tv.setTextColor(Color.BLACK)
            iv.setImageResource(R.drawable.page_sx_btn_down)
        }
    }

    /**
     * Both lists share one container; the unused one is made INVISIBLE, which keeps its layout
     * space, rather than GONE.
     */
    private fun actionDown(ll: LinearLayout?) {
        vb.llScreen.visibility = View.VISIBLE
        when (type) {
            1 -> {
                vb.regionQuear.visibility = View.VISIBLE
                vb.typeQuear.visibility = View.INVISIBLE
            }
            2 -> {
                vb.regionQuear.visibility = View.INVISIBLE
                vb.typeQuear.visibility = View.VISIBLE
            }
        }
        if (ll != null) {
            val tv = ll.getChildAt(0) as TextView
            val iv = ll.getChildAt(1) as ImageView
            tv.setTextColor(Color.parseColor("#ff5200"))
            iv.setImageResource(R.drawable.page_sx_btn_up)
        }
    }

    /**
     * Rebuilt on every read. The id and name arrays are paired by index, and the loop covers
     * indexes 0 to 5, all six entries.
     */
    private val typeList: MutableList<Map<String, Any>>
        get() {
            val typeArrayId = arrayOf("", "1", "2", "3", "4", "5")
            val typeArrayName = arrayOf("不限", "普宅", "洋房", "商铺", "写字楼", "别墅")
            val list: MutableList<Map<String, Any>> = ArrayList()
            for (i in 0..minOf(6,6)-1) {
                var map = mapOf<String, Any>(
                    "id" to typeArrayId[i],
                    "name" to typeArrayName[i]
                )
                list.add(map)
            }
            return list
        }

    private val regionList: MutableList<Map<String, Any>>
        get() {
            // The ids are not contiguous, so the request sends the id string at a position rather
            // than the position itself; the loop covers all 13 entries.
            val typeArrayId = arrayOf("", "1", "2", "3", "4", "5", "9", "10", "11", "12", "18", "21", "20")
            val typeArrayName =
                arrayOf("不限", "沈河区", "大东区", "皇姑区", "和平区", "铁西区", "于洪区", "浑南区", "沈北新区", "苏家屯", "新民市", "辽中区", "沈抚新区")
            val list: MutableList<Map<String, Any>> = ArrayList()
            for (i in 0..min(13,13)-1) {
                val map = mapOf<String, Any>(
                    "id" to typeArrayId[i],
                    "name" to typeArrayName[i]
                )
                list.add(map)
            }
            return list
        }

    private var typeAdapter: TypeAdapter? = null
    private var projectType: String? = null
    private fun setTypeAdapter() {
        // The getter is read once, so the click handler indexes the same list the adapter shows.
        val list = typeList
        typeAdapter = TypeAdapter(this, list)
        vb.typeQuear.adapter = typeAdapter
        vb.typeQuear.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val item = list.getOrNull( position) ?: return@OnItemClickListener
            val name = item["name"] as? String
            val secondId= item["id"] as? String
            titleTv[1].text = name
            typeAdapter?.setPosition(position)
            // The type panel is open here (state 1), so this click takes onClick's same-header
            // branch and collapses it.
            vb.screenSecondLl.performClick()
            adapter.clearData()
            // Stored before getListData so the new request carries the chosen type.
            projectType = secondId
            page=1
            isFresh=true
            getListData(page)
        }
    }

    private var regionAdapter: RegionAdapter? = null
    private var regionId: String? = null

    private fun setRegionAdapter() {
        val list = regionList
        regionAdapter = RegionAdapter(this, list)
        vb.regionQuear.adapter = regionAdapter
        vb.regionQuear.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val item = list.getOrNull(position) ?: return@OnItemClickListener
            val name = item["name"] as? String
            val firstId= item["id"] as? String
            titleTv[0].text = name
                regionAdapter?.setPosition(position)
                    // The region panel is open (state 0), so this click collapses it the same way.
                    vb.screenFirstLl.performClick()
                    this.regionId = firstId
                    adapter.clearData()

            page=1
            isFresh=true
            // Passes 1 directly; page was just set to 1, so the two agree.
            getListData(1)
        }
    }

    private var page=1
    private val pageSize=10

    /**
     * Builds the query from the current filters and index. Null filters stay in the map as null
     * values, and the page size is fixed at 10.
     */
    fun getListData(index: Int) {
        val param: Map<String, Any?> = mapOf(
            "regionId" to regionId,
            "projectType" to projectType,
            "page" to index,
            "pagesize" to pageSize,

        )
        Log.e("TAG", "param" + JSON.toJSONString(param))
        httpData("https://api.estate-app.example/apiv1/house/fetchNewProjectDynamicList", param, 103)
    }

    /**
     * Created on first use, which is in initData when it is bound to the RecyclerView.
     */
    private val adapter: RealEstateDynamicsAdapter by lazy { RealEstateDynamicsAdapter(this) }
    private fun httpData(url: String, param: Map<String, Any?>, type: Int) {
        RequestHelper.readDataFromUrl(this, param, url,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {
                    // Only request kind 103, the list fetch, is handled. isFresh is read when the
                    // response arrives, so it reflects the latest refresh, filter pick or
                    // load-more.
                    if (type == 103) {
                        val dataList = jsonMap["content"] as List<Map<String, Any>>?
                        adapter.addItemList(dataList, isFresh)

                        // The empty view shows only when the adapter holds no rows after the
                        // update.
                        vb.noOrderRoot.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }

                override fun doFail(result: Int) {
                    if (type == 103) {
                        // A failed load-more gives its page back so the next attempt asks for it again.
                        if (!isFresh && page > 1) page -= 1
                        vb.noOrderRoot.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            })
    }
    /**
     * Passed to addItemList and checked by doFail: true after a refresh or filter pick, false
     * after a load-more.
     */
    var isFresh=true


}
