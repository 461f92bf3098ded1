/*
 * Shows a list of orders, each held as a string-keyed map, in a RecyclerView with no header or
 * footer rows. Binding reads the map, resets a recycled row's optional views, then picks one of
 * two layouts by orderType and a drawable pair by status. For orderType "1" with status "1" or
 * "2", a CountDownTimer counts down fifteen minutes from createTime on the failure label. The
 * label's tag array holds that timer and the latest bound position, so a rebind cancels the old
 * timer and onFinish acts on the right row. Row buttons open web pages, dial the agent, show
 * refund notes, or ask to confirm a refund that is then posted to the server. Every state change
 * is written back into the shared items maps before the adapter is notified.
 */
package com.miretia.xiaoer_public.function

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.crop.view.GoAttestationPopupWindow
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter
import com.miretia.xiaoer_public.html.ProjectPayShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

import org.joda.time.DateTime

/**
 * Both context and items may be null. With null items the list is empty, and the click actions
 * check context before starting activities.
 */
class OrderBuyHouseAdapter(val context: Activity?, val items: MutableList<MutableMap<String, Any>>?,private val mSessionId: String?) : HeaderViewRecyclerAdapter() {
    /**
     * Header and footer counts are zero, so their create and bind hooks below are never reached
     * and can return null or do nothing.
     */
    override fun getHeaderViewCount(): Int {
        return 0
    }
    override fun getItemViewCount(): Int {
        return this.items?.size ?: 0
    }
    override fun getFooterViewCount(): Int {
        return 0
    }
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }
    override fun onCreateFooterViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }
    /**
     * Every item row uses the same layout, whatever the viewType.
     */
    override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderBuyViewHolder(
                LayoutInflater.from(this.context).inflate(R.layout.adapter_choose_house_order, viewGroup, false))
    }
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

    }
    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each field is cast to String?, so a map value of any other type throws
        // ClassCastException here instead of showing up as text.
        val maps = this.items?.get(position)
        val orderItemViewHolder = viewHolder as OrderBuyViewHolder
        val orderType = maps?.get("orderType") as String?
        val status = maps?.get("status") as String?
        val orderId = maps?.get("orderId") as String?
        val payOrderId = maps?.get("payOrderId") as String?
        val projectName = maps?.get("projectName") as String?
        val orderDesc = (maps?.get("orderDesc") as String?)
        val agentMobile = (maps?.get("agentMobile") as String?)
        // createTime is expected as "yyyy-MM-dd HH:mm:ss", because checkTime splits it on the
        // space, '-' and ':'.
        val createTime = maps?.get("createTime") as String?
        orderItemViewHolder.tvBuyHouseNumber.text = "订单编号:$orderId"
        orderItemViewHolder.tvBuyHouseProjectNam.text = projectName
        // Captured per bind so the refund-notes popup shows this row's text.
        var payContent = maps?.get("payContent") as String?
        cancelTimer(orderItemViewHolder.tvBuyHouseFailure)
        // These three resets undo whatever a previous row turned on. Each branch below only turns
        // back on what it needs.
        orderItemViewHolder.tvBuyHouseFailure.visibility = View.INVISIBLE
        orderItemViewHolder.tvBuyHouseAgreement.visibility = View.GONE
        orderItemViewHolder.llTkInstructions.visibility = View.GONE
        // Any orderType other than "1", including null, takes the else branch.
        if ("1" == orderType) {
            orderItemViewHolder.llOrderBugSubscribe.visibility = View.VISIBLE
            orderItemViewHolder.llOrderBuyTk.visibility = View.GONE
            orderItemViewHolder.ivBuyHouseSigned.visibility = View.VISIBLE
            orderItemViewHolder.tvBuyHouseContent.text = "意向房源：$orderDesc"
            // createTime must be non-null for this type, or the !! throws. Only the date part
            // contains dashes, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd HH:mm:ss".
            val createTimeStr = createTime!!.replace("-".toRegex(), ".")
            orderItemViewHolder.tvBuyHouseTime.text = "订单生成时间 $createTimeStr"
            if (status != null) {
                when (status) {
                    "1" -> {
                        // Status "1" and "2" both start the fifteen-minute countdown. btnText is
                        // null, so only the label is touched. The label is then forced visible
                        // after checkTime returns.
                        checkTime(createTime, null, orderItemViewHolder.tvBuyHouseFailure, 15, position)
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_dyz)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_red)
                        orderItemViewHolder.tvBuyHouseFailure.visibility = View.VISIBLE
                    }
                    "2" -> {
                        checkTime(createTime, null, orderItemViewHolder.tvBuyHouseFailure, 15, position)
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_dzf_normal)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_red)
                        orderItemViewHolder.tvBuyHouseFailure.visibility = View.VISIBLE
                    }
                    "3" -> {
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_red)
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_dqs)
                    }
                    "4" -> {
                        orderItemViewHolder.tvBuyHouseAgreement.visibility = View.VISIBLE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_yqs)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_green)
                    }
                    "6" -> {
                        orderItemViewHolder.tvBuyHouseAgreement.visibility = View.VISIBLE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_ytk)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                    else -> {
                        // Any other status, including "5" written by an expired countdown, gets
                        // this drawable pair.
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_ysx)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                }
            } else {
                orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_ysx)
                orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
            }

        }else {
            val payStartTime=	maps?.get("payStartTime") as String?
            val payEndTime =   maps?.get("payEndTime")  as String?
            orderItemViewHolder.tvBuyHouseContent.text= orderDesc
            // Both times must be non-null and at least 11 characters long. substring(0,11) keeps
            // "yyyy-MM-dd " with its trailing space, and dashes become dots, giving "yyyy.MM.dd
            // -yyyy.MM.dd ".
            orderItemViewHolder.tvBuyHouseTime.text="有效期："+payStartTime!!.substring(0,11).replace("-".toRegex(),".")+"-"+payEndTime!!.substring(0,11).replace("-".toRegex(),".")
            orderItemViewHolder.llOrderBugSubscribe.visibility=View.GONE
            // In this branch, only status "1" shows the refund button and refund notes and hides
            // the status image. Every other status hides the refund button.
            if (status != null) {
                when (status) {
                    "1"->{
                        orderItemViewHolder.llTkInstructions.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.VISIBLE
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_orange)
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.GONE
                    }
                    "3"->{
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_wx)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                    "4"->{//退款中
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_tkz)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                    "5"->{//已退款
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_ytk)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                    "6"->{
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_ysy)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_green)
                    }
                    else->{
                        orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                        orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                        orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_wx)
                        orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
                    }
                }
            }else{
                orderItemViewHolder.ivBuyHouseSigned.visibility=View.VISIBLE
                orderItemViewHolder.llOrderBuyTk.visibility=View.GONE
                orderItemViewHolder.ivBuyHouseSigned.setImageResource(R.drawable.page_wddd_list_img_wx)
                orderItemViewHolder.ivBuyHouseState.setBackgroundResource(R.drawable.page_wddd_img_line_gray)
            }
        }
        // Listeners are set again on every bind so that each closure captures this row's orderId,
        // payOrderId, agentMobile and payContent, not those of a row the holder showed earlier.
        orderItemViewHolder.tvBuyHouseAgreement.setOnClickListener{
            //协议详情
            if (this.context != null) {
                val intent = Intent(this.context, ProjectPayShowActivity::class.java)
                // The agreement page URL ends with the orderId. The order page below appends "_a"
                // to it instead.
                intent.putExtra("url", "https://m.house-portal.example/contactInfo/$orderId")
                intent.putExtra("title", "协议详情")
                intent.putExtra("jty", "1")
                intent.putExtra("share", "2")
                this.context.startActivity(intent)
            }
        }
        orderItemViewHolder.tvBuyHouseOrder.setOnClickListener {
            //订单详情
            if (this.context != null) {
                val intent = Intent(this.context, ProjectPayShowActivity::class.java)
                intent.putExtra("url", "https://m.house-portal.example/orderPay/" + orderId + "_a")
                intent.putExtra("title", "订单详情")
                intent.putExtra("jty", "1")
                intent.putExtra("share", "2")
                this.context.startActivity(intent)
            }
        }
        // Passes position as it was at bind time. The refund callback later uses that index to
        // update the row.
        orderItemViewHolder.llOrderBuyTk.setOnClickListener {
            showWithdrawal(projectName,payOrderId,position)
        }

        orderItemViewHolder.tvBuyHouseCall.setOnClickListener {
            //打电话
            PromptHelper.showReturnDialog(this.context,"是否呼叫电话？","确定","",object : PromptHelper.OnDialogClick{
                override fun dialogInnerSure() {
                    if (!agentMobile.isNullOrEmpty() && this@OrderBuyHouseAdapter.context != null) {
                        this@OrderBuyHouseAdapter.context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$agentMobile")))
                    }
                }
                override fun dialogInnerBack() {
                }
            })
        }

        orderItemViewHolder.llTkInstructions.setOnClickListener {
            //退款说明
            val popupWindow = GoAttestationPopupWindow(this.context)
            // Requires the host Activity to be a SupperFragmentActivity, since the popup is
            // anchored to its bottom line. Any other host throws ClassCastException.
            popupWindow.showPopup((this.context as SupperFragmentActivity).getBottomLine())
            popupWindow.setMyData(payContent) //显示退款说明
        }

    }

     /**
      * One dialog is shared by all rows. It is created on first use and gets new content on each
      * showWithdrawal call.
      */
     private lateinit var popupWindow :Dialog

    //申请退款弹出框
    fun showWithdrawal (project: String? ,payOrderId: String? ,position: Int) {

        val inflater = LayoutInflater.from(this.context)
        val mView  = inflater.inflate(R.layout.to_withdrawal_pop,null)

        val tvSureYes = mView.findViewById<View>(R.id.tv_to_withdrawal_yes) as TextView
        val tvTitle = mView.findViewById<View>(R.id.tv_pop_title) as TextView
        val tvNo = mView.findViewById<View>(R.id.tv_to_withdrawal_no) as TextView
        tvSureYes.text="确定"
        tvNo.text="取消"
        tvTitle.text = "您申请退订购买的购房资格\n$project"

        tvSureYes.setOnClickListener {
            //确认退款 
            refundForPayOrde(payOrderId,position)
            popupWindow.dismiss()
        }

        tvNo.setOnClickListener {
            //取消
            popupWindow.dismiss()
        }

        // The Dialog needs a context, so it cannot be built at construction time. Later calls
        // reuse it, and setContentView swaps in the new view.
        if (!::popupWindow.isInitialized) {
            popupWindow = Dialog(this.context)
        }
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        // Falls back to a height of 0 when context is null.
        val height = this@OrderBuyHouseAdapter.context?.resources?.getDimension(com.netease.nim.demo.R.dimen.dip_163)?.toInt() ?: 0
        val linearParams = LinearLayout.LayoutParams(width,  height)
        popupWindow.setContentView(mView,linearParams)
        popupWindow.show()
    }


    //退款申请
    fun refundForPayOrde (payOrderId: String? ,position: Int) {
        val params = mutableMapOf<String, Any?>()
        params["sessionId"] = this.mSessionId
        params["payOrderId"] = payOrderId
        RequestHelper.readDataFromUrl(this.context, params, "https://api.house-portal.example/apiv1/other/refundForPayOrder", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                // Writing status "4" into the backing map means the rebind from notifyItemChanged
                // draws the row with its new state. If the list changed size in the meantime,
                // position may point to a different row.
                this@OrderBuyHouseAdapter.items?.get(position)?.put("status", "4")
                this@OrderBuyHouseAdapter.notifyItemChanged(position)
                PromptHelper.displayMessage(this@OrderBuyHouseAdapter.context, "申请退款成功")
            }
            // On failure nothing changes, and the row keeps its old status.
            override fun doFail(result: Int) {
            }
        })
    }


    /**
     * Turns dateTime into epoch millis and starts a countdown for whatever is left of maxMinutes.
     * Example: created 10:00:00, now 10:05:30, maxMinutes 15. That gives maxMillis 900000 and
     * 330000 elapsed, so cmpTimes is 570000 and the label counts down from 09:30.
     */
    private fun checkTime(dateTime: String?, btnText: TextView?, counterText: TextView, maxMinutes: Int, position: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        val dateTimes = dateTime?.split(" ")
        val dates = dateTimes?.get(0)?.split("-")
        val times = dateTimes?.get(1)?.split(":")
        // Joda's field constructor reads these values in the default time zone. A string that does
        // not split into three date parts and three time parts throws here.
        val dateMillis = DateTime(dates!![0].toInt(), dates[1].toInt(), dates[2].toInt(), times!![0].toInt(), times[1].toInt(), times[2].toInt()).millis
        val maxMillis = maxMinutes * 60 * 1000L
        if (maxMillis > currentTimeMillis - dateMillis) {
            val cmpTimes = maxMillis - (currentTimeMillis - dateMillis)
            if (0 < cmpTimes) {
                val tag = counterText.tag
                // The tag must be the two-slot array set up in OrderBuyViewHolder. Storing the
                // position lets onFinish find the row this label belongs to now.
                val ss = tag as Array<Any?>
                btnText?.visibility = View.VISIBLE
                ss[1] = position
                counterText.tag = ss
                counter(counterText, cmpTimes)
            }
        } else {
            // Once the window has passed, no timer starts and the label is hidden. Callers may
            // make it visible again afterwards.
            btnText?.visibility = View.GONE
            counterText.visibility = View.INVISIBLE
        }
    }

    /**
     * Stops any running timer in slot 0, clears the slot and blanks the label. It is safe to call
     * when no timer was ever started.
     */
    private fun cancelTimer(textView: TextView) {
        val ss = textView.tag as Array<Any?>
        (ss[0] as? CountDownTimer)?.cancel()
        ss[0] = null
        textView.text = ""
    }

    //倒计时
    private fun counter(textView: TextView?, countTime: Long) {
        // Fails fast on a missing label or a malformed tag, since the timer and position are both
        // kept in that tag.
        if (textView == null) {
            throw RuntimeException("倒计时的控件不能为空")
        }
        val tag = textView.tag
        val ss = tag as Array<Any?>
        if (2 > ss.size) {
            throw RuntimeException("数组元素的数量不能小于2")
        }
        //销毁掉之前的定时器
        if (ss[0] is CountDownTimer) {
            try {
                (ss[0] as CountDownTimer).cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Ticks once per second. onTick shows "mm:ss" followed by the expiry suffix, and onFinish
        // updates the list.
        val countDownTimer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, so 569400 ms left shows 570 s, which is 9 min 30 s,
                // and the last partial second shows 00:01 rather than 00:00.
                var seconds = (millisUntilFinished + 999) / 1000
                val s = (seconds % 60).toInt()
                seconds /= 60
                val m = seconds.toInt()
                val strTime: String
                // These branches zero-pad minutes and seconds to two digits. For example, m=9, s=5
                // gives "09:05", and m=12, s=30 gives "12:30".
                if (10 > m && 10 > s) {
                    strTime = "0" + m.toString() + ":0" + s.toString() + "后失效"
                } else if (10 > s) {
                    strTime = m.toString() + ":0" + s.toString() + "后失效"
                } else if (10 > m) {
                    strTime = "0" + m.toString() + ":" + s.toString() + "后失效"
                } else {
                    strTime = m.toString() + ":" + s.toString() + "后失效"
                }
                textView.text = strTime
            }

            // Reads the position from the tag when the timer ends, not from when it started, so
            // the row that the label was last bound to is the one updated.
            override fun onFinish() {
                val tag = textView.tag
                val ss = tag as Array<Any>
                val position = ss[1] as Int
                // Skips the update when the list has shrunk below the stored position.
                if (position < (this@OrderBuyHouseAdapter.items?.size?:0)) {
                    val maps = this@OrderBuyHouseAdapter.items?.let { it[position] }
                    val orderStatusValueStr = maps?.get("orderStatusValue") as String?
                    if (("待提交" == orderStatusValueStr)) {
                        this@OrderBuyHouseAdapter.items?.let {
                            it.removeAt(position)
                            this@OrderBuyHouseAdapter.notifyDataSetChanged()
                        }
                    } else {
                        maps?.put("status", "5")
                        maps?.put("orderStatusValue", "已失效")
                        this@OrderBuyHouseAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        countDownTimer.start()
        // Stored only after start, so that cancelTimer or the next counter call on this label can
        // stop it.
        ss[0] = countDownTimer
    }

    /**
     * Looks up every row view once per holder. It is an inner class, so it is tied to this adapter
     * instance.
     */
    inner class OrderBuyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBuyHouseNumber: TextView = itemView.findViewById(R.id.tv_buy_house_number)
        var tvBuyHouseContent: TextView = itemView.findViewById(R.id.tv_buy_house_content)
        var tvBuyHouseProjectNam: TextView = itemView.findViewById(R.id.tv_buy_house_project_name)
        var tvBuyHouseTime: TextView = itemView.findViewById(R.id.tv_buy_house_time)
        var tvBuyHouseAgreement: TextView = itemView.findViewById(R.id.tv_buy_house_agreement)
        var tvBuyHouseFailure: TextView = itemView.findViewById(R.id.tv_buy_house_failure)
        var tvBuyHouseOrder: TextView = itemView.findViewById(R.id.tv_buy_house_order)
        var tvBuyHouseCall: TextView = itemView.findViewById(R.id.tv_buy_house_call)
        var ivBuyHouseSigned: ImageView = itemView.findViewById(R.id.iv_buy_house_signed)
        var ivBuyHouseState: RoundAngleImageView = itemView.findViewById(R.id.iv_buy_house_state)
        var llOrderBugSubscribe: LinearLayout= itemView.findViewById(R.id.ll_order_bug_subscribe)
        var llOrderBuyTk: LinearLayout = itemView.findViewById(R.id.ll_order_buy_tk)
        var llTkInstructions: LinearLayout = itemView.findViewById(R.id.ll_tk_instructions)
        init {
            ivBuyHouseState.isAngle(true, true, false, false)
            // slot 0 holds the running timer, slot 1 the bound position
            tvBuyHouseFailure.tag = arrayOfNulls<Any>(2)
        }
    }

}
