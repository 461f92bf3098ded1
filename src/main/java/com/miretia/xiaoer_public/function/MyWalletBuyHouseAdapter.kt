/*
 * RecyclerView adapter for the wallet's income records, each a map parsed from the server's JSON.
 * MyWalletActivity calls addItemList for every page and clearData on refresh. The first
 * addItemList call on an empty adapter adopts the passed list itself as the backing list, and
 * later pages are appended into that same list. WalletVH.bind formats one record into time,
 * description, total, bracketed type and a signed, coloured amount.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.databinding.ActMyWalletIncomeListBinding
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import java.math.BigDecimal

class MyWalletBuyHouseAdapter(private val context: Context) :
    RecyclerView.Adapter<MyWalletBuyHouseAdapter.WalletVH>() {
    /**
     * Null until the first addItemList call; getItemCount reports 0 meanwhile.
     */
    private var mItems: MutableList<Map<String, Any?>>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletVH {
        val binding = ActMyWalletIncomeListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WalletVH(binding)
    }

    override fun onBindViewHolder(holder: WalletVH, position: Int) {
        holder.bind(mItems?.get(position))
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    fun setItemList(items: MutableList<Map<String, Any?>>?) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Cases in order: no list yet adopts items, even null or empty; a null or empty page changes
     * nothing and skips the redraw; otherwise items are appended and every row is redrawn.
     */
    fun addItemList(items: MutableList<Map<String, Any?>>?) {
        when {
            mItems == null -> {
                setItemList(items)
            }
            items.isNullOrEmpty() -> {
            }
            else -> {
                items?.let {
                    mItems?.addAll(it)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears in place and keeps the same list object, so later pages append to it rather than
     * replace it.
     */
    fun clearData() {
        if (!mItems.isNullOrEmpty()) {
            mItems?.clear()
            notifyDataSetChanged()
        }
    }

    inner class WalletVH(private var vb: ActMyWalletIncomeListBinding) :
        RecyclerView.ViewHolder(vb.root) {
        fun bind(json: Map<String, Any?>?) {
            val description = json?.get("description") as String? //内容
            val time = json?.get("addTime") as String? //时间
            val incomeType = json?.get("incomeType") as String? //收入类型
            val totalMoney = json?.get("totalMoney") as String? //总金额
            val totalNumber = BigDecimal(totalMoney)
            // BigDecimal keeps the server's decimal text exact, and toPlainString never prints
            // exponent form, so "1E+2" shows as "100".
            val totalMoneyMultiply = totalNumber.multiply(BigDecimal(1))
            val payMoney = json?.get("incomeMoney") as String?//收入金额
            val money = BigDecimal(payMoney)
            val moneyMultiply = money.multiply(BigDecimal(1))
            val payMoneyString = moneyMultiply.toPlainString()
            // The first 16 characters with dashes turned to dots, so "yyyy-MM-dd HH:mm:ss" shows
            // as "yyyy.MM.dd HH:mm".
            vb.tvWalletTime.text = time!!.substring(0, 16).replace("-", ".")
            vb.tvWalletTitle.text = description
            vb.tvWalletTotalNum.text = PromptHelper.removeZero(totalMoneyMultiply.toPlainString())
            vb.tvWalletUse.text = "[" + incomeType + "]"
            // The sign is read from the text: a negative amount already carries "-" and is shown
            // grey, while anything else, zero included, gets a "+" and the orange colour.
            if (payMoneyString.contains("-")) {
                vb.tvWalletNum.text = PromptHelper.removeZero(payMoneyString)
                vb.tvWalletNum.setTextColor(Color.parseColor("#333333"))
            } else {
                vb.tvWalletNum.text = "+" + PromptHelper.removeZero(payMoneyString)
                vb.tvWalletNum.setTextColor(Color.parseColor("#FF5200"))
            }
        }
    }
}
