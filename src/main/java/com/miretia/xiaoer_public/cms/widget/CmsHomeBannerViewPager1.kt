/*
 * Shows a horizontally paging banner of block images that wraps around endlessly, advances on a
 * timer and passes taps to the ad-click handler. setData pads the real list with a copy of the
 * last item in front and a copy of the first item behind. Once scrolling settles on one of those
 * copies, the page-change listener jumps silently to the real page with the same image. A single
 * Runnable on a main-thread Handler reposts itself to advance pages, and touch, attach and detach
 * events start or stop it. Page taps go through a PublishSubject as indexes in the real list.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCmsHomeBannerBinding
import com.miretia.dalvinia_public.databinding.LayoutCmsHomeBannerPager1Binding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.cms.handleADClick
import com.miretia.xiaoer_public.cms.makeBlockContentHeight
import com.miretia.xiaoer_public.cms.makeBlockPadding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2pxF
import com.miretia.xiaoer_public.commonutil.lifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import io.reactivex.rxjava3.subjects.PublishSubject

class CmsHomeBannerViewPager1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb = LayoutCmsHomeBannerPager1Binding.bind(
        inflate(
            context,
            R.layout.layout_cms_home_banner_pager1,
            this
        )
    )

    private val adapter: BannerPagerAdapter by lazy { BannerPagerAdapter() }
    private var autoScrollRunnable: Runnable? = null
    /**
     * Bound to the main looper because the runnable changes views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * realData is the list passed to setData. loopData is the list the adapter shows, which is two
     * items longer whenever there are at least two images.
     */
    private var realData: List<BlockImage> = emptyList()
    private var loopData: List<BlockImage> = emptyList()
    /**
     * setData replaces this with config.interval when that value is present.
     */
    private var autoScrollInterval = 5000L
    private var isAutoScrollEnabled = false
    private var categoryCode: String? = null
    /**
     * Carries indexes into realData from page clicks to the subscriber set up in init.
     */
    private val itemClicks = PublishSubject.create<Int>()

    init {
        vb.bannerViewpager.overScrollMode = View.OVER_SCROLL_NEVER
        vb.bannerViewpager.adapter = adapter

        // 初始化ViewPager监听器
        vb.bannerViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With more than one item, the loop position is mapped back to a real index. For
                // real [A,B,C] the loop list is [C,A,B,C,A], so selecting position 0 shows 3.
                if (loopData.size > 1) {
                    vb.tvCurrent.text = (getRealPosition(position) + 1).toString()
                } else if (loopData.size == 1) {
                    vb.tvCurrent.text = "1"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Waiting for idle keeps the jump from cutting off the scroll animation. With size
                // 5, position 0 jumps to 3 (C) and position 4 jumps to 1 (A), with no animation.
                if (state == ViewPager.SCROLL_STATE_IDLE && loopData.size > 1) {
                    val currentItem = vb.bannerViewpager.currentItem
                    when (currentItem) {
                        0 -> {
                            vb.bannerViewpager.setCurrentItem(loopData.size - 2, false)
                        }

                        loopData.size - 1 -> {
                            vb.bannerViewpager.setCurrentItem(1, false)
                        }
                    }
                }
            }
        })

        itemClicks.schedule().autoDispose(this).subscribe {
            // An index outside the current realData is dropped.
            if (it in 0 until realData.size) {
                val ad = realData[it]
                if (!categoryCode.isNullOrBlank() && !ad.id.isNullOrBlank()) {
                }
                context.handleADClick(ad.link, ad.title, lifecycleOwner)
            }
        }

        // 触摸时暂停自动滚动，松手后恢复
        vb.bannerViewpager.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 停止自动滚动
                    stopAutoScroll()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 重新启动自动滚动
                    if (isAutoScrollEnabled) {
                        startAutoScroll()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the ViewPager still handles the
            // swipe.
            false
        }
    }

    fun setData(
        config: BlockConfig,
        data: List<BlockImage>,
        baselineScreenWidth: Int,
        categoryCode: String? = null
    ) {
        this.categoryCode = categoryCode
        this.makeBlockPadding(config, baselineScreenWidth)
        vb.blockContentContainer.makeBlockContentHeight(config, baselineScreenWidth)
        vb.blockContentContainer.radius = 8.dp2pxF(context)

        // The count shows the number of real images, not the padded loop length.
        vb.tvCount.text = context.getString(R.string.home_ad_count, data.size)
        realData = data

        // 获取自动滚动间隔（毫秒）
        autoScrollInterval = config.interval ?: 5 * 1000L
        // Set on every call, which allows auto-scroll from here on, including in
        // onAttachedToWindow.
        isAutoScrollEnabled = true

        // 创建循环列表数据（头尾各添加一个元素）
        loopData = if (data.size > 1) {
            // For example, [A,B,C] becomes [C,A,B,C,A], so position 1 is the first real page.
            listOf(data.last()) + data + listOf(data.first())
        } else {
            data
        }

        // 设置适配器数据
        adapter.baselineScreenWidth = baselineScreenWidth
        adapter.setData(loopData)
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the new
        // list.
        adapter.notifyDataSetChanged()

        if (loopData.size > 1) {
            // 设置ViewPager位置（跳过头部虚拟项）
            vb.bannerViewpager.post {
                vb.bannerViewpager.setCurrentItem(1, false)
                startAutoScroll()
            }
        } else if (loopData.size == 1) {
            // A single image gets no padding copies and no timer.
            vb.tvCurrent.text = "1"
        }
    }

    /**
     * Maps an adapter position to an index in realData. When realData has one item or none, it
     * returns 0.
     */
    private fun getRealPosition(loopPosition: Int): Int {
        return when (loopPosition) {
            0 -> realData.size - 1
            loopData.size - 1 -> 0
            else -> loopPosition - 1
        }.takeIf { realData.size > 1 } ?: 0
    }

    private fun startAutoScroll() {
        // Removing any pending runnable first keeps only one timer chain posted, so repeated calls
        // do not speed up paging.
        stopAutoScroll()

        if (loopData.size > 1 && isAutoScrollEnabled) {
            autoScrollRunnable = object : Runnable {
                override fun run() {
                    val currentItem = vb.bannerViewpager.currentItem
                    val itemCount = loopData.size

                    if (itemCount > 2) {
                        // With size 5, position 3 (the last real item, C) animates to the copy at
                        // 4, and the idle listener then jumps to 1.
                        if (currentItem >= itemCount - 2) {
                            // 如果已到最后一个真实项，跳转到尾部虚拟项
                            vb.bannerViewpager.setCurrentItem(itemCount - 1, true)
                        } else {
                            // 正常滚动到下一个
                            vb.bannerViewpager.setCurrentItem(currentItem + 1, true)
                        }
                    }

                    // Reposting itself keeps the loop going until stopAutoScroll removes it.
                    handler.postDelayed(this, autoScrollInterval)
                }
            }

            handler.postDelayed(autoScrollRunnable!!, autoScrollInterval)
        }
    }

    private fun stopAutoScroll() {
        autoScrollRunnable?.let {
            handler.removeCallbacks(it)
            // A null value means no timer is pending, so startAutoScroll can post a fresh one.
            autoScrollRunnable = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the timer after reattachment. onDetachedFromWindow removes it, so no paging
        // callbacks run while the view is detached.
        if (isAutoScrollEnabled && loopData.size > 1) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    private inner class BannerPagerAdapter : PagerAdapter() {
        private var data: List<BlockImage> = emptyList()
        var baselineScreenWidth: Int = 0

        fun setData(newData: List<BlockImage>) {
            data = newData
        }

        override fun getCount(): Int = data.size

        /**
         * POSITION_NONE makes each notifyDataSetChanged destroy and recreate all pages.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        /**
         * Pages are matched by their root view, which is the object instantiateItem returns.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var item = ItemCmsHomeBannerBinding.inflate(LayoutInflater.from(context), container, false)

            val blockImage = data[position]
            item.ivImage.setData(blockImage, baselineScreenWidth)
            item.tvTitle.text = blockImage.title
            item.tvTitle.isVisible = !blockImage.title.isNullOrEmpty()

            item.root.setOnClickListener {
                // position is the loop position saved when the page was created and converted when
                // clicked, so a padding copy reports the same index as its real page.
                itemClicks.onNext(getRealPosition(position))
            }

            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
