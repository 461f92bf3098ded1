/*
 * Shows a looping, auto-rotating ad carousel in a ViewPager2 that stays hidden until setData gets
 * at least one ad. The constructor wires up the pager and the rotation interval from shared
 * preferences. It also subscribes two Rx streams that are disposed with this view: page selections
 * update the counter and the dots, and item clicks pass the ad to ADUtil. setData builds the dots
 * from the real ad count and fills the adapter with the looped list from LoopViewPager2Util.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentHomeAdBannerBinding
import com.miretia.dalvinia_public.databinding.LayoutHomeAdBannerBinding
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.LoopViewPager2Util
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.squareup.picasso.Picasso

import kotlin.collections.emptyList

class HomeAdBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutHomeAdBannerBinding =
        LayoutHomeAdBannerBinding.bind(View.inflate(context, R.layout.layout_home_ad_banner, this))

    private val adapter by lazy { BannerAdapter(emptyList()) }

    init {
        visibility = View.GONE
        // 禁用滚动时尾部阴影
        (vb.adViewpager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        vb.adViewpager.adapter = adapter

        // rotation_time is read as seconds in a string. Empty or "0" falls back to 5000 ms;
        // otherwise "3", for example, becomes 3 * 1000 = 3000 ms.
        val rotationTime = SPUtils.get(context, "APP", "rotation_time", "") as String
        if (rotationTime.isEmpty() || rotationTime == "0") {
            LoopViewPager2Util.setViewPager(vb.adViewpager, true, 5000L)
        } else {
            LoopViewPager2Util.setViewPager(vb.adViewpager, true, rotationTime.toLong() * 1000)
        }

        // Each selected page is mapped by LoopViewPager2Util against the looped item count to a
        // zero-based index. The counter shows it one-based, so index 0 displays "1", and the same
        // index picks the dot.
        vb.adViewpager.pageSelections()
            .map { LoopViewPager2Util.getAdapterItemLayoutPosition(it, adapter.itemCount) }
            .autoDispose(this)
            .subscribe {
                vb.tvCurrent.text = (it + 1).toString()
                setCurrentIndicator(it)
            }

        // The emitted value is used directly as an index into adapter.data, which is the list
        // built by makeAdapterData.
        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe {
                val ad = adapter.data[it]
                ADUtil.handleADClick(context, ad, this@HomeAdBanner.getLifecycleOwner())
            }
    }

    /**
     * The count text and the dots use the raw list size, while the adapter gets the looped list.
     * An empty list leaves no dots and hides the banner.
     */
    fun setData(data: List<Advertisement>) {
        LogUtil.e("TAG", "-----${JSON.toJSONString(data)}")

        vb.tvCount.text = context.getString(R.string.home_ad_count, data.size)
        setupIndicators(data.size)

        adapter.setList(LoopViewPager2Util.makeAdapterData(data))
        visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Removing the old dots first keeps repeated setData calls from stacking them; each ad gets
     * one unselected dot with 8 px side margins.
     */
    private fun setupIndicators(count: Int) {
        vb.indicatorLayout.removeAllViews()
        for (i in 0 until count) {
            val indicator = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = 8
                    rightMargin = 8
                }
                setImageResource(R.drawable.indicator_dot_normal)
            }
            vb.indicatorLayout.addView(indicator)
        }
    }

    /**
     * Only the dot at index gets the selected drawable and all others are reset. An index outside
     * the dot count leaves every dot normal.
     */
    private fun setCurrentIndicator(index: Int) {
        for (i in 0 until vb.indicatorLayout.childCount) {
            val imageView = vb.indicatorLayout.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageResource(R.drawable.indicator_dot_selected)
            } else {
                imageView.setImageResource(R.drawable.indicator_dot_normal)
            }
        }
    }

    private class BannerAdapter(items: List<Advertisement>) :
        QuickAdapter<Advertisement, FragmentHomeAdBannerBinding>(items) {
        override fun convert(
            holder: VBViewHolder<FragmentHomeAdBannerBinding>,
            item: Advertisement
        ) {
            holder.vb.apply {
                Picasso.get().load(item.pic).into(ivAdPic)
                tvAdTitle.text = item.title
                // An empty title collapses the title view so the image stands alone.
                tvAdTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
