/*
 * Shows a titled vertical list of image-text entries that can be collapsed to a set number of rows
 * and expanded again. setData styles the block through the shared padding, content-style and
 * background helpers, then maps each content into a GraphicItem and stores the list in allItems.
 * updateDisplayItems reads allItems, displayLimit and isExpanded, sends the visible slice to
 * GraphicAdapter and sets the toggle button. The toggle listener flips isExpanded and calls
 * updateDisplayItems again, so it only acts on the state left by the last setData call.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicGraphicContentBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicGraphicColumnViewBinding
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

class CmsTopicGraphicColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this as the parent adds the layout to this view, and the binding wraps the
     * inflated views.
     */
    private val vb = LayoutCmsTopicGraphicColumnViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_graphic_column_view, this)
    )
    /**
     * Created empty; updateDisplayItems replaces its list on each call.
     */
    private val graphicAdapter = GraphicAdapter(emptyList())
    
    /**
     * Row model for the adapter: subTitle is filled from description and image from imageUrl.
     */
    private data class GraphicItem(
        val title: String?,
        val subTitle: String?,
        val showTime: String?,
        val image: String?,
        val link: TopicBlockLink?
    )
    
    private var allItems: List<GraphicItem> = emptyList()
    /**
     * Holds Int.MAX_VALUE, the same value as NO_LIMIT, until setData runs, so by default nothing
     * is cut.
     */
    private var displayLimit: Int = Int.MAX_VALUE
    /**
     * Only matters when a limit is set and allItems is longer than it; otherwise all items show.
     */
    private var isExpanded: Boolean = false
    
    companion object {
        private const val NO_LIMIT = Int.MAX_VALUE
    }
    
    init {
        vb.rvGraphicColumn.layoutManager = LinearLayoutManager(context)
        vb.rvGraphicColumn.adapter = graphicAdapter
        
        vb.tvViewMore.setOnClickListener {
            // With no limit the click does nothing, because there is nothing to collapse.
            if (displayLimit != NO_LIMIT) {
                isExpanded = !isExpanded
                updateDisplayItems()
            }
        }
    }
    
    fun setData(
        config: TopicBlockConfig,
        title: String?,
        contents: List<PromotionImageTextContent>,
        baselineScreenWidth: Int
    ) {
        // 应用边距
        makeBlockPadding(this, config, baselineScreenWidth)
        
        // 设置内容容器样式
        val contentContainer = vb.blockGraphicColumnContainer
        makeBlockContentStyle(contentContainer, config, baselineScreenWidth)
        applyBlockBackground(
            contentContainer,
            vb.ivGraphicColumnBackground,
            config,
            "#FFF7E1"
        )
        
        // 设置标题
        if (title.isNullOrBlank()) {
            vb.tvTitle.visibility = View.GONE
        } else {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        }
        
        // 设置默认展示条数
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: NO_LIMIT
        
        // 转换为统一数据模型
        allItems = contents.map { GraphicItem(it.title, it.description, it.showTime, it.imageUrl, it.link) }
        
        // 设置默认展开/收起状态
        isExpanded = displayLimit == NO_LIMIT || allItems.size <= displayLimit
        
        updateDisplayItems()
    }
    
    private fun updateDisplayItems() {
        // The NO_LIMIT check also stops take(Int.MAX_VALUE) from ever being needed.
        val displayItems = if (isExpanded || displayLimit == NO_LIMIT) {
            allItems
        } else {
            allItems.take(displayLimit)
        }
        graphicAdapter.setList(displayItems)
        
        // The button shows only when the list is longer than the limit. With a limit of 3, three
        // items hide it and four show it.
        val showViewMore = displayLimit != NO_LIMIT && allItems.size > displayLimit
        vb.tvViewMore.visibility = if (showViewMore) View.VISIBLE else View.GONE
        
        if (showViewMore) {
            // The label shows the action the next tap will take: pack_up while expanded, view-more
            // while collapsed.
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }
    
    private class GraphicAdapter(
        data: List<GraphicItem>
    ) : QuickAdapter<GraphicItem, ItemCmsTopicGraphicContentBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCmsTopicGraphicContentBinding>,
            item: GraphicItem
        ) {
            holder.vb.apply {
                tvTitle.text = item.title.orEmpty()
                tvSubTitle.text = item.subTitle.orEmpty()
                tvDate.text = item.showTime.orEmpty()
                if (item.image.isNullOrBlank()) {
                    // Cancelling first stops a load still pending for a recycled view from later
                    // replacing the placeholder.
                    Picasso.get().cancelRequest(ivCover)
                    ivCover.setImageResource(R.drawable.icon_list_placeholder)
                } else {
                    Picasso.get().load(item.image)
                        .error(R.drawable.icon_list_placeholder)
                        .into(ivCover)
                }
                
                // 最后一项隐藏分割线
                val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?: holder.layoutPosition
                // bindingAdapterPosition can be NO_POSITION during a pending update, so
                // layoutPosition is used instead. Only the row at the last index of data hides its
                // divider.
                viewDivider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
                
                // 设置点击事件
                root.setOnClickListener {
                    // The link may be null; handleLinkClick decides what to do with it.
                    it.context.handleLinkClick(item.link)
                }
            }
        }
    }
}
