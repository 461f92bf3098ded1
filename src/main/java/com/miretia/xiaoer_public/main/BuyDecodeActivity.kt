/*
 * Loads a paged list from a remote endpoint into a RecyclerView and appends each page to a single
 * BuyDecodeAdapter. onCreate sets the title, installs the layout manager, requests page 1, and
 * then turns on pull-up loading with the pull-down header off. Each load-more raises page before
 * the request, and doFail lowers it again, so the next load-more asks for the failed page again.
 */
package com.miretia.xiaoer_public.main

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.databinding.ActivityDecodeBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.notelist.adapter.BuyDecodeAdapter

class BuyDecodeActivity : BaseActivity<ActivityDecodeBinding>( SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private var wikiAdapter: BuyDecodeAdapter? = null
    /**
     * One-based page counter that OnMore, getList and doFail all change or read.
     */
    private var page = 1
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(
            "购房解读"
        )
        initData()
        setupWikiBuyRefresh()
    }

    private fun setupWikiBuyRefresh() {
        getVb().wikiBuyRefresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener{
            // Left empty because setupWikiBuyRefresh turns off the header.
            override fun OnFresh() {
            }

            override fun OnMore() {
                page += 1
                getList()
                // Resets the load-more state as soon as the request is sent, before any response
                // arrives.
                getVb().wikiBuyRefresh.setLoadMore(false)
            }
        })
        getVb().wikiBuyRefresh.setIsHeadEnable(false)
    }

    private fun initData() {
        getVb().wikiBuyRl.setLayoutManager(
            LinearLayoutManager(
                this@BuyDecodeActivity,
                RecyclerView.VERTICAL,
                false
            )
        )
        getList()
    }

    private fun getList() {
        val params = mapOf(
            "page" to page,
            "pageSize" to pageSize,
            "searchTitle" to "",
            "categoryId" to "170"
        )
        // Tag 123 tells httpData's callbacks to pass the response to wikiList and to roll back the
        // page on failure.
        httpData("https://api.example/apiv1/news/viewFlowNews", params, 123)

    }

    private fun httpData(url: String, param: Map<String, Any>, type: Int) {
        RequestHelper.readDataFromUrl(this, param, url, object : RequestHelper.RequestCallback{
            override fun doSuccess(jsonMap: Map<String, Any>) {
                if (type == 123) {
                    wikiList(jsonMap)
                }
            }

            override fun doFail(result: Int) {
                // Undoes OnMore's increment, and the check keeps page from going below 1.
                if (type == 123 && page > 1) {
                    page -= 1
                }
            }
        })
    }

    fun wikiList(jsonMap: Map<String, Any>) {
        // Missing or empty content returns without touching the adapter.
        val content = jsonMap["content"] as List<Map<String, Any>>?
        if (content == null || content.isEmpty()) {
            return
        }
        // The first non-empty result creates the adapter, and later results are appended; when an
        // existing adapter holds no items, the list also scrolls back to the top.
        if (wikiAdapter == null) {
            wikiAdapter = BuyDecodeAdapter(this, content.toMutableList())
            getVb().wikiBuyRl.setAdapter(wikiAdapter)
        } else if (wikiAdapter != null && wikiAdapter!!.itemCount == 0) {
            wikiAdapter?.addItemList(content.toMutableList())
            getVb().wikiBuyRl.scrollToPosition(0)
        } else {
            wikiAdapter?.addItemList(content.toMutableList())
        }
    }
}
