/*
 * Shows one channel's short videos in a two-column grid, fetched ten at a time from the API for
 * the feature id given to setData. init attaches the grid and adapter, then getData fetches page
 * one and registers refresh and load-more handlers that reset or advance the page counter before
 * calling getList again.
 */
package com.miretia.xiaoer_public.video

import androidx.recyclerview.widget.GridLayoutManager
import com.miretia.dalvinia_public.databinding.FragmentVideoChannelBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.LogUtil

class VideoChannelFragment : BasePagerFragment<FragmentVideoChannelBinding>() {
    /**
     * Built on first access in init, so it copies whatever feature id and name setData stored
     * before then; later setData calls do not reach it.
     */
    private val shortVideoAdapter by lazy { ShortVideoAdapter(requireContext()).apply { setTabInfo(videoFeature, videoFeatureName) } }
    private var page = 1
    private val pageSize = 10
    private var videoFeature = ""
    private var videoFeatureName = ""

    override fun init() {
        vb.rvVideoChanel.layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        vb.rvVideoChanel.adapter = shortVideoAdapter
        getData()
    }

    fun getData() {
        getList()
        vb.refreshVideo.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                // Clearing before resetting to page 1 keeps the reloaded first page from being
                // appended after the old rows.
                shortVideoAdapter.clearData()
                page = 1
                getList()
                vb.refreshVideo.isRefreshing = false

            }

            override fun OnMore() {
                page += 1
                getList()
                vb.refreshVideo.setLoadMore(false)
            }
        })
    }

    /*获取列表*/
    fun getList() {
        ApiFactory.getInstance()
            .getviewNormalVideoList(page, pageSize, videoFeature)
            .schedule().autoDispose(this).subscribe({
                // Empty or missing content adds nothing, so an empty later page leaves the list as
                // it was; failures are only logged.
                if (it.data?.content.isNullOrEmpty().not()) {
                    shortVideoAdapter.addItemList(it.data?.content!!.toMutableList())
                    LogUtil.e("TAG", "****" + it.data?.content?.take(3).toString())
                }
            }, {
                LogUtil.e("TAG", "****" + it.message)
            })
    }

    fun setData(id: String, name: String) {
        this.videoFeature = id
        this.videoFeatureName = name
    }
}
