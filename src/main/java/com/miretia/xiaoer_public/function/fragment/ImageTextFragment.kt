/*
 * Shows a paged list of the user's favorited video and note items in a swipe-refresh RecyclerView.
 * It lets the user unfavorite one item by long press, or several selected items at once in edit
 * mode. init wires the activity's right title button, the select-all and delete controls and the
 * refresh/load-more listener, then requests page 1. Each non-empty response is appended to
 * dataTemp, which the adapter shares and displays. The adapter is only created once a non-empty
 * page arrives, so the edit and selection controls do nothing useful before that. Selection state
 * passes between adapter and fragment through handler messages, and a successful delete leaves
 * edit mode and reloads from page 1.
 */
package com.miretia.xiaoer_public.function.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentImageTextBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function.ImageTextListAdapter
import com.miretia.xiaoer_public.function.RecyclerItemClickListener
import com.miretia.xiaoer_public.function_package.tool.DeleteDialog
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class ImageTextFragment : BasePagerFragment<FragmentImageTextBinding>(), View.OnClickListener {

    /**
     * Page number of the most recent request: OnMore increments it before requesting, and
     * refreshList resets it to 1.
     */
    private var mPage = 1
    /**
     * Mirrors the select-all checkbox; onClick reads it to decide whether collection_all clears
     * the selection (message 2) or selects everything (message 3).
     */
    private var isAll = false
    private var isFirst = true
    var imageTextListAdapter: ImageTextListAdapter? = null
    /**
     * Backing list handed to the adapter by reference, so changes here show after
     * notifyDataSetChanged; each page is appended, refresh clears it, and long-press positions
     * index straight into it.
     */
    val dataTemp: MutableList<Map<String, Any>> = ArrayList()
    /**
     * One shared listener: each long press overwrites its id just before opening the delete
     * dialog, so the dialog acts on the last item pressed.
     */
    private val clickListener = DeleteClickListener()

    /**
     * Edit and commit modes install each other as the title button's click handler, so each tap
     * flips the label and the handler together.
     */
    private fun setRightEditMode() {
        (activity as SupperFragmentActivity?)?.supper_right_button_image_text?.text = "编辑"
        (activity as SupperFragmentActivity?)?.supper_right_button_image_text?.setOnClickListener {
            // A null adapter means no non-empty page has loaded yet, so there is nothing to edit.
            if (null == imageTextListAdapter) {
                PromptHelper.displayMessage(activity, "您还没有收藏！")
            } else {
                imageTextListAdapter!!.updateMode(true)
                vb.collectionOperation.visibility = View.VISIBLE
                setRightCommitMode()
            }
        }
    }

    private fun setRightCommitMode() {
        (activity as SupperFragmentActivity?)?.supper_right_button_image_text?.text = "完成"
        (activity as SupperFragmentActivity?)?.supper_right_button_image_text?.setOnClickListener {
            imageTextListAdapter?.updateMode(false)
            vb.collectionOperation.visibility = View.GONE
            setRightEditMode()
        }
    }


    override fun init() {
        (activity as SupperFragmentActivity?)?.supper_right_button_image_text?.setTextColor(Color.parseColor("#303030"))
        setRightEditMode()
        vb.collectionAll.setOnClickListener(this)
        vb.collectionCancel.setOnClickListener(this)
        vb.actCollectionList.layoutManager = LinearLayoutManager(context)
        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                refreshList()
                // The spinner is cleared as soon as the request is issued, not when the response
                // arrives.
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                // After page 1, a load-more asks for page 2 with 8 items, and the result is
                // appended below the existing rows.
                mPage = mPage.plus(1)
                isFirst = false
                generataList(mPage, 8)
                vb.refreshLayout.setLoadMore(false)
            }
        })
        this.generataList(mPage, 8)
    }

    fun refreshList() {
        // The list is emptied and the adapter notified before the reload, so stale rows disappear
        // while page 1 is fetched.
        this.dataTemp.clear()
        imageTextListAdapter?.notifyDataSetChanged()
        mPage = 1
        isFirst = false
        generataList(mPage, 8)
    }

    private fun generataList(page: Int, pageSize: Int) {
        // With context?., a detached fragment sends a null sessionId.
        val createMap = mapOf("sessionId" to context?.getNotNullSessionId(), "page" to page, "pageSize" to pageSize)
        RequestHelper.readDataFromUrl(
                activity,
                createMap,
                "https://api.app.example/apiv1/note/getMyInterestVideoAndNote",
                Keys.NORMAL_RESULT,
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        // Unchecked cast; a missing content key yields null, which takes the
                        // empty-page branch.
                        val list = jsonMap["content"] as List<Map<String, Any>>?
                        if (null != list && list.isNotEmpty()) {
                            vb.llBg.visibility = View.GONE
                            // The checkbox and touch listeners are attached only together with the
                            // adapter's creation, so later pages don't register duplicates.
                            if (null == imageTextListAdapter) {
                                imageTextListAdapter = activity?.run { ImageTextListAdapter(this, dataTemp, handler) }
                                vb.actCollectionList.adapter = imageTextListAdapter

                                vb.collectionSelectImg.setOnCheckedChangeListener { _, isChecked ->
                                    isAll = isChecked
                                    imageTextListAdapter?.selectAll(isChecked)
                                }

                                vb.actCollectionList?.addOnItemTouchListener(RecyclerItemClickListener(
                                        activity, vb.actCollectionList, object : RecyclerItemClickListener.OnItemClickListener {
                                    override fun onItemClick(view: View, position: Int) {
                                    }

                                    override fun onItemLongClick(view: View, position: Int) {
                                        // The row's id is read from dataTemp at the touched
                                        // position and must be a String, or the cast throws.
                                        clickListener.id = dataTemp[position]["id"] as String?
                                        DeleteDialog.deleteShow(activity, clickListener)
                                    }
                                }))

                            }
                            dataTemp.addAll(list!!)
                            imageTextListAdapter?.notifyDataSetChanged()
                        } else {
                            // An empty page with data already shown means the end of the list:
                            // keep the rows and tell the user there is no more. With no data at
                            // all, show the empty background.
                            if (null != imageTextListAdapter && dataTemp.size != 0) {
                                vb.llBg.visibility = View.GONE
                                PromptHelper.displayMessage(activity, "没有更多了")
                            } else {
                                vb.llBg.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun doFail(result: Int) {}
                }, true
        )
    }

    // 0/1: disable/enable the delete button; 2/3: clear/select all items
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The handler is also given to the adapter, so both sides use these codes: 0/1 toggle
            // the delete button, and 2/3 keep isAll, the adapter's selection and the checkbox in
            // step.
            when (msg.what) {
                0 -> vb.collectionCancel.isClickable = false
                1 -> vb.collectionCancel.isClickable = true
                2 -> {
                    isAll = false
                    imageTextListAdapter?.selectAll(false)
                    vb.collectionSelectImg.isChecked = false
                }
                3 -> {
                    isAll = true
                    imageTextListAdapter?.selectAll(true)
                    vb.collectionSelectImg.isChecked = true
                }
            }
            super.handleMessage(msg)
        }
    }

    inner class DeleteClickListener : AllReplyClicklistener {
        var id: String? = null
        override fun reply(type: Any) {

            // Only a reply of 1 triggers deletion; any other Int does nothing, and a non-Int value
            // makes the cast throw.
            if (type as Int == 1) {
                deleteData(true, type, id)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.collection_all -> {
                if (isAll) {
                    handler.sendEmptyMessage(2)
                } else {
                    handler.sendEmptyMessage(3)
                }
            }
            R.id.collection_cancel -> {
                // No selection from the adapter means nothing to delete, so the button is disabled
                // instead of showing the dialog.
                if (null == imageTextListAdapter?.getSelectedItem()) {
                    vb.collectionCancel.isClickable = false
                } else
                    DeleteDialog.deleteShow(activity, object : AllReplyClicklistener {
                        override fun reply(type: Any) {

                            if (type as Int == 1) {
                                deleteData(false, -1, null)
                            }
                        }
                    })
            }
        }
    }


    /**
     * The single path sends one mediaId with opType "0" to the favorite endpoint. The batch path
     * sends the adapter's selected items to the multiple-cancel endpoint. type is not used here.
     */
    private fun deleteData(single: Boolean, type: Int, id: String?) {
        // Without an adapter nothing has loaded, so no request is made.
        if (null != imageTextListAdapter) {
            val map = hashMapOf<String, Any?>()
            map["sessionId"] = context?.getNotNullSessionId()
            val url: String
            if (single) {
                map["mediaId"] = id
                map["opType"] = "0"
                url = "https://api.app.example/apiv1/note/favoriteVideoAndNote"
            } else {
                map["mediaIds"] = imageTextListAdapter?.getSelectedItem()
                url = "https://api.app.example/apiv1/note/multipleCancelFavorite"
            }
            RequestHelper.readDataFromUrl(
                    activity,
                    map,
                    url,
                    object : RequestHelper.RequestCallback {
                        override fun doSuccess(jsonMap: Map<String, Any>) {
                            // Success resets every piece of selection state the handler manages,
                            // leaves edit mode and hides the operation bar, matching what the
                            // commit button does.
                            vb.collectionCancel.isClickable = false
                            isAll = false
                            imageTextListAdapter?.selectAll(false)
                            vb.collectionSelectImg.isChecked = false
                            setRightEditMode()
                            imageTextListAdapter?.updateMode(false)
                            vb.collectionOperation.visibility = View.GONE

                            // Reloading from page 1 rebuilds dataTemp so the removed favorites no
                            // longer appear.
                            refreshList()
                            PromptHelper.displayMessage(activity, "删除成功！")
                        }

                        // Failures are ignored here, leaving the selection and edit mode as they
                        // were.
                        override fun doFail(result: Int) {}
                    }
            )
        }
    }
}
