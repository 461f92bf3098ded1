/*
 * Shows a paged list of history items fetched from the server, with an edit mode for selecting and
 * deleting entries. getHistoryData requests one page at a time and appends it to dataTemp, the
 * same list the lazily created HistoryAdapter displays. Pull-to-refresh clears that list and
 * restarts at page 1, while load-more advances mPage. The title bar's right button switches
 * between edit and commit modes, which show or hide the bottom operation bar. The handler, also
 * passed to the adapter, applies select-all and cancel-button state changes, and a confirmed
 * delete resets that state and reloads page 1.
 */
package com.miretia.xiaoer_public.function

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHistoryBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.tool.DeleteDialog
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class HistoryActivity : BaseActivity<ActivityHistoryBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Created only when the first non-empty page arrives, so null means no data has loaded yet;
     * edit mode and deletion both check this.
     */
    private var historyAdapter: HistoryAdapter? = null
    private var isAll: Boolean = false
    /**
     * The adapter receives this same list, so clearing or appending here changes what the list
     * shows after a notify.
     */
    private val dataTemp: MutableList<Map<String, Any>> = ArrayList()
    /**
     * Page number of the latest request, starting at 1; doFail rolls it back when that request
     * fails.
     */
    private var mPage = 1
    private var act_history_bottom_button_ll: RelativeLayout? = null
    /**
     * Passed as the last argument of readDataFromUrl; it stays true only for the load in initView.
     */
    private var isFirst = true
    /**
     * Message codes: 0 and 1 disable or enable the cancel button; 2 clears every selection and 3
     * selects all, each also setting isAll and the select image's clickability.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> vb.actHistoryCancelBtn.isClickable = false
                1 -> vb.actHistoryCancelBtn.isClickable = true
                2 -> {
                    isAll = false
                    historyAdapter?.selectAll(false)
                    vb.collectionSelectImg.isClickable = false
                }
                3 -> {
                    isAll = true
                    historyAdapter?.selectAll(true)
                    vb.collectionSelectImg.isClickable = true
                }
            }
            super.handleMessage(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.page_title_history)
        setRightEditMode()
        initView()
    }


    private fun setRightEditMode() {
        // Edit mode is refused while no adapter exists, i.e. before any history has loaded.
        enableRighttext("编辑") {
            if (historyAdapter == null) {
                PromptHelper.displayMessage(this, "您还没有历史记录！")
            } else {
                historyAdapter?.updateMode(true)
                act_history_bottom_button_ll?.visibility = View.VISIBLE
                setRightCommitMode()
            }
        }
    }

    private fun setRightCommitMode() {
        enableRightButton("完成") {
            historyAdapter?.updateMode(false)
            act_history_bottom_button_ll?.visibility = View.GONE
            setRightEditMode()
        }
    }

    private fun initView() {
        //加载数据
        vb.commonListPullview.layoutManager = LinearLayoutManager(this)
        act_history_bottom_button_ll = findViewById(R.id.collection_operation) //底部编辑bar
        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                refreshList()
                // The spinner stops as soon as the request is sent, not when its response arrives.
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                // Incremented before the request, so a failed load-more is undone in doFail.
                mPage++
                isFirst = false
                getHistoryData(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })
        getHistoryData(mPage, 8)
    }

    //列表刷新
    fun refreshList() {
        // Clearing before notifying empties the list at once; page 1 is appended when its response
        // arrives.
        dataTemp.clear()
        historyAdapter?.notifyDataSetChanged()
        mPage = 1
        isFirst = false
        getHistoryData(mPage, 8)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.act_history_all_btn ->         //全选
                if (isAll) {
                    handler.sendEmptyMessage(2)
                } else {
                    handler.sendEmptyMessage(3)
                }
            // A null selection only disables the cancel button; otherwise deletion runs only if
            // the confirmation dialog reports 1.
            R.id.collection_cancel -> if (historyAdapter?.getSelectedItem() == null) {
                vb.actHistoryCancelBtn.isClickable = false
            } else {
                DeleteDialog.deleteShow(this) { result: Any? ->
                    if (result as Int == 1) {
                        deleteData()
                    }
                }
            }
        }
    }

    //删除选中的历史记录
    private fun deleteData() {
        // Values are nullable because the selection may be null; historyIds is left out entirely
        // when there is no adapter.
        val data: MutableMap<String, Any?> = HashMap()
        data["sessionId"] = getNotNullSessionId(this)
        if (historyAdapter != null) {
            data["historyIds"] = historyAdapter?.getSelectedItem()
        }

        RequestHelper.readDataFromUrl(this, data, "https://api.example/apiv1/active/delHistory", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // Success resets selection, leaves edit mode and reloads from page 1; doFail
                // leaves everything as it was.
                vb.actHistoryCancelBtn.isClickable = false
                isAll = false
                historyAdapter?.selectAll(false)
                vb.actHistoryAllBtn.text = "全选"
                refreshList()
                setRightEditMode()
                historyAdapter?.updateMode(false)
                act_history_bottom_button_ll?.visibility = View.GONE
                vb.collectionSelectImg.isClickable = false
                PromptHelper.displayMessage(this@HistoryActivity, "删除成功！")
            }

            override fun doFail(result: Int) {}
        })
    }

    //查看历史记录请求数据
    private fun getHistoryData(page: Int, pageNum: Int) {
        val data: MutableMap<String, Any> = HashMap()
        data["sessionId"] = getNotNullSessionId(this)
        data["page"] = page
        data["type"] = "0"
        data["pageSize"] = pageNum

        RequestHelper.readDataFromUrl(this, data, "https://api.example/apiv1/active/viewHistory", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // A missing content entry is treated the same as an empty page.
                val lista: List<Map<String, Any>>? = jsonMap["content"] as List<Map<String, Any>>?
                if (lista != null && lista.isNotEmpty()) {
                    vb.llBg.visibility = View.GONE
                    if (historyAdapter == null) {
                        historyAdapter = HistoryAdapter(this@HistoryActivity, dataTemp, handler)
                        vb.commonListPullview.adapter = historyAdapter
                        // Attached once, together with the adapter. The xor is true only when the
                        // checkbox disagrees with the adapter, e.g. isAll false and checked true
                        // calls selectAll(true).
                        vb.collectionSelectImg.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                            if (historyAdapter!!.isAll xor isChecked) {
                                historyAdapter?.selectAll(!historyAdapter!!.isAll)
                            }
                        }
                    }
                    dataTemp.addAll(lista)
                    historyAdapter?.setNorifyDataChanged()
                } else if (historyAdapter != null && dataTemp.isNotEmpty()) {
                    vb.llBg.visibility = View.GONE //加载更多
                    PromptHelper.displayMessage(this@HistoryActivity, "没有更多了")
                } else { //起初无数据
                    vb.actHistoryCancelBtn.isClickable = false
                    vb.llBg.visibility = View.VISIBLE
                }
            }

            override fun doFail(result: Int) {
                // Rolls back only when the latest page beyond 1 fails: with mPage 3, a failed page
                // 3 sets mPage to 2, so the next load-more asks for page 3 again.
                if (page > 1 && page == mPage) {
                    mPage--
                }
            }
        }, isFirst)
    }
}
