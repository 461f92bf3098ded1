/*
 * Shows a list of property reviews under an optional header that summarises a project's scores, as
 * a RecyclerView adapter built on HeaderViewRecyclerAdapter. The header is filled from the summary
 * map, and each row is filled from one review map in the item list. onBindItemViewHolder lays out
 * the review text through ViewAddTool and passes bindProject as the callback that binds the rest
 * of the row: badges, time, replies, the like toggle, the expand state and the chat button. The
 * chat button opens a dialog built by showPopupWindow, whose submit button calls commitNotice.
 * That dialog and the captured user are kept in fields, so commitNotice depends on showPopupWindow
 * having run first.
 */
package com.miretia.xiaoer_public.house.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ProorietorHeadViewBinding
import com.miretia.dalvinia_public.databinding.ProprietorReviewsListBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.user.bean.User
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsDetailActivity
import com.miretia.xiaoer_public.house.activity.ReviewsPicAdapter

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

/**
 * Implements the header, item and footer hooks of HeaderViewRecyclerAdapter. Here the footer
 * section is always empty, and the header appears only when the summary map has entries.
 */
class ProprietorReviewsListAdapter : HeaderViewRecyclerAdapter {

    private val context: Context
    /**
     * Each map is read by key in onBindItemViewHolder and bindProject. A null list yields zero
     * item rows, but a non-null list must hold the keys those methods cast.
     */
    private val mItems: List<Map<String, Any>>?        //数据
    private var replyClicklistener: AllReplyClicklistener? = null
    private var isVisible: Boolean = false
    private var isLike: Boolean = false
    /**
     * Supplies the header's scores. A null or empty map makes getHeaderViewCount return 0, so
     * onBindHeaderViewHolder never dereferences it.
     */
    private val mMap: Map<String, *>?
    private var projectStatus: String? = null
    /**
     * Sent as projectId in the consultation request built by commitNotice.
     */
    private val projectId: String?
    private var isShow = true

    /**
     * Fetched only when the dialog's close button is pressed, and used to hide the soft keyboard.
     */
    private var imm: InputMethodManager? = null
    /**
     * Created on the first showPopupWindow call and reused afterwards. commitNotice dismisses it
     * after a successful request.
     */
    private var popupWindow: Dialog?=null
    /**
     * Captured by showPopupWindow each time the dialog opens. commitNotice uses it to decide
     * whether a verification code is required and to read the session id.
     */
    private var user: User? = null

    /**
     * Stores the given list and map references as they are, so changes made to them later show up
     * on the next bind.
     */
    constructor(context: Context, mItems: List<Map<String, Any>>?, projectId: String?, mMap: Map<String, *>?) : super() {
        this.context = context
        this.mItems = mItems
        this.projectId = projectId
        this.mMap = mMap

    }

    fun setReplyClicklistener(replyClicklistener: AllReplyClicklistener?) {
        this.replyClicklistener = replyClicklistener
    }


    /**
     * Holds the inflated row binding so bind methods reach the row's views without lookups.
     */
    inner class ProprietorReviewsListAdapterViewHolder : RecyclerView.ViewHolder {

        val vb: ProprietorReviewsListBinding

        constructor(vb: ProprietorReviewsListBinding) : super(vb.root) {
            this.vb = vb
        }
    }


    /**
     * Returns the number of review maps, or 0 when the list is null.
     */
    override fun getItemViewCount(): Int {
        return if (mItems != null) mItems!!.size else 0
    }

    /**
     * Holds the binding for the single summary header.
     */
    inner class HeaderViewHolder : RecyclerView.ViewHolder {

        val vb: ProorietorHeadViewBinding

        constructor(vb: ProorietorHeadViewBinding) : super(vb.root) {
            this.vb = vb
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            ProorietorHeadViewBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    /**
     * At most one header, and only when the summary map is non-null and has at least one entry.
     */
    override fun getHeaderViewCount(): Int {
        return if (mMap != null && mMap!!.size != 0) 1 else 0
    }

    /**
     * Fills the score text, the five-part breakdown line and a read-only star bar from the summary
     * map.
     */
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val mHeaderViewHolder = viewHolder as HeaderViewHolder

        // The casts require score and the five sub-scores to be boxed Double values and star_grade
        // to be a String; a missing key or another type throws.
        val mScore = mMap!!["score"] as Double
        // The grade is halved before it reaches the star bar, so a star_grade of "9" becomes 4.5.
        val mStarGrade =(mMap!!["star_grade"] as String).toDouble() / 2
        val mScoreEnvironment =(mMap!!["scoreEnvironment"] as Double).toString()  //环境
        val mScoreTraffic = (mMap!!["scoreTraffic"] as Double).toString()      //交通
        val mScoreSatisfaction =(mMap!!["scoreSatisfaction"] as Double).toString()  //性价比
        val mScoreSupporting = (mMap!!["scoreSupporting"] as Double).toString()   //配套
        val mScoreSection =(mMap!!["scoreSection"] as Double).toString()      //地段
        // Joins the five sub-scores in a fixed order with two spaces between them; for example,
        // scoreSection 4.0 begins the line with 地段:4.0.
        val sb = "地段:$mScoreSection" +  "  交通:$mScoreTraffic" + "  配套:$mScoreSupporting" + "  环境:$mScoreEnvironment" + "  性价比:$mScoreSatisfaction"
        mHeaderViewHolder.vb!!.tvProprietorScore.text =mScore.toString()
        mHeaderViewHolder.vb!!.tvProprietorDescribe.text =sb
        mHeaderViewHolder.vb!!.ratProprietorScore.setSelectedNumber(mStarGrade)
        // Keeps the header stars display-only so the user cannot change them.
        mHeaderViewHolder.vb!!.ratProprietorScore.setEditRating(false)

    }

    /**
     * No footer rows, so the footer create and bind hooks below are never reached.
     */
    override fun getFooterViewCount(): Int {
        return 0
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

    }


    override fun onCreateFooterViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProprietorReviewsListAdapterViewHolder(
            ProprietorReviewsListBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Keyed by adapter position, not by review; entries are never removed. True means the row is
     * currently collapsed, so the next arrow tap expands it.
     */
    private val expand = HashMap<Int, Boolean>()    //key -- position,value -- true/false(默认收起/展开)

    /**
     * Resets every view a recycled holder may carry from an earlier row before it applies this
     * review's values.
     */
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val map = mItems!![position]
        val pvh = viewHolder as ProprietorReviewsListAdapterViewHolder
        isVisible = false
        isLike = false
        pvh.vb!!.proprietorReviewsReplayLl.visibility = View.GONE
        pvh.vb!!.proprietorReviewsPicture.selector = ColorDrawable(Color.TRANSPARENT)
        pvh.vb!!.proprietorReviewsPicture.isFocusable = false
        //往下的小箭头
        pvh.vb!!.proprietorReviewsSeeall.visibility = View.GONE
        // Appending "" to toString() turns a missing key into the string "null", which the check
        // below treats as absent.
        val isOptimum = map["IsOptimum"].toString() + ""

        if (TextUtils.isEmpty(isOptimum) || isOptimum == "null") {
            pvh.vb!!.ivProprietorGood.visibility = View.GONE
        } else {
            // Only the exact value "1" shows the badge; any other value hides it.
            if (isOptimum == "1") {
                pvh.vb!!.ivProprietorGood.visibility = View.VISIBLE
            } else {
                pvh.vb!!.ivProprietorGood.visibility = View.GONE
            }

        }
        //精华
        pvh.vb!!.proprietorReviewsGoodComment.visibility = View.GONE
        // Cast as a non-null String, so a missing isJinghua key throws here.
        val isJinghua = map["isJinghua"] as String
        val memberType = map["memberType"] as String?
        val star_grade = map["star_grade"].toString() + ""
        val memberId = map["memberID"] as String?
        val agentName = map["agentName"] as String?
        val askCount = map["askCount"].toString() + ""
        val tab = map["tab"] as String?
        pvh.vb!!.ratingProprietor.setEditRating(false)
        // A missing grade hides the stars. Otherwise the grade is halved, so "8" shows 4.0 stars.
        if (TextUtils.isEmpty(star_grade) || star_grade == "null") {
            pvh.vb!!.ratingProprietor.visibility = View.GONE

        } else {
            pvh.vb!!.ratingProprietor.visibility = View.VISIBLE
            pvh.vb!!.ratingProprietor.setSelectedNumber(star_grade.toDouble() / 2)
        }

        // Only "1" shows the badge. An empty value leaves it hidden by the reset above.
        if (isJinghua.isNotEmpty() && !TextUtils.isEmpty(isJinghua)) {
            if (isJinghua == "1") {
                pvh.vb!!.proprietorReviewsGoodComment.visibility = View.VISIBLE
            } else {
                pvh.vb!!.proprietorReviewsGoodComment.visibility = View.GONE
            }

        }
        //置顶
        pvh.vb!!.proprietorReviewsStickComment.visibility = View.GONE
        val isZhiding = map["isZhiding"] as String
        // A null agentPic becomes "null" through toString(), so the placeholder image is used for
        // both a missing and an empty picture.
        val headPic = map["agentPic"].toString() + ""
        if (headPic == null || TextUtils.isEmpty(headPic) || headPic == "null") {
            pvh.vb!!.ivProprietorHead.setImageResource(R.drawable.page_pj_img_tx_none)
        } else {
            DownloadPictureHelper.getInstance().downPic(context, headPic, pvh.vb!!.ivProprietorHead)
        }
        pvh.vb!!.ivProprietorHead.setOnClickListener {
            if ("2"==memberType){
                //经纪人

            }else{
                //用户

            }
        }

        // Same rule as the highlight badge: only "1" shows the pinned badge.
        if (isZhiding.isNotEmpty() && !TextUtils.isEmpty(isZhiding)) {
            if (isZhiding == "1") {
                pvh.vb!!.proprietorReviewsStickComment.visibility = View.VISIBLE
            } else {
                pvh.vb!!.proprietorReviewsStickComment.visibility = View.GONE
            }

        }

        //是否是匿名发表的评论
        val isNiming = map["isNiming"] as String?
        val isYezhu = map["isYezhu"] as String?
        //属主电话
        val memberTel = map["memberTel"] as? String ?: ""
        // A missing or short memberTel yields a partial mask. For example, 13812345678
        // becomes 138****5678.
        val memberTel1 = memberTel.take(3) + "****" + memberTel.drop(7)

        //昵称
        val commentUserName = map["commentUserName"] as String?
        //用户类型
        val commentUserType = map["commentUserType"] as String?
        LogUtil.e("TAG", "二级评论数据" + JSON.toJSONString(map))
        // A non-empty commentUserName always wins. Otherwise isNiming "1" shows the anonymous
        // label, and any other non-empty isNiming uses agentName, falling back to the anonymous
        // label. An empty isNiming leaves the name text untouched.
        if (null != commentUserName && commentUserName.isNotEmpty()) {
            pvh.vb!!.proprietorReviewsName.text = commentUserName
        } else {
            if ("" == isNiming || TextUtils.isEmpty(isNiming)) {

            } else {
                if ("1" == isNiming) {
                    pvh.vb!!.proprietorReviewsName.text = "匿名"
                } else {
                    if (!TextUtils.isEmpty(agentName)) {
                        pvh.vb!!.proprietorReviewsName.text = agentName
                    } else {
                        pvh.vb!!.proprietorReviewsName.text = "匿名"
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the crown's space, so the name does not shift between
        // rows.
        if ("1" == commentUserType) {
            pvh.vb!!.ivCrown.visibility = View.VISIBLE
        } else {
            pvh.vb!!.ivCrown.visibility = View.INVISIBLE
        }


        /**
         * 图片最多显示四张
         */

        val images = map["pic"] as List<Map<String, Any>>

        // pic must be present as a list, because the cast fails on null. An empty list hides the
        // picture grid entirely.
        if (images.isEmpty()) {
            pvh.vb!!.proprietorReviewsPicture.visibility = View.GONE
        } else {
            pvh.vb!!.proprietorReviewsPicture.visibility = View.VISIBLE
            // A fresh picture adapter is created on every bind, so nothing from a recycled row's
            // pictures carries over.
            val picAdapter = ReviewsPicAdapter(context, images, true)
            picAdapter.updateShowCount(4)

            pvh.vb!!.proprietorReviewsPicture.adapter = picAdapter
        }


        // The seven TextViews, in the same order as labels and values below.
        val viewList = arrayOf(
            pvh.vb!!.proprietorReviewsMerit,
            pvh.vb!!.proprietorReviewsDefect,
            pvh.vb!!.proprietorReviewsLayout,
            pvh.vb!!.proprietorReviewsPropertDivision,
            pvh.vb!!.proprietorReviewsPropertSpace,
            pvh.vb!!.proprietorReviewsAncillaryFacility,
            pvh.vb!!.proprietorReviewsCostPerformance
        )
        // The order of textViewList must stay aligned with labels and values. Index i pairs a
        // view, a label and a value.
        val textViewList = Arrays.asList(*viewList)
        val labels = arrayOf(
            "综合：",
            "缺点：",
            "户型：",
            "物业：",
            "车位：",
            "配套：",
            "性价比："
        )
        // Any of these may be null. The non-summary branch turns null or "null" into "" before
        // building the text.
        val values = arrayOf<String?> (
            map["virtues"] as String? ,
            map["flaws"] as String?,
            map["huxing"] as String?,
            map["property"] as String?,
            map["Space"] as String?,
            map["supporting"] as String?,
            map["ratio"] as String?)

        val sbList = Arrays.asList(*labels)
        val contentList = ArrayList<CharSequence>()
        // When tab is "1", only the overall-comment view is shown through showIntro and the other
        // six are hidden. Otherwise all seven labelled sections go through judgeAndShow. In both
        // cases the rest of the row is bound in the callback that calls bindProject.
        if ("1" == tab) {
            //             综合评论
            pvh.vb!!.ivProprietorDown.visibility = View.GONE
            for ( index in viewList.indices){
                viewList[index].visibility = View.GONE
            }
            // Cast as non-null, so a summary-tab review without virtues throws.
            val introResult = map["virtues"] as String
            pvh.vb!!.proprietorReviewsMerit.visibility = View.VISIBLE
            ViewAddTool.showIntro(
                context,
                pvh.vb!!.proprietorReviewsMerit,
                null,
                introResult,
                null,
                pvh.vb!!.ivProprietorDown
            ) { bindProject(pvh, memberType, isYezhu, map, position, tab, textViewList, memberId, agentName ,askCount) }
        }
        else{
            pvh.vb!!.ivProprietorDown.visibility = View.VISIBLE
            // 0..6 covers exactly the seven label, value and view entries.
            for (i in 0..6) {
                if (TextUtils.isEmpty(values[i]) || "null" == values[i]) {
                    values[i] = ""
                }
                // Two spans split each string at the label's length. For "户型：" plus "南北", the
                // label style covers 0..3 and the value style covers 3..5.
                val ss = SpannableString(labels[i] + values[i])
                ss.setSpan(
                    TextAppearanceSpan(
                        context, R.style.proptietor_reviews_detail_font_color_and_size_style
                    ),
                    0,
                    labels[i].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    TextAppearanceSpan(
                        context, R.style.proptietor_reviews_font_color_and_size_style
                    ),
                    labels[i].length,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentList.add(ss)
            }
            // Receives the views, labels, styled contents and the down arrow; bindProject is
            // passed as its callback.
            ViewAddTool.judgeAndShow(
                context,
                null,
                textViewList,
                sbList,
                true,
                contentList,
                pvh.vb!!.ivProprietorDown,
                null
            ) {
                bindProject(
                    pvh,
                    memberType,
                    isYezhu,
                    map,
                    position,
                    tab,
                    textViewList,
                    memberId,
                    agentName,
                    askCount
                )
            }
        }
    }

    /**
     * Binds the row's role badges, time, like count, replies, click handlers and saved expand
     * state. Its textViews and tab arguments must match what the layout step used, because the
     * arrow handler reads the TextView tags that layout left behind.
     */
    fun bindProject(
        holder: ProprietorReviewsListAdapterViewHolder,
        memberType: String?,
        isYezhu: String?,
        json: Map<String, Any>,
        position: Int,
        tab: String?,
        textViews: List<TextView>,
        memberID: String?,
        agentName: String?,
            askCount: String

        ) {
        // Both badges start hidden because a recycled holder may still show them.
        holder.vb!!.ivAgentProprietor.visibility = View.GONE
        holder.vb!!.ivOwnerProprietor.visibility = View.GONE
        // The branches are checked in order, so projectStatus "3" hides the chat icon even for
        // memberType "2", and in that case no role badge is shown.
        when {
            "3" == projectStatus //projectStatus=3
            -> holder.vb!!.ivProprietorChat.visibility = View.INVISIBLE
            "2" == memberType //经纪人
            -> {
                holder.vb!!.ivProprietorChat.visibility = View.VISIBLE
                holder.vb!!.ivAgentProprietor.visibility = View.VISIBLE
            }
            else -> {
                holder.vb!!.ivProprietorChat.visibility = View.INVISIBLE
                holder.vb!!.ivAgentProprietor.visibility = View.GONE
                // The owner badge shows for any non-empty isYezhu other than "2".
                if (!TextUtils.isEmpty(isYezhu)) {
                    if ("2" == isYezhu) {
                        holder.vb!!.ivOwnerProprietor.visibility = View.GONE
                    } else {
                        holder.vb!!.ivOwnerProprietor.visibility = View.VISIBLE
                    }
                } else {
                    holder.vb!!.ivOwnerProprietor.visibility = View.GONE

                }
            }
        }
        holder.vb!!.proprietorReviewsWriteBackLl.visibility = View.VISIBLE
        //点赞图标和数量
        val addTime = json["addTime"] as String
        // Keeps the first 16 characters and turns hyphens into dots, so yyyy-MM-dd HH:mm:ss
        // becomes yyyy.MM.dd HH:mm. A shorter addTime throws.
        holder.vb!!.proprietorReviewsTime.text = addTime.substring(0, 16).replace("-", ".")
        // praiseCount is concatenated as is, so a missing value shows as "null".
        holder.vb!!.proprietorReviewsLikeCount.text = "有用" + json["praiseCount"]
        val mMemberId = json["memberId"] as String?
        val commentID = json["commentId"] as String?

        holder.vb!!.propritorReviewsReplyContent.visibility = View.GONE

        // reply must be present as a list. An empty list takes the no-reply branch and shows a
        // count of 0.
        val replys = json["reply"] as List<Map<String, String>>
        if (replys.isNotEmpty()) {
            //有回复
            holder.vb!!.proprietorReviewsWriteBackCount.text = replys.size.toString() + ""
            holder.vb!!.propritorReviewsReplyContent.visibility = View.VISIBLE
            // isHiderEnable on the new reply adapter decides whether the see-all row is offered.
            val lvAdapter = ReplayListAdapter(context, replys, false)
            holder.vb!!.propritorReviewsReplyContent.setAdapter(lvAdapter)
            if (!lvAdapter.isHiderEnable) {
                holder.vb!!.proprietorReviewsSeeall.visibility = View.GONE
            } else {
                holder.vb!!.proprietorReviewsSeeall.visibility = View.VISIBLE
                holder.vb!!.propritorReviewsSeeTv.text = "查看全部评论"
                holder.vb!!.propritorReviewsSeeImg.setImageResource(R.drawable.fragment_proprietor_reviews_arrow_down_icon)
                //回复查看全部
                holder.vb!!.proprietorReviewsSeeall.setOnClickListener {
                    // The current label text acts as the toggle state: the expand label passes -1
                    // to updateShowCount, and the other label passes 3.
                    if ("查看全部评论" == holder.vb!!.propritorReviewsSeeTv.text.toString()) {
                        lvAdapter.updateShowCount(-1)
                        holder.vb!!.propritorReviewsSeeTv.text = "收起"
                        holder.vb!!.propritorReviewsSeeImg.setImageResource(R.drawable.fragment_proprietor_reviews_arrow_rp_icon)
                    } else {
                        lvAdapter.updateShowCount(3)
                        holder.vb!!.propritorReviewsSeeTv.text = "查看全部评论"
                        holder.vb!!.propritorReviewsSeeImg.setImageResource(R.drawable.fragment_proprietor_reviews_arrow_down_icon)
                    }
                }

            }

        } else {
            //没回复
            holder.vb!!.proprietorReviewsWriteBackCount.text = "0"
            holder.vb!!.propritorReviewsReplyContent.visibility = View.GONE
        }

        // The liked state lives only in this view's tag and is reset to false on every bind, so it
        // does not survive rebinding, and no request is sent.
        holder.vb!!.proprietorReviewsLikeLl.tag = false
        holder.vb!!.proprietorReviewsLikeImg.setImageResource(R.drawable.fragment_proprietor_reviews_calcel_like_icon)

        holder.vb!!.proprietorReviewsLikeLl.setOnClickListener {
            val tag = holder.vb!!.proprietorReviewsLikeLl.tag as Boolean
            if (tag) {
                holder.vb!!.proprietorReviewsLikeLl.tag = false
                holder.vb!!.proprietorReviewsLikeImg.setImageResource(R.drawable.fragment_proprietor_reviews_calcel_like_icon)
            } else {
                holder.vb!!.proprietorReviewsLikeLl.tag = true
                holder.vb!!.proprietorReviewsLikeImg.setImageResource(R.drawable.fragment_proprietor_reviews_like_icon)
            }

        }

        /**
         * 点击评论进入详情页
         */
        isShow = true
        // Opens the review detail with commentId and from=1. The listener reads projectStatus when
        // clicked, so a later setProjectStatus("3") disables rows already bound.
        holder.itemView.setOnClickListener {
            if ("3" == projectStatus) {
                return@setOnClickListener
            }

            val intent = Intent(context, ProprietorReviewsDetailActivity::class.java)
            intent.putExtra("commentId",commentID)
            intent.putExtra("from",1)
            context!!.startActivity(intent)

        }

        // Seeds the collapsed state only the first time a position with a visible arrow is bound,
        // so a user's expansion is not overwritten on rebind.
        if (holder.vb!!.ivProprietorDown.visibility != View.GONE && (!expand.containsKey(position))) {
            expand[position] = true
        }

        //显示全部点击事件
        holder.vb!!.ivProprietorDown.setOnClickListener {
            // The !! assumes the position was seeded above; a position whose arrow was hidden at
            // bind time has no entry.
            if (expand[position]!!) {
                //true显示全部
                holder.vb!!.ivProprietorDown.setImageResource(R.drawable.page_pj_btn_arrow_up)
                expand[position] = false
                // In the summary tab, the merit view's tag holds its collapsed line limit, which
                // is restored on collapse.
                if ("1" == tab) {
                    holder.vb!!.proprietorReviewsMerit.maxLines = Integer.MAX_VALUE
                } else {
                    for (i in textViews.indices) {
                        // Tags of -3 and -2 are skipped. A tag of -1 toggles the view's
                        // visibility, and any other tag is the line limit restored on collapse.
                        // Every tag must be an Int or the cast throws.
                        if (textViews[i].tag as Int == -3 || textViews[i].tag as Int == -2) {
                            continue
                        }
                        if (textViews[i].tag as Int == -1) {
                            textViews[i].visibility = View.VISIBLE
                        } else {
                            textViews[i].maxLines = Integer.MAX_VALUE
                        }
                    }
                }


            } else {
                expand[position] = true
                //false收起全部
                holder.vb!!.ivProprietorDown.setImageResource(R.drawable.page_pj_btn_arrow_down)
                if ("1" == tab) {
                    holder.vb!!.proprietorReviewsMerit.maxLines = holder.vb!!.proprietorReviewsMerit.tag as Int
                } else {
                    for (i in textViews.indices) {
                        if (textViews[i].tag as Int == -3 || textViews[i].tag as Int == -2) {
                            continue
                        }
                        if (textViews[i].tag as Int == -1) {
                            textViews[i].visibility = View.GONE
                        } else {
                            textViews[i].maxLines = textViews[i].tag as Int
                        }
                    }
                }


            }
        }

        // Replays an expansion after rebinding: the entry is set to true and the handler is fired,
        // which expands the row and stores false again.
        if (expand[position] == false) {
            expand[position] = true
            holder.vb!!.ivProprietorDown.callOnClick()
        }

        // Passes this row's member id, agent name and ask count to the consultation dialog.
        holder.vb!!.ivProprietorChat.setOnClickListener {
            showPopupWindow(holder.vb!!.ivProprietorChat,"在线咨询",memberID,agentName,askCount)
        }
    }

    /**
     * Affects chat-icon visibility only for rows bound after the call, but item clicks read it
     * whenever they happen.
     */
    fun setProjectStatus(projectStatus: String?) {
        this.projectStatus = projectStatus
    }



    /**
     * Builds a new content view on each call and places it in the shared dialog. It records the
     * current login user for commitNotice and wires the close and submit buttons.
     */
    private fun showPopupWindow(photoAlbum: View?, title: String, memberId: String?, agentName: String?, askCount: String) {
        //一个自定义的布局，作为显示的内容
        val contentView = LayoutInflater.from(context).inflate(R.layout.chat_proorietor_pop, null)
        val notice_title = contentView.findViewById<TextView>(R.id.notice_title)
        val notice_dissmis = contentView.findViewById<ImageView>(R.id.notice_dissmis)
        val mTvAgentName = contentView.findViewById<TextView>(R.id.tv_agent_name)
        val mTvProrietorContent = contentView.findViewById<TextView>(R.id.tv_prorietor_content)
        val mTvProprietorDelete = contentView.findViewById<TextView>(R.id.tv_proprietor_delete)
        val mTvChatNumber = contentView.findViewById<TextView>(R.id.tv_chat_numbers)
        mTvAgentName.text = agentName
        // A missing askCount arrives as "null" from toString(). In that case the count is hidden
        // and a generic service message replaces the content text.
        if (!TextUtils.isEmpty(askCount) && askCount != "null") {
            mTvChatNumber.visibility = View.VISIBLE
            mTvChatNumber.text = askCount
        } else {
            mTvChatNumber.visibility = View.GONE
            mTvProprietorDelete.visibility = View.GONE
            mTvProprietorDelete.visibility = View.GONE
            mTvProrietorContent.text = "为您提供咨询服务"
        }

        val ll = contentView.findViewById<RelativeLayout>(R.id.notice_code_rl)
        val editPhone = contentView.findViewById<EditText>(R.id.notice_input_phone_num)
        val editCode = contentView.findViewById<EditText>(R.id.notice_input_code_num)
        val noticeCommit = contentView.findViewById<Button>(R.id.notice_commit)
        notice_title.text = title
        //如果是登录用户
        if (UserHelper.isLogin(context)) {
            user =UserHelper.getLoginUser(context)
            ll.visibility = View.GONE
            editPhone.setText(if (user != null) user!!.telNumber else null)
            editPhone.isEnabled = false
        } else {
            user = null
            ll.visibility = View.VISIBLE
        }

        /*取消*/
        notice_dissmis.setOnClickListener {
            // Casting context to Activity requires the adapter to be built with an Activity
            // context.
            imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm!!.hideSoftInputFromWindow((context as Activity).window.decorView.windowToken, 0)
            }
            popupWindow!!.dismiss()
        }

        /*提交*/
        noticeCommit.setOnClickListener {
            // The field text is read at click time, so edits made after the dialog opens are used.
            commitNotice(editPhone.text.toString(), editCode.text.toString(),memberId)
        }

        //创建弹窗
        if (popupWindow == null) {
            popupWindow =Dialog(context!!,com.netease.nim.demo.R.style.Translucent_NoTitle)
        }
        popupWindow!!.setContentView(contentView)
        popupWindow!!.show()
    }



    /**
     * 提交反馈
     *
     *
     * @param phoneNum
     * @param code
     */
    private fun commitNotice(phoneNum: String, code: String,memberId: String?) {
        // An empty or malformed phone number stops with a prompt before any request is made.
        if ("" == phoneNum || !MatcherHelper.isMobileNO(phoneNum)) {
            PromptHelper.displayMessage(context, R.string.mobile_number_invalid)
            return
        }

        // A code is checked only when no user was captured; logged-in users skip this step.
        if (null == user && ("" == code || !MatcherHelper.isUserName(code))) {
            PromptHelper.displayMessage(context, R.string.phone_code_invalid)
            return
        }

        val map = HashMap<String, Any?>()
        // Login state is queried again here. A logged-in session sends sessionId, which needs user
        // to be non-null; otherwise the entered code is sent.
        if (UserHelper.isLogin(context)) {
            map["sessionId"] = user!!.sessionId
        } else {
            map["code"] = code
        }
        map["agentId"] = memberId
        map["mobile"] = phoneNum
        map["type"] = "1"
        map["projectId"] = projectId

        // Success shows a confirmation and dismisses the dialog, while doFail does nothing, so the
        // dialog stays open after a failure.
        RequestHelper.readDataFromUrl(context, map, "https://api.example/apiv1/active/orderHouseGuide", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                if (popupWindow != null) {
                    PromptHelper.displayMessage(context, "在线咨询成功，经纪人稍后会联系您")
                    popupWindow!!.dismiss()

                }
            }

            override fun doFail(result: Int) {

            }
        })
    }


}
