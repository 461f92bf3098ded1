/*
 * Shows icon-and-label entries in a vertical five-column grid over an optional background image.
 * setData applies block padding, shows the background when a URL is given and replaces the adapter
 * list. Each bound cell hides its bottom gap on the last grid row. A tap looks up the tapped
 * entry, logs a button-click event with its label and opens its link.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeGoldSectionGridBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeGoldSectionGridBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

import kotlin.math.ceil

class CmsHomeGoldSectionGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutCmsHomeGoldSectionGridBinding = LayoutCmsHomeGoldSectionGridBinding.bind(inflate(context, R.layout.layout_cms_home_gold_section_grid, this))
    private var categoryCode: String? = null

    /**
     * Created empty here and filled later through setList in setData.
     */
    private val adapter: GoldSectionAdapter by lazy { GoldSectionAdapter(emptyList()) }

    init {
        vb.rvGoldSection.layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
        vb.rvGoldSection.adapter = adapter

        // itemClicks emits the tapped adapter position, which indexes the current data list;
        // autoDispose(this) ties the subscription to this view.
        adapter.itemClicks().schedule().autoDispose(this).subscribe {
            val entity = adapter.data[it]
            UmengAnalyticsHelper.onButtonClick(context, "APP首页", "APP首页", "", "", "", entity.label, "黄金分区")
            handleLinkClick(context, entity.link)
        }
    }

    fun setData(config: BlockConfig, data: List<BlockIconText>, baselineScreenWidth: Int, categoryCode: String? = null) {
        this.categoryCode = categoryCode
        makeBlockPadding(config, baselineScreenWidth)
        // The background view is made visible only for a non-null, non-empty URL.
        if (config.backgroundImage.isNullOrEmpty().not()) {
            vb.ivBlockContent.visibility = VISIBLE
            Picasso.get().load(config.backgroundImage).into(vb.ivBlockContent)
        }
        adapter.setList(data)
    }

    private class GoldSectionAdapter(data: List<BlockIconText>) : QuickAdapter<BlockIconText, ItemCmsHomeGoldSectionGridBinding>(data) {
        private val spanCount = SPAN_COUNT
        override fun convert(holder: VBViewHolder<ItemCmsHomeGoldSectionGridBinding>, item: BlockIconText) {
            val position = holder.bindingAdapterPosition
            // The row count is rounded up, so a partly filled last row still counts. For example,
            // 12 items give ceil(2.4) = 3 rows.
            val verticalCount = ceil(data.size.toDouble() / spanCount).toInt()
            // Integer division gives the zero-based row. With 12 items, position 10 is row 2, the
            // last row, so its gap is GONE; position 7 is row 1, so its gap stays VISIBLE.
            val verticalPosition = position / spanCount
            with (holder.vb) {
                Picasso.get().load(item.iconUrl).into(ivIcon)
                tvLabel.text = item.label
                gap.visibility = if (verticalPosition + 1 >= verticalCount) GONE else VISIBLE
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 5
    }

}
