/*
 * Binds each CommentForWeb in the user's review list to one row and wires the row's two tap
 * actions. convert fills texts, picture and counters from the item, and commentType "1" picks both
 * the row style and where a tap on the row leads. Tapping the delete view runs deleteData, which
 * builds the parameters and hands them to httpData. On success httpData shows a prompt and posts a
 * "refresh_comment_list" MessageMsg on the default EventBus, so whatever subscribes to that
 * message reloads the list; the adapter never removes the row itself.
 */
package com.miretia.xiaoer_public.function

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.CommentForWeb
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import org.greenrobot.eventbus.EventBus

/**
 * layoutRes goes straight to BaseQuickAdapter as the row layout, and convert looks up every view
 * by id inside it.
 */
class MineReviewsAdapter(private val layoutRes: Int) :
    BaseQuickAdapter<CommentForWeb, BaseViewHolder>(layoutRes) {
    /**
     * Runs on every bind, including recycled rows, so each branch sets both states of whatever it
     * changes (visibility, text, image) rather than relying on layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: CommentForWeb) {
        Log.e("TAG", "convertconvertconvertconvert")
        holder.setBackgroundColor(R.id.ll_bg_f5, Color.parseColor("#F5F5F5"))
        holder.setText(R.id.act_mine_reviews_name, item.commentDesc)
        // A value in "yyyy-MM-dd HH:mm:ss" form is 19 characters and is cut to 16, dropping ":ss";
        // shorter or empty values are shown unchanged.
        if (!TextUtils.isEmpty(item.addTime) && item.addTime!!.length >= 16) {
            val killYearAfterTime = item.addTime!!.substring(0, 16)
            holder.setText(R.id.act_mine_reviews_time, killYearAfterTime)
        } else {
            holder.setText(R.id.act_mine_reviews_time, item.addTime)
        }
        holder.setText(R.id.act_mine_reviews_title, item.showTitle)
        holder.setText(R.id.act_mine_reviews_to_examine, item.stateValue)
        // With an image URL the picture is loaded through DownloadPictureHelper; otherwise a
        // placeholder drawable is set, which also covers a picture left over from a recycled row.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            val imageView = holder.getView<RoundAngleImageView>(R.id.big_picture)
            DownloadPictureHelper.getInstance().downPic(context, item.imageUrl, imageView)
        } else {
            holder.setImageResource(R.id.big_picture, R.drawable.page_list_img_jzz)
        }
        // Type "1" hides the like and reply counters and gets the "新房" tag; any other type, null
        // included, gets the "资讯" tag and shows both counters.
        if ("1" == item.commentType) {
            holder.setVisible(R.id.act_mine_reviews_fabulous, false)
            holder.setVisible(R.id.act_mine_reviews_comment, false)
            holder.setText(R.id.tv_advertisement, "新房")
        } else {
            holder.setText(R.id.tv_advertisement, "资讯")
            holder.setVisible(R.id.act_mine_reviews_comment, true)
            holder.setVisible(R.id.act_mine_reviews_fabulous, true)
            // A count of "0" clears the text, so a recycled view shows no count from another item.
            if ("0" != item.replyCount) {
                holder.setText(R.id.act_mine_reviews_comment, item.replyCount)
            } else {
                holder.setText(R.id.act_mine_reviews_comment, "")
            }
            if ("0" != item.likeCount) {
                holder.setText(R.id.act_mine_reviews_fabulous, item.likeCount)
            } else {
                holder.setText(R.id.act_mine_reviews_fabulous, "")
            }
        }
        // INVISIBLE hides the delete view but keeps its space, so the row layout does not shift
        // while the state is "审核中".
        holder.getView<TextView>(R.id.act_mine_reviews_delect)
            .setVisibility(if ("审核中" == item.stateValue) View.INVISIBLE else View.VISIBLE)
        // The listener is set again on each bind, replacing the one left from the previous item
        // bound to this holder, so a tap always acts on the current item.
        holder.getView<LinearLayout>(R.id.mine_reviews_item_onClick).setOnClickListener(View.OnClickListener {
            val commentType = item.commentType
            val commentId = item.commentId
            // Type "1" opens ProprietorReviewsDetailActivity with the comment id and from = 3;
            // other types open HtmlShowActivity on the news page whose address is built from
            // showId.
            if ("1" == commentType) {
                val intent = Intent(context, ProprietorReviewsDetailActivity::class.java)
                intent.putExtra("commentId", commentId)
                intent.putExtra("from", 3)
                context.startActivity(intent)
            } else {
                val intent1 = Intent(context, HtmlShowActivity::class.java)
                intent1.putExtra("title", "")
                intent1.putExtra("pic", item.imageUrl)
                intent1.putExtra("jty", "1")
                intent1.putExtra("news", "1")
                intent1.putExtra("newId", item.showId)
                intent1.putExtra("url", "https://m.homes-portal.example/news/" + item.showId + ".htm")
                intent1.putExtra("shareTitle", item.showTitle)
                context.startActivity(intent1)
            }
        })
        holder.getView<TextView>(R.id.act_mine_reviews_delect)
            .setOnClickListener(View.OnClickListener {
                val id = item.commentId
                val type = item.commentType
                deleteData(id, type)
            })
    }

    /**
     * commentType is added, as the number 1, only for type "1"; other types send just sessionId
     * and commentId. The 101 passed on tells httpData which success handling to apply.
     */
    private fun deleteData(id: String, type: String?) {
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        paramMap["sessionId"] = getNotNullSessionId(context)
        paramMap["commentId"] = id
        if ("1" == type) {
            paramMap["commentType"] = 1
        }
        val URL = "https://api.homes-portal.example/apiv1/news/delMyNewsComment"
        httpData(URL, paramMap, 101)
    }

    /**
     * Failures are ignored, so on a failed delete the row stays and no prompt is shown.
     */
    private fun httpData(URL: String, paramMap: Map<String, Any>, type: Int) {
        RequestHelper.readDataFromUrl(context, paramMap, URL,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // Only 101 has a success action; any other type makes a successful reply do
                    // nothing.
                    if (type == 101) {
                        PromptHelper.displayMessage(context, "删除成功！")
                        EventBus.getDefault().post(MessageMsg("refresh_comment_list"))
                    }
                }

                override fun doFail(result: Int) {
                }
            })
    }
}
