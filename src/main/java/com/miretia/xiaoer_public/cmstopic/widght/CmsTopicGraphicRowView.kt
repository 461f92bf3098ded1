/*
 * Shows a titled, horizontally scrolling row of image-text cards. setData styles the block with
 * the same padding, content-style and background helpers as the column view and hides a blank
 * title. It then sets the RecyclerView's right padding from the screen width and passes the
 * contents unchanged to GraphicRowAdapter. The adapter binds each card with its divider hidden and
 * sends clicks to handleLinkClick.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicGraphicContentBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicGraphicRowViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionImageTextContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.handleLinkClick
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.squareup.picasso.Picasso

class CmsTopicGraphicRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb = LayoutCmsTopicGraphicRowViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_graphic_row_view, this)
    )
    private val adapter = GraphicRowAdapter(emptyList())
    /**
     * Gives each item half the spacing on each side and the full spacing on the outer edges, so
     * neighbouring items end up a full space apart. With space 20, the first item gets left 20 and
     * right 10, a middle item 10 and 10, and the last 10 and 20. A single item gets 20 on both
     * sides.
     */
    private class HorizontalSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views without an adapter position, such as ones being removed, keep whatever offsets
            // outRect already holds.
            if (position == RecyclerView.NO_POSITION) return
            
            // With no adapter the count is 0 and lastIndex is -1, which no position can match.
            val totalItemCount = parent.adapter?.itemCount ?: 0
            val lastIndex = totalItemCount - 1
            
            outRect.left = if (position == 0) {
                space
            } else {
                space / 2
            }
            
            outRect.right = if (position == lastIndex) {
                space
            } else {
                space / 2
            }
        }
    }

    init {
        // Horizontal and not reversed, so item 0 sits at the start and the row scrolls sideways.
        vb.rvGraphicRow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvGraphicRow.adapter = adapter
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
        val contentContainer = vb.blockGraphicRowContainer
        makeBlockContentStyle(contentContainer, config, baselineScreenWidth)
        applyBlockBackground(
            contentContainer,
            vb.ivGraphicRowBackground,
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

        // 图文行模式：当有多个内容时，右侧留出屏幕宽度 10% 的内边距
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // On a screen 1080 px wide, two or more cards give 108 px of right padding. A single card
        // gets 0, so it is not pushed off-centre.
        val lastItemGap = if (contents.size > 1) {
            (screenWidth * 0.1).toInt()
        } else {
            0
        }
        val rvGraphicRow = vb.rvGraphicRow
        // Only the right padding is replaced; the other sides keep their current values. Each call
        // sets it again, so reloading with one item clears an earlier gap.
        rvGraphicRow.setPadding(rvGraphicRow.paddingLeft, rvGraphicRow.paddingTop, lastItemGap, rvGraphicRow.paddingBottom)

        // The raw content list is used directly, with no mapping to another model.
        adapter.setList(contents)
    }
    
    private class GraphicRowAdapter(
        data: List<PromotionImageTextContent>
    ) : QuickAdapter<PromotionImageTextContent, ItemCmsTopicGraphicContentBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemCmsTopicGraphicContentBinding>,
            item: PromotionImageTextContent
        ) {
            holder.vb.apply {
                tvTitle.text = item.title
                tvSubTitle.text = item.description
                tvDate.text = item.showTime
                
                // 图文行横版模式：完全隐藏 view_item_divider
                viewDivider.visibility = View.GONE
                
                if (item.imageUrl.isNullOrBlank()) {
                    // Cancelling stops a pending load for the recycled view from replacing the
                    // placeholder.
                    Picasso.get().cancelRequest(ivCover)
                    ivCover.setImageResource(R.drawable.icon_list_placeholder)
                } else {
                    Picasso.get().load(item.imageUrl)
                        .error(R.drawable.icon_list_placeholder)
                        .into(ivCover)
                }
                
                // 设置点击事件
                root.setOnClickListener {
                    // item.link is passed as is, null included, and is resolved with the clicked
                    // view's context.
                    it.context.handleLinkClick(item.link)
                }
            }
        }
    }
}
