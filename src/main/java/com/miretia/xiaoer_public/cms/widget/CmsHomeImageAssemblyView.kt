/*
 * Shows a content-managed block of images. setData first applies padding from a space-separated
 * config string and loads or clears a background image with Picasso. It then picks a layout from
 * the image count: one to three images fill a vertical grid with that many columns, and four or
 * more scroll horizontally with about 3.5 items per screen. Item widths are worked out from the
 * display width minus the horizontal padding. The nested adapter fixes each item to that width,
 * the nested decoration adds the gaps, and setupItemClick re-subscribes to clicks for each new
 * adapter.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeAssemblyBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeAssemblyBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.adaptPx
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

class CmsHomeImageAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as root attaches the layout to it directly, so vb's views are
     * children of this FrameLayout.
     */
    private val vb: LayoutCmsHomeAssemblyBinding =
        LayoutCmsHomeAssemblyBinding.bind(
            inflate(
                context, R.layout.layout_cms_home_assembly,
                this
            )
        )

    private var adapter: ImageAssemblyAdapter? = null
    private var categoryCode: String? = null
    /**
     * Holds a lambda that disposes the previous click subscription, so repeated setData calls
     * leave only one live subscription.
     */
    private var clickDisposer: (() -> Unit)? = null

    fun setData(
        config: BlockConfig,
        data: List<BlockImage>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        // 设置padding
        config.padding?.let {
            // The string is read in top, right, bottom, left order, each value scaled by adaptPx
            // against baselineScreenWidth. A non-numeric part throws NumberFormatException, and
            // fewer than four parts throw IndexOutOfBoundsException at paddings[3].
            val paddings = it.split(" ").map { p ->
                adaptPx(this, p.toFloat(), baselineScreenWidth)
            }
            setPadding(
                paddings[3], // left
                paddings[0], // top
                paddings[1], // right
                paddings[2]  // bottom
            )
        }

        // 设置背景
        if (!config.backgroundImage.isNullOrEmpty()) {
            vb.ivBlockContent.isVisible = true
            Picasso.get().load(config.backgroundImage).into(vb.ivBlockContent)
        } else {
            // Cancelling stops a load started by an earlier setData call from filling the view
            // after it has been cleared.
            Picasso.get().cancelRequest(vb.ivBlockContent)
            vb.ivBlockContent.setImageDrawable(null)
            vb.ivBlockContent.isGone = true
        }

        // Padding and background are already applied here, but the adapter, decoration and click
        // subscription from any earlier call are left in place, only hidden.
        if (data.isEmpty()) {
            vb.rvImageAssembly.isGone = true
            return
        }

        vb.rvImageAssembly.isVisible = true

        // 清除之前的ItemDecoration
        if (vb.rvImageAssembly.itemDecorationCount > 0) {
            vb.rvImageAssembly.removeItemDecorationAt(0)
        }

        val itemCount = data.size
        // The gap between items, in pixels, used both for width maths and for the decoration.
        val spacing = 5.dp2px(context)

        when (itemCount) {
            // Width is the display width minus adapted left (index 3) and right (index 1) padding;
            // the measured width of this view is not used.
            1 -> {
                // 单张图片，占满宽度
                val itemWidth = context.resources.displayMetrics.widthPixels -
                        (config.padding?.split(" ")?.map { p ->
                            adaptPx(this, p.toFloat(), baselineScreenWidth)
                        }?.let { it[3] + it[1] } ?: 0)

                vb.rvImageAssembly.layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
                vb.rvImageAssembly.addItemDecoration(ImageAssemblyItemDecoration(spacing, false, 1))

                adapter = ImageAssemblyAdapter(data, config, baselineScreenWidth, false, itemWidth)
                vb.rvImageAssembly.adapter = adapter
                setupItemClick()
            }
            2 -> {
                // 两张图片，各占一半宽度
                val totalWidth = context.resources.displayMetrics.widthPixels -
                        (config.padding?.split(" ")?.map { p ->
                            adaptPx(this, p.toFloat(), baselineScreenWidth)
                        }?.let { it[3] + it[1] } ?: 0)
                // One gap sits between two columns; for example 1000 px available and 15 px
                // spacing give (1000 - 15) / 2 = 492 by integer division.
                val itemWidth = (totalWidth - spacing) / 2

                vb.rvImageAssembly.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                vb.rvImageAssembly.addItemDecoration(ImageAssemblyItemDecoration(spacing, false, 2))

                adapter = ImageAssemblyAdapter(data, config, baselineScreenWidth, false, itemWidth)
                vb.rvImageAssembly.adapter = adapter
                setupItemClick()
            }
            3 -> {
                // 三张图片，各占1/3宽度
                val totalWidth = context.resources.displayMetrics.widthPixels -
                        (config.padding?.split(" ")?.map { p ->
                            adaptPx(this, p.toFloat(), baselineScreenWidth)
                        }?.let { it[3] + it[1] } ?: 0)
                // Two gaps for three columns; 1000 px and 15 px spacing give (1000 - 30) / 3 =
                // 323.
                val itemWidth = (totalWidth - 2 * spacing) / 3

                vb.rvImageAssembly.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                vb.rvImageAssembly.addItemDecoration(ImageAssemblyItemDecoration(spacing, false, 3))

                adapter = ImageAssemblyAdapter(data, config, baselineScreenWidth, false, itemWidth)
                vb.rvImageAssembly.adapter = adapter
                setupItemClick()
            }
            else -> {
                // 多张图片，横向滚动，每张占1/3.5宽度
                val screenWidth = context.resources.displayMetrics.widthPixels
                val padding = config.padding?.split(" ")?.map { p ->
                    adaptPx(this, p.toFloat(), baselineScreenWidth)
                }
                val leftRight = (padding?.get(3) ?: 0) + (padding?.get(1) ?: 0)
                val available = screenWidth - leftRight
                // Three gaps and 3.5 items per screen leave the fourth item half visible; 1000 px
                // and 15 px spacing give (1000 - 45) / 3.5 = 272.86, truncated to 272.
                val itemWidth = ((available - 3 * spacing) / 3.5f).toInt()

                vb.rvImageAssembly.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                vb.rvImageAssembly.addItemDecoration(ImageAssemblyItemDecoration(spacing, true))

                adapter = ImageAssemblyAdapter(data, config, baselineScreenWidth, true, itemWidth)
                vb.rvImageAssembly.adapter = adapter
                setupItemClick()
            }
        }
    }

    private fun setupItemClick() {
        clickDisposer?.invoke()
        // Each emitted position is looked up with getOrNull, so a position outside the current
        // list is ignored; only items with a non-null link open anything.
        val disposable = adapter?.itemClicks()
            ?.schedule()
            ?.autoDispose(this)
            ?.subscribe { position ->
                adapter?.data?.getOrNull(position)?.let { item ->
                    if (!categoryCode.isNullOrBlank() && !item.id.isNullOrBlank()) {
                    }
                    item.link?.let { link ->
                        handleLinkClick(context, link)
                    }
                }
            }
        // The lambda captures this subscription so the next setupItemClick call can dispose it
        // first.
        clickDisposer = { disposable?.dispose() }
    }

    /**
     * Receives the width computed in setData and forces it onto every bound item.
     */
    private class ImageAssemblyAdapter(
        data: List<BlockImage>,
        private val config: BlockConfig,
        private val baselineScreenWidth: Int,
        private val isHorizontal: Boolean = false,
        private val itemWidth: Int = 0
    ) : QuickAdapter<BlockImage, ItemCmsHomeAssemblyBinding>(data) {

        /**
         * Binds the image, then reaches the inner ImageView by R.id.iv and sets FIT_CENTER with
         * adjustViewBounds. With the width fixed and height wrapping, the height follows the
         * image's aspect ratio and nothing is cropped.
         */
        override fun convert(holder: VBViewHolder<ItemCmsHomeAssemblyBinding>, item: BlockImage) {
            val vb = holder.vb

            // 设置图片
            vb.ivImage.setData(item, baselineScreenWidth)

            // 确保图片完整显示
            val ivImage = vb.ivImage.findViewById<android.widget.ImageView>(R.id.iv)
            // If the inner view has no view with that id, the call returns null and the scale
            // settings are skipped.
            ivImage?.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
            }

            // 设置宽度
            if (isHorizontal) {
                // Both branches set the same parameters: the item root takes itemWidth, while the
                // card and image match that width and wrap their height.
                holder.itemView.updateLayoutParams { width = itemWidth }
                vb.cardImage.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                vb.ivImage.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                holder.itemView.updateLayoutParams { width = itemWidth }
                vb.cardImage.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                vb.ivImage.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Supplies only horizontal gaps; top and bottom are always zero, so grid rows have no vertical
     * gap.
     */
    private class ImageAssemblyItemDecoration(
        private val spacing: Int,
        private val isHorizontal: Boolean,
        private val spanCount: Int = 1
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed or animated have no adapter position and keep their existing
            // offsets.
            if (position == RecyclerView.NO_POSITION) return

            if (isHorizontal) {
                // 横向滚动
                if (position == 0) {
                    // A gap goes only before each item after the first, so the first item starts
                    // flush with the padding.
                    outRect.left = 0
                } else {
                    outRect.left = spacing
                }
                outRect.right = 0  // 右侧不需要spacing
                outRect.top = 0
                outRect.bottom = 0
            } else {
                // GridLayoutManager
                val column = position % spanCount

                // With one column, no insets are needed and the item takes the full width.
                if (spanCount == 1) {
                    // 单列，不需要左右spacing
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    // 多列
                    // 列之间需要spacing
                    outRect.left = spacing * column / spanCount
                    outRect.right = spacing * (spanCount - 1 - column) / spanCount
                }

                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
