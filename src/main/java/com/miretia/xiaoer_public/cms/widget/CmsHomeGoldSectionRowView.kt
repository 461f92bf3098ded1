/*
 * Shows icon entries as two swipeable ViewPager2 pages: the first five entries, then all remaining
 * ones. When the page changes, the pager height animates to that page's precomputed height and a
 * progress bar widens in step with the page reached. With five or fewer entries no pages are
 * built.
 */
package com.miretia.xiaoer_public.cms.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeGoldSectionRowBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.squareup.picasso.Picasso

import kotlin.math.ceil
import kotlin.math.max

class CmsHomeGoldSectionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutCmsHomeGoldSectionRowBinding = LayoutCmsHomeGoldSectionRowBinding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_gold_section_row,
            this
        )
    )

    /**
     * The cast relies on ViewPager2's first child being its internal RecyclerView; this turns off
     * the overscroll effect on it.
     */
    init {
        (vb.viewpager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    fun setData(config: BlockConfig, data: List<BlockIconText>, baselineScreenWidth: Int, categoryCode: String? = null) {
        makeBlockPadding(config, baselineScreenWidth)
        if (config.backgroundImage.isNullOrEmpty().not()) {
            vb.ivBlockContent.visibility = VISIBLE
            Picasso.get().load(config.backgroundImage).into(vb.ivBlockContent)
        }
        // Twelve entries split into pages of 5 and 7; exactly five or fewer give an empty page
        // list.
        val list = if (data.size > ITEM_SIZE) {
            listOf(data.take(ITEM_SIZE), data.drop(ITEM_SIZE))
        } else emptyList()
        // One height per page, in page order, so a selected position indexes straight into this
        // list.
        val pagerHeightList = list.map { makePagerHeight(it.size) }
        // The context must be a FragmentActivity, or the cast throws.
        vb.viewpager.adapter = GoldSectionFragmentAdapter(context as FragmentActivity, list, categoryCode)
        // Positions outside the page list are ignored, which also covers the case with no pages.
        vb.viewpager.pageSelections().autoDispose(this).subscribe { position ->
            if (position !in pagerHeightList.indices) return@subscribe
            // 选择变化后改变viewpager高度动画
            ValueAnimator.ofInt(vb.viewpager.height, pagerHeightList[position])
                .apply {
                    duration = 300
                    addUpdateListener {
                        vb.viewpager.updateLayoutParams {
                            height = animatedValue as Int
                        }
                    }
                }.start()

            // 选择变化后改变indicator宽度
            ValueAnimator.ofInt(vb.progress.width, makeProgressWidth(position, list.size))
                .apply {
                    duration = 300
                    addUpdateListener {
                        vb.progress.updateLayoutParams {
                            width = animatedValue as Int
                        }
                    }
                }.start()
        }
    }

    /**
     * Seven entries need ceil(7 / 5) = 2 lines, or 2 × 43 + 1 × 10 = 96dp. Five entries need one
     * line with no margin, 43dp. The result is converted from dp to pixels.
     */
    private fun makePagerHeight(itemCount: Int): Int {
        val lines = ceil(itemCount / ITEM_SIZE.toDouble()).toInt()
        val heightDp = lines * ITEM_HEIGHT + max(0, (lines - 1)) * ITEM_MARGIN_TOP
        return dp2px(heightDp, context)
    }

    /**
     * The width is the share of pages reached times the maximum. With two pages, page 0 gives 0.5
     * × 20 = 10dp and page 1 gives the full 20dp.
     */
    private fun makeProgressWidth(current: Int, total: Int): Int {
        return dp2px((current + 1).toFloat() / total * PROGRESS_MAX_WIDTH, context)
    }

    companion object {
        /**
         * This value is both the number of entries on the first page and the number of entries per
         * line when sizing a page.
         */
        private const val ITEM_SIZE = 5
        private const val ITEM_HEIGHT = 43
        private const val ITEM_MARGIN_TOP = 10
        private const val PROGRESS_MAX_WIDTH = 20
    }

}
