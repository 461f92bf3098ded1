/*
 * Fills the header of the second-hand house detail screen with the price, layout, area, title,
 * trait chips and an optional extra label. setData writes the listing fields and feeds the trait
 * strings to a horizontal RecyclerView through a private adapter. setShowView is a separate call
 * driven by a sale-check result and touches only the showView label.
 */
package com.miretia.xiaoer_public.house.secondhand.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemSecondHouseNearbyTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutSecondHouseOverBinding
import com.miretia.xiaoer_public.api.entity.CheckForSaleHouse
import com.miretia.xiaoer_public.api.entity.SecondHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper

class SecondHouseOverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb = LayoutSecondHouseOverBinding.bind(LinearLayout.inflate(context, R.layout.layout_second_house_over, this))

    private val typeAdapter = TypeAdapter(emptyList())

    init {
        with(vb.rvHouseTrait) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = typeAdapter
        }
    }

    fun setData(houseDetail: SecondHouseDetail) {
        // Price and area are formatted from their toString form by PromptHelper.removeZero before
        // the unit suffix is appended.
        vb.housePrice.text = "${PromptHelper.removeZero(houseDetail.price.toString())}万"
        vb.houseLayout.text = houseDetail.layout
        vb.houseArea.text = "${PromptHelper.removeZero(houseDetail.area.toString())}㎡"
        vb.title.text = houseDetail.title
        // Traits arrive as one comma-separated string and only the first five are kept, so
        // "a,b,c,d,e,f" shows a to e. A null string passes null to setList.
        typeAdapter.setList(houseDetail.houseTrait?.split(",")?.take(5))

        // Visibility follows the raw string, not the list. An empty string still splits into one
        // blank item, but the list is hidden.
        if (houseDetail.houseTrait.isNullOrEmpty()) {
            vb.rvHouseTrait.isVisible = false
        } else {
            vb.rvHouseTrait.isVisible = true
        }
    }

    fun setShowView(checkForSaleHouse: CheckForSaleHouse) {
        // A value of "0" is treated like a missing one and hides the label.
        if (checkForSaleHouse.showView.isNullOrEmpty() || checkForSaleHouse.showView == "0") {
            vb.showView.isVisible = false
        } else {
            vb.showView.text = checkForSaleHouse.showView
            vb.showView.isVisible = true
        }
    }

    private class TypeAdapter(data: List<String>) : QuickAdapter<String, ItemSecondHouseNearbyTypeBinding>(data) {

        /**
         * The root of the item layout must be a TextView; otherwise this cast throws.
         */
        override fun convert(holder: VBViewHolder<ItemSecondHouseNearbyTypeBinding>, item: String) {
                (holder.itemView as TextView).text = item
        }

    }


}
