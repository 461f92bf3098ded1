/*
 * Shows a CMS block as a horizontally scrolling row of text tabs, each of which follows its link
 * when tapped. The view inflates its own layout and attaches a horizontal RecyclerView to one
 * adapter that starts empty. Callers then pass each block's config and tab contents to setData,
 * which pads the view and swaps in a new list of tab items.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicHorizontalTabBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicHorizontalTabViewBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.PromotionButtonTextContent
import com.miretia.xiaoer_public.api.entity.TopicBlockLink
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.cmstopic.handleLinkClick

class CmsTopicHorizontalTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as the parent adds the layout's children straight into this
     * LinearLayout, so the binding wraps views the view already owns.
     */
    private val vb = LayoutCmsTopicHorizontalTabViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_horizontal_tab_view, this)
    )

    private val tabAdapter = TabAdapter(emptyList())

    init {
        vb.rvHorizontalTab.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
    }

    fun setData(
        config: BlockConfig,
        tabs: List<PromotionButtonTextContent>,
        baselineScreenWidth: Int,
    ) {
        // 填充区块内边距
        makeBlockPadding(this, config, baselineScreenWidth)

        // A tab without an id falls back to its position, so the second tab gets "1". A missing
        // title becomes an empty label, and the link is kept even when null.
        val list = tabs.mapIndexed { index, content ->
            TabItem(
                id = content.id ?: index.toString(),
                title = content.text?.title ?: "",
                link = content.link
            )
        }
        // Replaces the whole list rather than adding to it, so a later call shows only the new
        // tabs.
        tabAdapter.setList(list)
    }

    data class TabItem(
        val id: String,
        val title: String,
        val link: TopicBlockLink?,
    )

    private class TabAdapter(data: List<TabItem>) :
        QuickAdapter<TabItem, ItemCmsTopicHorizontalTabBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCmsTopicHorizontalTabBinding>, item: TabItem) {
            holder.vb.tvTab.text = item.title
            // The click handler reads the current item when the row is bound, so a reused row
            // opens the link of the tab it now shows.
            holder.vb.root.setOnClickListener {
                handleLinkClick(it.context, item.link)
            }
        }
    }
}
