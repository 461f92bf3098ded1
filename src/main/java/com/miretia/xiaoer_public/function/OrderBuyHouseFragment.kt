/*
 * Shows the orders returned by the viewPayOrderByMobile endpoint as a list that loads eight rows
 * per page, reloading from page 1 on every resume and appending the next page on load-more. Both
 * paths go through getPurchaseData, which sends the session id, page and page size through
 * RequestHelper. Its success callback either shows the empty background or appends the rows to
 * dataTemp, the same list the adapter is built over, then notifies the adapter.
 */
package com.miretia.xiaoer_public.function

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentMineOrderBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout

class OrderBuyHouseFragment : BasePagerFragment<FragmentMineOrderBinding>() {

    private var minePurchaseAdapter: OrderBuyHouseAdapter? = null
    private var mPage: Int = 1
    /**
     * Rows shown so far, in page order; when it is empty, the next non-empty reply builds a new
     * adapter.
     */
    private var dataTemp: MutableList<Map<String, Any>> = arrayListOf()
    /**
     * Passed as the last argument of readDataFromUrl: refreshList sets it to false and load-more
     * sets it to true.
     */
    private var isFirst = true
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) refreshList()
        }
    }


    /**
     * No request is made here; the first load comes from onResume.
     */
    override fun init() {
        vb.llBg.visibility = View.GONE
        vb.actPurchaseOrderList.layoutManager = LinearLayoutManager(activity)

        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                refreshList()
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                // The page number advances before the request, so with page 1 loaded the first
                // load-more asks for page 2 with 8 rows, and mPage stays advanced even if that
                // page is empty.
                mPage += 1
                isFirst = true
                getPurchaseData(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })

    }


    fun refreshList() {
        // Clearing first makes the next non-empty reply rebuild the adapter over page 1 instead of
        // appending to the old rows.
        dataTemp.clear()
        mPage = 1
        isFirst = false
        getPurchaseData(1, 8)
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }


    private fun getPurchaseData(page: Int, pageNum: Int) {
        val parms = mapOf(
            "sessionId" to activity?.getNotNullSessionId(),
            "page" to page,
            "pageNum" to pageNum
        )

        RequestHelper.readDataFromUrl(
            activity,
            parms,
            "https://api.homes-portal.example/apiv1/other/viewPayOrderByMobile",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A missing content key gives null here, which is treated below like an empty
                    // page.
                    val content = jsonMap["content"] as MutableList<Map<String, Any>>?
                    if (content == null || content.size == 0) {
                        // No rows held means nothing has been loaded yet or a refresh just cleared
                        // the list, so the empty background appears; otherwise a load-more ran
                        // past the end, so the rows stay and the no-more prompt shows.
                        if (minePurchaseAdapter == null || dataTemp.size == 0) {
                            vb.llBg.visibility = View.VISIBLE
                        } else {
                            vb.llBg.visibility = View.GONE
                            PromptHelper.displayMessage(activity, getString(R.string.no_more))
                            minePurchaseAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        vb.llBg.visibility = View.GONE
                        if (dataTemp.size == 0) {
                            // The cast passes this same list instance rather than a copy, and the
                            // addAll below fills it.
                            minePurchaseAdapter = OrderBuyHouseAdapter(
                                activity,
                                dataTemp as MutableList<MutableMap<String, Any>>,
                                activity?.getNotNullSessionId()
                            )
                            vb.actPurchaseOrderList.adapter = minePurchaseAdapter
                        }

                        dataTemp.addAll(content)
                        minePurchaseAdapter?.notifyDataSetChanged()
                    }
                }


                override fun doFail(result: Int) {}
            },
            isFirst
        )


    }
}
