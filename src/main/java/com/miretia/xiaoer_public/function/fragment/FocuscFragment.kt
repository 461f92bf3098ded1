/*
 * Shows the user's followed members as a paged list and lets the user follow or unfollow each one
 * in place. Pages of 8 are fetched from a remote endpoint; a refresh replaces the list and a
 * load-more appends to it, and the shared page counter ties the two together. Tapping a row's
 * follow-state button sends a follow or unfollow request based on the row's current state, and
 * redraws the row when the reply has no error. Tapping the row itself opens one of three detail
 * screens chosen by agentType, with request code 115. Every subscription is tied to the fragment
 * through autoDispose.
 */
package com.miretia.xiaoer_public.function.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.AdapterMineFocusBinding
import com.miretia.dalvinia_public.databinding.FragmentFocuscBinding
import com.miretia.xiaoer_public.api.entity.MyFoucs
import com.miretia.xiaoer_public.api.entity.MyFoucsEntity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomeActivity
import com.miretia.xiaoer_public.function_package.dynamic.SelfMediaActivity
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 我的-关注列表
 * @Package com.miretia.xiaoer_public.function.fragment
 */
class FocuscFragment : BasePagerFragment<FragmentFocuscBinding>() {

    /**
     * Created on first use, which happens in init, so vb.rvMineFocus must already be bound by
     * then. The empty view is inflated against the RecyclerView's parent but not attached to it.
     */
    private val adapter: MineFocusAdapter by lazy {
        MineFocusAdapter(emptyList()).apply {
            setEmptyView(
                LayoutInflater.from(this@FocuscFragment.context).inflate(R.layout.layout_empty_mine_focusc,
                    vb.rvMineFocus.parent as ViewGroup, false)
            )
        }
    }

    /**
     * This is the 1-based page last requested. A refresh resets it to 1, and a load-more
     * increments it before the request is sent.
     */
    private var page = 1

    private val refreshSubject = PublishSubject.create<Unit>()

    private val loadMoreSubject = PublishSubject.create<Unit>()

    override fun init() {
        vb.rvMineFocus.layoutManager = LinearLayoutManager(context)
        vb.rvMineFocus.adapter = adapter

        // The position is captured at tap time and reused when the reply arrives. Because flatMap
        // is used, requests from repeated taps can be in flight at the same time.
        adapter.itemChildClicks().schedule().flatMap {
            val item = adapter.data[it.position]
            if (item.isFocused()) cancelFocus(it.position, item.memberId) else
                addFocus(it.position, item.memberId)
        }.autoDispose(this).subscribe {}

        adapter.itemClicks().singleClick().schedule().autoDispose(this).subscribe {
            val memberId: String
            val type: String
            // The emitted click value is taken as the row index into adapter.data.
            val position = it.toInt()
            memberId = adapter.data[position].memberId
            type = adapter.data[position].agentType
            val intent = Intent()
            intent.putExtra("memberId", memberId)
            intent.putExtra("itemPosition", position)
            // An agentType other than "1", "2" or "3" does nothing on tap.
            when (type) {
                "1" -> {//经纪人
                    intent.setClass(requireContext(), NewBrokerShopsActivity::class.java) //新店铺
                    // For the broker screen, memberId is also passed as agencyId.
                    intent.putExtra("agencyId", memberId)
                    startActivityForResult(intent, 115)
                }
                "2" -> {//置业顾问
                    intent.setClass(requireContext(), ConsultantHomeActivity::class.java)
                    startActivityForResult(intent, 115)
                }
                "3" -> {//自媒体
                    intent.setClass(requireContext(), SelfMediaActivity::class.java)
                    startActivityForResult(intent, 115)
                }
            }
        }

        // The first load always requests page 1 and replaces any existing rows.
        generateList(1, 8, true)

        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                page = 1
                generateList(page, 8, true)
                // The spinner is cleared as soon as the request starts, not when it completes.
                vb.refreshLayout.setRefreshing(false)
            }

            override fun OnMore() {
                // Example: after the first load, page is 1, so the first load-more requests page
                // 2.
                generateList(++page, 8, false)
                vb.refreshLayout.setLoadMore(false)
            }
        })
    }

    /**
     * The result is delivered on the main thread so it can touch the adapter. If data or content
     * is null, the list is left unchanged. When the fragment has no context, sessionId is sent as
     * null.
     */
    fun generateList(page: Int, pageNum: Int, isRefresh: Boolean) {
        val params = mapOf(
            "sessionId" to context?.let { getNotNullSessionId(it) },
            "tab" to 1,
            "page" to page,
            "pageSize" to pageNum
        )
        RequestHelper.readObservableDataFromUrl(
            context,
            "https://api.example/apiv1/news/viewMyFoucs",
            params,
            MyFoucsEntity::class.java,
            false
        ).observeOn(AndroidSchedulers.mainThread()).autoDispose(this).subscribe {
            it.data?.content?.run {
                // setList replaces every row, while addData appends to the end.
                if (isRefresh) adapter.setList(this)
                else adapter.addData(this)
            }

        }
    }


    /**
     * Sends a follow request for memberId. Only a reply whose error is null marks the row at
     * position as "1" and rebinds it. The result is mapped to Unit so both branches of the
     * child-click flatMap share one type.
     */
    private fun addFocus(position: Int, memberId: String): Observable<Unit> {
        val context = requireContext()
        return RequestHelper.readBaseObservableDataFromUrl(
            context,
            "https://api.example/apiv1/news/focusMember",
            mapOf(
                "sessionId" to getNotNullSessionId(context),
                "memberId" to memberId
            ), false
        ).doOnNext {
            if (it.error == null) {
                adapter.data[position].focus = "1"
                adapter.notifyItemChanged(position)
            }
        }.map { }
    }

    /**
     * 取消关注
     */
    private fun cancelFocus(position: Int, memberId: String): Observable<Unit> {
        // Like addFocus, but marks the row "-1" on success. requireContext throws if the fragment
        // is detached when the tap is handled.
        val context = requireContext()
        return RequestHelper.readBaseObservableDataFromUrl(
            context,
            "https://api.example/apiv1/news/cancelMemberFocus",
            mapOf(
                "sessionId" to getNotNullSessionId(context),
                "memberId" to memberId
            ), false
        ).doOnNext {
            if (it.error == null) {
                adapter.data[position].focus = "-1"
                adapter.notifyItemChanged(position)
            }
        }.map { }
    }


    /**
     * Only ll_focus_state is registered as a child-click view, so only that button feeds
     * itemChildClicks.
     */
    private class MineFocusAdapter(data: List<MyFoucs>) : QuickAdapter<MyFoucs, AdapterMineFocusBinding>(data) {
        init {
            addChildClickViewIds(R.id.ll_focus_state)
        }

        override fun convert(holder: VBViewHolder<AdapterMineFocusBinding>, item: MyFoucs) {
            val vb = holder.vb
            // A missing or empty picture URL falls back to the default head image. Otherwise the
            // image is loaded into ivHeadPic.
            if (item.memberPic.isNullOrEmpty()) {
                vb.ivHeadPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head)
            } else {
                DownloadPictureHelper.getInstance()
                    .downPic(context, item.memberPic, vb.ivHeadPic)
            }
            vb.tvFocusName.text = item.memberName

            // The followed state shows a filled background with white "已关注" text and hides the
            // follow icon. The other state shows the icon with orange "关注" text.
            if (item.isFocused()) {
                vb.llFocusState.setBackgroundResource(R.drawable.shape_mine_task)
                vb.ivFocusGz.visibility = View.GONE
                vb.tvFocusState.text = "已关注"
                vb.tvFocusState.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                vb.llFocusState.setBackgroundResource(R.drawable.shape_task_an)
                vb.ivFocusGz.visibility = View.VISIBLE
                vb.tvFocusState.text = "关注"
                vb.tvFocusState.setTextColor(Color.parseColor("#FF6F28"))
            }
        }
    }
}
