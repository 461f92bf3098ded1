/*
 * Shows a paged list of items from one server endpoint in a RecyclerView inside a pager fragment,
 * using typeId "101". init registers with EventBus, attaches the adapter and calls getData, which
 * loads page 1 and installs a load-more listener that advances page before each getList. getList
 * logs its parameters, sends the request and appends any non-empty "content" list to the adapter.
 * A matching MessageMsg clears the list and starts over at page 1, so page is shared by the
 * listener, the callback and the event handler.
 */
package com.miretia.xiaoer_public.function_package.notelist.fragment

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.databinding.FragmentSchoolDistrictTreasureBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.notelist.adapter.PushSecondHouseAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * 二手房推送
 */
class RecommendSecondHouseFragment : BasePagerFragment<FragmentSchoolDistrictTreasureBinding>() {
    /**
     * Current 1-based page: raised by OnMore, lowered by doFail, reset to 1 by onEvent.
     */
    private var page = 1
    private val pageSize = 10

    private val typeId = "101"
    private val categoryId = "167"

    /**
     * Created lazily on the first access in init, which needs an attached fragment for
     * requireContext.
     */
    private val adapter: PushSecondHouseAdapter by lazy {
        PushSecondHouseAdapter(requireContext())
    }

    override fun init() {
        // Paired with the unregister in onDestroyView, so onEvent only runs while the view exists.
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
        // With the header disabled and OnFresh empty, onEvent is the only way to reload from the
        // start.
        vb.refreshVideo.setIsHeadEnable(false)
        vb.refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {

            }

            override fun OnMore() {
                // Raised before getList reads it, so the request asks for the following page, for
                // example 3 after 2.
                page++
                getList()
                // Clears the load-more state as soon as the request is issued, without waiting for
                // its callback.
                vb.refreshVideo.isLoadMore = false
            }

        })
    }

    fun getList() {
        val mapUrl = mapOf(
            "page" to page,
            "pageSize" to pageSize,
            "categoryId" to categoryId,
            "typeId" to typeId,
            "sessionId" to requireContext().getNotNullSessionId()
        )
        // Logs every parameter except the sessionId entry, which is removed from the map copy
        // passed to JSON.
        Log.e("TAG","参数"+JSON.toJSONString(mapUrl - "sessionId"))
        RequestHelper.readDataFromUrl(
            requireContext(), mapUrl,
            "https://api.house-portal.example/apiv1/news/getSchoolEventNewsList",
            Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A null or empty list leaves the adapter unchanged while page stays advanced.
                    val list = jsonMap["content"] as MutableList<Map<String, Any?>>?
                    if (list?.isNotEmpty() == true) {
                        adapter.addItemList(list)
                    }
                }

                override fun doFail(result: Int) {
                    // Step back so the next OnMore asks for the same batch again.
                    if (page > 1) page--
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        // Any other message text is ignored.
        if (eventMsg.getmMsg() == "xqfcs_fragment_refresh_action") {
            // Emptying the adapter before reloading page 1 keeps the old rows from mixing with the
            // new first page.
            adapter.clearData()
            page = 1
            getList()
        }

    }
}
