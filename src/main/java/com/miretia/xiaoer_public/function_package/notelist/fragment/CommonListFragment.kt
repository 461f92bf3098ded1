/*
 * Shows a paged list of news items in a RecyclerView for the request type passed through
 * newInstance. init binds the list and loads the first page, load-more raises page and asks for
 * the next one, and an EventBus message on the main thread clears the list and starts again from
 * page 1. All three paths share the page counter, and a failed request moves it back so the next
 * load asks for the same page again. The EventBus register call in init must be paired with the
 * unregister call in onDestroyView.
 */
package com.miretia.xiaoer_public.function_package.notelist.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.databinding.FragmentSchoolDistrictTreasureBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.notelist.adapter.SchoolXqfcsAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonListFragment : BasePagerFragment<FragmentSchoolDistrictTreasureBinding>() {
    /**
     * One-based page number sent with each request; it is raised before a load-more request and
     * lowered again on failure.
     */
    private var page = 1
    private val pageSize = 10
    private val categoryId = "167"//拿的是学区动态，固定categoryId


    private val adapter by lazy {
        SchoolXqfcsAdapter(requireContext())
    }


    companion object {
        /**
         * getList reads the request type back from arguments; if it is absent, no request is ever
         * made.
         */
        fun newInstance(requestType: String): CommonListFragment {
            return CommonListFragment().apply {
                val bundle = Bundle().apply {
                    putString("requestType", requestType)
                }
                arguments = bundle
            }
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)

        val manager = LinearLayoutManager(requireContext())
        getVb().rvVideoChanel.layoutManager = manager
        getVb().rvVideoChanel.adapter = adapter
        getData()
    }

    fun getData() {
        getList()
        // The pull-down header is turned off, so only load-more at the bottom is used, and a full
        // reload comes only from onEvent.
        getVb().refreshVideo.setIsHeadEnable(false)
        getVb().refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnMore() {
                page++
                getList()
                // The load-more flag is cleared right after the request is sent, not when its
                // reply arrives.
                getVb().refreshVideo.isLoadMore = false
            }

            override fun OnFresh() {
            }
        })
    }

    fun getList() {
        val requestType = arguments?.getString("requestType")
        requestType?.let {
            val map = mapOf(
                "page" to page,
                "pageSize" to pageSize,
                "categoryId" to categoryId,//学区动态主题idcategoryId
                "typeId" to it,
                "sessionId" to requireContext().getNotNullSessionId()
            )
            RequestHelper.readDataFromUrl(requireContext(), map,
                "https://api.example/apiv1/news/getSchoolEventNewsList", Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        // Null content is ignored and an empty list adds nothing, so the rows from
                        // earlier pages stay in place.
                        val content = jsonMap["content"] as List<Map<String, Any>>?
                        content?.let {
                            if (it.isNotEmpty()) adapter.addItemList(it)
                        }
                    }

                    override fun doFail(result: Int) {
                        // Example: if loading page 3 fails, page drops back to 2, so the next
                        // OnMore asks for 3 again; page never goes below 1.
                        if (page > 1) page--
                    }
                })
        }
    }

    override fun onDestroyView() {
        // Matches the register call in init, so events stop reaching this fragment once its view
        // is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        if (eventMsg.mMsg == "xqfcs_fragment_refresh_action") {
            // Clearing first and resetting page to 1 makes the reload replace the list instead of
            // appending to the old pages.
            adapter.clearData()
            page = 1
            getList()
        }
    }
}
