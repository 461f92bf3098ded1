/*
 * Shows a paged list of items from one server endpoint in a RecyclerView inside a pager fragment.
 * init registers with EventBus, attaches the adapter and calls getData, which loads the first page
 * and installs a load-more listener. Each load-more advances page and calls getList; successful
 * non-empty "content" lists are appended to the adapter, and a failure rolls page back. A matching
 * MessageMsg clears the adapter and restarts from page 1, so page is the state shared by the
 * listener, the callback and the event handler.
 */
package com.miretia.xiaoer_public.function_package.notelist.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.databinding.FragmentSchoolDistrictTreasureBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.notelist.adapter.PushNewHouseAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * 新盘推送
 */
class RecommendNewHouseFragment : BasePagerFragment<FragmentSchoolDistrictTreasureBinding>() {
    /**
     * 1-based page index sent as "page": OnMore raises it, doFail lowers it and onEvent resets it
     * to 1.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * Fixed filters sent with every request; the second-house fragment sends the same categoryId
     * with typeId "101".
     */
    private val typeId = "100"
    private val categoryId = "167"

    /**
     * Built on first use in init, while the fragment is attached, because requireContext throws
     * otherwise.
     */
    private val adapter: PushNewHouseAdapter by lazy {
        PushNewHouseAdapter(requireContext())
    }

    override fun init() {
        EventBus.getDefault().register(this)
        val mLayoutManager0 = LinearLayoutManager(requireContext())
        vb.rvVideoChanel.layoutManager = mLayoutManager0
        vb.rvVideoChanel.adapter = adapter
        getData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun getData() {
        getList()
        // The pull-down header is off and OnFresh does nothing, so a full reload comes only
        // through onEvent.
        vb.refreshVideo.setIsHeadEnable(false)
        vb.refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {

            }

            override fun OnMore() {
                // Incremented before the request, so after page 1 the first OnMore asks for page
                // 2.
                page++
                getList()
                vb.refreshVideo.isLoadMore = false
            }

        })
    }

    fun getList() {
        val mapUrl =
            mapOf(
                "page" to page,
                "pageSize" to pageSize,
                "categoryId" to categoryId,
                "typeId" to typeId,
                "sessionId" to requireContext().getNotNullSessionId()
            )

        RequestHelper.readDataFromUrl(
            requireContext(), mapUrl,
            "https://api.house-portal.example/apiv1/news/getSchoolEventNewsList",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A missing key gives null and an empty list adds nothing; in both cases page
                    // keeps its advanced value.
                    val list = jsonMap["content"] as MutableList<Map<String, Any>>?
                    if (list?.isNotEmpty() == true) {
                        adapter.addItemList(list)
                    }
                }

                override fun doFail(result: Int) {
                    // Undoes the OnMore increment, so a failed page 2 puts page back to 1 and the
                    // guard keeps it from going below 1.
                    if (page > 1) page--
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        // Only this exact message text triggers a reload; any other MessageMsg is ignored.
        if (eventMsg.getmMsg() == "xqfcs_fragment_refresh_action") {
            // Clearing first makes the page-1 result replace the old rows instead of being
            // appended to them.
            adapter.clearData()
            page = 1
            getList()
        }

    }


}
