/*
 * Shows a ranked list of property cards, split across optional tabs. setData stores the tab list,
 * rebuilds the tab bar and loads the first tab's cards into one shared adapter. Selecting a tab
 * swaps the adapter's list for that tab's cards and restyles every custom tab view. Clicking a
 * card reads the adapter's current list, so a click always refers to the visible tab. The click
 * opens a new-house or second-hand detail screen based on the card's property type.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomePromotionRankCardBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomePromotionRankCardBinding
import com.miretia.dalvinia_public.databinding.TabPromoRankCustomBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.PromotionRankCardItem
import com.miretia.xiaoer_public.api.entity.PromotionRankCardTabContent
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

/**
 * 首页排行榜单：Tab + 卡片列表；数据通过 [setData] 传入（每个 tab 独立的 cards）。
 */
class CmsHomePromotionRankCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The binding is inflated and attached to this FrameLayout at construction, so init can
     * configure its children right away.
     */
    private val vb = LayoutCmsHomePromotionRankCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Converts 10dp to whole pixels by truncation. For example, a density of 2.75 gives 27.5,
     * which becomes 27.
     */
    private val itemGapPx: Int by lazy { (10f * resources.displayMetrics.density).toInt() }

    private var categoryCode: String? = null
    /**
     * The tab listener reads this list by tab position, so setData assigns it before any tab is
     * added.
     */
    private var tabs: List<PromotionRankCardTabContent> = emptyList()
    /**
     * The position indexes the adapter's current data, which is the list of the selected tab.
     */
    private val listAdapter = RankCardAdapter(emptyList()).apply {
        itemClicks()
            .schedule()
            .autoDispose(this@CmsHomePromotionRankCardView)
            .subscribe { position ->
                val item = data[position]
                // A blank id becomes null, and the checks below then skip navigation. A
                // propertyType other than the two handled values does nothing.
                val id = item.propertyId?.takeIf { it.isNotBlank() }
                when (item.propertyType) {
                    "project" -> if (!id.isNullOrBlank()) {
                        context.startActivity(
                            Intent(context, NewHouseDetailActivity::class.java)
                                .putExtra("projectId", id),
                        )
                    }
                    "second_hand_house" -> if (!id.isNullOrBlank()) {
                        context.startActivity(
                            Intent(context, SecondHouseDetailActivity::class.java)
                                .putExtra("houseId", id),
                        )
                    }
                }
            }
    }

    init {
        vb.rvRank.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            addItemDecoration(RankCardItemDecoration(itemGapPx))
        }

        vb.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Null tabs are ignored.
                    val pos = tab?.position ?: return
                    updateTabStyles(pos)
                    // getOrNull makes a position without matching tab data show an empty list
                    // instead of throwing.
                    listAdapter.setList(tabs.getOrNull(pos)?.cards.orEmpty())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            },
        )
    }

    /**
     * @param categoryCode 可空，仅保存到视图中。
     */
    fun setData(
        config: BlockConfig,
        tabs: List<PromotionRankCardTabContent>,
        baselineScreenWidth: Int,
        categoryCode: String? = null,
    ) {
        this.categoryCode = categoryCode
        makeBlockPadding(config, baselineScreenWidth)
        this.tabs = tabs

        // Previous tabs are cleared on every call, so repeated setData calls never accumulate
        // tabs.
        vb.tabLayout.removeAllTabs()
        // With no tabs, the tab bar is hidden and the list is emptied; nothing else is built.
        if (tabs.isEmpty()) {
            vb.tabLayout.isGone = true
            listAdapter.setList(emptyList())
            return
        }

        // A single tab hides the tab bar and shows its cards directly. With three tabs, three tabs
        // are added; if the tab at index 1 has a blank name, it gets the fallback string formatted
        // with 2.
        val useTabs = tabs.size > 1
        vb.tabLayout.isVisible = useTabs
        if (useTabs) {
            tabs.forEachIndexed { index, tabData ->
                val label = tabData.tabName?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.cms_promo_rank_tab_fallback, index + 1)
                vb.tabLayout.newTab().also { tab ->
                    tab.customView = createTabCustomView(tab, label)
                    // Clearing the tab view's padding lets the custom view fill the whole tab.
                    tab.view.setPadding(0, 0, 0, 0)
                    vb.tabLayout.addTab(tab)
                }
            }
        }

        // The list is set explicitly because the single-tab case adds no tabs, so no selection
        // callback fills it.
        listAdapter.setList(tabs.firstOrNull()?.cards.orEmpty())
        if (useTabs) {
            // Styling runs after every tab exists, so tab 0 gets the selected look and each other
            // tab gets the unselected look.
            updateTabStyles(0)
        }
    }

    private fun createTabCustomView(tab: TabLayout.Tab, tabName: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tab_promo_rank_custom, tab.view, false)
        TabPromoRankCustomBinding.bind(view).tvTabTitle.text = tabName
        return view
    }

    /**
     * Only tabs with a custom view are styled; tabs without one are skipped.
     */
    private fun updateTabStyles(selectedPosition: Int) {
        for (i in 0 until vb.tabLayout.tabCount) {
            vb.tabLayout.getTabAt(i)?.customView?.let { applyTabStyle(it, i == selectedPosition) }
        }
    }

    private fun applyTabStyle(tabView: View, isSelected: Boolean) {
        // Binding the view again on each call looks up the title and indicator of that specific
        // tab.
        val binding = TabPromoRankCustomBinding.bind(tabView)
        binding.tvTabTitle.setTextColor(
            if (isSelected) {
                Color.parseColor(SELECTED_TAB_TEXT_COLOR)
            } else {
                Color.parseColor(UNSELECTED_TAB_TEXT_COLOR)
            },
        )
        // The indicator shows only under the selected tab.
        binding.vTabIndicator.isVisible = isSelected
    }

    /** 保留卡片之间的上下间距（首项之外顶部留空） */
    private class RankCardItemDecoration(private val gapPx: Int) : RecyclerView.ItemDecoration() {
        /**
         * Positions 0, 1 and 2 get top offsets of 0, gapPx and gapPx, so gaps appear only between
         * cards.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            // Views without an adapter position get no offset.
            if (pos == RecyclerView.NO_POSITION) return
            if (pos > 0) outRect.top = gapPx
        }
    }

    private class RankCardAdapter(
        data: List<PromotionRankCardItem>,
    ) : QuickAdapter<PromotionRankCardItem, ItemCmsHomePromotionRankCardBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCmsHomePromotionRankCardBinding>,
            item: PromotionRankCardItem,
        ) {
            // The rank comes from the adapter position, so position 0 shows rank 1. A holder
            // without a position is left unbound.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            val rankNumber = pos + 1

            holder.vb.tvTitle.text = item.title.orEmpty()
            holder.vb.tvSubtitle.text = item.district.orEmpty()
            holder.vb.tvSubtitle.isVisible = !item.district.isNullOrBlank()
            holder.vb.tvPrice.text = item.priceText.orEmpty()
            holder.vb.tvPrice.isVisible = !item.priceText.isNullOrBlank()

            // A non-blank URL loads with a placeholder and error image. Otherwise, any pending
            // load for this recycled ImageView is cancelled before the placeholder is set, so a
            // stale image cannot arrive later.
            item.imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                Picasso.get().load(url)
                    .placeholder(R.drawable.icon_list_placeholder)
                    .error(R.drawable.icon_list_placeholder)
                    .into(holder.vb.ivThumb)
            } ?: run {
                Picasso.get().cancelRequest(holder.vb.ivThumb)
                holder.vb.ivThumb.setImageResource(R.drawable.icon_list_placeholder)
            }

            // Ranks 1 to 3 show a badge whose crown image depends on the rank. Later ranks show
            // plain text; for example, position 4 shows "5".
            if (rankNumber <= 3) {
                holder.vb.flRankBadge.isVisible = true
                holder.vb.tvRankPlain.isGone = true
                holder.vb.ivCrown.setImageResource(
                    when (rankNumber) {
                        1 -> R.drawable.icon_rank1
                        2 -> R.drawable.icon_rank2
                        else -> R.drawable.icon_rank3
                    },
                )
            } else {
                holder.vb.flRankBadge.isGone = true
                holder.vb.tvRankPlain.isVisible = true
                holder.vb.tvRankPlain.text = rankNumber.toString()
            }
        }
    }

    /**
     * These hex strings are parsed into colors on each call to applyTabStyle.
     */
    companion object {
        private const val SELECTED_TAB_TEXT_COLOR = "#333333"
        private const val UNSELECTED_TAB_TEXT_COLOR = "#666666"
    }
}
