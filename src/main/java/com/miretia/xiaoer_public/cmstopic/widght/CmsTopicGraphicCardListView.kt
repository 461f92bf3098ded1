/*
 * Shows a titled block of image-and-text cards in a vertical list that can be collapsed to a
 * configured number of items. setData applies padding, content style and background, records the
 * full list and the limit, and then calls updateDisplayItems. The "view more" toggle also calls
 * updateDisplayItems, after flipping isExpanded. Each card binds its cover, title and description,
 * passes its link to handleLinkClick on tap, and hides its divider when it is the last card.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicGraphicCardBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicGraphicCardListViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionImageTextContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.handleLinkClick
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.squareup.picasso.Picasso

class CmsTopicGraphicCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsTopicGraphicCardListViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_graphic_card_list_view, this)
    )

    private val cardAdapter = GraphicCardAdapter(emptyList())

    private var isExpanded = false
    private var allItems: List<PromotionImageTextContent> = emptyList()
    /**
     * Int.MAX_VALUE means no limit, and both the toggle and updateDisplayItems compare against it.
     */
    private var displayLimit: Int = Int.MAX_VALUE

    init {
        vb.rvGraphicCard.layoutManager = LinearLayoutManager(context)
        vb.rvGraphicCard.adapter = cardAdapter

        vb.tvViewMore.setOnClickListener {
            // Without a limit the toggle is hidden, and this guard keeps a click from changing
            // isExpanded.
            if (displayLimit == Int.MAX_VALUE) {
                return@setOnClickListener
            }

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
        makeBlockPadding(config, baselineScreenWidth)

        makeBlockContentStyle(
            vb.blockGraphicCardContainer,
            config,
            baselineScreenWidth
        )

        vb.blockGraphicCardContainer.applyBlockBackground(
            vb.ivGraphicCardBg,
            config,
            "#FFF7E1"
        )

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.isVisible = true
        } else {
            vb.tvTitle.isVisible = false
        }

        // A missing, zero or negative count shows every card. For example, a visibleItemCount of 3
        // with 5 cards starts collapsed at 3.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: Int.MAX_VALUE
        allItems = contents

        // Default to expanded if no limit is set or item count <= limit
        isExpanded = !(displayLimit != Int.MAX_VALUE && contents.size > displayLimit)

        updateDisplayItems()
    }

    /**
     * Rebuilds the visible list from allItems, isExpanded and displayLimit, so it must be called
     * after any of them changes. For example, with a limit of 3 and 5 cards, the collapsed state
     * shows 3 and the expanded state shows 5.
     */
    private fun updateDisplayItems() {
        val itemsToShow = if (isExpanded || displayLimit == Int.MAX_VALUE) {
            allItems
        } else {
            allItems.take(displayLimit)
        }

        cardAdapter.setList(itemsToShow)

        // The toggle shows only when there are more cards than the limit, and its text follows
        // isExpanded.
        val showViewMore = displayLimit != Int.MAX_VALUE && allItems.size > displayLimit
        vb.tvViewMore.isVisible = showViewMore
        if (showViewMore) {
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }

    private class GraphicCardAdapter(
        data: List<PromotionImageTextContent>
    ) : QuickAdapter<PromotionImageTextContent, ItemCmsTopicGraphicCardBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsTopicGraphicCardBinding>,
            item: PromotionImageTextContent
        ) {
            val vb = holder.vb

            // When the URL is blank, any pending load is cancelled before the placeholder is set,
            // so a recycled row does not later show the previous card's image.
            if (!item.imageUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(item.imageUrl)
                    .error(R.drawable.icon_list_placeholder)
                    .into(vb.ivCover)
            } else {
                Picasso.get().cancelRequest(vb.ivCover)
                vb.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            if (!item.title.isNullOrBlank()) {
                vb.tvTitle.text = item.title
                vb.tvTitle.isVisible = true
            } else {
                vb.tvTitle.isVisible = false
            }

            if (!item.description.isNullOrBlank()) {
                vb.tvDescription.text = item.description
                vb.tvDescription.isVisible = true
            } else {
                vb.tvDescription.isVisible = false
            }

            vb.root.setOnClickListener {
                vb.root.context.handleLinkClick(item.link)
            }

            // Every card except the last in the adapter's data shows a divider. For example, with
            // 3 cards, positions 0 and 1 show it and position 2 hides it.
            vb.vDivider.isVisible = holder.adapterPosition != (data.size - 1)
        }
    }

    companion object {
        private const val NO_LIMIT = Int.MAX_VALUE
    }
}
