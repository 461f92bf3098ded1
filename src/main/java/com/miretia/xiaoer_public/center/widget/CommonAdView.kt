/*
 * Shows a horizontally swiped ad carousel with a "current / total" counter and hides the view when
 * there are no ads. Ads come either from an API lookup by id or from a list passed in directly.
 * Both paths end in setData(List), which wraps the list for looping and sets the counter. The init
 * block links the ViewPager2's page selections to the counter and sends item clicks to ADUtil.
 */
package com.miretia.xiaoer_public.center.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CommonAdLayoutBinding
import com.miretia.dalvinia_public.databinding.FragmentCenterAdBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.LoopViewPager2Util
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.schedule
import com.squareup.picasso.Picasso

class CommonAdView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
	private val vb = CommonAdLayoutBinding.bind(inflate(context, R.layout.common_ad_layout, this))
	/**
	 * Starts empty. Its list is later replaced by the looped data built in setData(List), so its
	 * positions follow that list, not the original one.
	 */
	private val adapter: BannerAdapter by lazy { BannerAdapter(listOf()) }

	init {
		visibility = View.GONE
		(vb.adViewpager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
		vb.adViewpager.adapter = adapter
		LoopViewPager2Util.setViewPager(vb.adViewpager, true, 5000)
		// Raw page positions are mapped back to a position in the real data. For example, a mapped
		// value of 0 shows "1".
		vb.adViewpager.pageSelections().map {
			LoopViewPager2Util.getAdapterItemLayoutPosition(
				it,
				adapter.itemCount
			)
		}.autoDispose(this).subscribe {
			vb.tvCurrent.text = "${it + 1}"
		}
		adapter.itemClicks().schedule().autoDispose(this).subscribe {
			// The clicked index is used on adapter.data, which is the looped list, not the list
			// passed to setData.
			ADUtil.handleADClick(context, adapter.data[it], getLifecycleOwner())
		}
	}

	internal class BannerAdapter(data: List<Advertisement>) :
		QuickAdapter<Advertisement, FragmentCenterAdBinding>(data) {
		override fun convert(holder: VBViewHolder<FragmentCenterAdBinding>, item: Advertisement) {
			holder.vb.apply {
				Picasso.get().load(item.pic).into(ivAdPic)
				tvAdTitle.text = item.title
				// The title row is collapsed when the title is empty, so a picture-only ad shows
				// no blank label.
				tvAdTitle.visibility = if (item.title.isNotEmpty()) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}
		}

	}


	fun setData(id: String) {
		ApiFactory.getInstance().getAD(id).schedule().autoDispose(this).subscribe { response ->
			response?.data?.content?.let {
				setData(it.map { ad ->
					ad.copy(
						type = when {
							ad.title.contains("广告") -> {
								"广告"
							}
							ad.title.contains("活动") -> {
								"活动"
							}
							else -> {
								""
							}
						}
					)
				})
			}
		}
	}

	fun setData(data: List<Advertisement>) {
		// The count uses the original list size, not the looped adapter list.
		vb.tvCount.text = context.getString(R.string.home_ad_count, data.size)
		// The indicator shows only with two or more ads, because a single slide has nothing to
		// count.
		vb.adIndicator.visibility = if (data.size > 1) {
			View.VISIBLE
		} else {
			View.GONE
		}
		adapter.setList(LoopViewPager2Util.makeAdapterData(data))
		// An empty list hides the whole view, which undoes nothing else set above.
		visibility = if (data.isEmpty()) {
			View.GONE
		} else {
			View.VISIBLE
		}
	}

}
