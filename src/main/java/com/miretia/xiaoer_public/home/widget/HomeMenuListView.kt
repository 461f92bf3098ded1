/*
 * Shows the home feature menu as a two-page ViewPager. The first five funcNavs go to a primary
 * fragment and the rest go to a secondary fragment. Both fragments are reused from the activity's
 * fragment manager when they already exist there, and are created new otherwise. During paging,
 * the pager's height and the indicator bar's left margin are interpolated from the scroll offset.
 * setData stores the item count that decides whether the second page is taller.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutHomeMenuListBinding
import com.miretia.xiaoer_public.api.entity.MobileIndexContent
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.view.LogUtil

class HomeMenuListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var vb =
        LayoutHomeMenuListBinding.bind(
            inflate(
                context,
                R.layout.layout_home_menu_list,
                this
            )
        )
    private val primaryFragment =
        restoredFragment(0) as? HomeFeaturePrimaryFragment ?: HomeFeaturePrimaryFragment()
    private val secondaryFragment =
        restoredFragment(1) as? HomeFeatureSecondaryFragment ?: HomeFeatureSecondaryFragment()

    /**
     * Builds the tag that FragmentPagerAdapter gives the fragments it adds, so fragments already
     * in the fragment manager are found again. The context must be a FragmentActivity, or the cast
     * throws.
     */
    private fun restoredFragment(position: Int): Fragment? =
        (context as FragmentActivity).supportFragmentManager
            .findFragmentByTag("android:switcher:${vb.viewPager.id}:$position")
    /**
     * List order sets the page positions. It must match the positions 0 and 1 used with
     * restoredFragment above.
     */
    private val fragments = listOf<BasePagerFragment<out ViewBinding>>(
        primaryFragment,
        secondaryFragment
    )

    init {
        vb.viewPager.adapter =
            object : FragmentPagerAdapter((context as FragmentActivity).supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        val margin = dp2px(10, context)
        val smallItemHeight = dp2px(60, context)
        val largeItemHeight = dp2px(120, context)

        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val layoutParams = vb.viewPager.layoutParams
                // With ten or fewer items, both pages keep smallItemHeight. With more than ten,
                // the height grows from small to large while moving from page 0 to page 1. For
                // example, 60dp + (120dp - 60dp) * 0.5 = 90dp at half-way, and position 1 at
                // offset 0 gives the full 120dp.
                val height = if (totalCount <= 10) {
                    when (position) {
                        0 -> {
                            (smallItemHeight + (smallItemHeight - smallItemHeight) * positionOffset).toInt()
                        }

                        1 -> {
                            (smallItemHeight - (smallItemHeight - smallItemHeight) * positionOffset).toInt()
                        }

                        else -> smallItemHeight
                    }
                } else {
                    when (position) {
                        0 -> {
                            (smallItemHeight + (largeItemHeight - smallItemHeight) * positionOffset).toInt()
                        }

                        1 -> {
                            (largeItemHeight + (smallItemHeight - largeItemHeight) * positionOffset).toInt()
                        }

                        else -> smallItemHeight
                    }
                }
                layoutParams.height = height
                vb.viewPager.layoutParams = layoutParams
                layoutParams.height = height
                vb.viewPager.layoutParams = layoutParams
                // The bar's margin moves from 0 on the first page to margin on the second. For
                // example, if margin is 30 px, an offset of 0.5 on position 0 gives 15 px.
                val leftMargin = when (position) {
                    0 -> {
                        (positionOffset * margin).toInt()
                    }

                    1 -> {
                        ((1 - positionOffset) * margin).toInt()
                    }

                    else -> margin
                }
                // The cast requires barView to sit directly inside a RelativeLayout.
                val layoutParams1 = vb.barView.layoutParams as RelativeLayout.LayoutParams
                layoutParams1.leftMargin = leftMargin
                vb.barView.layoutParams = layoutParams1
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Read by the scroll listener at scroll time to pick the height rule. It stays 0 until setData
     * is called.
     */
    private var totalCount = 0
    fun setData(data: MobileIndexContent) {
        // A null funcNavs list is treated as empty, so both fragments then receive empty lists.
        val featureAll = data.funcNavs ?: emptyList()
        totalCount = featureAll.size
        // take(5) returns fewer items, or none, when the list is shorter. The secondary page gets
        // items from the sixth onward, or an empty list when there are five or fewer.
        val primary = featureAll.take(5)
        val secondary = if (featureAll.size > 5) {
            featureAll.drop(5)
        } else {
            emptyList()
        }
        // Logs the whole funcNavs list as JSON at error level on every call.
        LogUtil.e("TAG", "主分类数据: ${JSON.toJSONString(featureAll)}")
        primaryFragment.setData(primary)
        secondaryFragment.setData(secondary)
    }

}
