/*
 * Renders a list of styled text entries as a three-column grid that can be collapsed to a fixed
 * number of entries and toggled by a link below it. setData applies the block's padding, content
 * style and background, stores the entries and the limit, and resets the expansion state.
 * updateDisplayItems then pushes the visible slice to the adapter and shows or hides the link.
 * Each click on the link flips isExpanded and runs updateDisplayItems again, while
 * SpacingDecoration splits the gaps between columns.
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
import com.miretia.dalvinia_public.databinding.ItemCmsTopicBrandTextBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicBrandTextGridViewBinding
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicTextStyle
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.cmstopic.makeTextStyle

/**
 * CMS 专题品牌文案区块（brandText）：3 列网格，支持折叠与展开。
 *
 * - 默认仅展示前 [TopicBlockConfig.visibleItemCount] 项；点击底部链接可切换展开/收起。
 * - 块的背景作用于内容容器，仅在内容区内有效。
 * - 区块内边距作用于整个组件。
 */
class CmsTopicBrandTextGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val NO_LIMIT = Int.MAX_VALUE
        private const val COLUMN_COUNT = 3
    }

    private val vb =
        LayoutCmsTopicBrandTextGridViewBinding.bind(inflate(context, R.layout.layout_cms_topic_brand_text_grid_view, this))

    /**
     * Twelve dp converted to pixels and truncated, so a density of 3 gives 36 px.
     */
    private val spacing: Int by lazy {
        (resources.displayMetrics.density * 12).toInt()
    }

    /**
     * Starts empty with a zero width; setData supplies the real width before any entries are
     * listed.
     */
    private val adapter = BrandTextAdapter(emptyList(), baselineScreenWidth = 0)

    private var items: List<TopicTextStyle> = emptyList()
    /** 折叠时展示的条目数量；[NO_LIMIT] 表示不限制，不展示更多链接。 */
    private var displayLimit: Int = NO_LIMIT
    private var isExpanded: Boolean = false

    init {
        vb.rvBrandText.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
        vb.rvBrandText.adapter = adapter
        if (vb.rvBrandText.itemDecorationCount == 0) {
            vb.rvBrandText.addItemDecoration(SpacingDecoration(spacing))
        }
        vb.tvViewMore.setOnClickListener {
            // With no limit there is nothing to toggle, so clicks change no state.
            if (displayLimit == NO_LIMIT) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        config: TopicBlockConfig,
        title: String?,
        texts: List<TopicTextStyle>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockContentContainer, config, baselineScreenWidth)
        applyBlockBackground(vb.blockContentContainer, vb.ivBrandTextBackground, config, "#FFF7E1")

        if (title.isNullOrBlank()) {
            vb.tvTitle.visibility = GONE
        } else {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = VISIBLE
        }

        items = texts
        // A null, zero or negative count becomes NO_LIMIT, so a count of 0 shows every entry and
        // no link.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: NO_LIMIT
        // Every setData call resets the toggle: with a limit of 6, nine entries start collapsed,
        // while five entries start expanded because they already fit.
        isExpanded = displayLimit == NO_LIMIT || items.size <= displayLimit
        // Set before updateDisplayItems so rows bound from the new list use this width.
        adapter.baselineScreenWidth = baselineScreenWidth
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        // Collapsed with a limit of 6 and nine entries, only the first six are shown.
        val displayItems = if (isExpanded || displayLimit == NO_LIMIT) items else items.take(displayLimit)
        adapter.setList(displayItems)

        // The link appears only when entries exceed the limit, and its label names the action a
        // click would take.
        val canExpand = displayLimit != NO_LIMIT && items.size > displayLimit
        vb.tvViewMore.visibility = if (canExpand) VISIBLE else GONE
        if (canExpand) {
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        }
    }

    private class BrandTextAdapter(
        data: List<TopicTextStyle>,
        var baselineScreenWidth: Int
    ) : QuickAdapter<TopicTextStyle, ItemCmsTopicBrandTextBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsTopicBrandTextBinding>,
            item: TopicTextStyle
        ) {
            val tv = holder.vb.tvItem
            // A null title shows an empty cell rather than keeping the text of a recycled view.
            tv.text = item.title ?: ""
            makeTextStyle(tv, item, baselineScreenWidth)
        }
    }

    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A view with no adapter position keeps its offsets unchanged.
            if (position == RecyclerView.NO_POSITION) return

            val column = position % COLUMN_COUNT
            // With spacing 36, unit is 12, so the columns get left/right insets of 0/24, 12/12 and
            // 24/0. Each gap is then 36 and each cell loses 24, which keeps the widths equal.
            // Integer division drops any remainder.
            val unit = spacing / COLUMN_COUNT

            outRect.left = when (column) {
                0 -> 0
                1 -> unit
                else -> unit * 2
            }
            outRect.right = when (column) {
                0 -> unit * 2
                1 -> unit
                else -> 0
            }
            // Only rows after the first get top spacing, so the grid starts flush with its
            // container.
            if (position >= COLUMN_COUNT) {
                outRect.top = spacing
            }
        }
    }
}
