/*
 * Hosts three swipeable pages: collection, image-text and focusc fragments. Tapping a tab label
 * calls setCurrentItem. Swiping or tab selection reaches onPageSelected, which updates the tab
 * indicators and label colours and shows one of the two title-bar right buttons. The list order
 * fixes the positions 0, 1 and 2 that both listeners assume. The inner adapter reads the
 * activity's fragments list directly.
 */
package com.miretia.xiaoer_public.function

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCollectionFocusBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.function.fragment.CollectionFragment
import com.miretia.xiaoer_public.function.fragment.FocuscFragment
import com.miretia.xiaoer_public.function.fragment.ImageTextFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

// 收藏页面
class CollectionFocusctivity : BaseActivity<ActivityCollectionFocusBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {

    /**
     * The property is nullable, but nothing here sets it to null. The adapter's !! and ?: read it.
     */
    var fragments: MutableList<Fragment>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("收藏关注")
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        vb.videoChannelViewPager.offscreenPageLimit = 2
        vb.tabSelectCollection.setOnClickListener(this)
        vb.tabSelectImageText.setOnClickListener(this)
        vb.tabSelectFocusc.setOnClickListener(this)
        // The adapter is set before the listener is attached, so page 0's look comes from the
        // views' starting state, not from onPageSelected.
        setViewPager()
        vb.videoChannelViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Example for position 1: the tv button is GONE and the image_text button is
                // VISIBLE; only the image-text indicator is VISIBLE; label 1 turns #FF5200 and
                // labels 0 and 2 turn #222222.
                supper_right_button_tv.visibility = if (position == 0) View.VISIBLE else View.GONE
                supper_right_button_image_text.visibility =
                    if (position == 1) View.VISIBLE else View.GONE
                // The collection indicator is hidden with INVISIBLE, which keeps its layout space.
                // The other two indicators use GONE.
                vb.ivTabSelectCollection.visibility =
                    if (position == 0) View.VISIBLE else View.INVISIBLE
                vb.ivTabSelectImageText.visibility = if (position == 1) View.VISIBLE else View.GONE
                vb.ivTabSelectFocusc.visibility = if (position == 2) View.VISIBLE else View.GONE
                vb.tabSelectCollection.setTextColor(
                    if (position == 0) Color.parseColor("#FF5200") else Color.parseColor(
                        "#222222"
                    )
                )
                vb.tabSelectImageText.setTextColor(
                    if (position == 1) Color.parseColor("#FF5200") else Color.parseColor(
                        "#222222"
                    )
                )
                vb.tabSelectFocusc.setTextColor(
                    if (position == 2) Color.parseColor("#FF5200") else Color.parseColor(
                        "#222222"
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Each call appends three more fragments, so the list holds exactly three only if this runs
     * once.
     */
    fun setViewPager() {
        fragments?.add(CollectionFragment())
        fragments?.add(ImageTextFragment())
        fragments?.add(FocuscFragment())
        // FragmentPagerAdapter keeps the pages in supportFragmentManager. When a page's fragment
        // already exists there, getItem is not called again.
        vb.videoChannelViewPager.adapter = VideoChannelAdapter(supportFragmentManager)
    }

    /**
     * ViewPager reports onPageSelected only when the page actually changes. Setting the right
     * buttons here keeps them correct when the current tab is tapped again; label colours and
     * indicators are still left to onPageSelected.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_select_collection -> {
                vb.videoChannelViewPager.setCurrentItem(0)
                supper_right_button_tv.visibility = View.VISIBLE
                supper_right_button_image_text.visibility = View.GONE
            }
            R.id.tab_select_image_text -> {
                vb.videoChannelViewPager.setCurrentItem(1)
                supper_right_button_tv.visibility = View.GONE
                supper_right_button_image_text.visibility = View.VISIBLE
            }
            R.id.tab_select_focusc -> {
                vb.videoChannelViewPager.setCurrentItem(2)
                supper_right_button_tv.visibility = View.GONE
                supper_right_button_image_text.visibility = View.GONE
            }
        }
    }

    inner class VideoChannelAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Positions run from 0 to getCount() - 1, and !! throws if the list is null.
            return fragments!![position]
        }

        override fun getCount(): Int {
            // A null list reports zero pages, so nothing is shown.
            return fragments?.size ?: 0
        }

    }

}
