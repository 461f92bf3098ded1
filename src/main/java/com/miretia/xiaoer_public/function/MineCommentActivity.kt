/*
 * Shows the user's replies in two tabs, "my replies" (key 1) and "replies to me" (key 2), eight
 * items per page. generateList builds the request map from the selected tab and page. Each
 * non-empty page it receives is appended to dataTemp, which the adapter reads by reference. An
 * adapter is created only when none exists. refreshList resets paging, data and adapter; it runs
 * on pull-to-refresh, on a tab switch and on the refresh_reply_list event the adapter posts after
 * a delete. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.miretia.xiaoer_public.function

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityMineCommentBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.main.SupperFragmentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的评论
 */
class MineCommentActivity : BaseActivity<ActivityMineCommentBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Reused across requests: every generateList call overwrites the same keys, so the map only
     * ever describes the latest tab and page.
     */
    var mParam: MutableMap<String, Any>? = null
    /**
     * Null means no non-empty page has arrived since the last refresh; doSuccess uses this to
     * choose between the empty view and the "no more" message.
     */
    private var mineCommentAdapter: MineCommentAdapter? = null
    /**
     * Number of the newest requested page, starting at 1; OnMore advances it before requesting and
     * doFail may step it back.
     */
    private var mPage = 1
    /**
     * Rows of all loaded pages, shared by reference with the adapter, so it is cleared and
     * refilled rather than replaced.
     */
    private val dataTemp = mutableListOf<Map<String, Any>>()
    private val mUrl: String = "https://api.housing.example/apiv1/news/myRelyForWeb"
    /**
     * Handed to the adapter's constructor, which fixes the row wording, so switching tabs has to
     * rebuild the adapter.
     */
    private var isMineReply = MY_REPLY//判断点击的是我的回复还是回复我的：1：我的回复， 2：回复我的
    /**
     * True only for the first load started from initView; refreshList and OnMore set it false
     * before requesting, and it is passed on to readDataFromUrl.
     */
    private var isFirst = true
    /**
     * Selects the request's key value; onClick always sets it together with isMineReply.
     */
    private var selectPos = MY_REPLY


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.page_title_mine_comment)
        EventBus.getDefault().register(this)
        initView()
    }

    /**
     * Runs on the main thread, so it may touch views; the adapter posts this message after a
     * successful delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        if (eventMsg.getmMsg() == "refresh_reply_list") {
            refreshList()
        }
    }

    private fun initView() {

        vb.actMineComment.layoutManager = LinearLayoutManager(this)

        //TAB切换默认第一项是我的回复
        vb.actMinePublishCommentTv.setTextColor(Color.parseColor("#EF5200"))
        vb.actMinePublishCommentLine.visibility = View.VISIBLE

        vb.actMineCommentNothingLl.visibility = View.GONE

        //创建列表
        generateList(mPage, 8)

        // 刷新和加载
        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                refreshList()
                vb.refreshLayout.setRefreshing(false)
            }

            override fun OnMore() {
                // Advanced before the request so doFail can tell whether the failed page is still
                // the newest one.
                mPage++
                isFirst = false
                generateList(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })
    }

    /**
     * 创建列表
     */
    fun generateList(page: Int, pageNum: Int) {
        if (mParam == null)
            mParam = mutableMapOf()
        mParam?.apply {
            this.put("sessionId", getNotNullSessionId(this@MineCommentActivity))
            // Example: on "replies to me" with page 3, the map holds the session id, key 2, tab 1,
            // page 3 and pageSize 8.
            when (selectPos) {
                //key=1 是我的回复 	 key=2 回复我的
                MY_REPLY -> this.put("key", 1)
                REPLY_MYREPLY -> this.put("key", 2)
            }
            this.put("tab", 1)
            this.put("page", page)
            this.put("pageSize", pageNum)
        }

        RequestHelper.readDataFromUrl(this, mParam, mUrl, Keys.GET_LIST_CONTENT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // A missing content entry is handled like an empty page.
                val list: MutableList<Map<String, Any>>? = jsonMap["content"] as MutableList<Map<String, Any>>?
                if (list == null || list.size == 0) {
                    // After a refresh the adapter is null, so an empty first page shows the empty
                    // view; an empty later page keeps the rows and only reports that nothing more
                    // exists.
                    if (mineCommentAdapter == null) {
                        vb.actMineCommentNothingLl.visibility = View.VISIBLE
                    } else {
                        vb.actMineCommentNothingLl.visibility = View.GONE
                        PromptHelper.displayMessage(this@MineCommentActivity, "没有更多了")
                        mineCommentAdapter?.notifyDataSetChanged()
                    }

                } else {
                    vb.actMineCommentNothingLl.visibility = View.GONE

                    // Pages are appended in arrival order, so page 2's rows follow page 1's.
                    dataTemp.addAll(list)

                    Log.e("TAG", "====数据" + JSON.toJSONString(dataTemp))

                    // Only the first non-empty page after a refresh creates the adapter; later
                    // pages just notify it that dataTemp grew.
                    if (null == mineCommentAdapter) {
                        mineCommentAdapter = MineCommentAdapter(this@MineCommentActivity, dataTemp, isMineReply)
                        vb.actMineComment.adapter = mineCommentAdapter
                    }
                    mineCommentAdapter?.notifyDataSetChanged()

                }
            }

            override fun doFail(result: Int) {
                // Only a failed load of the page mPage still points at is undone: page 3 failing
                // with mPage 3 sets mPage to 2, so the next OnMore requests 3 again; page 1 is
                // never stepped back.
                if (page > 1 && page == mPage) {
                    mPage--
                }
            }

        }, isFirst)
    }

    /**
     * 点击事件
     */
    fun onClick(v: View) {
        when (v.id) {
            // Highlights this tab, greys the other, sets the empty text and reloads from page 1;
            // the second branch mirrors this for key 2.
            R.id.act_mine_publish_comment_ll -> {
                //我的回复
                vb.actMinePublishCommentTv.setTextColor(Color.parseColor("#EF5200"))
                vb.actMinePublishCommentLine.visibility = View.VISIBLE
                vb.actMineCommentTv.setTextColor(Color.parseColor("#616161"))
                vb.actMineCommentLine.visibility = View.GONE
                isMineReply = MY_REPLY
                selectPos = MY_REPLY
                vb.actMineCommentNothingTv.text = "您还没有发表过回复呦~"
                refreshList()
            }
            R.id.act_mine_comment_ll -> {
                //回复我的
                vb.actMineCommentTv.setTextColor(Color.parseColor("#EF5200"))
                vb.actMineCommentLine.visibility = View.VISIBLE
                vb.actMinePublishCommentTv.setTextColor(Color.parseColor("#616161"))
                vb.actMinePublishCommentLine.visibility = View.GONE
                isMineReply = REPLY_MYREPLY
                vb.actMineCommentNothingTv.text = "您还没有收到过回复呦~"
                selectPos = REPLY_MYREPLY
                refreshList()
            }
            else -> {
            }
        }
    }


    // 刷新列表
    fun refreshList() {
        // Data and page are reset and the adapter dropped before requesting, so doSuccess builds a
        // fresh adapter that uses the current isMineReply.
        dataTemp.clear()
        mPage = 1
        isFirst = false
        vb.actMineComment.adapter = null
        mineCommentAdapter = null
        generateList(1, 8)
    }

    override fun onResume() {
        super.onResume()
        vb.rlBg.setBackgroundColor(Color.parseColor("#F5F5F5"))
    }

    companion object {

        /**
         * Shared values of isMineReply and selectPos; they equal the key sent in the request and
         * the modes 1 and 2 that the adapter tests.
         */
        private const val MY_REPLY = 1
        private const val REPLY_MYREPLY = 2
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
