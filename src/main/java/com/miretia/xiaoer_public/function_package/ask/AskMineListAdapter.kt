/*
 * Binds the user's question records, each a string-keyed map, to list rows and opens
 * AskMineDetailActivity when a row is tapped. mItems holds the caller's list by reference. The
 * first addItemList call adopts that list itself, and later calls append to it, each followed by a
 * full refresh. A row shows the project name, the date part of the ask time, the question, a
 * picture and a replied or not-replied label. That label is derived from the reply text and passed
 * on to the detail screen.
 */
package com.miretia.xiaoer_public.function_package.ask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.databinding.AskMineListBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper

class AskMineListAdapter(private val context: Context) : RecyclerView.Adapter<AskMineListAdapter.OrderListHandler>() {


    /**
     * Stays null until a list is given, and getItemCount then reports zero.
     */
    private var mItems: MutableList<Map<String, Any>>? = null

    fun setItemList(mItems: MutableList<Map<String, Any>>?) {
        this.mItems = mItems
        notifyDataSetChanged()
    }

    fun addItemList(mItems: MutableList<Map<String, Any>>?) {
        // A null or empty first page is stored as it is. While mItems is null, the next
        // addItemList again takes this setItemList path.
        if (this.mItems == null) {
            setItemList(mItems)
        } else if (!mItems.isNullOrEmpty()) {
            this.mItems?.addAll(mItems)
            notifyDataSetChanged()
        }
    }

    fun clearData() {
        if (mItems != null && mItems!!.isNotEmpty()) {
            mItems?.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Holds one row's binding. bind accepts a null map, and then every value read from it is null.
     */
    inner class OrderListHandler(private val vb: AskMineListBinding) : RecyclerView.ViewHolder(vb.root) {

        fun bind(json: Map<String, Any>?) {
            with(vb) {
                val askTab = json?.get("askTab") as String?
                val askId = json?.get("AskID") as String?
                val pic = json?.get("pic") as String? //图片
                val projectName = json?.get("projectname") as String? //项目名
                val asktime = json?.get("asktime") as String?
                val content = json?.get("askcontent") as String?
                val filename = json?.get("pic") as String? + "askmine.png"
                val replyContent = json?.get("replycontent") as String?

                DownloadPictureHelper.getInstance()
                    .downPic(context, json?.get("pic") as String?, askMineBigPicture)

                askMineName.text = projectName

                // Cuts the time at its first space, so a value of the form date time shows only
                // the date. A value with no space is shown whole. A null time leaves the view's
                // current text as it is.
                asktime?.indexOf(" ")?.also {
                    if (it != -1) askMineTime.text = asktime.substring(0, it) else askMineTime.text = asktime
                }

                askMineContent.text = content
                // "1" means replyContent has text and "2" means it is null or empty. The same code
                // goes to AskMineDetailActivity as "status", where only "1" shows 已回复.
                val status = if (replyContent.isNullOrEmpty()) "2" else "1"
                if ("1" == status) {
                    askMineStatus.text = "已回复"
                } else {
                    askMineStatus.text = "未回复"
                }

                // The tap sends this row's values as extras. AskMineDetailActivity reads pic,
                // content, status, reply and time from them.
                askMineContainer.setOnClickListener {
                    //跳转到详情页面
                    val intent = Intent(context, AskMineDetailActivity::class.java).apply {
                        putExtra("pic", pic)
                        putExtra("projectName", projectName)
                        putExtra("time", asktime)
                        putExtra("content", content)
                        putExtra("status", status)
                        putExtra("filename", filename)
                        putExtra("reply", replyContent)

                        putExtra("askTab", askTab)
                        putExtra("askId", askId)
                    }
                    (context as Activity).startActivityForResult(intent, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListHandler {
        return OrderListHandler(AskMineListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: OrderListHandler, position: Int) {
        holder.bind(mItems?.get(position))
    }

    override fun getItemCount(): Int = mItems?.size ?: 0
}
