/*
 * Shows the user's saved collection as a paged list loaded from a server, with an edit mode for
 * selecting and deleting entries. generataList sends a page request. On the first non-empty page
 * it creates the adapter and wires up the select-all checkbox and long-press delete. Every page is
 * appended to dataTemp, the list the adapter reads. The host activity's right title button
 * switches between edit and commit modes, and each mode's handler installs the other. Single
 * deletes (long press) and batch deletes (the cancel button) both go through deleteData, whose
 * success leaves edit mode and reloads page 1.
 */
package com.miretia.xiaoer_public.function.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentCollectionBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function.MyCollectionListAdapter
import com.miretia.xiaoer_public.function.RecyclerItemClickListener
import com.miretia.xiaoer_public.function_package.tool.DeleteDialog
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionFragment : BasePagerFragment<FragmentCollectionBinding>(), View.OnClickListener {

    /**
     * Stays null until a non-empty page arrives, so edit mode, deleteData and onEvent all check it
     * first.
     */
    private var myCollectionListAdapter: MyCollectionListAdapter? = null
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    val dataTemp: MutableList<Map<String, Any?>> = ArrayList()
    /**
     * OnMore advances this page number, and doFail steps it back when it is above 1 so the next
     * load asks for the same page again.
     */
    private var mPage = 1
    private var isFirst = true
    /**
     * One shared instance; the long-press handler stores the row's historyId in it before the
     * dialog opens.
     */
    val clickListener = DeleteClickListener()

    /**
     * Message codes: 0 and 1 set whether the delete button is clickable, 2 clears every selection
     * and the checkbox, 3 selects everything and checks it. The adapter is given this handler as
     * well.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> vb.collectionCancel.isClickable = false
                1 -> vb.collectionCancel.isClickable = true
                2 -> {
                    isAll = false
                    myCollectionListAdapter?.selectAll(false)
                    vb.collectionSelectImg.isChecked = false
                }
                3 -> {
                    isAll = true
                    myCollectionListAdapter?.selectAll(true)
                    vb.collectionSelectImg.isChecked = true
                }
            }
            super.handleMessage(msg)
        }
    }


    /**
     * A tap with no adapter only shows a prompt. Otherwise it turns on the adapter's edit mode,
     * shows the operation bar and swaps the button to commit mode.
     */
    private fun setRightEditMode() {
        val activity = activity as? SupperFragmentActivity
        activity?.enableRighttext("编辑") {
            if (myCollectionListAdapter == null) {
                PromptHelper.displayMessage(getActivity(), "您还没有收藏！")
                return@enableRighttext
            }
            if (myCollectionListAdapter != null) {
                myCollectionListAdapter?.updateMode(true)
                vb.collectionOperation.visibility = View.VISIBLE
                setRightCommitMode()
            }
        }
    }

    /**
     * Leaves edit mode, hides the operation bar and reinstalls the edit button, so the right
     * button alternates between the two modes.
     */
    private fun setRightCommitMode() {
        (activity as SupperFragmentActivity).enableRightButton("完成") {
            myCollectionListAdapter?.updateMode(false)
            vb.collectionOperation.visibility = View.GONE
            setRightEditMode()
        }
    }

    /**
     * The list is emptied and redrawn before the request is sent, so it shows blank while the
     * request runs; it always reloads page 1 with 8 items.
     */
    fun refreshList() {
        dataTemp.clear()
        myCollectionListAdapter?.notifyDataSetChanged()
        mPage = 1
        isFirst = false
        generataList(1, 8)
    }

    private var isAll = false

    private fun generataList(page: Int, pageSize: Int) {
        // For example, the first load after OnMore sends page 2 with pageSize 8, which asks for
        // items 9 to 16.
        val maps: Map<String, Any?> = mapOf(
            "sessionId" to context?.getNotNullSessionId(),
            "page" to page,
            "pageSize" to pageSize,
            "newFavorite" to "1",
            "containLayout" to "1"
        )
        //调用网络请求，获取用户的收藏列表
        RequestHelper.readDataFromUrl(activity, maps, "https://api.homefinder.example/apiv1/active/viewNewFavorites", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                val list = jsonMap["content"] as MutableList<Map<String, Any?>>?
                if (list == null || list.size == 0) {
                    if (myCollectionListAdapter != null && dataTemp.size != 0) {
                        vb.llBg.visibility = View.GONE
                        PromptHelper.displayMessage(activity, "没有更多了")
                    } else {
                        vb.llBg.visibility = View.VISIBLE
                    }
                    return
                }
                vb.llBg.visibility = View.GONE
                // Runs once, so the listeners below are attached a single time.
                if (myCollectionListAdapter == null) {
                    myCollectionListAdapter = activity?.let { MyCollectionListAdapter(it, dataTemp as List<Map<String, Any>>, handler) }
                    vb.actCollectionList.adapter = myCollectionListAdapter
                    vb.collectionSelectImg.setOnCheckedChangeListener { _, isChecked ->
                        if (myCollectionListAdapter!!.isAll xor isChecked) {
                            myCollectionListAdapter?.selectAll(!myCollectionListAdapter!!.isAll)
                        }
                        isAll = isChecked
                    }
                    vb.actCollectionList.addOnItemTouchListener(RecyclerItemClickListener(activity, vb.actCollectionList, object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                        }

                        override fun onItemLongClick(view: View, position: Int) {
                            // position indexes dataTemp directly, which relies on the adapter
                            // showing rows in the same order.
                            val mHistoryId = dataTemp[position]["historyId"] as String?
                            clickListener.setId(mHistoryId)
                            DeleteDialog.deleteShow(activity, clickListener)
                        }
                    }))
                }
                // New pages go after existing rows, so page 2 follows page 1.
                dataTemp.addAll(list)
                myCollectionListAdapter?.notifyDataSetChanged()
            }

            override fun doFail(result: Int) {
                if (mPage > 1) {
                    mPage--
                }
            }
        }, true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Select-all goes through handler codes 2 and 3, so the checkbox, the adapter and
            // isAll change together.
            R.id.collection_all -> if (isAll) {
                handler.sendEmptyMessage(2)
            } else {
                handler.sendEmptyMessage(3)
            }
            R.id.collection_cancel ->
                if (myCollectionListAdapter?.getSelectedItem() == null) {
                    vb.collectionCancel.isClickable = false
                } else {
                    DeleteDialog.deleteShow(activity, object : AllReplyClicklistener {
                        override fun reply(type: Any) {
                            // Only reply type 1 confirms; then the batch path deletes whatever the
                            // adapter reports as selected.
                            if (type as Int == 1) {
                                deleteData(false, -1, null)
                            }
                        }
                    })
                }
        }
    }

    /**
     * Declared inner so reply can call the fragment's deleteData with the stored id.
     */
    inner class DeleteClickListener: AllReplyClicklistener {

        private var id: String? = null

        fun setId(id: String?) {
            this.id = id
        }

        override fun reply(type: Any) {
            if (type as Int == 1) {
                // type is always 1 here, and deleteData only uses historyId on this single path.
                deleteData(true, type, id)
            }
        }

    }

    private fun deleteData(isSingle: Boolean, type: Int, historyId: String?) {
        if (myCollectionListAdapter == null) {
            return
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["sessionId"] = context?.getNotNullSessionId()
        if (isSingle) {
            map["historyId"] = historyId
        } else {
            // The adapter's selection is sent as historyId in whatever form getSelectedItem
            // returns.
            map["historyId"] = myCollectionListAdapter?.getSelectedItem()
        }
        RequestHelper.readDataFromUrl(activity, map, "https://api.homefinder.example/apiv1/active/cancelFavorite", object : RequestHelper.RequestCallback {
            // Resets selection, leaves edit mode and hides the bar before refreshList, so the
            // reloaded list appears in normal mode.
            override fun doSuccess(jsonMap: Map<String, Any>) {
                vb.collectionCancel.isClickable = false
                isAll = false
                myCollectionListAdapter?.selectAll(false)
                vb.collectionSelectImg.isChecked = false
                setRightEditMode()
                myCollectionListAdapter?.updateMode(false)
                vb.collectionOperation.visibility = View.GONE
                refreshList()
                PromptHelper.displayMessage(activity, "删除成功！")
            }

            override fun doFail(result: Int) {

            }

        })
    }

    /**
     * Only reloads once the adapter exists, meaning a non-empty page has already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        when(eventMsg.getmMsg()){
            "refresh_collection_list" -> {
                if(myCollectionListAdapter == null) return
                refreshList()
            }
        }
    }

    override fun init() {
        setRightEditMode()
        vb.collectionAll.setOnClickListener(this)
        vb.collectionCancel.setOnClickListener(this)
        vb.actCollectionList.layoutManager = LinearLayoutManager(context)
        vb.refreshLayout.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            // The spinner stops as soon as the request is sent, without waiting for the response.
            override fun OnFresh() {
                refreshList()
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                mPage++
                isFirst = false
                // mPage is incremented first, so a failed load is undone by doFail.
                generataList(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })
        generataList(mPage, 8)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so onEvent receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
