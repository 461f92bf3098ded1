/*
 * Shows new-house projects grouped under horizontally scrolling area tabs, as one block of a topic
 * page. setData turns each tab's projects into NewHouseItem rows, drops areas with no houses and
 * selects the first area left. The tab adapter and the house adapter share this view's state
 * (areaList, selectedAreaIndex, displayLimit, isExpanded). selectArea resets the expand flag, then
 * updateDisplayItems trims the house list and sets the view-more or pack-up text. Tapping a row
 * opens the project detail screen, and its action button opens a register dialog. Both lists stay
 * empty until setData runs.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicNewHouseBinding
import com.miretia.dalvinia_public.databinding.ItemCmsTopicNewHouseTabBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicNewHouseViewBinding
import com.miretia.xiaoer_public.api.entity.AreaTab
import com.miretia.xiaoer_public.api.entity.NewHouseItem
import com.miretia.xiaoer_public.api.entity.PromotionProjectTabContent
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicProjectItem
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.miretia.xiaoer_public.cmstopic.dialog.CmsTopicRegisterDialog
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class CmsTopicNewHouseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsTopicNewHouseViewBinding.bind(inflate(context, R.layout.layout_cms_topic_new_house_view, this))
    private var activityTitle: String? = null

    private val houseAdapter = NewHouseAdapter(emptyList())

    /**
     * The tab adapter reports clicks by position, and selectArea ignores any position outside
     * areaList.
     */
    private val areaAdapter = AreaTabAdapter(emptyList()) { selectArea(it) }

    private var areaList: List<AreaTab> = emptyList()
    private var selectedAreaIndex = 0
    /**
     * Int.MAX_VALUE means no limit, and each check in this view compares against it directly.
     */
    private var displayLimit: Int = Int.MAX_VALUE
    /**
     * False means the house list is cut to displayLimit; selectArea sets it again whenever the
     * area changes.
     */
    private var isExpanded = false

    init {
        vb.rvAreaTabs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvAreaTabs.adapter = areaAdapter
        // Converts 5dp to pixels for the gap between tabs; at density 3.0 this gives 15px.
        val spacing = (5 * context.resources.displayMetrics.density).toInt()
        vb.rvAreaTabs.addItemDecoration(TabItemSpacingDecoration(spacing))
        vb.rvNewHouse.layoutManager = LinearLayoutManager(context)
        vb.rvNewHouse.adapter = houseAdapter
        vb.tvViewMore.setOnClickListener {
            // With no limit there is nothing to collapse, so the click is ignored.
            if (displayLimit == Int.MAX_VALUE) return@setOnClickListener
            isExpanded = !isExpanded
            updateDisplayItems()
        }
    }

    fun setData(
        activityTitle: String?,
        config: TopicBlockConfig,
        title: String?,
        tabs: List<PromotionProjectTabContent>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(config, baselineScreenWidth)
        vb.blockExhibitIntroContainer.makeBlockContentStyle(config, baselineScreenWidth)
        vb.blockExhibitIntroContainer.applyBlockBackground(vb.ivNewHouseBackground, config, "#FFF7E1")
        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        } else {
            vb.tvTitle.visibility = View.GONE
        }
        this.activityTitle = activityTitle
        // A null, zero or negative visibleItemCount means no limit; for example 3 stays 3, while 0
        // becomes Int.MAX_VALUE.
        displayLimit = config.visibleItemCount?.takeIf { it > 0 } ?: Int.MAX_VALUE
        val areas = tabs.mapIndexed { index, tab ->
            val areaName = tab.tabName?.takeIf { it.isNotBlank() } ?: "区域${index + 1}"
            val houses = tab.projects.orEmpty().map { it.toNewHouseItem() }
            AreaTab(areaName, houses)
        }
        // Areas without houses are removed here, so tab positions from now on index this filtered
        // list.
        areaList = areas.filter { it.houses.isNotEmpty() }
        areaAdapter.setList(areaList)
        // Passing false sets selectedIndex without per-item notifications, because the tab adapter
        // has just been given a new list.
        selectArea(0, notifyAdapter = false)
        // When every area was empty, selectArea returned early, so the selection is reset here and
        // the house list and view-more text are cleared by hand.
        if (areaList.isEmpty()) {
            selectedAreaIndex = 0
            areaAdapter.selectedIndex = 0
            houseAdapter.setList(emptyList())
            vb.tvViewMore.visibility = View.GONE
        }
    }

    private fun selectArea(index: Int, notifyAdapter: Boolean = true) {
        if (index !in areaList.indices) return
        selectedAreaIndex = index
        if (notifyAdapter) areaAdapter.updateSelection(index) else areaAdapter.selectedIndex = index
        val currentList = areaList[index].houses
        // The list starts collapsed only when a limit exists and the area has more houses than it;
        // with limit 3, five houses start collapsed and two start expanded.
        isExpanded = if (displayLimit != Int.MAX_VALUE && currentList.size > displayLimit) {
            false
        } else {
            true
        }
        updateDisplayItems()
    }

    private fun updateDisplayItems() {
        if (selectedAreaIndex !in areaList.indices) return
        val fullList = areaList[selectedAreaIndex].houses
        // With five houses and limit 3, the collapsed state shows the first three and the expanded
        // state shows all five.
        val displayList = if (!isExpanded && displayLimit != Int.MAX_VALUE) {
            fullList.take(displayLimit)
        } else {
            fullList
        }
        houseAdapter.setList(displayList)

        // The toggle appears only if the limit actually hides houses; it reads pack-up while
        // expanded and view-more while collapsed.
        val needShowViewMore = displayLimit != Int.MAX_VALUE && fullList.size > displayLimit
        vb.tvViewMore.visibility = if (needShowViewMore) View.VISIBLE else View.GONE
        if (needShowViewMore) {
            vb.tvViewMore.setText(
                if (isExpanded) R.string.pack_up
                else R.string.cms_topic_view_more
            )
        }
    }

    private fun TopicProjectItem.toNewHouseItem(): NewHouseItem {
        // Null or blank texts become empty strings, so the adapter's isNotBlank checks hide the
        // matching views.
        val safeDescription = description?.takeIf { it.isNotBlank() } ?: ""
        val safePromotion = promotionDescription?.takeIf { it.isNotBlank() } ?: ""
        // Keeps at most the first three non-blank specs; null specs give an empty list.
        val specsList = specs?.filter { it.isNotBlank() }?.take(3) ?: emptyList()
        return NewHouseItem(
            image = imageUrl.orEmpty(),
            title = projectName.orEmpty(),
            description = safeDescription,
            tags = specsList,
            price = averagePrice.orEmpty(),
            features = safePromotion,
            coupon = signUpText.orEmpty(),
            projectId = projectId.orEmpty()
        )
    }

    private inner class AreaTabAdapter(
        data: List<AreaTab>,
        private val onTabClick: (Int) -> Unit
    ) : QuickAdapter<AreaTab, ItemCmsTopicNewHouseTabBinding>(data) {

        var selectedIndex = 0

        /**
         * Rebinds only the old and the new tab positions, skipping either one if it is out of
         * range, so the highlight moves without redrawing every tab.
         */
        fun updateSelection(index: Int) {
            val old = selectedIndex
            selectedIndex = index
            if (old in 0 until itemCount) notifyItemChanged(old)
            if (selectedIndex in 0 until itemCount) notifyItemChanged(selectedIndex)
        }

        override fun convert(holder: VBViewHolder<ItemCmsTopicNewHouseTabBinding>, item: AreaTab) {
            // The highlight depends on the bound position, so a tab shows a changed selection only
            // after it is rebound.
            val isSelected = holder.bindingAdapterPosition == selectedIndex
            holder.vb.tvTab.text = item.name
            holder.vb.tvTab.background = ContextCompat.getDrawable(
                context, if (isSelected) R.drawable.bg_cms_topic_new_house_tab_selected else R.drawable.bg_cms_topic_new_house_tab_unselected
            )
            holder.vb.tvTab.setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.color_ffffff else com.netease.nim.demo.R.color.color_333333))
            holder.vb.tvTab.setOnClickListener {
                // The position is read when the click happens rather than at bind time.
                // NO_POSITION and a click on the already selected tab are both ignored.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && pos != selectedIndex) {
                    onTabClick(pos)
                }
            }
        }
    }

    private inner class NewHouseAdapter(
        data: List<NewHouseItem>
    ) : QuickAdapter<NewHouseItem, ItemCmsTopicNewHouseBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCmsTopicNewHouseBinding>, item: NewHouseItem) {
            val binding = holder.vb

            // 使用Picasso加载图片
            if (!item.image.isNullOrBlank()) {
                Picasso.get()
                    .load(item.image)
                    .error(R.drawable.icon_list_placeholder)
                    .into(binding.ivCover)
            } else {
                // Cancels any pending load for this recycled ImageView so an earlier item's image
                // cannot land on this row.
                Picasso.get().cancelRequest(binding.ivCover)
                binding.ivCover.setImageResource(R.drawable.icon_list_placeholder)
            }

            // 设置基本信息
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.description

            // 设置标签
            binding.llTags.removeAllViews()
            // The tag container was just cleared because rows are recycled. The first tag gets no
            // margin and each later tag gets a 4dp start margin.
            if (item.tags.isNotEmpty()) {
                val spacing = (4 * binding.root.context.resources.displayMetrics.density).toInt()
                item.tags.take(3).forEachIndexed { index, tag ->
                    val tagView = createTagView(binding.root.context, tag)

                    // 为除第一个标签外的其他标签添加左侧边距
                    if (index > 0) {
                        // createTagView always sets LinearLayout params, so the first branch is
                        // the usual one; the fallback builds wrap-content params.
                        val params = tagView.layoutParams as? LinearLayout.LayoutParams
                        if (params != null) {
                            params.marginStart = spacing
                        } else {
                            val newParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            newParams.marginStart = spacing
                            tagView.layoutParams = newParams
                        }
                    }

                    binding.llTags.addView(tagView)
                }
            }

            // 设置价格信息
            binding.tvPrice.text = item.price
            // Features and coupon are hidden rather than left empty when their text is blank.
            if (item.features.isNotBlank()) {
                binding.tvFeatures.text = item.features
                binding.tvFeatures.visibility = View.VISIBLE
            } else {
                binding.tvFeatures.visibility = View.GONE
            }

            // 设置优惠信息
            if (item.coupon.isNotBlank()) {
                binding.tvCoupon.text = item.coupon
                binding.llCouponContainer.visibility = View.VISIBLE
            } else {
                binding.llCouponContainer.visibility = View.GONE
            }

            // 设置点击事件
            binding.root.setOnClickListener {
                // 传递projectId到楼盘详情Activity
                if (item.projectId.isNotBlank()) {
                    // A blank projectId leaves the row click with no effect.
                    val intent = Intent(binding.root.context, NewHouseDetailActivity::class.java)
                    intent.putExtra("projectId", item.projectId)
                    binding.root.context.startActivity(intent)
                }
            }

            // 点击报名按钮事件
            binding.tvAction.setOnClickListener { view ->
                // 记录点击日志
                Log.d("CmsTopicNewHouseView", "点击报名按钮，项目ID: ${item.projectId}")

                view.isClickable = true

                // 显示报名对话框，使用项目ID和项目名称
                showRegisterDialog(binding.root.context, item.projectId, item.title)
            }
        }

        private fun createTagView(context: Context, text: String): TextView {
            return TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                (layoutParams as LinearLayout.LayoutParams).marginStart = 0
                this.text = text
                // Hex ARGB literal converted to Int because setTextColor takes an Int colour.
                setTextColor(0xFF4C7DFF.toInt())
                textSize = 10f
                // Horizontal padding of 6dp and vertical padding of 2dp, converted to pixels with
                // the screen density.
                val padH = (6 * context.resources.displayMetrics.density).toInt()
                val padV = (2 * context.resources.displayMetrics.density).toInt()
                setPadding(padH, padV, padH, padV)
                background = ContextCompat.getDrawable(context, R.drawable.bg_cms_topic_intro_tag)
            }
        }
    }

    private fun showRegisterDialog(context: Context, projectId: String, projectName: String) {
        // Passes the activityTitle stored by setData, which is still null if setData has not run.
        val dialog = CmsTopicRegisterDialog(
            context,
            projectId,
            null,
            projectName,
            activityTitle // 传递主标题
        )
        dialog.show()
    }

    private class TabItemSpacingDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * The first tab sits flush left and every later tab is shifted by spacing, so gaps appear
         * only between tabs and never after the last one.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views that are being removed report NO_POSITION and keep their existing offsets.
            if (position == RecyclerView.NO_POSITION) return

            // 第一个item不添加左边距，其他item添加左边距
            outRect.left = if (position == 0) 0 else spacing
            // 不添加右边距
            outRect.right = 0
        }
    }

    companion object {
        // 不限制显示条数
        private const val NO_LIMIT = Int.MAX_VALUE
    }
}
