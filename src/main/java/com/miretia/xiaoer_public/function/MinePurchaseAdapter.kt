/*
 * Shows a user's purchase orders as RecyclerView rows, with each row built from one map of string
 * values in the supplied list. Rows are created through the header-aware base adapter, which is
 * told there are no headers or footers, so only item rows are produced. Binding reads each map's
 * keys to fill the order number, house type, pay status, title, amount and time, and chooses the
 * refund button's label, colour and visibility. Tapping the refund button posts the order id and
 * session id through RequestHelper, and a successful reply shows a message and sends message 0 to
 * the handler passed in by the owner.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter

/**
 * The list, session id and handler are held as given and never copied or changed here, so the
 * owner must notify the adapter itself after replacing data.
 */
class MinePurchaseAdapter(
        private val context: Context?,
        private val mItems: List<Map<String?, Any?>>?,
        private val mSessionId: String?,
        private val mHandler: Handler
) : HeaderViewRecyclerAdapter() {

    override fun getItemViewCount(): Int {
        // A null list counts as empty, giving zero rows.
        return mItems?.size ?: 0
    }

    override fun getHeaderViewCount(): Int {
        return 0
    }

    override fun getFooterViewCount(): Int {
        return 0
    }

    override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mine_purchase_item, null)
        return MineCommentAdapterViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any value read below that is not a String fails the `as String?` cast with a
        // ClassCastException, while a missing key simply yields null.
        val map = mItems?.get(position)
        val adapterViewHolder = viewHolder as MineCommentAdapterViewHolder
        val orderId = map?.get("orderId") as String?
        adapterViewHolder.item_purchase_order_num.text = "订单编号：$orderId"
        val houseType = map?.get("houseType") as String?
        if (houseType.isNullOrEmpty()) {
            adapterViewHolder.item_purchase_housetype.visibility = View.GONE
        } else {
            adapterViewHolder.item_purchase_housetype.visibility = View.VISIBLE
            adapterViewHolder.item_purchase_housetype.text = houseType
        }
        val status = map?.get("status") as String?
        if (status != null) {
            // Statuses "1" and "2" enable a grey refund button, "3" hides it, and "4" and "5"
            // disable it with an orange background. Any other value changes none of these views,
            // so a recycled holder keeps whatever the previous row set.
            when (status) {
                "1" -> {
                    adapterViewHolder.purchase_pay_status.text = "已支付"
                    adapterViewHolder.purchase_pay_status.setTextColor(Color.parseColor("#FF5200"))
                    adapterViewHolder.purchase_refund.text = "申请退款"
                    adapterViewHolder.purchase_refund.isEnabled = true
                    adapterViewHolder.purchase_refund.setBackgroundResource(R.drawable.content_purchase_grey)
                }
                "2" -> {
                    adapterViewHolder.purchase_pay_status.text = "支付中"
                    adapterViewHolder.purchase_pay_status.setTextColor(Color.parseColor("#999999"))
                    adapterViewHolder.purchase_refund.text = "申请退款"
                    adapterViewHolder.purchase_refund.isEnabled = true
                    adapterViewHolder.purchase_refund.setBackgroundResource(R.drawable.content_purchase_grey)
                }
                "3" -> {
                    adapterViewHolder.purchase_pay_status.text = "支付失败"
                    adapterViewHolder.purchase_pay_status.setTextColor(Color.parseColor("#999999"))
                    adapterViewHolder.purchase_refund.visibility = View.GONE
                }
                "4" -> {
                    adapterViewHolder.purchase_pay_status.text = "申请退款"
                    adapterViewHolder.purchase_pay_status.setTextColor(Color.parseColor("#999999"))
                    adapterViewHolder.purchase_refund.text = "已申请"
                    adapterViewHolder.purchase_refund.isEnabled = false
                    adapterViewHolder.purchase_refund.setBackgroundResource(R.drawable.content_bg_order_orange)
                }
                "5" -> {
                    adapterViewHolder.purchase_pay_status.text = "已退款"
                    adapterViewHolder.purchase_pay_status.setTextColor(Color.parseColor("#999999"))
                    adapterViewHolder.purchase_refund.text = "已申请"
                    adapterViewHolder.purchase_refund.isEnabled = false
                    adapterViewHolder.purchase_refund.setBackgroundResource(R.drawable.content_bg_order_orange)
                }
                else -> {
                }
            }
        }
        val uses = map?.get("uses") as String?
        adapterViewHolder.purchase_refund.visibility = if ("2"?.equals(uses) === true) View.VISIBLE else View.GONE
        adapterViewHolder.purchase_title.text = map?.get("orderdescribe") as String?
        var payMoney = map?.get("payMoney") as String?
        val payCoupon = map?.get("payCoupon") as String?
        if (payMoney?.indexOf(".")?:-1 > 0) {
            // Strip trailing zeros, then a dangling decimal point
            payMoney = payMoney?.replace("0+?$".toRegex(), "")
            // This line and the regex before it only run when a dot appears after the first
            // character. For example, "12.50" becomes "12.5", and "12.00" becomes "12." and then
            // "12".
            payMoney = payMoney?.replace("[.]$".toRegex(), "")
        }
        val num = (payMoney?.toDouble() ?: 0.toDouble()) + (payCoupon?.toDouble() ?: 0.toDouble())
        // When payMoney is null or empty, the amount text is left as it was.
        if (!payMoney.isNullOrEmpty()) {
            adapterViewHolder.purchase_money.text = PromptHelper.removeZero(num.toString()) + "币"
        }
        adapterViewHolder.purchase_time.text = map?.get("addTime") as String?
        adapterViewHolder.purchase_refund.setOnClickListener { refundApply(orderId, adapterViewHolder) }
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Looks each child view up once when the holder is created, so binding only assigns to the
     * cached fields.
     */
    inner class MineCommentAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_purchase_order_num:TextView
        var item_purchase_housetype:TextView
        var purchase_pay_status:TextView
        var purchase_title:TextView
        var purchase_money:TextView
        var purchase_time:TextView
        var purchase_refund:TextView

        init {
            item_purchase_order_num = itemView.findViewById(R.id.item_purchase_order_num)
            item_purchase_housetype = itemView.findViewById(R.id.item_purchase_housetype)
            purchase_pay_status = itemView.findViewById(R.id.purchase_pay_status)
            purchase_title = itemView.findViewById(R.id.purchase_title)
            purchase_money = itemView.findViewById(R.id.purchase_money)
            purchase_time = itemView.findViewById(R.id.purchase_time)
            purchase_refund = itemView.findViewById(R.id.purchase_refund)
        }
    }

    /**
     * The click listener set during binding captures that row's orderId, so each button refunds
     * its own order. Only the success callback has any effect: a toast-style prompt, then message
     * 0 to mHandler.
     */
    private fun refundApply(orderId: String?, viewHolder: MineCommentAdapterViewHolder) {
        // The request body carries exactly two keys, and either value may be null if the row or
        // the adapter had none.
        val map = mapOf("orderId" to orderId, "sessionId" to mSessionId)
        val uri = "https://api.example/apiv1/other/refund"
        RequestHelper.readDataFromUrl(context, map, uri, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                PromptHelper.displayMessage(context, "申请退款成功！")
                mHandler.sendEmptyMessage(0)
            }

            override fun doFail(result: Int) {}
        })
    }
}
