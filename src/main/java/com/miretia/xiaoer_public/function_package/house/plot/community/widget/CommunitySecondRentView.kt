/*
 * A house-listing panel with a tab strip over a ViewPager2, offering up to two tabs: one for
 * second-hand sale houses and one for rentals. setData picks the tabs from whichever house lists
 * are non-empty and installs a CommunityAdapter for the pages. It links the tabs to the pager and
 * restyles the tab headers whenever the page changes. Heights pushed through two RxEvent subjects,
 * subscribed once in init, resize the pager's container. setData must run before the adapter field
 * is read, because that is the only place it is assigned.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutCommunitySecondRentBinding
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityAdapter
import com.miretia.xiaoer_public.function_package.house.plot.community.RxEvent
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHouses

class CommunitySecondRentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var vb: LayoutCommunitySecondRentBinding
    /**
     * This is assigned only in setData, so any read before setData throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var communityAdapter: CommunityAdapter

    init {
        vb = LayoutCommunitySecondRentBinding.bind(inflate(context, R.layout.layout_community_second_rent, this))
        // Both subscriptions are tied to this view through autoDispose(this), and they feed the
        // same resize, so whichever subject emits last sets the height.
        onEvent()

    }

    private fun onEvent() {
        RxEvent.secondHSubject.autoDispose(this).subscribe {
            LogUtil.e("TAG", "secondHSubject$it")
            updateViewPagerHeight(it)
        }
        RxEvent.rentingHSubject.autoDispose(this).subscribe {
            LogUtil.e("TAG", "rentingHSubject$it")
            updateViewPagerHeight(it)
        }
    }

    fun setData(
        data: CommunityFetchSubHouses,
        saleCount: String,
        rentCount: String,
        subId: String,
    ) {
        // Tab order is fixed as sale before rent. If only one list has houses, that tab sits at
        // position 0. If both are empty, no tabs are created.
        val list = mutableListOf<String>()
        if (!data.saleHouses.isNullOrEmpty()) list.add("二手房")
        if (!data.rentHouses.isNullOrEmpty()) list.add("租房")

        // The context is cast to FragmentActivity here and again for the page subscription, so the
        // view must be inflated with a FragmentActivity context.
        communityAdapter = CommunityAdapter(context as FragmentActivity, list, data, saleCount, rentCount, subId)
        vb.viewPager.adapter = communityAdapter
        // The mediator asks for one tab per adapter page and labels it from list[position]. The
        // adapter's page count must therefore not exceed the list size. Padding is zeroed so the
        // custom item fills the tab.
        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.layout_community_tab_item, tab.view, false)
            val tabTitle = customView.findViewById<TextView>(R.id.tv_tab)
            tabTitle.text = list[position]
            tab.customView = customView
            tab.view.setPadding(0, 0, 0, 0)
        }.attach()

        // This subscription lives until the activity disposes it. Each selected index restyles
        // every tab: the selected one becomes bold 16sp with its indicator shown, and the others
        // become normal 14sp with the indicator gone.
        vb.viewPager.pageSelections()
            .to(RxUtil.autoDispose(context as FragmentActivity))
            .subscribe { selectTab ->
                for (i in 0 until list.size) {
                    val tab: TabLayout.Tab? = vb.tabLayout.getTabAt(i)
                    tab?.customView?.let {
                        val tabTextView = it.findViewById<TextView>(R.id.tv_tab)
                        val ivTab = it.findViewById<View>(R.id.iv_tab)
                        if (i == selectTab) {
                            tabTextView.typeface = Typeface.DEFAULT_BOLD
                            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            ivTab.visibility = View.VISIBLE
                        } else {
                            tabTextView.typeface = Typeface.DEFAULT
                            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            ivTab.visibility = View.GONE
                        }
                    }

                }
            }
    }

    /**
     * 更新设置高度
     */
    fun updateViewPagerHeight(viewPagerHeight: Int) {
        LogUtil.e("TAG", "最终设置高度${viewPagerHeight}")
        // 更新ViewPager2的高度
        val layoutParams = vb.layoutViewPager.layoutParams
        // The height is applied to the container around the pager rather than to the pager itself,
        // in the units the subjects emit; the pager is then asked to lay out again.
        layoutParams.height = viewPagerHeight
        vb.layoutViewPager.layoutParams = layoutParams
        vb.viewPager.requestLayout()  // 请求重新布局
    }
}
