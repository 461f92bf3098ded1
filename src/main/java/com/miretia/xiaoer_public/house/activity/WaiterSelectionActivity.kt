/*
 * Shows a paged list of selected projects in a RecyclerView with pull-to-refresh and load-more,
 * plus back and share buttons. page tracks the last requested page. A refresh clears the adapter
 * and resets page to 1, a load-more increments it, and getListData appends each response to the
 * adapter. A failed load-more rolls page back so the same page is requested again.
 */
package com.miretia.xiaoer_public.house.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityWaiterSelectionBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.WaiterSelectionSpacesItem
import com.miretia.xiaoer_public.house.adapter.WaiterSelectionAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class WaiterSelectionActivity : BaseActivity<ActivityWaiterSelectionBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Null until initData runs in onCreate, hence the ?. calls.
     */
    private var adapter: WaiterSelectionAdapter? = null
    /**
     * 1-based number of the most recent page request; every call here asks for 10 rows.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiter_selection)
        hideSupperTitleView()

        // initData must come before the first request, so that the response has an adapter to
        // append to.
        initData()
        getListData(page, 10)

        vb.baseRefresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {

            override fun OnFresh() {
                // Old rows are cleared first so that page 1 results are not appended after them.
                adapter?.clearData()
                page = 1
                getListData(page, 10)
                // The refresh flag is reset as soon as the request starts, without waiting for the
                // response.
                vb.baseRefresh.isRefreshing = false
            }

            override fun OnMore() {
                page += 1
                getListData(page, 10)
                // The load-more flag is likewise reset before the response arrives.
                vb.baseRefresh.isLoadMore = false
            }
        })
    }

    private fun initData() {
        adapter = WaiterSelectionAdapter(this)
        vb.shopStatisticsRv.addItemDecoration(WaiterSelectionSpacesItem(16.dp2px(this)))
        vb.shopStatisticsRv.layoutManager = LinearLayoutManager(this)
        vb.shopStatisticsRv.adapter = adapter

        vb.supperBackButtonLl.setOnClickListener { finish() }
        // 分享
        vb.supperImageShare.setOnClickListener {
            ShareFunctionUtil.showShare(this, "示例房产网-甄选楼盘", "https://m.home-demo.example/pickProjectList.htm", null, "https://img.home-demo.example/event/2022/09/08/144601778.jpeg", 0, "更多甄选楼盘信息，用心甄选才靠谱，帮你选放心好房，让买房更简单！")
        }
    }

    fun getListData(page: Int, pageSize: Int) {
        RequestHelper.readDataFromUrl(this, mapOf("page" to page, "pagesize" to pageSize), "https://api.home-demo.example/apiv1/house/viewSelectionProjectInfos", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                val list = jsonMap["content"] as List<Map<String, Any>>?
                Log.e("TAG", "数据" + JSON.toJSONString(list))
                // Each page is appended in the order responses arrive.
                adapter?.addItemList(list)

                // The empty view shows only when the adapter has no rows at all, so an empty later
                // page keeps existing rows visible.
                vb.noOrderRoot.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun doFail(result: Int) {
                // Example: load-more raises page to 3. If that request fails while page is still
                // 3, page returns to 2 and the next OnMore asks for 3 again. If a refresh has
                // reset page to 1 in the meantime, the values differ and page stays unchanged. A
                // failed page 1 never rolls back.
                if (page > 1 && this@WaiterSelectionActivity.page == page) {
                    this@WaiterSelectionActivity.page = page - 1
                }
            }
        })
    }

    private fun shortToOrigin() {
        val map = hashMapOf(
            "regWay" to "3",
            "start" to "2021-01-01",
            "end" to "2022-01-01"
        )
        RequestHelper.readDataFromUrl(this, map,
            "https://api.home-demo.example/apiv1/other/getNumbersOfRegistrationsByDate", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    Log.e("TAG", "统计成功" + JSON.toJSONString(jsonMap))
                    val content = jsonMap["content"] as String?
                }

                override fun doFail(result: Int) {
                }
            }, false)
    }
}
