/*
 * Builds a row of up to two second-hand house cards inside a CMS home block. setData applies the
 * block sizing from config and clears the row. For each of the first two items it then inflates a
 * card and fills its image, logo, texts, selling points and prices through bindHouse. It also
 * wires a tap on the card that logs the click and opens SecondHouseDetailActivity with that
 * house's houseId. Cards are created anew on every setData call, so nothing carries over from one
 * call to the next.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeWaterfallSecondHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeHouseOneRowTwoBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

/**
 * Lays out at most two second-hand house cards side by side in one block; each card opens that
 * house's detail screen.
 */
class CmsHomeHouseOneRowTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * View.inflate with this as root attaches the layout to this FrameLayout and returns this,
     * which bind then searches.
     */
    private val vb = LayoutCmsHomeHouseOneRowTwoBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_house_one_row_two,
            this
        )
    )
    private var categoryCode: String? = null

    fun setData(
        config: BlockConfig,
        data: List<WaterfallSecondHouse>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)
        // Without this, each setData call would add its cards after the previous ones.
        vb.container.removeAllViews()

        // 2.5dp in pixels, truncated: density 2.75 gives 6.875, so 6 px on each side of the split.
        val gap = (2.5f * context.resources.displayMetrics.density).toInt()
        // Only the first two items get cards; an empty list leaves the row empty, and a single
        // item gives one card with only marginEnd set.
        data.take(2).forEachIndexed { index, item ->
            val itemVb = ItemCmsHomeWaterfallSecondHouseBinding.inflate(LayoutInflater.from(context), vb.container, false)
            // Two cards share the row equally with a 5dp gap between them
            itemVb.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                if (index == 0) marginEnd = gap else marginStart = gap
            }
            bindHouse(itemVb, item)
            // The listener captures this iteration's item, so each card opens its own house.
            itemVb.root.setOnClickListener {
                UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "二手房", item.houseId)
                context.startActivity(
                    Intent(context, SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", item.houseId)
                )
            }
            vb.container.addView(itemVb.root)
        }
    }

    private fun bindHouse(vb: ItemCmsHomeWaterfallSecondHouseBinding, item: WaterfallSecondHouse) {
        if (item.imageUrl.isEmpty()) {
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        } else {
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(vb.ivImage)
        }
        if (!item.salesLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(item.salesLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }
        vb.tvLocation.text = item.location
        vb.tvTitle.text = item.title
        vb.tvDescription.text = item.description

        // At most three selling points are shown, and a null list becomes empty; each card gets
        // its own adapter and layout manager, and rvSpec stays visible even when there are no
        // points.
        val specAdapter = SpecAdapter(item.sellingPoints.orEmpty().take(3))
        vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvSpec.adapter = specAdapter

        // split always yields at least one token, so index 0 exists: "98.5 万" fills both value and
        // unit, while "" or a three-token string shows only the first token and hides the unit.
        val priceTexts = item.totalPrice.split(" ")
        vb.tvPriceValue.text = priceTexts[0]
        if (priceTexts.size == 2) {
            vb.tvPriceUnit.text = priceTexts[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceUnit.visibility = View.GONE
        }
        // Removes every space, so "2.1 万/㎡" becomes "2.1万/㎡".
        vb.tvUnitPrice.text = item.unitPrice.split(" ").joinToString("")
        // The recommendation area is always hidden on these cards.
        vb.recommendContainer.visibility = View.GONE
    }

    private class SpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }
}
