/*
 * Shows up to two new-house project cards side by side inside a CMS home block. setData applies
 * the block's padding and content height from the config and clears the row. It then inflates one
 * card per item, sizes it to half the row and fills it through bindNewHouseData. Each card gets a
 * click handler that logs an analytics event before opening the project detail screen. Each card
 * builds its own spec adapter, so cards share no state beyond the stored categoryCode.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeWaterfallNewHouseBinding
import com.miretia.dalvinia_public.databinding.ItemHomeNewHouseTypeBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeProjectOneRowTwoBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class CmsHomeProjectOneRowTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this as the root attaches the layout directly to the frame, and the binding
     * keeps those views for the life of the widget.
     */
    private val vb = LayoutCmsHomeProjectOneRowTwoBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_project_one_row_two,
            this
        )
    )


    /**
     * Stored on every setData call; the click handler captures the setData parameter of the same
     * name, not this field.
     */
    private var categoryCode: String? = null

    fun setData(
        config: BlockConfig,
        data: List<WaterfallNewHouse>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)
        // Clearing first lets setData run again on the same widget without cards from earlier data
        // piling up.
        vb.container.removeAllViews()

        // Only the first two items are shown; one item adds a single card, and an empty list
        // leaves the row empty.
        data.take(2).forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_cms_home_waterfall_new_house, vb.container, false)
            val itemVb = ItemCmsHomeWaterfallNewHouseBinding.bind(itemView)
            (itemView as? CardView)?.let { cardView ->
                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.marginStart = 0
                    params.marginEnd = 0
                }
            }
            // Two items share the row equally with a small gap between them
            itemView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                // Each card gets 2.5dp on its inner side, so the gap is 5dp in total; at density
                // 3.0, 2.5dp becomes 7px after truncation.
                if (index == 0) {
                    marginEnd = dp2px(2.5f, context)
                } else {
                    marginStart = dp2px(2.5f, context)
                }
            }
            bindNewHouseData(itemVb, item)
            // The listener captures this item, so each card opens its own project.
            itemView.setOnClickListener {
                if (!categoryCode.isNullOrBlank()) {
                }
                // Logs the click with fixed labels and the project id before navigating.
                UmengAnalyticsHelper.onHousingClick(
                    context,
                    "首页",
                    "无",
                    "无",
                    "新房",
                    item.projectId
                )
                // The detail screen receives the project id under the projectId extra.
                context.startActivity(
                    Intent(context, NewHouseDetailActivity::class.java)
                        .putExtra("projectId", item.projectId)
                )
            }
            vb.container.addView(itemView)
        }
    }

    /**
     * Fills one freshly inflated card; because the card is new, the else branches only set
     * defaults and have no earlier data to undo.
     */
    private fun bindNewHouseData(vb: ItemCmsHomeWaterfallNewHouseBinding, item: WaterfallNewHouse) {
        // A missing image shows the placeholder at once; otherwise Picasso shows the placeholder
        // while the URL loads.
        if (item.imageUrl.isNullOrEmpty()) {
            vb.ivImage.setImageResource(R.drawable.icon_list_placeholder)
        } else {
            Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_list_placeholder)
                .into(vb.ivImage)
        }
        // The developer logo is hidden entirely when absent, so it takes no space.
        if (!item.developerLogo.isNullOrEmpty()) {
            vb.ivLogo.visibility = View.VISIBLE
            Picasso.get().load(item.developerLogo).into(vb.ivLogo)
        } else {
            vb.ivLogo.visibility = View.GONE
        }
        vb.tvLocation.text = item.location
        // status holds an image URL that is loaded into ivStatus, not text.
        if (!item.status.isNullOrEmpty()) {
            Picasso.get().load(item.status).into(vb.ivStatus)
        } else {
            vb.ivStatus.setImageDrawable(null)
        }
        vb.tvProjectName.text = item.projectName
        vb.tvDescription.text = item.description

        // A new adapter and a horizontal layout manager are created per card, since each card has
        // its own spec list.
        val specAdapter = SpecAdapter(emptyList())
        vb.rvSpec.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvSpec.adapter = specAdapter
        vb.rvSpec.visibility = View.VISIBLE
        val specs = item.specs
        // At most three specs are shown; with none, the list stays visible and reserves a 15dp
        // empty row instead of collapsing.
        if (!specs.isNullOrEmpty()) {
            specAdapter.setList(specs.take(3))
            vb.rvSpec.minimumHeight = 0
        } else {
            specAdapter.setList(emptyList())
            vb.rvSpec.minimumHeight = dp2px(15f, context)
        }
        // averagePrice is split on single spaces: "100 units" gives the value "100" and a visible
        // unit "units". Text with no space, or text that splits into more than two parts, shows
        // only the first part and hides the unit. split always returns at least one element, so
        // index 0 always exists.
        val priceTexts = item.averagePrice.split(" ")
        if (priceTexts.size == 2) {
            vb.tvPriceValue.text = priceTexts[0]
            vb.tvPriceUnit.text = priceTexts[1]
            vb.tvPriceUnit.visibility = View.VISIBLE
        } else {
            vb.tvPriceValue.text = priceTexts[0]
            vb.tvPriceUnit.visibility = View.GONE
        }
        // This widget never shows the recommend area.
        vb.recommendContainer.visibility = View.GONE
    }

    /**
     * Multiplies by the screen density and truncates toward zero, so fractional pixels are
     * dropped.
     */
    private fun dp2px(dpValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale).toInt()
    }

    /**
     * Sets each spec string as the text of the item layout's root view.
     */
    private class SpecAdapter(data: List<String>) : QuickAdapter<String, ItemHomeNewHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemHomeNewHouseTypeBinding>, item: String) {
            holder.vb.root.text = item
        }
    }
}
