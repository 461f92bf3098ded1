/*
 * Renders a titled grid of brand logos in three columns, which can be cut to a configured number
 * of items with a toggle that expands and collapses it. setData maps the images to items, takes
 * the limit from the config, picks the starting state and calls updateDisplayItems.
 * updateDisplayItems passes the visible slice to the adapter and shows or labels the toggle. Each
 * toggle click flips isExpanded and runs updateDisplayItems again. Item titles are kept, but the
 * adapter binds only the image.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicBrandImageBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicBrandImageGridViewBinding
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.squareup.picasso.Picasso

class CmsTopicBrandImageGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        private const val COLUMN_COUNT = 3
        /**
         * This value marks that no limit is set, and every check compares against it by equality.
         */
        private const val NO_LIMIT = Int.MAX_VALUE
    }

    private val vb = LayoutCmsTopicBrandImageGridViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_brand_image_grid_view, this)
    )

    private val adapter = BrandImageAdapter(emptyList())
    /**
     * This is 12dp in pixels, so a density of 3 gives 36px.
     */
    private val spacing by lazy { (resources.displayMetrics.density * 12).toInt() }

    private var items: List<BrandImageItem> = emptyList()
    private var displayLimit: Int = NO_LIMIT
    private var isExpanded: Boolean = false

    init {
        vb.rvBrandImage.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
        vb.rvBrandImage.adapter = adapter
        if (vb.rvBrandImage.itemDecorationCount == 0) {
            vb.rvBrandImage.addItemDecoration(SpacingDecoration(spacing))
        }
        adapter.setOnItemClickListener { _, _, _ ->
            /* no-op */
        }
        vb.tvViewMore.setOnClickListener {
            // Without a limit there is nothing to toggle. The button is also hidden in that case
            // by updateDisplayItems.
            if (displayLimit == NO_LIMIT) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        config: TopicBlockConfig,
        title: String?,
        images: List<BlockImage>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)
        applyBlockBackground(vb.blockContentContainer, vb.ivBrandImageBackground, config, "#FFF7E1")

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        } else {
            vb.tvTitle.visibility = View.GONE
        }

        items = images.map { BrandImageItem(image = it.image, title = it.title.orEmpty()) }
        // A null, zero or negative visibleItemCount means no limit. For example, a count of 6 with
        // 8 images starts collapsed, shows 6 and shows the toggle.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: NO_LIMIT
        // Start collapsed only when there are more items than the limit allows
        isExpanded = displayLimit == NO_LIMIT || items.size <= displayLimit
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        // Items are cut only while the grid is collapsed and a limit exists.
        val shouldTruncate = !isExpanded && displayLimit != NO_LIMIT
        val visibleItems = if (shouldTruncate) items.take(displayLimit) else items
        adapter.setList(visibleItems)

        // The toggle appears only when items exceed the limit. With a limit of 6 and exactly 6
        // items, it stays hidden and all 6 are shown.
        val showViewMore = displayLimit != NO_LIMIT && items.size > displayLimit
        vb.tvViewMore.visibility = if (showViewMore) View.VISIBLE else View.GONE
        if (showViewMore) {
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }

    private class BrandImageAdapter(data: List<BrandImageItem>) :
        QuickAdapter<BrandImageItem, ItemCmsTopicBrandImageBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCmsTopicBrandImageBinding>, item: BrandImageItem
        ) {
            val vb = holder.vb
            val url = item.image
            if (!url.isNullOrBlank()) {
                Picasso.get().load(url).error(R.drawable.icon_list_placeholder).into(vb.ivLogo)
            } else {
                // The pending load is cancelled so that a late result for an earlier item bound to
                // this holder cannot replace the placeholder.
                Picasso.get().cancelRequest(vb.ivLogo)
                vb.ivLogo.setImageResource(R.drawable.icon_list_placeholder)
            }
        }
    }

    /**
     * The title is filled in by setData, but BrandImageAdapter never displays it.
     */
    private data class BrandImageItem(
        val image: String, val title: String
    )

    // Splits the horizontal gap so every column keeps the same width
    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A view with no adapter position gets no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val column = position % COLUMN_COUNT
            // This uses integer division, so a spacing of 36 gives 12. Columns then get left/right
            // offsets of 0/24, 12/12 and 24/0, each cell loses 24 in total, and both inner gaps
            // are 36. With a spacing of 37, the gaps shrink to 36.
            val horizontal = spacing / COLUMN_COUNT
            outRect.left = when (column) {
                0 -> 0
                1 -> horizontal
                else -> horizontal * 2
            }
            outRect.right = when (column) {
                0 -> horizontal * 2
                1 -> horizontal
                else -> 0
            }
            // Only rows after the first get top spacing, so the first row sits flush with the top.
            if (position >= COLUMN_COUNT) {
                outRect.top = spacing
            }
        }
    }
}
