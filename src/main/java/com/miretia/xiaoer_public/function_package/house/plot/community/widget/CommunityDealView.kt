/*
 * Lists a community's recent deal houses in a vertical RecyclerView, and stays hidden until
 * setData receives at least one deal. The inner DealAdapter binds each CommunityDealHouses to one
 * item row. setData hands the list to that adapter, which is first created when init attaches it.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunityPlotDealBinding
import com.miretia.dalvinia_public.databinding.LayoutCommunityDealBinding
import com.miretia.xiaoer_public.api.entity.CommunityDealHouses
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHouses
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper

class CommunityDealView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var vb: LayoutCommunityDealBinding

    /**
     * Created with an empty list on first access in init; setData replaces its contents later.
     */
    private val dealAdapter by lazy { DealAdapter(listOf()) }

    private inner class DealAdapter(data: List<CommunityDealHouses>) : QuickAdapter<CommunityDealHouses, ItemCommunityPlotDealBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunityPlotDealBinding>, item: CommunityDealHouses) {
            holder.vb.run {
                val buildArea = PromptHelper.removeZero(item.buildArea.toString())
                val dealPrice = PromptHelper.removeZero(item.dealPrice.toString())
                val dealUnitPrice = PromptHelper.removeZero(item.dealUnitPrice.toString())

                // The position is read at bind time. Only the first row hides its top divider, so
                // the list does not open with a line.
                if (holder.adapterPosition == 0) {
                    itemTopLine.visibility = View.GONE
                } else {
                    itemTopLine.visibility = View.VISIBLE
                }

                // Room and hall counts become e.g. "3室2厅". Area, price and unit price are
                // converted with toString and passed through removeZero before being put into the
                // text.
                itemTitleText.text = "${item.room}室${item.hall}厅/${buildArea}㎡ / ${item.forward}"
                itemPriceText.text = "${dealPrice}万"
                itemUnitPriceText.text = "单价${dealUnitPrice}元/㎡ , ${item.dealTime}成交"
            }
        }
    }

    init {
        val b = LayoutCommunityDealBinding.bind(inflate(context, R.layout.layout_community_deal, this))
        vb = b
        // Hidden until setData sees a non-empty deal list.
        visibility = View.GONE

        b.rvDeal.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        b.rvDeal.adapter = dealAdapter
    }

    fun setData(data: CommunityFetchSubHouses) {
        //如果成交房源有数据，则显示 CommunityDealView
        if (!data.dealHouses.isNullOrEmpty()) {
            // Only switches to VISIBLE; nothing in this method sets the view back to GONE.
            visibility = View.VISIBLE
        }
        dealAdapter.setList(data.dealHouses)
    }

}
