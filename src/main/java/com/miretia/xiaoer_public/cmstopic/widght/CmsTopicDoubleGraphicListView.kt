/*
 * A two-column grid block for a CMS topic page, styled from a TopicBlockConfig, that can fold its
 * items to a configured count. setData applies padding, content style and background, maps the
 * contents into GraphicItem values and sets the fold limit, then calls updateDisplayItems. That
 * method gives the adapter either every item or only the first displayLimit, and shows a view-more
 * or pack-up toggle when folding is possible. Clicking the toggle flips isExpanded and calls it
 * again. Each cell loads its cover with Picasso and passes taps to handleLinkClick, while
 * SpacingDecoration sets the gaps between cells.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicDoubleGraphicBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicDoubleGraphicViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionImageTextContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicBlockLink
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.handleLinkClick
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.squareup.picasso.Picasso

class CmsTopicDoubleGraphicListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Marks that folding is off; displayLimit starts at this value, so the view behaves
         * unfolded until setData sets a limit.
         */
        private const val NO_LIMIT = Int.MAX_VALUE
    }

    private val vb = LayoutCmsTopicDoubleGraphicViewBinding.bind(inflate(context, R.layout.layout_cms_topic_double_graphic_view, this))

    private val adapter = GraphicAdapter(emptyList())
    private var allItems: List<GraphicItem> = emptyList()
    private var isExpanded = false
    private var displayLimit = Int.MAX_VALUE
    /**
     * Twelve density-independent pixels converted to pixels, so a density of 3 gives 36.
     */
    private val gridSpacingPx by lazy { (12 * resources.displayMetrics.density).toInt() }

    init {
        vb.rvDoubleGraphic.layoutManager = GridLayoutManager(context, 2)
        vb.rvDoubleGraphic.adapter = adapter
        // Adds the spacing decoration only if the list has none yet, so the gaps are never applied
        // twice.
        if (vb.rvDoubleGraphic.itemDecorationCount == 0) {
            vb.rvDoubleGraphic.addItemDecoration(SpacingDecoration(gridSpacingPx))
        }

        // Item clicks are handled by each item's root view
        adapter.setOnItemClickListener { _, _, _ -> }
        vb.tvViewMore.setOnClickListener {
            // With no limit the toggle is hidden, and this keeps a stray click from changing
            // isExpanded.
            if (displayLimit == NO_LIMIT) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        config: TopicBlockConfig,
        title: String?,
        contents: List<PromotionImageTextContent>,
        baselineScreenWidth: Int
    ) {
        val readyConfig = config
        makeBlockPadding(this, readyConfig, baselineScreenWidth)
        makeBlockContentStyle(vb.blockDoubleGraphicContainer, readyConfig, baselineScreenWidth)
        applyBlockBackground(
            vb.blockDoubleGraphicContainer,
            vb.ivDoubleGraphicBackground,
            readyConfig,
            "#FFF7E1"
        )

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.isVisible = true
        } else {
            vb.tvTitle.isGone = true
        }

        val visibleCount = readyConfig.visibleItemCount ?: 0

        // A null, zero or negative visibleItemCount turns folding off.
        displayLimit = if (visibleCount > 0) visibleCount else NO_LIMIT

        allItems = contents.map { item ->
            GraphicItem(
                image = item.imageUrl.orEmpty(),
                title = item.title.orEmpty(),
                subTitle = item.description.orEmpty(),
                link = item.link
            )
        }
        // The block starts collapsed only when there are more items than the limit: with a limit
        // of 4, six items show four and three items show all three.
        isExpanded = displayLimit == NO_LIMIT || allItems.size <= displayLimit
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        val items =
            if (isExpanded || displayLimit == NO_LIMIT) allItems else allItems.take(displayLimit)
        adapter.setList(items)
        // The toggle appears only when folding hides something, for example six items with a limit
        // of 4; its label then follows the current state.
        val canToggle = displayLimit != NO_LIMIT && allItems.size > displayLimit
        vb.tvViewMore.isVisible = canToggle
        if (canToggle) {
            vb.tvViewMore.setText(
                if (isExpanded) {
                    R.string.pack_up
                } else {
                    R.string.cms_topic_view_more
                }
            )
        }
    }

    private class GraphicAdapter(
        data: List<GraphicItem>
    ) : QuickAdapter<GraphicItem, ItemCmsTopicDoubleGraphicBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsTopicDoubleGraphicBinding>,
            item: GraphicItem
        ) {
            val context = holder.vb.root.context
            if (item.image.isNotBlank()) {
                Picasso.get()
                    .load(item.image)
                    .error(R.drawable.icon_list_placeholder)
                    .into(holder.vb.ivCover)
            } else {
                // Cancels any load still pending for this recycled ImageView, so an older image
                // cannot replace the placeholder once it arrives.
                Picasso.get().cancelRequest(holder.vb.ivCover)
                holder.vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }
            holder.vb.tvTitle.text = item.title

            if (item.subTitle.isNotBlank()) {
                holder.vb.tvDescription.text = item.subTitle
                holder.vb.tvDescription.isVisible = true
            } else {
                // Hidden rather than left holding text, so a recycled cell does not show the
                // previous item's description.
                holder.vb.tvDescription.isGone = true
            }

            // Set again on every bind so that a recycled row opens the link of the item it now
            // shows.
            holder.vb.root.setOnClickListener {
                context.handleLinkClick(item.link)
            }
        }
    }

    private data class GraphicItem(
        val image: String,
        val title: String,
        val subTitle: String,
        val link: TopicBlockLink?
    )

    /**
     * Splits the gap so two adjacent cells add up to one full gap between columns, with nothing at
     * the outer edges.
     */
    private class SpacingDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // Assumes the two-column layout set in init; position 3 falls in column 1 and gets a
            // left inset of half the gap and no right inset.
            val column = position % 2
            val half = gap / 2
            outRect.left = if (column == 0) 0 else half
            outRect.right = if (column == 0) half else 0
            // Rows after the first get a full gap above; positions 0 and 1 sit at the top edge
            // with no extra space.
            if (position >= 2) {
                outRect.top = gap
            }
        }
    }
}
