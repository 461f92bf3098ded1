/*
 * Supplies two order pages to a pager. Position 0 creates an OrderBuyHouseFragment and position 1
 * creates an OrderPayHouseFragment, with tab titles read from titles.
 */
package com.miretia.xiaoer_public.scheme

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.miretia.xiaoer_public.function.OrderBuyHouseFragment
import com.miretia.xiaoer_public.function.OrderPayHouseFragment

/**
 * The !! throws at construction if a null manager is passed.
 */
class MineOrderFragmentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
     var orderPayHouseFragment: OrderPayHouseFragment? = null
     var orderBuyHouseFragment: OrderBuyHouseFragment? = null

    /**
     * Must be assigned with at least two entries before the pager asks for a title. Otherwise the
     * access throws.
     */
    lateinit var titles: Array<String>
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> if (orderBuyHouseFragment == null) return OrderBuyHouseFragment()
            1 -> if (orderPayHouseFragment == null) return OrderPayHouseFragment()
        }

        TODO("Provide the return value")
    }

    override fun getCount(): Int {
        return 2
    }

}
