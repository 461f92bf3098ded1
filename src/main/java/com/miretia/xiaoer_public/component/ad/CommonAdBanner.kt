/*
 * Shows a list of advertisements as an auto-looping ViewPager2 banner with a current/total
 * counter, and stays hidden until setData supplies a non-empty list. The init block wires up the
 * pager, the loop timer and two Rx streams. setData then passes the ads through
 * LoopViewPager2Util.makeAdapterData into the adapter, so adapter positions and data belong to
 * that transformed list, not to the caller's list. Page selections and item clicks both read back
 * from the adapter, and both subscriptions are tied to this view through autoDispose.
 */
package com.miretia.xiaoer_public.component.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentCommonAdBannerBinding
import com.miretia.dalvinia_public.databinding.LayoutCommonAdBannerBinding
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.LoopViewPager2Util
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

/**
 * 展示广告轮播图
 */
class CommonAdBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val adapter by lazy {
        BannerAdapter(emptyList())
    }

    private val vb =
        LayoutCommonAdBannerBinding.bind(inflate(context, R.layout.layout_common_ad_banner, this))


    init {
        // Stays hidden until setData receives at least one ad.
        visibility = GONE
        // 禁用滚动边缘效果
        (vb.adViewpager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        vb.adViewpager.adapter = adapter
        // 轮播间隔,单位秒;未配置或为0时默认5秒
        val carouselTime = SPUtils.get(context, "APP", "rotation_time", "") as String
        // The stored value is read as whole seconds: "3" becomes 3 * 1000 = 3000 ms, while an
        // empty value or "0" falls back to 5000 ms.
        if (carouselTime.isEmpty() || carouselTime == "0") {
            LoopViewPager2Util.setViewPager(vb.adViewpager, true, 5000)
        } else {
            LoopViewPager2Util.setViewPager(vb.adViewpager, true, carouselTime.toLong() * 1000)
        }

        // Each selected pager position is mapped, using the adapter's current item count, to the
        // index shown to the user; tvCurrent shows it one-based, so index 0 reads "1".
        vb.adViewpager.pageSelections()
            .map { LoopViewPager2Util.getAdapterItemLayoutPosition(it, adapter.itemCount) }
            .autoDispose(this)
            .subscribe {
                vb.tvCurrent.text = (it + 1).toString()
            }

        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // The click position indexes adapter.data, which is the list built by
                // makeAdapterData, not the list passed to setData.
                ADUtil.handleADClick(context, adapter.data[it], this.getLifecycleOwner())
            }

    }

    fun setData(data: List<Advertisement>) {
        vb.tvCount.text = context.getString(R.string.home_ad_count, data.size)
        // 只有一条广告时,隐藏下方指示器
        vb.adIndicator.visibility = if (data.size > 1) VISIBLE else GONE
        adapter.setList(LoopViewPager2Util.makeAdapterData(data))
        visibility = if (data.isEmpty()) GONE else VISIBLE
    }


    private class BannerAdapter(data: List<Advertisement>) :
        QuickAdapter<Advertisement, FragmentCommonAdBannerBinding>(data) {
        override fun convert(
            holder: VBViewHolder<FragmentCommonAdBannerBinding>,
            item: Advertisement
        ) {
            val vb = holder.vb
            Picasso.get().load(item.pic).into(vb.ivAdPic)
            vb.tvAdTitle.text = when {
                // A title containing either keyword is cut down to just that keyword, e.g. "夏季活动"
                // shows "活动". The visibility check below uses the raw title, so an empty title
                // hides the label.
                item.title.contains("活动") -> "活动"
                item.title.contains("广告") -> "广告"
                else -> item.title
            }
            vb.tvAdTitle.visibility = if (item.title.isNotEmpty()) VISIBLE else GONE
        }
    }


}
