/*
 * Shows a list of news entries, each a string-keyed map, in a RecyclerView with three row layouts:
 * one picture, several pictures, or a large picture with a picture count. Callers append pages
 * through addItemList and empty the list through clearData. getItemViewType picks the layout from
 * showPicNum and newsShowType, and onBindViewHolder fills the matching binding. Taps on a row or
 * its comment, share or like buttons go to HtmlShowActivity, the share helper, or a like request
 * whose success posts an EventBus refresh message.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.SchoolBuyGuideListBinding
import com.miretia.dalvinia_public.databinding.SchoolBuyGuideMorePicBinding
import com.miretia.dalvinia_public.databinding.SchoolBuyGuideVideoBinding
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.html.HtmlShowActivity
import org.greenrobot.eventbus.EventBus

@SuppressLint(
    "NotifyDataSetChanged", "SuspiciousIndentation", "SetTextI18n",
    "LogNotTimber"
)
/**
 * Keeps no like state of its own; every row is drawn straight from its map, so a new like shows
 * only after the list is filled again with new data.
 */
class SchoolXqfcsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the values returned by getItemViewType. They double as newsShowType codes, so
     * server values 1 and 2 map straight to the one-picture and several-picture layouts.
     */
    companion object {
        private const val NEWS_ONE_PIC = 1
        private const val NEWS_MORE_PICS = 2
        private const val NEWS_VIDEO_PIC = 3
    }

    /**
     * Appended to by addItemList and emptied by clearData; each map is read as given, with values
     * cast to String where needed.
     */
    private val items = mutableListOf<Map<String, Any>>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) return super.getItemViewType(position)
        // A missing or non-string showPicNum counts as "0" and so never forces the video layout.
        val showPicNum = items[position]["showPicNum"] as? String ?: "0"
        return when {
            // Elvis binds tighter than the comparison, so this reads (number or 0) > 3. A
            // showPicNum of "5" gives the video layout, while "3" or "abc" falls through to
            // newsShowType. A missing or non-numeric newsShowType gives the one-picture layout.
            showPicNum.toIntOrNull() ?: 0 > 3 -> NEWS_VIDEO_PIC
            else -> items[position]["newsShowType"]?.let {
                (it as? String)?.toIntOrNull()
            } ?: NEWS_ONE_PIC
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any newsShowType number other than 1, 2 or 3, for example "4" with showPicNum at most 3,
        // reaches the else branch and throws.
        return when (viewType) {
            NEWS_ONE_PIC -> NewsOneHolder(SchoolBuyGuideListBinding.inflate(inflater, parent, false))
            NEWS_MORE_PICS -> NewsMoreHolder(SchoolBuyGuideMorePicBinding.inflate(inflater, parent, false))
            NEWS_VIDEO_PIC -> NewsVideoHolder(SchoolBuyGuideVideoBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val json = items[position]
        // Entries with no pics list, or a pics value of another type, bind with no images rather
        // than failing.
        val pics = json["pics"] as? List<Map<String, Any>> ?: emptyList()

        when (holder) {
            // The holder type was chosen in getItemViewType, so binding follows the holder made
            // for that position. A picture count above 3 wins over newsShowType there.
            is NewsVideoHolder -> bindNewsVideoHolder(holder, json, pics)
            is NewsOneHolder -> bindNewsOneHolder(holder, json, pics)
            is NewsMoreHolder -> bindNewsMoreHolder(holder, json, pics)
        }

        // A tap on the row body opens the detail page without the fast-comment flag; the comment
        // buttons set inside each bind method pass true instead.
        holder.itemView.setOnClickListener { openNewsDetail(json, false) }
    }

    private fun bindNewsVideoHolder(
        holder: NewsVideoHolder,
        json: Map<String, Any>,
        picList: List<Map<String, Any>>
    ) {
        val title = json["title"] as? String
        val totalComment = json["totalComment"] as? String ?: "0"
        val totalLike = json["totalLike"] as? String ?: "0"
        val like = json["like"] as? String
        val showPicNum = json["showPicNum"] as? String

        with(holder.vb) {
            tvNewsVideoTitle.text = title ?: ""
            // A count of "0", or a missing count, shows a text label in place of the number; any
            // other string is shown as it is.
            tvComment.text = if (totalComment == "0") "评论" else totalComment
            tvLikes.text = if (totalLike == "0") "抢首赞" else totalLike
            // Only a like value of exactly "0" shows the not-liked icon and dark text; a missing
            // like value is drawn as liked.
            ivLikes.setImageResource(if (like == "0") R.drawable.icon_school_bug_nolikes else R.drawable.icon_school_bug_likes)
            tvLikes.setTextColor(Color.parseColor(if (like == "0") "#111111" else "#FF5200"))
            tvContrastText.apply {
                // The label still gets its text while hidden; with showPicNum "5" it reads "5 图".
                visibility = if (!showPicNum.isNullOrEmpty()) View.VISIBLE else View.GONE
                text = "$showPicNum 图"
            }

            // Only the first picture's pic value is loaded into the large image.
            picList.firstOrNull()?.get("pic")?.let {
                val picUrl = it as? String
                DownloadPictureHelper.getInstance().downPic(context, picUrl, ivNewsVideoPic)
            }

            llShare.setOnClickListener { shareNews(json) }
            llComment.setOnClickListener { openNewsDetail(json, true) }
            llLike.setOnClickListener { handleLike(json) }
        }
    }

    private fun bindNewsOneHolder(
        holder: NewsOneHolder,
        json: Map<String, Any>,
        picList: List<Map<String, Any>>
    ) {
        val title = json["title"] as? String
        val description = json["description"] as? String
        val totalComment = json["totalComment"] as? String ?: "0"
        val totalLike = json["totalLike"] as? String ?: "0"
        val like = json["like"] as? String

        with(holder.vb) {
            buyGuideTitle.text = title ?: ""
            buyGuideTime.text = description ?: ""
            tvComment.text = if (totalComment == "0") "评论" else totalComment
            tvLikes.text = if (totalLike == "0") "抢首赞" else totalLike
            ivLikes.setImageResource(if (like == "0") R.drawable.icon_school_bug_nolikes else R.drawable.icon_school_bug_likes )
            tvLikes.setTextColor(Color.parseColor(if (like == "0") "#111111" else "#FF5200"))

            picList.firstOrNull()?.get("pic")?.let {
                val picUrl = it as? String
                DownloadPictureHelper.getInstance().downPic(context, picUrl, buyGuideBigPicture)
            }

            llShare.setOnClickListener { shareNews(json) }
            llComment.setOnClickListener { openNewsDetail(json, true)   }
            llLike.setOnClickListener { handleLike(json) }
        }
    }

    /**
     * Fills up to three image slots from the first three pictures, and further pictures are
     * ignored. Unlike the other two layouts, this one sets no comment or like counts.
     */
    private fun bindNewsMoreHolder(
        holder: NewsMoreHolder,
        json: Map<String, Any>,
        picList: List<Map<String, Any>>
    ) {
        with(holder.vb) {
            tvNewsMoreTitle.text = json["title"] as? String ?: ""
            tvNewsMoreTime.text = json["description"] as? String ?: ""

            picList.getOrNull(0)?.get("pic")?.let {
                DownloadPictureHelper.getInstance().downPic(context, it as? String, ivNewsMoreOnePic)
            }
            picList.getOrNull(1)?.get("pic")?.let {
                DownloadPictureHelper.getInstance().downPic(context, it as? String, ivNewsMoreTwoPic)
            }
            picList.getOrNull(2)?.get("pic")?.let {
                DownloadPictureHelper.getInstance().downPic(context, it as? String, ivNewsMoreThreePic)
            }

            llShare.setOnClickListener { shareNews(json) }
            llComment.setOnClickListener { openNewsDetail(json, true) }
            llLike.setOnClickListener { handleLike(json) }
        }
    }

    /**
     * The id is turned to text with toString, so a missing id becomes the string "null".
     */
    private fun shareNews(json: Map<String, Any>) {
        val newsId = json["id"].toString()
        // This cast needs the adapter's context to be an Activity; any other Context makes it
        // throw.
        ShareFunctionUtil.getShareInfo(newsId, context as Activity)
    }

    /**
     * Builds the extras HtmlShowActivity reads: categoryName as the page title, the news id, the
     * first picture, news and jty both set to "1", and isFastComment when opened from a comment
     * button.
     */
    private fun openNewsDetail(item: Map<String, Any>, isComment: Boolean) {
        val newsType = item["newsShowType"] as? String ?: ""
        val title = item["categoryName"] as? String ?: ""
        val pics = item["pics"] as? List<Map<String, Any>> ?: emptyList()
        val newsId = item["id"]?.toString()?:""
        val newsUrl = item["url"] as? String?:""
        val shareTitle = item["title"] as? String ?: ""


        Intent(context, HtmlShowActivity::class.java).apply {
            putExtra("title", title)
            putExtra("newsType", newsType)
            if (isComment) {
                putExtra("isFastComment", "1")
            }
            putExtra("news", "1")
            putExtra("newId", newsId)
            putExtra("jty", "1")
            if (pics.isNotEmpty()) {
                putExtra("pic", pics[0]["pic"] as? String)
            }
            val urlString = newsUrl
            // URLs without a scheme get https; news without a URL fall back to the mobile news page
            val fullUrl = when {
                urlString.isNotEmpty() && urlString.contains("http") -> urlString
                urlString.isNotEmpty() -> "https://$urlString"
                else -> "https://m.estate-portal.example/news/$newsId.htm"
            }
            putExtra("url", fullUrl)
            // The share title is passed only for entries that had no url of their own and so use
            // the built news page.
            if (newsUrl.isEmpty()) {
                putExtra("shareTitle", shareTitle)
            }
            context.startActivity(this)
        }
    }

    /**
     * Logged-out users get the quick-login prompt instead of a request. This path also casts the
     * context to Activity.
     */
    private fun handleLike(json: Map<String, Any>) {
        if (UserHelper.isLogin(context)) {
            val newsId = json["id"].toString()
            val newsType = json["newsShowType"] as? String
            postSetNewsLike(newsId, newsType)
        } else {
            context.let { ctx ->
                PromptHelper.fastLogin(ctx as Activity)
            }
        }
    }

    /**
     * New rows go after the current ones: with 10 rows and 5 new, rows 10 to 14 are reported as
     * inserted. An empty list changes nothing and sends no notification.
     */
    fun addItemList(newItems: List<Map<String, Any>>) {
        if (newItems.isNotEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(items.size - newItems.size, newItems.size)
        }
    }

    /**
     * Notifies only when there was something to remove, so clearing an empty adapter causes no
     * redraw.
     */
    fun clearData() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    private fun postSetNewsLike(id: String, newsType: String?) {
        // The session id comes from getNotNullSessionId on the adapter's context.
        val map = mapOf(
            "newsType" to "1",
            "newsId" to id,
            "sessionId" to context.getNotNullSessionId()
        )
        // Logs the request parameters with the session id removed from the logged copy.
        Log.e("TAG", "学区房常识点赞参数" + JSON.toJSONString(map - "sessionId"))
        // The request is made with the application context from MyApp rather than the adapter's
        // context.
        RequestHelper.readDataFromUrl(
            MyApp.mContext,
            map,
            "https://ltapi.estate-portal.example/apiv1/news/setNewsLike",
            null,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // Local rows are left unchanged; updated like counts appear only when whatever
                    // handles this message fills the list again.
                    EventBus.getDefault().post(MessageMsg("xqfcs_fragment_refresh_action"))
                }

                // A failed request does nothing, so the row keeps its old like display and the
                // user gets no message.
                override fun doFail(result: Int) {
                }
            },
            false
        )
    }

    /**
     * Each holder only exposes its view binding; all filling is done by the matching bind method
     * above.
     */
    inner class NewsOneHolder(val vb: SchoolBuyGuideListBinding) :
        RecyclerView.ViewHolder(vb.root)

    inner class NewsMoreHolder(val vb: SchoolBuyGuideMorePicBinding) :
        RecyclerView.ViewHolder(vb.root)

    inner class NewsVideoHolder(val vb: SchoolBuyGuideVideoBinding) :
        RecyclerView.ViewHolder(vb.root)
}
