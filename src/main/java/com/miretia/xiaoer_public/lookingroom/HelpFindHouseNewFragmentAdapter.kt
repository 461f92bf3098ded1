/*
 * Pager adapter with three fixed pages that keeps a reference to each page's fragment, so the
 * hosting activity can call into the live instances.
 */
package com.miretia.xiaoer_public.lookingroom

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HelpFindHouseNewFragmentAdapter : FragmentPagerAdapter {

    /**
     * A null manager throws a NullPointerException here.
     */
    constructor(fm: FragmentManager?) : super(fm!!)

    /**
     * Must be assigned before any page title is requested and must hold at least three entries.
     */
    lateinit var titles: Array<String>

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> newHouseFragment ?: BuyNewHouseFragment().also { newHouseFragment = it }
            1 -> secondHouseFragment ?: BuySecondHouseFragment().also { secondHouseFragment = it }
            2 -> businessHouseFragment
                ?: BuyBusinessHouseFragment().also { businessHouseFragment = it }
            else -> TODO()
        }
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * The manager may hand back a fragment it restored instead of calling getItem, so the cached
     * fields are pointed at that instance.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        when (fragment) {
            is BuyNewHouseFragment -> newHouseFragment = fragment
            is BuySecondHouseFragment -> secondHouseFragment = fragment
            is BuyBusinessHouseFragment -> businessHouseFragment = fragment
        }
        return fragment
    }

    var newHouseFragment: BuyNewHouseFragment? = null
    var secondHouseFragment: BuySecondHouseFragment? = null
    var businessHouseFragment: BuyBusinessHouseFragment? = null

}
