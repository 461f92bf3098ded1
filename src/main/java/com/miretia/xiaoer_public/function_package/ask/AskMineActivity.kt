/*
 * Lists the session's questions page by page, six per request, in a list with pull to refresh and
 * load-more. initView sets up AskMineListAdapter and loads page 1. A refresh clears the adapter
 * and reloads page 1, and a load-more raises page and fetches the next page. generateOrder sends
 * the session id and paging values through RequestHelper, appends the returned content list to the
 * adapter and shows llBg when no rows are held. The page and isFirst fields are shared by these
 * listeners and the request callbacks.
 */
package com.miretia.xiaoer_public.function_package.ask

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityAskMineBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.tencent.mm.opensdk.utils.Log

class AskMineActivity : BaseActivity<ActivityAskMineBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    private var myAdapter: AskMineListAdapter? = null
    var page = 1
    /**
     * Passed as the last argument of each request. It stays true only for the load started by
     * initView, because refresh and load-more both set it to false before requesting.
     */
    private var isFirst = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.page_title_ask_project_gai)
        initView()
    }


    fun initView() {
        vb.askMineList.layoutManager = LinearLayoutManager(this)
        myAdapter = AskMineListAdapter(this)
        vb.askMineList.adapter = myAdapter
        vb.llBg.visibility = View.GONE
        vb.refreshLayout.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                myAdapter?.clearData()
                page = 1
                isFirst = false
                generateOrder(page, 6, "", "")
                // The refresh indicator is turned off as soon as the request starts, not when it
                // returns.
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                page++
                page
                isFirst = false
                generateOrder(page, 6, "", "")
                // Load-more state is reset as soon as the next page is requested.
                vb.refreshLayout.setLoadMore(false)
            }
        })
        generateOrder(page, 6, "", "")
    }

    fun generateOrder(
            page: Int, pageNum: Int, time: String, type: String
    ) {
        RequestHelper.readDataFromUrl(
                this,
                mapOf(
                        "sessionId" to getNotNullSessionId(this),
                        "type" to type,
                        "time" to time,
                        "page" to page,
                        "pageNum" to pageNum
                ),
                "https://api.house-portal.example/apiv1/other/viewMyWholeAsk",
                Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        val list = jsonMap["content"] as MutableList<Map<String, Any>>?
                        Log.e("TAG", "-----${JSON.toJSONString(list)}")
                        myAdapter?.addItemList(list)
                        // llBg is shown only when the adapter holds no rows after the page is
                        // appended.
                        vb.llBg.visibility =
                                if (myAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }

                    override fun doFail(result: Int) {
                        // On failure, a page that load-more moved forward is stepped back, so the
                        // next load-more asks for it again. For example, if page is 3 and the
                        // request for page 3 fails, page goes back to 2. Comparing with the field
                        // skips the step back when a refresh has already reset page.
                        if (page > 1 && this@AskMineActivity.page == page) {
                            this@AskMineActivity.page = page - 1
                        }
                    }
                }, isFirst
        )
    }


}
