/*
 * Shows a paged list of questions for one project and offers two actions: ask a new question or
 * dial the project's phone number. newInstance packs the project id, name, phone number and type
 * into the arguments Bundle. init reads them back, wires up the list and the load-more listener,
 * and sends the first request. Each successful response appends its content items to the adapter,
 * so pages build up in the order they arrive. Asking requires a logged-in user; otherwise the
 * fragment sends the user to one of two login flows.
 */
package com.miretia.xiaoer_public.component

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityAskListBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.AliFastLoginHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.ask.AskListAdapter
import com.miretia.xiaoer_public.function_package.ask.AskProjectActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity

class AskListTabsFragment : BasePagerFragment<ActivityAskListBinding>(), View.OnClickListener {

    private var projectType = ""
    private var telNumber = ""
    private var projectId = ""
    private var projectName = ""
    /**
     * Page numbers start at 1 and are incremented before each load-more request, and stepped back if it fails.
     * Pull-to-refresh is turned off, so no path resets the page.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Created on first use, which is inside init, so requireContext runs only once the fragment is
     * attached.
     */
    private val adapter: AskListAdapter by lazy {
        AskListAdapter(requireContext())
    }

    override fun init() {
        vb.llAskCall.setOnClickListener(this)
        vb.btnAskConsulting.setOnClickListener(this)

        // Missing keys become empty strings; with no arguments at all, every field stays empty and
        // the request goes out with an empty projectId.
        arguments?.let {
            projectName = it.getString("projectName") ?: ""
            projectId = it.getString("projectId") ?: ""
            telNumber = it.getString("telNumber") ?: ""
            projectType = it.getString("projectType") ?: ""
        }


        // 设置 RecyclerView 布局管理器
        val verticalManager = LinearLayoutManager(requireContext())
        vb.askList.layoutManager = verticalManager
        vb.askList.adapter = adapter
        getList()

        // Only the footer load-more gesture stays active, which is why OnFresh is empty.
        vb.refreshLayout.isHeadEnable = false
        vb.refreshLayout.onFreshOrMoreListener = object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {}

            // Example: after the first page, the first load-more sends page 2; if it fails, doFail
            // steps back to 1 and the next gesture retries page 2. The load-more state is cleared
            // as soon as the call is issued, without waiting for the response.
            override fun OnMore() {
                page++
                getList()
                vb.refreshLayout.setLoadMore(false)
            }
        }

    }

    fun getList() {
        // The server receives the page number as "page" and the page size as "pageNum".
        val map = mapOf(
            "projectId" to projectId,
            "page" to page,
            "pageNum" to pageSize
        )
        RequestHelper.readDataFromUrl(
            activity, map, "https://ltapi.househelper.example/apiv1/other/viewAskDetail", Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A missing or empty content list appends nothing and leaves the page counter
                    // unchanged.
                    val list = jsonMap["content"] as List<Map<String, Any?>>?
                    if (!list.isNullOrEmpty()) {
                        adapter.addItemList(list)
                    }
                }

                override fun doFail(result: Int) {
                    // Stops at 1, so a failed first page is never rolled back below the starting
                    // value.
                    if (page > 1) page--
                }

            }, false
        )
    }

    companion object {
        /**
         * AgreementClick compares its type with SERVICE to choose which page to open.
         */
        const val SERVICE = "好家园网用户服务协议"
        const val PRIVACY = "好家园网隐私政策"

        /**
         * projectId may be null; putString stores null and init then turns it into an empty
         * string.
         */
        fun newInstance(projectId: String?, projectName: String, telNumber: String, projectType: String): AskListTabsFragment {
            val fragment = AskListTabsFragment()
            val args = Bundle().apply {
                putString("projectId", projectId)
                putString("projectName", projectName)
                putString("telNumber", telNumber)
                putString("projectType", projectType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ask_consulting -> {
                if (!UserHelper.isLogin(activity)) {
                    PromptHelper.displayMessage(activity, "请登录")
                    // When the quick login is available it starts directly; otherwise
                    // CodeLoginActivity starts with request code 0.
                    if (AliFastLoginHelper.getFastState()) {
                        AliFastLoginHelper.configLoginTokenLand(requireActivity())
                    } else {
                        startActivityForResult(Intent(activity, CodeLoginActivity::class.java), 0)
                    }
                } else {
                    // Forwards the same four values this fragment received.
                    val intent = Intent(requireContext(), AskProjectActivity::class.java)
                    intent.putExtra("projectName", projectName)
                    intent.putExtra("projectId", projectId)
                    intent.putExtra("projectType", projectType)
                    intent.putExtra("telNumber", telNumber)
                    startActivity(intent)
                }

            }

            R.id.ll_ask_call -> {
                // A blank number shows an invalid-number prompt instead of opening the dialer.
                telNumber.takeIf { it.isNotBlank() }?.let {
                    // Each 转 becomes two commas, which dialers treat as pauses; e.g.
                    // "4001234567转89" dials tel:4001234567,,89.
                    val phone = it.replace("转", ",,")
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phone")
                    }
                    startActivity(intent)
                } ?: PromptHelper.displayMessage(activity, "电话号码无效")

            }


        }
    }

    inner class AgreementClick(private val type: String) : ClickableSpan() {
        /**
         * Only the underline is turned off; the rest of the paint is left as the text view set it.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val intent: Intent = Intent(activity, HtmlShowActivity::class.java).apply {
                putExtra("title", this@AgreementClick.type)
                putExtra("jty", "1")
                putExtra("share", "2")
                // Any type other than SERVICE, including PRIVACY, opens the privacy page.
                putExtra("url", if (SERVICE == this@AgreementClick.type) "https://m.househelper.example/static/protocol.htm" else "https://m.househelper.example/static/newMPrivacy.htm")
            }
            startActivity(intent)
        }
    }
}
