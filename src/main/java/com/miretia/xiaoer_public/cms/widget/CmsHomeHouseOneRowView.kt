/*
 * Fills a single second-hand house card inside a CMS home block and makes the whole view open that
 * house's detail screen. The layout is inflated and bound once at construction, and the spec list
 * gets its layout manager and adapter in init. setData then rewrites the image, logo, texts,
 * selling points and prices on those same views. So one instance can be refilled with different
 * houses.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeHouseOneRowBinding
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
 * Shows one second-hand house in a block; tapping the view opens its detail screen.
 */
class CmsHomeHouseOneRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Declared before init, so the binding exists when init reaches vb.rvSpec; Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val vb = LayoutCmsHomeHouseOneRowBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_house_one_row,
            this
        )
    )
    /**
     * Created on first access, which happens in the init block, and then shared by every setData
     * call.
     */
    private val specAdapter by lazy { SpecAdapter(emptyList()) }
    private var categoryCode: String? = null

    init {
        vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvSpec.adapter = specAdapter
    }

    fun setData(
        config: BlockConfig,
        data: WaterfallSecondHouse,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)

        // Both branches replace the image, so a refilled view does not keep the previous house's
        // picture.
        if (data.imageUrl.isEmpty()) {
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        } else {
            Picasso.get()
                .load(data.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(vb.ivImage)
        }
        // Visibility is set in both cases because the view may be refilled: a house without
        // salesLogo hides a logo left by an earlier one.
        if (!data.salesLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(data.salesLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }
        vb.tvLocation.text = data.location
        vb.tvTitle.text = data.title
        vb.tvDescription.text = data.description

        val points = data.sellingPoints
        // A null or empty list hides rvSpec and leaves the adapter's earlier items untouched;
        // otherwise up to three points go to the same adapter.
        if (!points.isNullOrEmpty()) {
            vb.rvSpec.visibility = View.VISIBLE
            specAdapter.setList(points.take(3))
        } else {
            vb.rvSpec.visibility = View.GONE
        }

        // "120 万" gives a value and a unit; any other token count shows the first token only.
        val priceTexts = data.totalPrice.split(" ")
        // An empty totalPrice splits into one empty token, so the value text becomes empty and the
        // unit is hidden.
        vb.tvPriceValue.text = priceTexts[0]
        if (priceTexts.size == 2) {
            vb.tvPriceUnit.text = priceTexts[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceUnit.visibility = View.GONE
        }
        // Removes every space from unitPrice, turning "1.8 万/㎡" into "1.8万/㎡".
        vb.tvUnitPrice.text = data.unitPrice.split(" ").joinToString("")

        // Each call replaces the previous listener, so a tap uses the houseId from the latest
        // data.
        setOnClickListener {
            UmengAnalyticsHelper.onHousingClick(context, "首页", "无", "无", "二手房", data.houseId)
            context.startActivity(
                Intent(context, SecondHouseDetailActivity::class.java)
                    .putExtra("houseId", data.houseId)
            )
        }
    }

    private class SpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }
}
