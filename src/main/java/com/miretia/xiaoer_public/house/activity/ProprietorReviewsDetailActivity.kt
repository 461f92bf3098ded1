/*
 * Shows the full detail of one review and lets the viewer reply to it. initData reads the launch
 * extras, sets up the reply bar and starts getData. getData's success callback fills the header,
 * rating, owner block, detail sections, reply list and pictures from one response map. For reviews
 * by an agent, a consult dialog is offered: showPopupWindow builds it and stores the logged-in
 * user, and commitNotice later reads that user. onResume can scroll down to the reply count once
 * layout is done. Several views and fields are shared across these steps, so the order matters:
 * yezhus is set in initData before the callback uses it, and imm is set at the end of initData for
 * the dialog's close button.
 */
package com.miretia.xiaoer_public.house.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityProprietorReviewsDetailBinding
import com.miretia.dalvinia_public.databinding.ChatProorietorPopBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool
import com.miretia.xiaoer_public.function_package.user.bean.User
import com.miretia.xiaoer_public.house.adapter.ProprietorReviewDetailAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * Activity with a light status bar theme; vb is the generated binding for the detail layout, and
 * every view below is reached through it.
 */
class ProprietorReviewsDetailActivity : BaseActivity<ActivityProprietorReviewsDetailBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Sets the page title, then does all view wiring and the first data request through initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("点评详情")

        initData()
    }

    /**
     * Read lazily from the launch intent, and false when the extra is absent; onResume uses it to
     * decide whether to scroll to the replies.
     */
    private val isHuifu by lazy {
        intent?.getBooleanExtra("isHuifu",false)?:false
    }
    /**
     * Falls back to an empty string, which is then sent as the only request parameter and passed
     * to publishComment.
     */
    private val commentId by lazy {
        intent.getStringExtra("commentId")?:""
    }
    /**
     * An empty value or "0" gives the owner-style page. Any other value hides the rating and reply
     * input, shows detail values without titles, and switches the picture key. An empty value is
     * still treated as "not 0" in the isAppend and formatting checks further down.
     */
    private val commentTab by lazy {
        intent.getStringExtra("commentTab")?:""
    }

    private fun initData() {
        // Finds the same reply bar that vb.proprietorInputLayotu binds, here only so it can be
        // hidden.
        val proprietorInputLayout = findViewById<View>(R.id.proprietor_input_layotu)

        // Must be assigned before getData's callback runs, because the owner block passes this
        // list to ViewAddTool.
        yezhus = listOf(
            vb.proprietorReviewsProject, vb.proprietorReviewsPrice,
            vb.proprietorReviewsTimeYezhu
        )

        // For example, "1" hides the rating, the input bar, the reply count and the reply strip,
        // while "" and "0" keep them.
        if (!commentTab.isNullOrEmpty() && commentTab!="0") {
            vb.ratingProprietor.visibility= View.GONE
            proprietorInputLayout.visibility = View.GONE
            vb.tvProprietorCount.visibility = View.GONE
            vb.rlProprietor.visibility = View.GONE
            // Zeroing the bottom margin lets the scroll area fill the space left by the hidden
            // input bar. The cast assumes the scroll view sits in a RelativeLayout.
            var layoutParams = vb.scrollRoot.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            vb.scrollRoot.layoutParams = layoutParams
        }

        // A tap anywhere on the root closes the soft keyboard.
        vb.relaRoot.setOnClickListener(){
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
            val imm: InputMethodManager = systemService as InputMethodManager
            imm.hideSoftInputFromWindow(vb.relaRoot.windowToken, InputMethodManager
                .HIDE_NOT_ALWAYS)
        }

        // Starts the network fetch before the listeners are attached; the views are filled later,
        // when the callback arrives.
        getData()
        // The send handler trims the text itself and publishes only when something other than
        // blanks remains.
        vb.proprietorInputLayotu.tvProprietorReplay.setOnClickListener {
            var mReplyContent = vb.proprietorInputLayotu.etProprietorReplay.text.toString()
            var startIndex = 0
            // Trims by hand: any char at or below the space char counts as blank. For "  ab "
            // startIndex ends at 2 and endIndex at 3, so the trimmed text is "ab". An empty or
            // all-blank input leaves startIndex past endIndex, which gives an empty subSequence.
            var endIndex = mReplyContent.length - 1
            var startFound = false
            // 去掉首尾空白字符
            while (startIndex <= endIndex) {
                val isBlank = mReplyContent[if (!startFound) startIndex else endIndex] <= ' '
                if (!startFound) {
                    if (!isBlank) startFound = true else startIndex++
                } else {
                    if (!isBlank) break
                    endIndex--
                }
            }
            // Input of only spaces or tabs trims to an empty string, so the prompt shows instead
            // of a publish.
            if (!TextUtils.isEmpty(mReplyContent.subSequence(startIndex, endIndex + 1).toString())) {
                // Passes the EditText itself, so publishComment works with the field's current
                // text, not the trimmed copy made above.
                ProprietorReviewsTool.publishComment(this@ProprietorReviewsDetailActivity, vb.proprietorInputLayotu.etProprietorReplay,commentId)
            }else{
                PromptHelper.displayMessage(this@ProprietorReviewsDetailActivity, "请输入回复内容")
            }
        }

        // Set after setOnClickListener, because that call makes the view clickable; the text
        // watcher below then flips the state.
        vb.proprietorInputLayotu.tvProprietorReplay.isClickable = false
        vb.proprietorInputLayotu.etProprietorReplay.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Any non-empty text, including just spaces, enables the button, so
                // whitespace-only input is rejected by the trim check in the click handler.
                val isJudge = !TextUtils.isEmpty(text)
                if (isJudge) {
                    // Guarded by the current state, so the background is only swapped on an
                    // empty/non-empty transition, not on every keystroke.
                    if (!vb.proprietorInputLayotu.tvProprietorReplay.isClickable) {
                        vb.proprietorInputLayotu.tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow)
                        vb.proprietorInputLayotu.tvProprietorReplay.isClickable = true
                    }
                } else {
                    if (vb.proprietorInputLayotu.tvProprietorReplay.isClickable) {
                        vb.proprietorInputLayotu.tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray)
                        vb.proprietorInputLayotu.tvProprietorReplay.isClickable = false
                    }
                }
            }

            override fun beforeTextChanged(ts: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(ts: Editable) {
            }

        })

        // Kept in a field so the consult dialog's close button can hide the keyboard later.
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
        imm = systemService as InputMethodManager
    }

    /**
     * Posts commentId and fills the page from the "content" map of the reply. doFail is empty, so
     * on failure the layout stays as initData left it.
     */
    fun getData() {
        val parmMap = mapOf("commentId" to commentId)

        RequestHelper.readDataFromUrl(
            this, parmMap,
            "https://ltapi.dalvinia.com/apiv1/other/viewCommentInfo",
            object : RequestHelper.RequestCallback {
                override fun doSuccess(map: Map<String, Any>) {
                    // A missing or non-map "content" skips every update below.
                    val content = map.get("content") as? Map<String, Any?>
                    if (content!=null) {
                        val reply = content["reply"] as? List<Map<String,Any>?>?
                        vb.tvProprietorCount.text =
                            if (reply.isNullOrEmpty()) "全部回复" else "全部回复(${reply?.size})"
                        // A missing grade gives null here. A server-sent literal "null" is handled
                        // by the string check below.
                        val areaScore = content.get("star_grade")?.toString()
                        val agentName = content["agentName"] as? String
                        val addTime = content["addTime"] as? String
                        val tab = content["tab"] as? String
                        val commentUserName = content["commentUserName"] as? String
                        val projectId = content["projectId"] as? String
                        val memberId = content["memberId"] as? String
                        // The template turns a missing area into the text "null" before removeZero
                        // sees it.
                        val areaText = PromptHelper.removeZero("${content["area"]}")
                        // removeEmpty never returns null, so listOfNotNull keeps all three pieces.
                        // A project "A", type "B" and area "90" give "A", "-B" and "90㎡", joined
                        // into "A--B-90㎡".
                        val projectText = listOfNotNull(
                            removeEmpty(
                                "", content["projectName"] as? String
                            ), removeEmpty(
                                "-", content["propertyTypeName"] as? String
                            ), "$areaText㎡"
                        ).joinToString("-")
                        val price = PromptHelper.removeZero("${content["price"]}")
                        // Year Y and Month M become "Y" and ".M", joined with no separator into
                        // "Y.M". A missing month leaves just ".".
                        val time = listOfNotNull(
                            removeEmpty("", content["Year"] as? String),
                            removeEmpty(".", content["Month"] as? String)
                        ).joinToString("")

                        // Keeps the first 16 characters and swaps dashes for dots, turning
                        // "yyyy-MM-dd HH:mm:ss" into "yyyy.MM.dd HH:mm".
                        vb.reviewsTime.text = addTime?.substring(0, 16)?.replace("-", ".")
                        if (!areaScore.isNullOrEmpty() && areaScore != "null") {
                            // The grade is halved for the widget, so 8 is shown as 4.0.
                            vb.ratingProprietor.setSelectedNumber(areaScore.toDouble() / 2)
                        } else {
                            vb.ratingProprietor.visibility = View.GONE //隐藏星级
                            vb.ivProprietorChat.visibility = View.INVISIBLE//隐藏在线咨询
                        }

                        // toString on a missing value yields "null", which is why that text is
                        // checked alongside the empty string.
                        val picUrl = content["agentPic"].toString()
                        if (!picUrl.isEmpty() && picUrl != "null") {
                            DownloadPictureHelper.getInstance().downPic(this@ProprietorReviewsDetailActivity,picUrl, vb.ivProprietorHead)
                        } else {
                            vb.ivProprietorHead.setImageResource(R.drawable.page_pj_img_tx_none)
                        }

                        val isNiming = content["isNiming"] as? String
                        val isYeZhu = content["isYeZhu"] as? String
                        val isJingHua = content["isJinghua"] as? String
                        val isZhiding = content["isZhiding"] as? String
                        // The featured and pinned badges appear only for the exact string "1".
                        vb.proprietorReviewsGoodComment.visibility =
                            if ("1" == isJingHua) View.VISIBLE else View.GONE
                        vb.proprietorReviewsStickComment.visibility =
                            if ("1" == isZhiding) View.VISIBLE else View.GONE
                        // Name priority: commentUserName first. Otherwise the anonymous label is
                        // used when isNiming is "1" or agentName is empty, and agentName in all
                        // other cases.
                        if (!commentUserName.isNullOrEmpty()) {
                            vb.proprietorReviewsName.text = commentUserName
                        } else {
                            vb.proprietorReviewsName.text =
                                if ("1" == isNiming) "匿名" else if (agentName.isNullOrEmpty()) "匿名" else agentName
                        }

                        val memberType = content["memberType"] as? String

                        // textViews, titles and projectDetail are matched by index (seven entries
                        // each), so any reorder must be applied to all three.
                        val textViews = arrayOf(
                            vb.proprietorReviewsMerit, vb.proprietorReviewsDefect,
                            vb.proprietorReviewsLayout, vb.proprietorReviewsPropertDivision,
                            vb.proprietorReviewsPropertSpace, vb.proprietorReviewsAncillaryFacility,
                            vb.proprietorReviewsCostPerformance
                        )

                        val titles = arrayOf(
                            "综合：", "缺点：", "户型：", "物业：",
                            "车位：", "配套：", "性价比："
                        )
                        // Matched by index with yezhuTitle. The price gets a one-character unit
                        // appended, and the i == 1 branch relies on that unit being the last
                        // character.
                        val yezhuInfo = arrayOf(
                            projectText, price + "万", time
                        )

                        val projectDetail = listOf(
                            content["virtues"] as? String,
                            content["flaws"] as? String,
                            content["huxing"] as? String,
                            content["property"] as? String,
                            content["Space"] as? String,
                            content["supporting"] as? String,
                            content["ratio"] as? String
                        )

                        // Puts the title in front of the value, with the title styled, and hides
                        // rows whose value is null or empty; in that case the text reads as the
                        // title plus "null".
                        for ((index, view) in textViews.withIndex()) {
                            val t = titles[index]
                            val p = projectDetail[index]
                            val spannableString = SpannableString("$t$p")
                            val charSequence =
                                TextAppearanceSpan(
                                    this@ProprietorReviewsDetailActivity,
                                    R.style.proptietor_reviews_font_color_and_size_style
                                )
                            // The span covers only the title characters, so the value keeps the
                            // view's own style.
                            spannableString.setSpan(
                                charSequence, 0, t.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            view.visibility =
                                if (p.isNullOrEmpty()) View.GONE else View.VISIBLE
                            view.text = spannableString
                        }

                        // An agent is memberType "2". Owner status is any non-empty isYeZhu.
                        // isAppend is true when isYeZhu is "2" or commentTab is anything but "0",
                        // which includes the empty string.
                        val isAgent = "2" == memberType
                        val isYezhu = !isYeZhu.isNullOrEmpty()
                        val isAppend = "2" == isYeZhu || commentTab != "0"

                        // Agents get the chat icon and agent badge. Everyone else keeps the icon's
                        // space but hides it, and hides the badge.
                        vb.ivProprietorChat.visibility = if (isAgent) View.VISIBLE else View.INVISIBLE//在线咨询显示
                        if (isAgent) vb.ivAgentProprietor.visibility =
                            View.VISIBLE //经纪人显示or隐藏
                        else vb.ivAgentProprietor.visibility = View.GONE

                        if (isAgent){
                            vb.ivProprietorChat.setOnClickListener(){
                                // memberId is passed as the agent id, and the house count is null,
                                // so the dialog shows its default service text.
                                showPopupWindow("在线咨询",memberId,agentName,null,projectId);

                            }
                        }else{
                            //当是业主时，且业主标签不为2并且commentTab为0时，显示业主标签
                            vb.ivOwnerProprietor.visibility =
                                if (isYezhu && !isAppend) View.VISIBLE else View.GONE
                            // The owner block shows only for owners whose review is not an append
                            // and whose commentTab is "0".
                            vb.proprietorReviewsYezhu.visibility =
                                if (isYezhu && !isAppend) View.VISIBLE else View.GONE
                            if (isYezhu && !isAppend) {
                                // Builds one styled string per owner title, in the order project,
                                // price, time.
                                val yezhuSsb: MutableList<CharSequence> = ArrayList()
                                for (i in yezhuInfo.indices) {
                                    // Title and value form one string, and the first span marks
                                    // just the title characters.
                                    val ssb = SpannableString(yezhuTitle[i] + yezhuInfo[i])
                                    val yezhuTitleSpan = TextAppearanceSpan(
                                        this@ProprietorReviewsDetailActivity,
                                        R.style.new_evaluate_yezhu_title
                                    )
                                    ssb.setSpan(
                                        yezhuTitleSpan, 0, yezhuTitle[i].length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Index 0 styles the project text, 1 splits the price into
                                    // number and unit, and 2 styles the purchase time.
                                    if (i == 0) {
                                        //项目信息string
                                        val textAppearanceSpan = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.new_evaluate_yezhu_first
                                        )
                                        ssb.setSpan(
                                            textAppearanceSpan,
                                            yezhuTitle[i].length,
                                            ssb.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    } else if (i == 1) {
                                        //购买价格
                                        val textAppearanceSpan = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.new_evaluate_yezhu_second_num
                                        )
                                        // Stopping one short of the end keeps the unit out of the
                                        // number span. A five-character title plus "300" and the
                                        // unit gives 9 characters, with the number at 5..8 and the
                                        // unit at 8..9.
                                        ssb.setSpan(
                                            textAppearanceSpan,
                                            yezhuTitle[i].length,
                                            ssb.length - 1,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        val textAppearanceSpan2 = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.new_evaluate_yezhu_second_unit
                                        )
                                        ssb.setSpan(
                                            textAppearanceSpan2,
                                            ssb.length - 1,
                                            ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    } else {
                                        //购买时间
                                        val textAppearanceSpan = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.new_evaluate_yezhu_third
                                        )
                                        ssb.setSpan(
                                            textAppearanceSpan,
                                            yezhuTitle[i].length,
                                            ssb.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    yezhuSsb.add(ssb)
                                }
                                // Passes the three owner views, their titles, the styled strings
                                // and the owner container to ViewAddTool together.
                                ViewAddTool.judgeAndShow(
                                    this@ProprietorReviewsDetailActivity, null,
                                    yezhus, yezhuTitle,
                                    true, yezhuSsb, null,
                                    vb.proprietorReviewsYezhu,
                                    null
                                )
                            }
                        }


                        // Tab "1" collapses the detail. All seven rows are hidden, then only the
                        // summary row is shown, with the raw virtues text and no title or span,
                        // and isShow is set to false.
                        if ("1" == tab ) {
                            //详细评价折叠
                            //只需要显示综合评价
                            vb.ivProprietorDown.visibility = View.GONE
                            for (textView in textViews) {
                                textView.visibility = View.GONE
                            }
                            vb.proprietorReviewsMerit.visibility = View.VISIBLE
                            vb.proprietorReviewsMerit.text = content["virtues"] as String?
                            isShow = false
                        } else {
                            //详细评价展开
                            var id = 0
                            for (textView in textViews) {
                                val p = projectDetail[id++]
                                if (p.isNullOrEmpty()) {
                                    textView.visibility = View.GONE
                                } else {
                                    textView.visibility = View.VISIBLE
                                    val projectSpannalString: SpannableString
                                    // When commentTab is not "0" (including empty), only the value
                                    // is shown, in one style. When it is "0", the title gets the
                                    // detail style and the value the regular style.
                                    if (this@ProprietorReviewsDetailActivity.commentTab != "0") {
                                        projectSpannalString = SpannableString(p)
                                        val builder = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.proptietor_reviews_font_color_and_size_style
                                        )
                                        projectSpannalString.setSpan(
                                            builder, 0, projectSpannalString.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    } else {
                                        val tString = titles[id - 1]
                                        projectSpannalString = SpannableString(tString + p)
                                        val titleBuilder = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.proptietor_reviews_detail_font_color_and_size_style
                                        )
                                        projectSpannalString.setSpan(
                                            titleBuilder, 0, tString.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        val projectBuilder = TextAppearanceSpan(
                                            this@ProprietorReviewsDetailActivity,
                                            R.style.proptietor_reviews_font_color_and_size_style
                                        )
                                        projectSpannalString.setSpan(
                                            projectBuilder, tString.length,
                                            projectSpannalString.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    textView.text = projectSpannalString
                                }
                            }
                            isShow = true
                        }
                        // The same reply list is read again, typed as string maps for the adapter.
                        val list = content["reply"] as? List<MutableMap<String,String>>
                        if (!list.isNullOrEmpty()) {
                            vb.rvProprietor.visibility = View.VISIBLE
                            vb.tvProprietorNone.visibility = View.GONE
                            // Vertical scrolling is turned off so the replies move with the outer
                            // scroll view rather than scrolling inside it.
                            val layoutManager = object : LinearLayoutManager(this@ProprietorReviewsDetailActivity) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                            vb.rvProprietor.layoutManager = layoutManager
                            // Kept in a field; a new adapter replaces the old one each time this
                            // callback fills the list.
                            proprietorReviewDetailAdapter = ProprietorReviewDetailAdapter(this@ProprietorReviewsDetailActivity,list)
                            vb.rvProprietor.adapter = proprietorReviewDetailAdapter
                        } else {
                            vb.rvProprietor.visibility = View.GONE
                            vb.tvProprietorNone.visibility = View.VISIBLE
                        }
                        // With no pictures the strip is hidden. Otherwise every picture is shown,
                        // since updateShowCount gets the full list size.
                        val pictureUrls = content["pic"] as? List<Map<String, Any>>
                        if (pictureUrls.isNullOrEmpty()){
                            vb.proprietorReviewsPicture.visibility = View.GONE

                        } else {
                            vb.proprietorReviewsPicture.visibility = View.VISIBLE

                            val adapter = ReviewsPicAdapter(this@ProprietorReviewsDetailActivity,pictureUrls,false)
                            // When commentTab is not "0", the adapter is told to read URLs under
                            // the "imageUrl" key.
                            if(this@ProprietorReviewsDetailActivity.commentTab!="0") adapter.setImgKey("imageUrl")
                            adapter.updateShowCount(pictureUrls.size)
                            vb.proprietorReviewsPicture.adapter = adapter
                        }
                        //优评
                        val isYouPin = "${content["IsOptimum"]}"
                        vb.ivProprietorGood.visibility =
                            if (!isYouPin.isNullOrBlank() && "1" == isYouPin) View.VISIBLE else View.GONE

                    }
                }

                // Failures are ignored, and the page keeps its pre-request state.
                override fun doFail(result: Int) {
                }
            })

    }

    private var proprietorReviewDetailAdapter:ProprietorReviewDetailAdapter? = null

    /**
     * Treats null, empty and the literal "null" as empty. A non-empty sign is prefixed even then,
     * so removeEmpty("-", null) returns "-".
     */
    private fun removeEmpty(sign:String,value:String?):String{
        val s = if(value.isNullOrEmpty() || value == "null") "" else value
        return if (!TextUtils.isEmpty(sign)) sign + s else s
    }

    /**
     * Assigned at the end of initData; before that, the dialog's close button skips hiding the
     * keyboard.
     */
    private var imm: InputMethodManager? = null
    /**
     * Set only when showPopupWindow finds a logged-in user; commitNotice checks it to decide
     * whether a verification code is needed.
     */
    private var user: User? = null //返回的用户信息
    /**
     * Created once and reused, with new content set on every show.
     */
    private var popupWindow: Dialog? = null

    //在线咨询弹窗
    private fun showPopupWindow(title : String, tabId: String?, agentName: String?, agentHouseNum: String?, tabProjectId: String?) {
        // A fresh binding is inflated on each call, so listeners and texts never carry over from
        // an earlier show.
        val inflate = LayoutInflater.from(this)
        val chatProorietorPopBinding = ChatProorietorPopBinding.inflate(inflate)
        //查找视图并赋值
        chatProorietorPopBinding.noticeTitle.text = title
        chatProorietorPopBinding.tvAgentName.text = agentName
        // A null count or the literal "null" hides the count and delete views and shows the
        // default service text. The agent chat path always takes this branch.
        if (agentHouseNum.isNullOrEmpty() || agentHouseNum == "null") {
            chatProorietorPopBinding.tvChatNumbers.visibility = View.GONE
            chatProorietorPopBinding.tvProprietorDelete.visibility = View.GONE
            chatProorietorPopBinding.tvProrietorContent.text = "为您提供咨询服务"
        } else {
            var mAgentHouseNumTextView = chatProorietorPopBinding.tvChatNumbers
            mAgentHouseNumTextView.visibility = View.VISIBLE
            mAgentHouseNumTextView.text = agentHouseNum
        }
        // Logged-in users skip the code row; their phone is filled in from the stored user and
        // locked.
        if(UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this)
            chatProorietorPopBinding.noticeCodeRl.visibility = View.GONE
            chatProorietorPopBinding.noticeInputPhoneNum.setText(user?.telNumber)
            chatProorietorPopBinding.noticeInputPhoneNum.isEnabled = false
        }else {
            chatProorietorPopBinding.noticeCodeRl.visibility = View.VISIBLE
        }

        //关闭dialog
        chatProorietorPopBinding.noticeDissmis.setOnClickListener(View.OnClickListener {
            // Uses the imm stored by initData, then closes the shared dialog.
            imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            popupWindow?.dismiss()
        })

        //提交咨询信息
        chatProorietorPopBinding.noticeCommit.setOnClickListener(View.OnClickListener {
            // Reads the phone and code at tap time and forwards the agent and project ids captured
            // for this show.
            commitNotice(chatProorietorPopBinding.noticeInputPhoneNum.text.toString(), chatProorietorPopBinding.noticeInputCodeNum.text.toString(), tabId, tabProjectId)
        })

        // The style comes from a different R class. The dialog is built only on the first show.
        if (popupWindow == null) {
            popupWindow = Dialog(this,com.netease.nim.demo.R.style.Translucent_NoTitle)

        }
        popupWindow?.setContentView(chatProorietorPopBinding.root)
        popupWindow?.show()

    }
    /**
     * Validates input, then posts a consult request. The dialog closes only on success.
     */
    private fun commitNotice(phone: String, code: String, tabId: String?, tabProjectId: String?) {
        //检验手机号
        if ("" == phone || !MatcherHelper.isMobileNO(phone)) {
            // An empty or unmatched phone stops here with a prompt.
            PromptHelper.displayMessage(this, R.string.mobile_number_invalid)
            return
        }
        // A code is required only when no user was stored, and it is checked with
        // MatcherHelper.isUserName.
        if (user == null && ("" == code || !MatcherHelper.isUserName(code))) {
            PromptHelper.displayMessage(this, R.string.phone_code_invalid)
            return
        }

        var parmMap: MutableMap<String, Any?> = HashMap()
        // Logged-in requests send the sessionId of the user stored by showPopupWindow; others send
        // the typed code instead.
        if(UserHelper.isLogin(this)){
            parmMap["sessionId"] = user!!.sessionId
        }else {
            parmMap["code"] = code
        }
        parmMap["agentId"] = tabId
        parmMap["mobile"] = phone
        parmMap["type"] = "1"
        parmMap["projectId"] = tabProjectId
        RequestHelper.readDataFromUrl(this, parmMap, "https://ltapi.dalvinia.com/apiv1/active/orderHouseGuide", object : RequestHelper.RequestCallback {

            // Shows the success prompt and closes the dialog. doFail does nothing, so the dialog
            // stays open after a failure.
            override fun doSuccess(mResultMap: Map<String, Any>) {
                if (popupWindow != null) {
                    PromptHelper.displayMessage(this@ProprietorReviewsDetailActivity, "在线咨询成功，经纪人稍后会联系您")
                    popupWindow!!.dismiss()
                }
            }

            override fun doFail(result: Int) {
            }
        })

    }

    /**
     * A listener is added on every resume and removes itself on its first layout pass, so it runs
     * once per resume. With isHuifu set, each resume scrolls to the replies again.
     */
    override fun onResume() {
        super.onResume()
        //为主界面设置监听
        vb.relaRoot.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    vb.relaRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (isHuifu) {
                        toInfoLayout()
                    }
                }
            })

    }

    /**
     * Scrolls the page so the reply count sits below the status bar, offset by the ccc dimension.
     */
    fun toInfoLayout() {
        //获取状态栏高度
        val r = Rect()
        // The visible frame's top edge is taken as the status bar height.
        window.decorView.getWindowVisibleDisplayFrame(r)
        val statusHeight = r.top

        // Posted so it runs after pending layout. The target is the current scrollY plus the
        // label's on-screen y, minus the dimension and the status bar height. With scrollY 0, the
        // label at y 1200, a 150 px dimension and a 60 px status bar, the page scrolls to 990.
        vb.scrollRoot.post ( Runnable{ vb.scrollRoot.smoothScrollTo(0, vb.scrollRoot.scrollY +
                intArrayOf(0, 0).let {
                    vb.tvProprietorCount.getLocationOnScreen(it)
                    it
                }[1] - resources.getDimensionPixelSize(R.dimen
                    . ccc) - statusHeight) })
    }

    /**
     * Three owner-info views, assigned in initData and read by the owner block in getData.
     */
    private var yezhus: List<TextView>? = null
    /**
     * Indexed together with yezhuInfo; the title lengths set where each value span starts.
     */
    var yezhuTitle = listOf("购买项目：", "购买价格：", "购买时间：")
    /**
     * Set to false when the detail is collapsed for tab "1", and to true when it is expanded.
     */
    var isShow = true
    companion object{
        const val REVIEWS_ALL = 1
        const val REVIEWS_REPLY = 2
        const val REVIEWS_REMARK = 3
        /**点评列表
         * 页面种类*/
        const val PAGE_TYPE_PROPTITETOR_REVIEWS = 4
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideInput()
    }
}
