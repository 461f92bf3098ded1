/*
 * A content block that shows a pager of banner images above a horizontal strip of thumbnails, with
 * previous and next buttons, all kept in step around one selected index. setData applies the
 * block's padding, content style and background, shows or hides the title and subtitle, then gives
 * the same image list to both adapters and returns to the first page. Swipes, arrow clicks and
 * thumbnail taps all move the pager. The pager's page callback then updates selectedIndex,
 * highlights the thumbnail, scrolls the strip and refreshes the arrows. The callback is registered
 * in init, registered again on attach and removed on detach.
 */
package com.miretia.xiaoer_public.cmstopic.widght

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsTopicGrandOpeningBannerBinding
import com.miretia.dalvinia_public.databinding.ItemCmsTopicGrandOpeningThumbBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsTopicGrandOpeningViewBinding
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.cmstopic.applyBlockBackground
import com.miretia.xiaoer_public.cmstopic.makeBlockContentStyle
import com.miretia.xiaoer_public.cmstopic.makeBlockPadding
import com.squareup.picasso.Picasso

class CmsTopicGrandOpeningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutCmsTopicGrandOpeningViewBinding.bind(
        inflate(context, R.layout.layout_cms_topic_grand_opening_view, this)
    )

    private val bannerAdapter = BannerAdapter()

    /**
     * Taps only move the pager, and the thumbnail highlight follows through pageChangeCallback, so
     * the pager is the single source of selection changes. Positions outside items are dropped.
     */
    private val thumbAdapter = ThumbAdapter { position ->
        if (position !in items.indices) return@ThumbAdapter
        if (vb.vpGrandOpening.currentItem != position) {
            vb.vpGrandOpening.setCurrentItem(position, true)
        }
    }

    private var items: List<BlockImage> = emptyList()
    /**
     * Mirrors the pager's current page and is reset to 0 by setData. updateArrowState reads it, so
     * it must be set before that call.
     */
    private var selectedIndex: Int = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Returns early when the page is already the selected one. For example, setData sets
            // selectedIndex to 0 before setCurrentItem(0, false), so a callback for page 0 does
            // nothing here.
            if (position == selectedIndex) return
            val old = selectedIndex
            selectedIndex = position
            thumbAdapter.setSelected(position)
            if (old != -1) {
                // The strip scroll is posted, so it runs on a later pass of the main thread
                // instead of inside the pager callback.
                vb.rvGrandOpeningThumbs.post {
                    vb.rvGrandOpeningThumbs.smoothScrollToPosition(position)
                }
            }
            updateArrowState()
        }
    }

    init {
        vb.vpGrandOpening.apply {
            adapter = bannerAdapter
            // Keeps one page on each side of the current one laid out, so a neighbouring banner is
            // bound before it is swiped in.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeCallback)
        }

        vb.rvGrandOpeningThumbs.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        vb.rvGrandOpeningThumbs.adapter = thumbAdapter
        // Converts 4dp to whole pixels. For example, a density of 2.75 gives 11px, after
        // truncation by toInt.
        val spacePx = (4 * context.resources.displayMetrics.density).toInt()
        vb.rvGrandOpeningThumbs.addItemDecoration(HorizontalItemSpacingDecoration(spacePx))

        vb.btnBannerPrev.setOnClickListener {
            if (items.isEmpty()) return@setOnClickListener
            // The target is clamped, so tapping on the first page keeps it at 0. The next button
            // clamps at lastIndex in the same way: with 3 items and page 2, the target stays 2.
            val target = (vb.vpGrandOpening.currentItem - 1).coerceAtLeast(0)
            vb.vpGrandOpening.setCurrentItem(target, true)
        }

        vb.btnBannerNext.setOnClickListener {
            if (items.isEmpty()) return@setOnClickListener
            val target = (vb.vpGrandOpening.currentItem + 1).coerceAtMost(items.lastIndex)
            vb.vpGrandOpening.setCurrentItem(target, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removed first so the callback registered in init is never held twice.
        vb.vpGrandOpening.unregisterOnPageChangeCallback(pageChangeCallback)
        vb.vpGrandOpening.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * While detached, the pager cannot call back into this view. onAttachedToWindow adds the
     * callback again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vb.vpGrandOpening.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * baselineScreenWidth is passed unchanged to the padding and content-style helpers. The colour
     * string is the value passed to applyBlockBackground alongside config.
     */
    fun setData(
        config: TopicBlockConfig,
        title: String?,
        subTitle: String?,
        images: List<BlockImage>,
        baselineScreenWidth: Int
    ) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentStyle(vb.blockExhibitIntroContainer, config, baselineScreenWidth)
        applyBlockBackground(
            vb.blockExhibitIntroContainer,
            vb.ivGrandOpeningBackground,
            config,
            "#FFF7E1"
        )

        if (!title.isNullOrBlank()) {
            vb.tvTitle.text = title
            vb.tvTitle.visibility = View.VISIBLE
        } else {
            vb.tvTitle.visibility = View.GONE
        }

        if (!subTitle.isNullOrBlank()) {
            vb.tvSubTitle.text = subTitle
            vb.tvSubTitle.visibility = View.VISIBLE
        } else {
            vb.tvSubTitle.visibility = View.GONE
        }

        items = images
        val hasItems = items.isNotEmpty()
        vb.vpGrandOpening.isVisible = hasItems
        vb.rvGrandOpeningThumbs.isVisible = hasItems
        vb.btnBannerPrev.isVisible = hasItems
        vb.btnBannerNext.isVisible = hasItems

        // With no images, both adapters are emptied and the selection and arrows are left as they
        // were, since every control that uses them is hidden.
        if (!hasItems) {
            bannerAdapter.submitList(emptyList())
            thumbAdapter.submitList(emptyList())
            return
        }

        // selectedIndex is set before setCurrentItem, so a callback for page 0 returns early. The
        // highlight, strip position and arrows are then set directly by the next lines, whichever
        // page the pager showed before.
        selectedIndex = 0
        bannerAdapter.submitList(items)
        thumbAdapter.submitList(items)
        vb.vpGrandOpening.setCurrentItem(0, false)
        thumbAdapter.setSelected(0)
        vb.rvGrandOpeningThumbs.scrollToPosition(0)
        updateArrowState()
    }

    /**
     * The arrows are enabled only with at least two images. For example, with 3 items at index 0,
     * prev is disabled at alpha 0.4 and next is enabled at 1. With one image, both are disabled.
     */
    private fun updateArrowState() {
        val hasItems = items.size > 1
        val canGoPrev = hasItems && selectedIndex > 0
        val canGoNext = hasItems && selectedIndex < items.lastIndex

        vb.btnBannerPrev.isEnabled = canGoPrev
        vb.btnBannerNext.isEnabled = canGoNext
        vb.btnBannerPrev.alpha = if (canGoPrev) 1f else 0.4f
        vb.btnBannerNext.alpha = if (canGoNext) 1f else 0.4f
    }

    /**
     * Keeps its own copy of the list. submitList replaces the whole copy and notifyDataSetChanged
     * rebinds every page.
     */
    private inner class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
        private val data = mutableListOf<BlockImage>()

        fun submitList(list: List<BlockImage>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val binding = ItemCmsTopicGrandOpeningBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BannerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount(): Int = data.size

        inner class BannerViewHolder(
            private val binding: ItemCmsTopicGrandOpeningBannerBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * For a blank URL, any pending Picasso request on this recycled view is cancelled
             * first, so an earlier load cannot overwrite the placeholder later. A failed load
             * shows the same placeholder through error.
             */
            fun bind(item: BlockImage) {
                val imageUrl = item.image
                if (!imageUrl.isNullOrBlank()) {
                    Picasso.get()
                        .load(imageUrl)
                        .error(R.drawable.icon_list_placeholder)
                        .into(binding.ivBanner)
                } else {
                    Picasso.get().cancelRequest(binding.ivBanner)
                    binding.ivBanner.setImageResource(R.drawable.icon_list_placeholder)
                }
            }
        }
    }

    private inner class ThumbAdapter(
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ThumbAdapter.ThumbViewHolder>() {

        private val data = mutableListOf<BlockImage>()
        /**
         * The highlighted position, tracked apart from the outer selectedIndex and changed only
         * through setSelected.
         */
        private var selected: Int = 0

        fun submitList(list: List<BlockImage>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Only the old and new rows are rebound, and only when they are inside data. For example,
         * moving from 1 to 3 notifies rows 1 and 3, while an index left over from a longer list is
         * skipped.
         */
        fun setSelected(position: Int) {
            val old = selected
            selected = position
            if (old in data.indices) {
                notifyItemChanged(old)
            }
            if (selected in data.indices) {
                notifyItemChanged(selected)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
            val binding = ItemCmsTopicGrandOpeningThumbBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ThumbViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
            // The root's selected state comes from comparing this row's position with selected, so
            // rebinding a row is enough to move the highlight.
            holder.bind(data[position], position == selected)
        }

        override fun getItemCount(): Int = data.size

        inner class ThumbViewHolder(
            private val binding: ItemCmsTopicGrandOpeningThumbBinding
        ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                binding.root.setOnClickListener(this)
            }

            fun bind(item: BlockImage, isSelected: Boolean) {
                binding.root.isSelected = isSelected
                val imageUrl = item.image
                if (!imageUrl.isNullOrBlank()) {
                    Picasso.get()
                        .load(imageUrl)
                        .error(R.drawable.icon_list_placeholder)
                        .into(binding.ivThumb)
                } else {
                    Picasso.get().cancelRequest(binding.ivThumb)
                    binding.ivThumb.setImageResource(R.drawable.icon_list_placeholder)
                }
            }

            override fun onClick(v: View) {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or its
                // data is not yet laid out, and such taps are ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClick(pos)
                }
            }
        }
    }

    /**
     * Puts spacingPx before every item except the first and nothing after any item, so gaps fall
     * only between thumbnails. For example, three thumbnails get left offsets of 0, s and s.
     */
    private class HorizontalItemSpacingDecoration(
        private val spacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            outRect.left = if (position == 0) 0 else spacingPx
            outRect.right = 0
        }
    }
}
