/*
 * Renders each reply map as a row made of highlighted reply text, a trimmed time, review status,
 * thumbnail, category and three tap targets. The row wording depends on the mode fixed at
 * construction. The list it reads is the activity's dataTemp, so the activity's additions and
 * clears reach it through notifyDataSetChanged. The delete tap builds a request in deleteData and
 * sends it through httpData; success posts refresh_reply_list, which the activity answers by
 * rebuilding the list. For commentType "1" the row and thumbnail taps open NewHouseDetailActivity
 * or ProprietorReviewsDetailActivity, for "2" both open HtmlShowActivity, and for other types they
 * do nothing.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.MineCommentItemBinding
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsDetailActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity

import org.greenrobot.eventbus.EventBus

/**
 * 我的评论Adapter
 */
class MineCommentAdapter(private val context: Context, private val dataTemp: List<Map<String, Any>>?, private val isMineReply: Int) : RecyclerView.Adapter<MineCommentAdapter.MineCommentAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineCommentAdapterViewHolder {
        val binding = MineCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MineCommentAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MineCommentAdapterViewHolder, position: Int) {
        holder.bind(dataTemp?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return dataTemp?.size ?: 0
    }

    inner class MineCommentAdapterViewHolder(val vb: MineCommentItemBinding) : RecyclerView.ViewHolder(vb.getRoot()) {

        fun bind(json: Map<String, Any>?) {

            // Each field is read as a nullable String, so a missing key gives null, while a value
            // of another type would fail the cast.
            val replyDesc = json?.get("replyDesc") as String?//：回复内容
            val addTime = json?.get("addTime") as String?//：回复时间
            val toMemberName = json?.get("toMemberName") as String?//被回复的楼主的人名
            val toMemberId = json?.get("totalMemberId") as String?//：被回复的楼主的id
            val fromMemberId = json?.get("toMemberId") as String?
            val parentId = json?.get("parentId") as String?//：当前评论的父id
            val showId = json?.get("showId") as String?//：show的id
            val fromMemberName = json?.get("fromMemberName") as String?
            val showTitle = json?.get("showTitle") as String?//：标题
            val imageUrl = json?.get("imageUrl") as String?//：标题缩略图
            val replyId = json?.get("replyId") as String?// ：回复的id
            val commentType = json?.get("commentType") as String?// ：=1新房评论, =2资讯评论
            val showType = json?.get("showType") as String?// ：楼盘类型
            val state = json?.get("state") as String?// ：回复的审核状态     0是待审核   1是审核通过  2是审核不通过
            val memberId = json?.get("memberId") as String?
            vb.replyLlBgF5.setBackgroundColor(Color.parseColor("#F5F5F5"))
            // Mode 1 text is "回复<name>: <text>"; the span starts after the two-character prefix
            // and ends at name length + 3, covering the name and colon, e.g. a 3-character name
            // gives range 2..6.
            if (1 == isMineReply) {
                val spanStr = "回复$toMemberName: $replyDesc"
                val sp = SpannableString(spanStr)
                val span = ForegroundColorSpan(Color.parseColor("#FF5200"))
                sp.setSpan(span, 2, toMemberName!!.length + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vb.tvReplyContent.text = sp
                vb.tvReplyDelect.visibility = View.VISIBLE
            } else if (2 == isMineReply) {
                // INVISIBLE hides the delete button but keeps its space in the row.
                vb.tvReplyDelect.visibility = View.INVISIBLE
                // Compares the item's totalMemberId and toMemberId values; equal values, including
                // two nulls, select the "回复我" wording.
                if (toMemberId == fromMemberId) {
                    //回复的是我
                    val spanStr = "${fromMemberName}回复我: $replyDesc"
                    val sp = SpannableString(spanStr)
                    val span = ForegroundColorSpan(Color.parseColor("#FF5200"))
                    if (fromMemberName != null) {
                        // With a sender name of length f, the range f..f+4 covers "回复我:", e.g. f =
                        // 2 gives 2..6; with no sender name nothing is highlighted.
                        sp.setSpan(span, fromMemberName.length, fromMemberName.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    vb.tvReplyContent.text = sp
                } else {
                    //回复别人
                    val spanStr = "${fromMemberName}回复${toMemberName}: $replyDesc"
                    val sp = SpannableString(spanStr)
                    val span = ForegroundColorSpan(Color.parseColor("#FF5200"))
                    if (fromMemberName != null) {
                        // The range covers "回复", the recipient name and the colon: f = 2 and a
                        // 3-character recipient give 2..8. A null recipient is printed as "null",
                        // and toString() gives it the matching length 4.
                        sp.setSpan(span, fromMemberName.length, fromMemberName.length + toMemberName.toString().length + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    vb.tvReplyContent.text = sp
                }
            }
            // Keeps at most the first 16 characters: a 19-character time shows its first 16, a
            // shorter one shows whole, and null or empty is set unchanged.
            if (!TextUtils.isEmpty(addTime)) {
                if (addTime!!.length >= 16) {
                    vb.tvReplyAddtime.text = addTime.substring(0, 16)
                } else {
                    vb.tvReplyAddtime.text = addTime
                }
            } else {
                vb.tvReplyAddtime.text = addTime
            }
            vb.tvReplyTitle.text = showTitle
            // Any other state clears the text this recycled view already had.
            when (state) {
                "0" -> vb.tvReplyToExamine.text = "审核中"
                "1" -> vb.tvReplyToExamine.text = "审核通过"
                "2" -> vb.tvReplyToExamine.text = "审核未通过"
                else -> vb.tvReplyToExamine.text = ""
            }
            // A null or empty URL shows the placeholder drawable instead of starting a download.
            if (imageUrl == null || imageUrl.isEmpty()) {
                vb.tvBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                DownloadPictureHelper.getInstance().downPic(context, imageUrl, vb.tvBigPicture)
            }
            //评论类型

            vb.tvAdvertisement.text = if ("1" == commentType) "新房" else "资讯"
            //删除回复
            vb.tvReplyDelect.setOnClickListener({
                // Each bind installs new listeners, so the json read here is the map most recently
                // bound to this row.
                val commentType = json?.get("commentType") as String?
                val replyId = json?.get("replyId") as String?
                deleteData(replyId, commentType)
            })
            // Uses commentType captured in bind but reads the show fields from json again when
            // tapped.
            vb.llNewHouseOnclick.setOnClickListener({
                val showType = json?.get("showType") as String?
                val showId = json?.get("showId") as String?
                val showTitle = json?.get("showTitle") as String?

                if ("1" == commentType) {
                    val intent = Intent(context, NewHouseDetailActivity::class.java)
                    intent.putExtra("projectId", showId)
                    intent.putExtra("projectType", showType)
                    intent.putExtra("projectName", showTitle)
                    context.startActivity(intent)
                } else if ("2" == commentType) {
                    //转移到h5界面
                    val intent = Intent(context, HtmlShowActivity::class.java)
                    intent.putExtra("title", "")
                    intent.putExtra("pic", imageUrl)
                    intent.putExtra("jty", "1")
                    intent.putExtra("news", "1")
                    intent.putExtra("newId", showId)
                    intent.putExtra("url", "https://m.housing.example/news/$showId.htm")
                    intent.putExtra("shareTitle", showTitle)
                    context.startActivity(intent)

                }
            })

            // Type "1" opens the review detail with from = 3, and type "2" opens the same web page
            // as the thumbnail tap, using showId, showTitle and imageUrl captured in bind.
            vb.replyItemOnClick.setOnClickListener({
                val commentType = json?.get("commentType") as String?
                val commentId = json?.get("commentId") as String?
                val commentTab = json?.get("commentTab") as String?
                if ("1" == commentType) {
                    val intent = Intent(context, ProprietorReviewsDetailActivity::class.java)
                    intent.putExtra("commentId", commentId)
                    intent.putExtra("commentTab", commentTab)
                    intent.putExtra("from", 3)
                    context.startActivity(intent)
                } else if ("2" == commentType) {
                    //转移到h5界面
                    val intent = Intent(context, HtmlShowActivity::class.java)
                    intent.putExtra("title", "")
                    intent.putExtra("pic", imageUrl)
                    intent.putExtra("jty", "1")
                    intent.putExtra("news", "1")
                    intent.putExtra("newId", showId)
                    intent.putExtra("url", "https://m.housing.example/news/$showId.htm")
                    intent.putExtra("shareTitle", showTitle)
                    context.startActivity(intent)

                }
            })
        }

    }

    /**
     * 删除回复
     */
    private fun deleteData(replyId: String?, commentType: String?) {
        val map = HashMap<String, Any>()
        // The session id is added only for a logged-in user; otherwise the request carries no
        // sessionId.
        if (UserHelper.isLogin(context)) {
            val loginUser = UserHelper.getLoginUser(context)
            val sessionId = loginUser.sessionId
            map["sessionId"] = sessionId
        }
        if (replyId != null) {
            map["replyId"] = replyId
        }
        // Only type "1" adds replyType 1; type "2" and any other type send just the session id and
        // replyId.
        when (commentType) {
            "1" -> {
                map["replyType"] = 1
            }
            "2" -> {
            }
        }
        Log.e("TAG", "====参数" + JSON.toJSONString(map))
        // The 102 tag tells httpData's success handler to treat this as a delete.
        httpData("https://api.housing.example/apiv1/news/delMyNewsReply", map, 102)
    }

    private fun httpData(url: String, param: Map<String, Any>, type: Int) {
        RequestHelper.readDataFromUrl(context, param, url, object : RequestHelper.RequestCallback {

            override fun doSuccess(jsonMap: Map<String, Any>) {
                // Only the delete tag reacts: the posted message makes the activity's onEvent
                // reload from page 1, which drops the deleted row.
                if (type == 102) {
                    PromptHelper.displayMessage(context, "删除成功！")
                    EventBus.getDefault().post(MessageMsg("refresh_reply_list"))
                }
            }

            override fun doFail(result: Int) {

            }

        })
    }

}
