/*
 * Lists entries from the viewStickOrderHouses endpoint in pages of eight, loading page 1 in init
 * and later pages on load-more. getPurchaseData sends the session id, page and size through
 * RequestHelper. Its success callback either shows the empty background or appends the rows to
 * dataTemp, which is the list the adapter reads. The adapter is also given handler, and a message
 * with what set to 0 reloads the list from page 1.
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

class OrderPayHouseFragment : BasePagerFragment<FragmentMineOrderBinding>() {

    private var minePurchaseAdapter: MinePurchaseAdapter? = null
    private var mPage: Int = 1
    private val dataTemp: MutableList<Map<String, Any>> = arrayListOf()
    /**
     * Passed as the last argument of readDataFromUrl: it is true for the first load and for
     * load-more, and false after refreshList.
     */
    private var isFirst = true

    /**
     * Lets the adapter request a reload: a message with what 0 runs refreshList, and any other
     * code is ignored.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) refreshList()
        }
    }


    override fun init() {
        vb.llBg.visibility = View.GONE
        vb.actPurchaseOrderList.layoutManager = LinearLayoutManager(activity)

        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                refreshList()
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                mPage += 1
                isFirst = true
                getPurchaseData(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })

        // This initial load keeps isFirst true and appends to whatever dataTemp already holds.
        getPurchaseData(mPage, 8)
    }


    /**
     * Resets paging so that the next non-empty reply builds a new adapter over page 1.
     */
    fun refreshList() {
        dataTemp.clear()
        mPage = 1
        isFirst = false
        getPurchaseData(1, 8)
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
            "https://api.homes-portal.example/apiv1/house/viewStickOrderHouses",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    val content = jsonMap["content"] as MutableList<Map<String, Any>>?
                    if (content == null || content.size == 0) {
                        // An empty reply shows the background only if nothing is held; after
                        // earlier pages it keeps them and shows the no-more prompt.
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
                            // dataTemp is cast rather than copied, so the rows added below reach
                            // this adapter, and handler lets the adapter trigger refreshList.
                            minePurchaseAdapter = MinePurchaseAdapter(
                                activity,
                                dataTemp as List<Map<String?, Any?>>,
                                activity?.getNotNullSessionId(), handler
                            )
                            vb.actPurchaseOrderList.adapter = minePurchaseAdapter
                        }

                        dataTemp.addAll(content)
                        minePurchaseAdapter?.notifyDataSetChanged()
                    }
                }


                // A failure changes no state, and mPage keeps any increment made by load-more.
                override fun doFail(result: Int) {}
            },
            isFirst
        )


    }
}
