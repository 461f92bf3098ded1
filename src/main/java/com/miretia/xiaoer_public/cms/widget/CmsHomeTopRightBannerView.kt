/*
 * Shows a small auto-rotating image banner pinned to the top-end corner of a RelativeLayout
 * parent, and hides itself when given no images. setData passes the images through
 * LoopViewPager2Util and into the adapter, jumps to position 1, and starts a main-thread Handler
 * task that moves one page every 2000 ms. Position 0 and the last position are treated as boundary
 * copies. The posted task, the page-change callback and the adapter list are shared state that
 * setData, startAutoScroll and stopAutoScroll replace or clear. After onDetachedFromWindow stops
 * the task, only resumeAutoScroll starts it again.
 */
package com.miretia.xiaoer_public.cms.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemTopRightBannerBinding
import com.miretia.dalvinia_public.databinding.LayoutTopRightBannerBinding
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockImage
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.LoopViewPager2Util
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

@SuppressLint("ViewConstructor")
class CmsHomeTopRightBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutTopRightBannerBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_top_right_banner, this, true)
    )

    private val adapter: BannerAdapter by lazy {
        BannerAdapter(emptyList())
    }

    /**
     * Uses the main looper so the self-reposting scroll task only touches the ViewPager2 on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var autoScrollRunnable: Runnable? = null
    private var pageChangeCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null

    init {
        // 关键配置：禁用ViewPager2滚动边界反馈
        val innerRecyclerView = vb.bannerViewpager.getChildAt(0)
        (innerRecyclerView as androidx.recyclerview.widget.RecyclerView).overScrollMode =
            androidx.recyclerview.widget.RecyclerView.OVER_SCROLL_NEVER

        // 设置适配器
        vb.bannerViewpager.adapter = adapter

        // 设置ViewPager属性
        vb.bannerViewpager.offscreenPageLimit = 1
        vb.bannerViewpager.isUserInputEnabled = false // 禁用手动滑动，由自动滚动控制

        vb.bannerViewpager.setPageTransformer { page, position ->
            page.alpha = 1f
            page.translationX = 0f
        }

        // These rules only take effect when the parent is a RelativeLayout, and they replace any
        // layout params the view was created with.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        layoutParams = lp

        // The position indexes the looped list, boundary copies included, so the link always comes
        // from the page on screen.
        adapter.itemClicks().schedule().autoDispose(this).subscribe { pos ->
            handleLinkClick(context, adapter.data[pos].link)
        }
    }

    fun setData(config: BlockConfig, data: List<BlockImage>) {
        config.interval

        // 如果数据为空，隐藏此区块
        if (data.isEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        // 准备循环数据
        val cycleData = LoopViewPager2Util.makeAdapterData(data)
        adapter.setList(cycleData)

        // 初始滚动到第二项（忽略首尾哨兵）
        if (cycleData.size > 1) {
            // Posting lets the pager take in the new list before the jump, and turning off the
            // animation keeps the first boundary copy from showing.
            vb.bannerViewpager.post {
                vb.bannerViewpager.setCurrentItem(1, false)
            }
        }
        // The old callback is removed first, so repeated setData calls never stack several
        // callbacks on the pager.
        pageChangeCallback?.let { vb.bannerViewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) {
                    val currentItem = vb.bannerViewpager.currentItem
                    val itemCount = adapter.itemCount

                    // 循环到边界时跳转
                    if (itemCount > 2) {
                        when (currentItem) {
                            0 -> vb.bannerViewpager.setCurrentItem(itemCount - 2, false) // 在哨兵0，跳转到有效最后一项
                            itemCount - 1 -> vb.bannerViewpager.setCurrentItem(1, false) // 在哨兵最后，跳转到有效第一项
                        }
                    }
                }
            }
        }
        pageChangeCallback?.let { vb.bannerViewpager.registerOnPageChangeCallback(it) }

        // 启动自动滚动
        startAutoScroll()
    }

    private fun startAutoScroll() {
        // 停止之前的自动滚动
        stopAutoScroll()

        val itemCount = adapter.itemCount
        // With zero or one item there is nothing to rotate, so no task is posted.
        if (itemCount <= 1) return

        // 创建新的自动滚动任务
        autoScrollRunnable = object : Runnable {
            override fun run() {
                val currentItem = vb.bannerViewpager.currentItem
                val itemCount = adapter.itemCount

                if (itemCount > 2) {
                    // 计算下一个位置
                    val nextItem = if (currentItem < itemCount - 2) currentItem + 1 else 1
                    vb.bannerViewpager.setCurrentItem(nextItem, false)
                }

                // 继续循环
                handler.postDelayed(this, 2000) // 每2秒滚动一次
            }
        }

        // 开始自动滚动
        handler.postDelayed(autoScrollRunnable!!, 2000)
    }

    private fun stopAutoScroll() {
        autoScrollRunnable?.let {
            handler.removeCallbacks(it)
            autoScrollRunnable = null
        }
    }

    fun resumeAutoScroll() {
        if (adapter.itemCount > 1) {
            startAutoScroll()
        }
    }

    /**
     * This clears the queued task, so the Handler no longer references this view after detach, and
     * reattaching alone does not restart it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    internal class BannerAdapter(data: List<BlockImage>) :
        QuickAdapter<BlockImage, ItemTopRightBannerBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemTopRightBannerBinding>, item: BlockImage) {
            val vb = holder.vb

            Picasso.get()
                .load(item.image)
                .into(vb.ivBanner)

        }
    }
}
