/*
 * Shows the notes and videos a member has published, in a two-column staggered grid at 20 per
 * page. The caller must supply the member id through setData before init runs, because init sends
 * the first request straight away with whatever agencyId holds. OnMore raises page and fetches
 * again, and each successful page is appended to the adapter. A failed request moves page back so
 * that the next scroll asks for the same page again.
 */
package com.miretia.xiaoer_public.house.brandstore.fragment

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.databinding.FragmentWorksBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.house.brandstore.adapter.WorksListAdapter

class FragmentWorks : BasePagerFragment<FragmentWorksBinding>() {
    private var adapter: WorksListAdapter? = null
    /**
     * Holds only the most recent page from the server; each successful response replaces it.
     */
    private var itemList: List<Map<String, Any>>? = null
    private var page = 1
    /**
     * Stays empty until setData is called, and an empty value is still sent as memberId.
     */
    private var agencyId = ""

    fun getListData() {
        val param = mapOf(
            "page" to page,
            "pageSize" to 20,
            "memberId" to agencyId
        )
        // Logs the request parameters as JSON for debugging.
        Log.e("TAG","经纪人发布的图文列表请求参数"+ JSON.toJSONString(param))
        RequestHelper.readDataFromUrl(context, param, "https://api.example/apiv1/note/getVideoAndNoteByMemberId", object :
            RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                itemList = jsonMap["content"] as List<Map<String, Any>>?
                Log.e("TAG","*******"+JSON.toJSONString(jsonMap))
                // An empty or missing page skips the tvEmpty update completely, so the empty state
                // changes only when a page brings rows.
                if (itemList != null && itemList!!.size > 0) {
                    adapter?.addItemList(itemList)
                    if (adapter?.getItemCount() == 0) {
                        vb.tvEmpty.setVisibility(View.VISIBLE)
                    } else {
                        vb.tvEmpty.setVisibility(View.INVISIBLE)
                    }
                }
            }

            override fun doFail(result: Int) {
                // Example: if page 3 fails, page drops to 2 and the next OnMore requests 3 again;
                // page never drops below 1.
                if (page > 1) page--
            }
        })
    }

    override fun init() {
        // Two columns laid out vertically, with item heights allowed to differ.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rvVideoChanel.layoutManager = manager
        adapter = WorksListAdapter(activity)
        vb.rvVideoChanel.adapter = adapter
        getListData()

        vb.refreshVideo.setIsHeadEnable(false)
        vb.refreshVideo.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnMore() {
                page++
                getListData()
                // The load-more state is cleared as soon as the request starts, not when it
                // finishes.
                vb.refreshVideo.isLoadMore = false
            }

            override fun OnFresh() {

            }
        })
    }

    /**
     * Only stores the id and starts no request, so a later call affects only the next fetch.
     */
    fun setData(agencyId:String){
        this.agencyId = agencyId
    }
}
