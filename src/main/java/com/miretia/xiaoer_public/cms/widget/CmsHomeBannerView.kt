/*
 * Shows a looping, auto-scrolling CMS image banner with a current/total counter and a click action
 * for each image. The init block attaches the adapter and subscribes to page selections and item
 * clicks. setData must then be called to size the block, set up looping and supply the images
 * through LoopViewPager2Util.makeAdapterData.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeBannerBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeBannerBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.handleADClick
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.LoopViewPager2Util
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2pxF
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule

class CmsHomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb =
        LayoutCmsHomeBannerBinding.bind(inflate(context, R.layout.layout_cms_home_banner, this))
    private val adapter by lazy { BannerAdapter(emptyList()) }

    init {
        // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off the overscroll edge
        // effect when paging.
        vb.bannerViewpager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        vb.bannerViewpager.adapter = adapter
        // Map the looped pager position back to the real item index
        vb.bannerViewpager.pageSelections().map {
            LoopViewPager2Util.getAdapterItemLayoutPosition(it, adapter.itemCount)
        }.autoDispose(this).subscribe {
            // The mapped index is zero-based, so the counter reads 1 to N.
            vb.tvCurrent.text = "${it + 1}"
        }
        adapter.itemClicks().schedule().autoDispose(this).subscribe { pos ->
            val data = adapter.data[pos]
            handleADClick(context, data.link, data.title, getLifecycleOwner())
        }
    }

    fun setData(config: BlockConfig, data: List<BlockImage>, baselineScreenWidth: Int) {
        makeBlockPadding(this, config, baselineScreenWidth)
        makeBlockContentHeight(vb.blockContentContainer, config, baselineScreenWidth)
        vb.blockContentContainer.radius = dp2pxF(8, context)
        // The total uses the original data size, not the adapter's item count.
        vb.tvCount.text = context.getString(R.string.home_ad_count, data.size)
        // A null interval falls back to 5000 milliseconds.
        LoopViewPager2Util.setViewPager(
            vb.bannerViewpager,
            true,
            config.interval ?: 5000L
        )
        // The width is set before setList so that convert uses it when the new items are bound.
        adapter.baselineScreenWidth = baselineScreenWidth
        adapter.setList(LoopViewPager2Util.makeAdapterData(data))
    }

    private class BannerAdapter(data: List<BlockImage>, var baselineScreenWidth: Int = 0) :
        QuickAdapter<BlockImage, ItemCmsHomeBannerBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemCmsHomeBannerBinding>, item: BlockImage) {
            val vb = holder.vb
            vb.ivImage.setData(item, baselineScreenWidth)
            vb.tvTitle.text = item.title
            // A null or empty title hides the label instead of leaving a blank line.
            vb.tvTitle.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
