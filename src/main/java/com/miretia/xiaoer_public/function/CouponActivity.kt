/*
 * Shows the signed-in user's coupons in a refreshable list, with two drop-down filter panels for
 * coupon type and coupon status. Filter taps update the selected status and header label, then
 * re-run getList, which fetches coupons with that status and swaps between the list and an
 * empty-state text. The state field records which panel is open (-1 for none, 0 for type, 1 for
 * status). onClick, forceFinish, actionDown and actionUp must keep state matched to the visible
 * panel and the header styling. CouponAdapter binds each coupon, reformats its dates and picks
 * background art by status.
 */
package com.miretia.xiaoer_public.function

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CouponActivityBinding
import com.miretia.dalvinia_public.databinding.CouponItemBinding
import com.miretia.xiaoer_public.api.entity.UserCoupons
import com.miretia.xiaoer_public.api.entity.UserCouponsEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.house.adapter.CouponStatusAdapter
import com.miretia.xiaoer_public.house.adapter.CouponTypeAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.min

class CouponActivity :
    BaseActivity<CouponActivityBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {
    /**
     * Set by onClick to 1 or 2 just before actionDown, which reads it to choose llTypeOne or
     * llTypeTwo.
     */
    private var type = 0
    private var selectType: String? = ""
    /**
     * Sent as the "status" request header. An empty string comes from the "全部" entry, which is the
     * first in statusList.
     */
    private var selectStatus: String? = ""
    /**
     * Built once with no rows. getList later fills it through setList, so the RecyclerView can be
     * bound to it in onCreate before any data arrives.
     */
    private val adapter: CouponAdapter by lazy { CouponAdapter(emptyList()) }

    /**
     * Index 0 belongs to the type filter header and index 1 to the status filter header. State
     * values index into these arrays, so the order set in onCreate must stay as it is.
     */
    private lateinit var titleIv: Array<ImageView>
    private lateinit var titleTv: Array<TextView>
    private lateinit var titleLL: Array<LinearLayout>
    private var adapter1: CouponTypeAdapter? = null
    private var adapter2: CouponStatusAdapter? = null
    /**
     * -1 means no panel is open. Otherwise it is the titleLL index of the open header.
     */
    private var state = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("优惠卷")
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        vb.screenFirstLl.setOnClickListener(this)
        vb.screenSecondLl.setOnClickListener(this)
        // These must be set before any click arrives, because onClick, forceFinish and the item
        // listeners index into them.
        titleLL = arrayOf(
            vb.screenFirstLl,
            vb.screenSecondLl
        )
        titleTv = arrayOf(
            vb.screenFirstTv,
            vb.screenSecondTv)
        titleIv = arrayOf(
            vb.screenFirstIv,
            vb.screenSecondIv
        )
        setTypeAdapter()
        setStatusAdapter()
        getList()

        // Pull-to-refresh reloads with the current filter. Load-more is left empty, so the list is
        // never paged.
        vb.refresh.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                getList()
            }

            override fun OnMore() {
            }

        })
    }

    fun getList() {
        val url = "https://api.example/apiv1/coupon/getUserCoupons"
        // The session id and selected status travel as headers rather than query parameters.
        val headers = mapOf(
            "sessionId" to getSessionId(),
            "status" to selectStatus
        )
        // The result is observed on the main thread because both callbacks touch views.
        // autoDispose ties the subscription to this activity, and on error only the spinner is
        // stopped, so the old list stays shown.
        RequestHelper.readObservableDataFromUrl(
            this,
            url,
            headers,
            UserCouponsEntity::class.java,
            false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ result ->
                val data = result.data
                // Both branches stop the refresh spinner. Null data or a null or empty list shows
                // the empty-state text instead of the list.
                if (data != null && !data.content.isNullOrEmpty()) {
                    vb.noMsgText.visibility = View.GONE
                    vb.recyclerView.visibility = View.VISIBLE
                    adapter.setList(data.content)
                    vb.refresh.isRefreshing = false
                } else {
                    vb.noMsgText.visibility = View.VISIBLE
                    vb.recyclerView.visibility = View.GONE
                    vb.refresh.isRefreshing = false
                }
            }, {
                vb.refresh.isRefreshing = false
            })
    }

    private fun setStatusAdapter() {
        val list = statusList()
        adapter2 = CouponStatusAdapter(this, list)
        vb.lvStatus.adapter = adapter2
        // getOrNull ignores a position outside the list. The as? casts give null rather than
        // throwing if an entry lacks a String value.
        vb.lvStatus.setOnItemClickListener { _, _, position, _ ->
            val map = list.getOrNull(position) ?: return@setOnItemClickListener
            val name = map["name"] as? String
            val id = map["id"] as? String
            titleTv[1].text = name
            adapter2?.setPosition(position)
            // Clicking the status header while state is 1 takes the equal-state branch of onClick,
            // which closes the panel.
            vb.screenSecondLl.performClick()
            // The status is changed only after the panel closes, and getList then fetches using
            // the new value.
            selectStatus = id
            getList()
        }
    }

    private fun setTypeAdapter() {
        val list = typeList()
        adapter1 = CouponTypeAdapter(this, list)
        vb.lvType.adapter = adapter1
        vb.lvType.setOnItemClickListener { _, _, position, _ ->
            val map = list.getOrNull(position) ?: return@setOnItemClickListener
            val name = map["name"] as? String
            val id = map["id"] as? String
            titleTv[0].text = name
            adapter1?.setPosition(position)
            // Re-clicks the type header so onClick closes the open type panel, the same way the
            // status list does.
            vb.screenFirstLl.performClick()
            selectType = id
            getList()
        }
    }

    /**
     * The header clicks toggle their panels. Clicking the same header twice opens the panel and
     * then closes it. Clicking the other header closes the first panel through forceFinish and
     * then opens the second.
     */
    override fun onClick(view: View) {
        val select = when (view.id) {
            R.id.screen_first_ll -> {
                type = 1
                vb.noMsgText.visibility = View.GONE
                0
            }

            R.id.screen_second_ll -> {
                type = 2
                vb.noMsgText.visibility = View.GONE
                1
            }

            else -> {
                // Closing through screen_view sets state to -1 before select is returned as -1.
                // The equal branch below is then taken, and its forceFinish does nothing.
                if (view.id == R.id.screen_view && state != -1) {
                    actionUp(titleLL[state], null)
                    state = -1
                }
                -1
            }
        }
        if (state == select) {
            forceFinish()
        } else {
            forceFinish()
            state = select
            actionDown(titleLL[state])
        }
    }


    /**
     * Binds each UserCoupons row into CouponItemBinding through the generic QuickProAdapter.
     */
    private class CouponAdapter(data: List<UserCoupons>) :
        QuickProAdapter<UserCoupons, CouponItemBinding, CouponAdapter.HouseWikiViewHolde>(data) {
        inner class HouseWikiViewHolde(view: View, vb: CouponItemBinding) :
            VBViewHolder<CouponItemBinding>(view, vb)

        override fun convert(holder: HouseWikiViewHolde, item: UserCoupons) {
            val vb = holder.vb
            vb.tvId.text = "订单编号: ${item.couponCode}"
            vb.tvTitle.text = item.couponName
            /**
             * The server times are parsed with the first pattern, and a value in any other shape
             * makes LocalDateTime.parse throw. They are shown by date only, with dots between the
             * parts.
             */
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val formatter1 = DateTimeFormatter.ofPattern("yyyy.MM.dd")
            val startDate: String =
                LocalDateTime.parse(item.startTime, formatter).format(formatter1)
            val endDate: String =
                LocalDateTime.parse(item.endTime, formatter).format(formatter1)
            vb.tvTime.text = "$startDate - $endDate"
            /**
             * Only NOT_USED gets the red left art. EXPIRED and every other status share the same
             * left background and differ only on the right.
             */
            when (item.status) {
                "NOT_USED" -> {
                    vb.llLeftGifts.setBackgroundResource(R.drawable.page_wdyh_img_yhj_red_left)
                    vb.llRightGifts.setBackgroundResource(R.drawable.page_wdyh_img_qq_bg_right)
                }

                "EXPIRED" -> {
                    vb.llLeftGifts.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_left)
                    vb.llRightGifts.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_right)
                }

                else -> {
                    vb.llLeftGifts.setBackgroundResource(R.drawable.page_wdyh_img_gq_bg_left)
                    vb.llRightGifts.setBackgroundResource(R.drawable.page_wdyh_img_ysy_bg_right)
                }
            }
            vb.tvPrice.text =
                ("¥" + PromptHelper.removeZero(item.value.toString()))
        }
    }

    /**
     * Closes whatever panel is open and resets state to -1. A state of -2 is treated as index 0
     * before closing.
     */
    fun forceFinish() {
        if (state != -1) {
            if (state == -2) {
                state = 0
            }
            actionUp(titleLL[state], null)
            state = -1
        }
    }

    /**
     * Hides the whole filter overlay and resets the header to black text with the down arrow. The
     * text argument is not used.
     */
    private fun actionUp(ll: LinearLayout?, text: String?) {
        vb.llScreen.visibility = View.GONE
        if (ll != null) {
            // These casts assume each header layout holds its TextView at child 0 and its
            // ImageView at child 1.
            val tv = ll.getChildAt(0) as TextView
            val iv = ll.getChildAt(1) as ImageView
            tv.setTextColor(Color.BLACK)
            iv.setImageResource(R.drawable.page_sx_btn_down)
        }
    }


    private fun actionDown(ll: LinearLayout?) {
        vb.llScreen.visibility = View.VISIBLE
        // Only one of the two panels is visible at a time. INVISIBLE keeps the hidden panel's
        // space in the layout. A type other than 1 or 2 leaves the current visibilities unchanged.
        when (type) {
            1 -> {
                vb.llTypeOne.visibility = View.VISIBLE
                vb.llTypeTwo.visibility = View.INVISIBLE
            }

            2 -> {
                vb.llTypeOne.visibility = View.INVISIBLE
                vb.llTypeTwo.visibility = View.VISIBLE
            }
        }

        if (ll != null) {
            val tv = ll.getChildAt(0) as TextView
            val iv = ll.getChildAt(1) as ImageView
            // The open header is marked with this colour and the up arrow, and actionUp reverses
            // both.
            tv.setTextColor(Color.parseColor("#ff5200"))
            iv.setImageResource(R.drawable.page_sx_btn_up)
        }
    }

    /**
     * Each entry is a map with "id" and "name" keys, which the lvType item listener reads back.
     * Capping at the shorter array means a mismatched pair of arrays drops the extra entries
     * instead of throwing.
     */
    private fun typeList(): List<Map<String, Any>> {
        val ids = arrayOf(
            "",
            ""
        )
        val names = arrayOf(
            "全部",
            "优惠券"
        )
        val list: MutableList<Map<String, Any>> = ArrayList(min(ids.size, names.size))
        for (i in 0 until min(ids.size, names.size)) {
            list.add(mapOf("id" to ids[i], "name" to names[i]))
        }
        return list
    }

    /**
     * The ids are the status values sent to the server by getList. For example, tapping position 3
     * sets selectStatus to "EXPIRED" and sets the header label to "过期".
     */
    private fun statusList(): List<Map<String, Any>> {
        val ids = arrayOf(
            "",
            "NOT_USED",
            "USED",
            "EXPIRED"
        )
        val names = arrayOf(
            "全部",
            "正常",
            "已使用",
            "过期"
        )
        val list: MutableList<Map<String, Any>> = ArrayList(min(ids.size, names.size))
        for (i in 0 until min(ids.size, names.size)) {
            list.add(mapOf("id" to ids[i], "name" to names[i]))
        }
        return list
    }
}
