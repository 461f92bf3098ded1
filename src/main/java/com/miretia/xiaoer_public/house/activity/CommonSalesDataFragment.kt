/*
 * Shows a paged, append-only list of project sales items. init wires the RecyclerView and adapter
 * and loads the first page, and each load-more gesture advances the page and asks for the next ten
 * items. Both the dyType filter id and projectId come from the arguments set by newInstance; if
 * either is missing, getList does nothing. The page counter is the only state shared between the
 * load-more listener and the request callbacks.
 */
package com.miretia.xiaoer_public.house.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.databinding.FragmentCommonSalesDataBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.adapter.SalesDataAdapter

@SuppressWarnings("deprecation")
class CommonSalesDataFragment :
    BasePagerFragment<FragmentCommonSalesDataBinding>() {

    /**
     * The page to request next: it is incremented before a load-more request and stepped back on
     * failure, so if a request for page 3 fails, page returns to 2 and the next scroll asks for
     * page 3 again.
     */
    private var page = 1

    private val pageSize = 10

    companion object {
        fun newInstance(id: String, projectId: String?): CommonSalesDataFragment {

            val fragment = CommonSalesDataFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("projectId", projectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter by lazy {
        SalesDataAdapter(requireContext())
    }

    override fun init() {
        LinearLayoutManager(requireContext()).run {
            vb.rvSalesData.layoutManager = this
            vb.rvSalesData.adapter = adapter
            getList()
        }
        vb.refreshVideo.setIsHeadEnable(false)
        vb.refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {

            }

            override fun OnMore() {
                page++
                getList()
                // Clears the loading state as soon as the request has been started, not when it
                // finishes.
                vb.refreshVideo.setLoadMore(false)
            }
        })

    }

    fun getList() {
        val id = arguments?.getString("id")
        if (id!=null){
            val projectId = arguments?.getString("projectId")
        if (projectId != null ){
            LogUtil.e("TAG", "调用接口" + id)
            val requestMap = mapOf(
                "page" to page, "pageSize" to pageSize,
                "projectId" to projectId, "dyType" to id
            )
            RequestHelper.readDataFromUrl(requireContext(), requestMap,
                "https://api.homelisting.example/apiv1/house/viewDyForProject",
                Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any?>) {
                        // An absent or empty content list adds nothing, and page is not stepped
                        // back in that case.
                        val list = jsonMap["content"] as List<Map<String, Any>>?
                        if (list != null && list.isNotEmpty()){
                            adapter.addItemList(list)
                        }
                    }

                    override fun doFail(result: Int) {
                        if (page > 1) page--
                    }

                })

        }
        }

    }


}
