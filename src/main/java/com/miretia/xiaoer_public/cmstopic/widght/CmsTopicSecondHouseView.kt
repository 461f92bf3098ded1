/*
 * Renders a block of second-hand house listings grouped under horizontally scrolling area tabs,
 * with an optional "view more" toggle that collapses long lists. setData styles the block,
 * converts each tab's raw houses into display items, drops tabs with no houses and selects the
 * first area. A tab tap goes through AreaTabAdapter's callback into selectArea, which sets the
 * collapsed state; updateDisplayItems then trims the house list to the visible limit and updates
 * the toggle. areaList, selectedAreaIndex, displayLimit and isExpanded are shared by these steps,
 * and until setData fills areaList, selection and toggling do nothing. House rows open a detail
 * screen or a registration dialog that carries the activity title stored by setData.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicNewHouseTabBinding
import com.miretia.dalvinia_public.databinding.ItemCmsTopicSecondHouseBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicSecondHouseViewBinding
import com.miretia.xiaoer_public.api.entity.PromotionSecondHandHouseTabContent
import com.miretia.xiaoer_public.api.entity.SecondHouseAreaTab
import com.miretia.xiaoer_public.api.entity.SecondHouseItem
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicSecondHandHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.cmstopic.dialog.CmsTopicRegisterDialog
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

class CmsTopicSecondHouseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as the attached root makes the layout's children children of this
     * LinearLayout; bind then looks them up.
     */
    private val vb = LayoutCmsTopicSecondHouseViewBinding.bind(
        View.inflate(context, R.layout.layout_cms_topic_second_house_view, this)
    )

    /**
     * The callback only fires for taps on a tab other than the selected one, as checked in
     * AreaTabAdapter.convert.
     */
    private val areaAdapter = AreaTabAdapter(emptyList()) { index ->
        selectArea(index)
    }
    private val houseAdapter = SecondHouseAdapter(emptyList())

    private var areaList: List<SecondHouseAreaTab> = emptyList()
    /**
     * Indexes the filtered areaList, not the tabs passed to setData.
     */
    private var selectedAreaIndex: Int = 0
    /**
     * Int.MAX_VALUE stands for no limit; every check below compares against it.
     */
    private var displayLimit: Int = Int.MAX_VALUE
    /**
     * Only matters when a limit exists and the current area has more houses than it.
     */
    private var isExpanded: Boolean = false
    private var activityTitle: String? = null

    init {
        vb.rvAreaTabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvAreaTabs.adapter = areaAdapter
        // Converts 5 dp to whole pixels, so a density of 3.0 gives a 15 px gap between tabs.
        val spacing = (5 * context.resources.displayMetrics.density).toInt()
        vb.rvAreaTabs.addItemDecoration(TabItemSpacingDecoration(spacing))

        vb.rvSecondHouse.layoutManager = LinearLayoutManager(context)
        vb.rvSecondHouse.adapter = houseAdapter

        vb.tvViewMore.setOnClickListener {
            // With no limit every house is already shown, so there is nothing to toggle.
            if (displayLimit == Int.MAX_VALUE) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(activityTitle: String?, config: TopicBlockConfig, title: String?, tabs: List<PromotionSecondHandHouseTabContent>, baselineScreenWidth: Int) {
        makeBlockPadding(this, config, baselineScreenWidth)
        vb.blockExhibitIntroContainer.makeBlockContentStyle(config, baselineScreenWidth)
        applyBlockBackground(vb.blockExhibitIntroContainer, vb.ivSecondHouseBackground, config, "#FFF7E1")
        if (title.isNullOrBlank()) {
            vb.tvTitle.visibility = View.GONE
        } else {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        }

        this.activityTitle = activityTitle

        // Null, zero or negative counts mean no limit: 4 stays 4, while 0 becomes Int.MAX_VALUE.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: Int.MAX_VALUE

        // The index is the position in the unfiltered tabs, so a blank-named third tab is numbered
        // 3 even if an earlier tab is later removed by the filter.
        areaList = tabs.mapIndexed { index, tab ->
            val houses = tab.secondHandHouses.orEmpty().map { it.toSecondHouseItem() }
            SecondHouseAreaTab(
                name = tab.tabName?.takeIf { it.isNotBlank() } ?: "区域${index + 1}",
                houses = houses
            )
        }.filter { it.houses.isNotEmpty() }

        areaAdapter.setList(areaList)
        // Passing false sets the selection without notifying, because setList has just rebound
        // every tab. With no areas left the house list is cleared and the toggle hidden.
        if (areaList.isEmpty()) {
            houseAdapter.setList(emptyList())
            vb.tvViewMore.visibility = View.GONE
        }
        // When areaList is empty, selectArea returns at its range check, so the clearing above is
        // the only update.
        selectArea(0, false)
    }

    private fun selectArea(index: Int, syncToAdapter: Boolean = true) {
        // Guards against an empty list and indexes beyond the current areas.
        if (index !in areaList.indices) return
        selectedAreaIndex = index
        if (syncToAdapter) {
            // updateSelection notifies both the old and the new tab rows so their colours rebind.
            areaAdapter.updateSelection(index)
        } else {
            areaAdapter.selectedIndex = index
        }

        val area = areaList[index]
        val total = area.houses.size
        // Collapsed only when the area has more houses than the visible limit
        isExpanded = if (displayLimit == Int.MAX_VALUE) true else total <= displayLimit
        // With a limit of 3, an area of 5 houses starts collapsed showing 3, while an area of 2
        // starts expanded and leaves the toggle hidden.
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        if (areaList.isEmpty() || selectedAreaIndex !in areaList.indices) return

        val currentArea = areaList[selectedAreaIndex]
        val allItems = currentArea.houses
        // Collapsed with a limit of 3 and 5 houses, take(3) shows the first three; expanded shows
        // all five.
        val displayItems = if (isExpanded || displayLimit == Int.MAX_VALUE) allItems else allItems.take(displayLimit)
        houseAdapter.setList(displayItems)

        // Visibility depends only on the total versus the limit; isExpanded only picks between the
        // collapse and view-more strings.
        val shouldShowMore = displayLimit != Int.MAX_VALUE && allItems.size > displayLimit
        if (shouldShowMore) {
            vb.tvViewMore.visibility = View.VISIBLE
            vb.tvViewMore.setText(if (isExpanded) R.string.pack_up else R.string.cms_topic_view_more)
        } else {
            vb.tvViewMore.visibility = View.GONE
        }
    }

    /**
     * Turns nullable fields into non-null strings: blank texts become empty, spaces are stripped
     * from both prices, and at most three non-blank selling points are kept.
     */
    private fun TopicSecondHandHouse.toSecondHouseItem(): SecondHouseItem {
        return SecondHouseItem(
            image = imageUrl.orEmpty(),
            title = title.orEmpty(),
            description = description?.takeIf { it.isNotBlank() }.orEmpty(),
            tags = sellingPoints.orEmpty().filter { it.isNotBlank() }.take(3),
            price = totalPrice?.takeIf { it.isNotBlank() }.orEmpty().replace(" ", ""),
            unitPrice = unitPrice?.takeIf { it.isNotBlank() }.orEmpty().replace(" ", ""),
            features = promotionDescription?.takeIf { it.isNotBlank() }.orEmpty(),
            coupon = signUpText.orEmpty(),
            houseId = houseId.orEmpty()
        )
    }

    /**
     * The house title is passed on as projectName, together with the activity title saved in
     * setData.
     */
    private fun showRegisterDialog(context: Context, houseId: String?, houseTitle: String?) {
        CmsTopicRegisterDialog(
            context = context,
            houseId = houseId,
            projectName = houseTitle,
            activityTitle = activityTitle
        ).show()
    }

    private inner class SecondHouseAdapter(
        data: List<SecondHouseItem>
    ) : QuickAdapter<SecondHouseItem, ItemCmsTopicSecondHouseBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCmsTopicSecondHouseBinding>, item: SecondHouseItem) {
            val binding = holder.vb

            // image is never null after mapping, so an empty string shows the placeholder
            // directly; a failed Picasso load falls back to the same placeholder.
            if (!item.image.isNullOrBlank()) {
                Picasso.get()
                    .load(item.image)
                    .error(R.drawable.icon_list_placeholder)
                    .into(binding.ivCover)
            } else {
                binding.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.description

            // Rows are recycled, so tags from a previously bound item must be removed before new
            // ones are added.
            binding.llTags.removeAllViews()
            if (item.tags.isNotEmpty()) {
                val margin = (4 * binding.root.context.resources.displayMetrics.density).toInt()
                item.tags.take(3).forEachIndexed { index, text ->
                    val tagView = createTagView(binding.root.context, text)
                    // The first tag keeps a zero start margin and later tags get 4 dp, so spacing
                    // appears only between tags.
                    if (index > 0) {
                        (tagView.layoutParams as? LayoutParams)?.let {
                            it.marginStart = margin
                        } ?: run {
                            val params = LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply { marginStart = margin }
                            tagView.layoutParams = params
                        }
                    }
                    binding.llTags.addView(tagView)
                }
            }

            binding.tvPrice.text = item.price
            binding.tvUnitPrice.text = item.unitPrice

            if (item.features.isNotBlank()) {
                binding.tvFeatures.text = item.features
                binding.tvFeatures.visibility = View.VISIBLE
            } else {
                binding.tvFeatures.visibility = View.GONE
            }

            if (item.coupon.isNotBlank()) {
                binding.tvCoupon.text = item.coupon
                binding.llCouponContainer.visibility = View.VISIBLE
            } else {
                binding.llCouponContainer.visibility = View.GONE
            }

            // The listener is set again on every bind so it captures the current item; a blank
            // houseId makes the tap do nothing.
            binding.root.setOnClickListener {
                if (item.houseId.isNotBlank()) {
                    val intent = Intent(binding.root.context, SecondHouseDetailActivity::class.java)
                    // The detail screen receives the id under the extra key "houseId".
                    intent.putExtra("houseId", item.houseId)
                    binding.root.context.startActivity(intent)
                }
            }

            // Unlike the row tap, this opens the dialog even when houseId is blank, passing the
            // item's values as they are.
            binding.tvAction.setOnClickListener {
                it.isClickable = true
                showRegisterDialog(binding.root.context, item.houseId, item.title)
            }
        }

        /**
         * LayoutParams here resolves to LinearLayout.LayoutParams through the enclosing class,
         * which is the type convert casts to.
         */
        private fun createTagView(context: Context, text: String): TextView {
            return TextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = 0
                }
                this.text = text
                // The hex literal with an opaque alpha byte is a Long in Kotlin, so it is
                // converted to Int for setTextColor.
                setTextColor(0xFF4C7DFF.toInt())
                // The textSize setter takes scaled pixels, so this is 10 sp.
                textSize = 10f
                setPadding(
                    (6 * context.resources.displayMetrics.density).toInt(),
                    (2 * context.resources.displayMetrics.density).toInt(),
                    (6 * context.resources.displayMetrics.density).toInt(),
                    (2 * context.resources.displayMetrics.density).toInt()
                )
                background = ContextCompat.getDrawable(context, R.drawable.bg_cms_topic_intro_tag)
            }
        }
    }

    private inner class AreaTabAdapter(
        data: List<SecondHouseAreaTab>,
        private val onTabClick: (Int) -> Unit
    ) : QuickAdapter<SecondHouseAreaTab, ItemCmsTopicNewHouseTabBinding>(data) {

        /**
         * selectArea assigns this directly without notifying when setList has just rebound every
         * tab.
         */
        var selectedIndex: Int = 0

        /**
         * Notifies both the previous and the new position so both rows redraw; positions outside
         * the current item count are skipped.
         */
        fun updateSelection(index: Int) {
            val previous = selectedIndex
            selectedIndex = index
            if (previous in 0 until itemCount) {
                notifyItemChanged(previous)
            }
            if (selectedIndex in 0 until itemCount) {
                notifyItemChanged(selectedIndex)
            }
        }

        override fun convert(holder: VBViewHolder<ItemCmsTopicNewHouseTabBinding>, item: SecondHouseAreaTab) {
            val binding = holder.vb
            // Compared with selectedIndex to choose the selected or unselected background and text
            // colour.
            val position = holder.bindingAdapterPosition
            val isSelected = position == selectedIndex

            binding.tvTab.text = item.name
            // context here is the enclosing view's context, as the adapter declares none of its
            // own.
            binding.tvTab.background = ContextCompat.getDrawable(
                context,
                if (isSelected) {
                    R.drawable.bg_cms_topic_new_house_tab_selected
                } else {
                    R.drawable.bg_cms_topic_new_house_tab_unselected
                }
            )
            binding.tvTab.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.color_ffffff else com.netease.nim.demo.R.color.color_333333
                )
            )

            binding.tvTab.setOnClickListener {
                // The position is read at click time, because the bound position may be stale;
                // NO_POSITION occurs while the adapter is updating.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
                    onTabClick(index)
                }
            }
        }
    }

    /**
     * Gives every tab except the first a left gap of spacingPx, so gaps appear only between tabs
     * and never at the edges.
     */
    private class TabItemSpacingDecoration(
        private val spacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed or not yet bound have no adapter position, so their offsets are
            // left unchanged.
            if (position == RecyclerView.NO_POSITION) return
            outRect.left = if (position == 0) 0 else spacingPx
            outRect.right = 0
        }
    }

    companion object {
        private const val NO_LIMIT = Int.MAX_VALUE
    }
}
