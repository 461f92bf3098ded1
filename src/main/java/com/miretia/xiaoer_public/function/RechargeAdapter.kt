/*
 * Shows recharge amount options from a list of maps in a RecyclerView and tracks one selected
 * option by its "id" value. Each item map supplies "name", shown as the price, and "id". Binding
 * highlights the row whose id is in mSelectedList. Tapping a row replaces the selection, rebinds
 * every row and passes that row's price and id to the hosting TopUpMoneyActivity through
 * getPayMoney. The constructor also makes this call for the first item. The context must be a
 * TopUpMoneyActivity and the list must hold at least one item.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper

class RechargeAdapter(
    private val context: Context,
    items: MutableList<MutableMap<String, Any>>
) : RecyclerView.Adapter<RechargeAdapter.MyViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val dataTemp: MutableList<MutableMap<String, Any>> = items
    /**
     * Overwritten on every bind with the id of the row being bound, and read only inside
     * onBindViewHolder.
     */
    private var mId: String? = null
    var listener: View.OnClickListener

    /**
     * Holds at most one id, because the listener clears it before adding, so the selection is
     * single-choice.
     */
    private val mSelectedList: MutableList<String?> = mutableListOf()

    init {

        // The clicked item's view id holds its position in dataTemp
        listener = View.OnClickListener {
            val id = it.id
            val price = dataTemp[id]["name"] as String?
            val moneyId = dataTemp[id]["id"] as String?
            mSelectedList.clear()
            mSelectedList.add(moneyId)
            // Rebinds all rows so the old choice loses its highlight and the new one gains it.
            this.notifyDataSetChanged()
            if (price != null && moneyId != null) {
                (context as TopUpMoneyActivity).getPayMoney(price, moneyId)
            }
        }
        // Preselects the first item and reports it to the activity, so the pay button shows a
        // price before any tap.
        mSelectedList.add(dataTemp[0]["id"] as String?)
        val name = dataTemp[0]["name"] as String?
        if (name != null) {
            val moneyId = dataTemp[0]["id"] as String?
            if (moneyId != null) {
                (context as TopUpMoneyActivity).getPayMoney(name, moneyId)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = mInflater.inflate(R.layout.adapter_recharge, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val map = dataTemp[position]
        val price = map["name"] as String?
        holder.adapter_recharge_item.setText(price + " 元")
        // For a name of "50", the unit label receives removeZero("50.0") followed by 个.
        var text = price?.toDouble()
        holder.tv_recharge_int.setText(
            PromptHelper.removeZero(
                (text.toString())
            ) + "个"
        )

        mId = map["id"] as String?

        if (mSelectedList.contains(mId)) {
            holder.ll_recharge_bg.setBackgroundResource(R.drawable.page_cz_btn_jg)
            holder.tv_recharge_int.setTextColor(Color.parseColor("#FF5200"))
            holder.adapter_recharge_item.setTextColor(Color.parseColor("#FF9A6A"))
        } else {
            holder.ll_recharge_bg.setBackgroundResource(R.drawable.page_cz_btn_jg_none)
            holder.adapter_recharge_item.setTextColor(Color.parseColor("#898989"))
            holder.tv_recharge_int.setTextColor(Color.BLACK)
        }

        // Stores the position as the view id so the single shared listener can find the tapped map
        // in dataTemp.
        holder.itemView.id = position
        holder.itemView.setOnClickListener(listener)
    }

    override fun getItemCount(): Int {
        return dataTemp.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adapter_recharge_item: TextView
        var tv_recharge_int: TextView
        var ll_recharge_bg: LinearLayout

        init {
            adapter_recharge_item = view.findViewById(R.id.adapter_recharge_item)
            tv_recharge_int = view.findViewById(R.id.tv_recharge_int)
            ll_recharge_bg = view.findViewById(R.id.ll_recharge_bg)
        }
    }
}
