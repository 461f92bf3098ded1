/*
 * Shows one project's reviews as a paged list, with a grade summary, a reply panel, a button to
 * publish a review and a button to call the project's number. init registers the listeners and
 * sends both the grade request and the first page request. Each page is appended to dataTemp,
 * which backs ProprietorReviewsListAdapter, and refreshList empties it again. The adapter calls
 * replyClicklistener with a comment id to open the reply panel, or with a string ending in "-1" to
 * close it. The exit button runs the same closing steps.
 */
package com.miretia.xiaoer_public.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityProprietorReviewsBinding
import com.miretia.xiaoer_public.AllReplyClicklistener
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsTool
import com.miretia.xiaoer_public.house.activity.PublishProprietorReviewsActivity
import com.miretia.xiaoer_public.house.adapter.ProprietorReviewsListAdapter

class ProprietorReviewsTabsFragment : BasePagerFragment<ActivityProprietorReviewsBinding>(), View.OnClickListener {

    companion object {
        /**
         * Stores the four values under fixed keys that the lazy fields below read back. A null
         * value is stored as null.
         */
        fun newInstance(projectId: String?, projectStatus: String?, projectName: String?, telNumber: String?) = ProprietorReviewsTabsFragment().apply {
            arguments = Bundle().apply {
                putString("PROJECT_ID", projectId)
                putString("PROJECT_STATUS", projectStatus)
                putString("PROJECT_NAME", projectName)
                putString("TEL_NUMBER", telNumber)
            }
        }
    }

    /**
     * These are lazy, so the arguments are first read when a field is used, after newInstance has
     * set them. The keys must match those in newInstance.
     */
    private val projectId by lazy { arguments?.getString("PROJECT_ID") }
    private val projectStatus by lazy { arguments?.getString("PROJECT_STATUS") }
    private val projectName by lazy { arguments?.getString("PROJECT_NAME") }
    private val telNumber by lazy { arguments?.getString("TEL_NUMBER") }

    /**
     * Page numbers start at 1. Load-more raises this before it sends a request, and doFail lowers
     * it again when that request fails.
     */
    private var mPage: Int = 1
    /**
     * Every page is appended here. The list is passed to the adapter's constructor, and each
     * change to it is followed by notifyDataSetChanged.
     */
    private val dataTemp: MutableList<MutableMap<String, Any>> = mutableListOf()
    private var proprietorReviewsListAdapter: ProprietorReviewsListAdapter? = null
    /**
     * Grade summary, used as an adapter constructor argument. It is null until projectInfo
     * succeeds, and an empty map if the response has no map content.
     */
    private var json: Map<String, *>? = null
    private var imm: InputMethodManager? = null

    override fun init() {

        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        vb.actProprietorReviewsList.layoutManager = LinearLayoutManager(activity)
        // If the list adapter already exists when the grade summary arrives, projectInfo rebuilds
        // it. Either way, json reaches an adapter whichever result is handled first.
        projectInfo()
        vb.btnReviewsPublish.setOnClickListener(this)
        vb.llProjectCall.setOnClickListener(this)
        vb.nothingLl.setOnClickListener(this)
        vb.reviewsViewExit.setOnClickListener(this)
        // 项目点评发布按钮的状态
        vgreviewsPublishLayout()
        // Requests the first page with seven items per page.
        generateList(mPage, 7)
        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener{
            override fun OnFresh() {
                refreshList()
                // The refreshing flag is cleared as soon as the request is sent, not when the data
                // arrives.
                vb.refreshLayout.isRefreshing = false
            }
            override fun OnMore() {
                // For example, this requests page 2; if that request fails, doFail sets mPage back
                // to 1.
                ++mPage
                generateList(mPage, 7)
                vb.refreshLayout.isLoadMore = false
            }
        })
    }

    /**
     * Opens the reply panel for one review and applies the publish-button visibility rule again.
     * commentId is captured by the send-button listener below.
     */
    private fun reviewsReply(commentId: String){
        vb.reviewsLayout.visibility = View.VISIBLE
        vgreviewsPublishLayout()
        // 回复楼主
        val etProprietorReplay = vb.include.etProprietorReplay
        // Focusability is set before requestFocus, because a view that cannot take focus does not
        // accept the request. The soft keyboard is then shown for this field.
        etProprietorReplay.isFocusable = true
        etProprietorReplay.isFocusableInTouchMode = true
        etProprietorReplay.requestFocus()
        imm?.showSoftInput(etProprietorReplay, InputMethodManager.SHOW_IMPLICIT)
        vb.include.etProprietorReplay.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 如果数据为空 不让用户点击发布按钮
                val replyContent = s.toString().trim()
                val tvProprietorReplay = vb.include.tvProprietorReplay
                if (replyContent.isEmpty()) {
                    tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_gray)
                    tvProprietorReplay.isClickable = false
                } else {
                    // The background drawable's constant state is compared with the yellow one, so
                    // the button is only changed while it is not already yellow.
                    if (tvProprietorReplay.background.constantState != ContextCompat.getDrawable(tvProprietorReplay.context, R.drawable.page_pj_btn_fb_yellow)?.constantState) {
                        tvProprietorReplay.setBackgroundResource(R.drawable.page_pj_btn_fb_yellow)
                        tvProprietorReplay.isClickable = true
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The send button starts out not clickable. The TextWatcher above makes it clickable once
        // the trimmed text is non-empty.
        vb.include.tvProprietorReplay.isClickable = false
        vb.include.tvProprietorReplay.setOnClickListener {
            val proprietorReplay = vb.include.etProprietorReplay.text.toString().trim()
            // A blank reply shows a prompt instead of making the publish call.
            if (proprietorReplay.isNotBlank()) {
                // 调用接口 发布回复信息
                ProprietorReviewsTool.publishComment(activity, vb.include.etProprietorReplay, commentId, replyClicklistener, true)
            } else {
                PromptHelper.displayMessage(activity, "请输入回复内容")
            }
        }
    }

    /**
     * Only String values are handled. "…-1" closes the panel, clears the text, resets the send
     * button to gray and hides the keyboard. Any other string is treated as a comment id, so "123"
     * opens a reply to comment 123.
     */
    var replyClicklistener = AllReplyClicklistener{
        if (it is String){
            if (it.endsWith("-1")){
                vgreviewsPublishLayout() // 释放点评发布按钮的状态
                vb.apply {
                    reviewsLayout.visibility = View.GONE
                    include.etProprietorReplay.setText("")
                    include.tvProprietorReplay.apply {
                        setBackgroundResource(R.drawable.page_pj_btn_fb_gray)
                        isClickable = false
                    }
                }
                // Hides the keyboard using the window token of the activity's decor view.
                imm?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
            }else reviewsReply(it)
        }
    }
    // 刷新
    fun refreshList() {
        // Clears the shared list and notifies the old adapter so the view empties. It then resets
        // the page and drops the adapter, so generateList builds a new one and attaches it.
        dataTemp.clear()
        proprietorReviewsListAdapter?.notifyDataSetChanged()
        mPage = 1
        proprietorReviewsListAdapter = null
        generateList(mPage, 7)
    }

    // 加载列表
    fun generateList(page: Int, pageNum: Int) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["projectId"] = projectId
        params["isyYezhu"] = ""
        params["isPic"] = ""
        params["page"] = page
        params["pageSize"] = pageNum
        RequestHelper.readDataFromUrl(
            activity, params, "https://api.example/apiv1/other/viewComments",
            Keys.GET_LIST_CONTENT, object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any?>) {
                    // The cast is unchecked. Content that is missing or not a list gives null
                    // here, and null is handled the same as an empty page.
                    val stringAnyMap = jsonMap["content"] as? List<MutableMap<String, Any>>
                    if (!stringAnyMap.isNullOrEmpty()) {
                        vb.nothingLl.visibility = View.GONE
                        dataTemp.addAll(stringAnyMap)
                        // The adapter is only created for the first non-empty page. Later pages
                        // just notify the adapter after the list grows.
                        if (proprietorReviewsListAdapter == null) {
                            proprietorReviewsListAdapter = ProprietorReviewsListAdapter(requireContext(), dataTemp, projectId, json)
                            proprietorReviewsListAdapter?.setReplyClicklistener(replyClicklistener)
                            proprietorReviewsListAdapter?.setProjectStatus(projectStatus)
                            vb.actProprietorReviewsList.adapter = proprietorReviewsListAdapter
                        }
                        proprietorReviewsListAdapter?.notifyDataSetChanged()
                    } else {
                        // An empty result with no rows yet shows the placeholder view. An empty
                        // result after earlier pages only shows a "no more" message.
                        if (dataTemp.isEmpty()) vb.nothingLl.visibility = View.VISIBLE
                        else PromptHelper.displayMessage(activity, "没有更多了")
                    }
                }

                override fun doFail(result: Int) {
                    // The page is only rolled back if mPage still equals the page that failed, and
                    // never below 1. For example, if page 3 fails while mPage is 3, mPage becomes
                    // 2.
                    if (page > 1 && page == mPage) mPage--
                }
            }, false
        )
    }

    // 项目点评总览
    fun projectInfo() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["projectId"] = projectId
        RequestHelper.readDataFromUrl(
            activity, params, "https://api.example/apiv1/other/viewGradeByProject", object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                // When content is not a map, json becomes an empty map rather than null.
                val stringAnyMap = jsonMap["content"] as? Map<String, Any?>
                json = stringAnyMap ?: emptyMap<String, Any?>()
                // An adapter that already exists was built before json arrived, so it is replaced
                // with one that gets json and attached again.
                if (proprietorReviewsListAdapter != null) {
                    proprietorReviewsListAdapter = ProprietorReviewsListAdapter(requireContext(), dataTemp, projectId, json)
                    proprietorReviewsListAdapter?.setReplyClicklistener(replyClicklistener)
                    proprietorReviewsListAdapter?.setProjectStatus(projectStatus)
                    vb.actProprietorReviewsList.adapter = proprietorReviewsListAdapter
                }
            }

            override fun doFail(result: Int) {
            }
        })
    }

    // 项目点评发布按钮
    fun vgreviewsPublishLayout() {
        // The publish layout is hidden when projectStatus is "3" and shown for any other value,
        // including null.
        vb.reviewsPublishLayout.visibility = if (projectStatus == "3") View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reviews_publish -> {
                // 点我要点评
                val intent: Intent = if (UserHelper.isLogin(activity)) {
                    Intent(activity, PublishProprietorReviewsActivity::class.java).apply {
                        putExtra("projectId", projectId)
                        putExtra("projectName", projectName)
                    }
                } else {
                    // 一键登录
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(requireActivity())
                        return
                    } else {
                        Intent(activity, CodeLoginActivity::class.java)
                    }
                }
                startActivity(intent)
            }
            R.id.ll_project_call -> {
                Log.e("TAG", "用户点评打电话 $telNumber")
                val intentPhone = Intent(Intent.ACTION_DIAL)
                // 分机号中的“转”换成拨号暂停
                val tel = telNumber?.replace("转", ",,")
                intentPhone.data = Uri.parse("tel:$tel")
                startActivity(intentPhone)
            }
            // Repeats the closing branch of replyClicklistener, so a change to one of them should
            // also be made in the other.
            R.id.reviews_view_exit -> {
                vgreviewsPublishLayout() // 释放点评发布按钮的状态
                vb.apply {
                    reviewsLayout.visibility = View.GONE
                    include.etProprietorReplay.setText("")
                    include.tvProprietorReplay.apply {
                        setBackgroundResource(R.drawable.page_pj_btn_fb_gray)
                        isClickable = false
                    }
                }
                imm?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
            }
        }
    }
}
