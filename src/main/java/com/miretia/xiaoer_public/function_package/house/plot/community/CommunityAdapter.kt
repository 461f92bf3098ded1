/*
 * Supplies the pages of a ViewPager2 for one community. Page 0 shows the sale listings with
 * saleCount and page 1 the rent listings with rentCount, and both receive subId. The page count
 * follows tabTitles, so tabTitles must hold at most two entries.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.miretia.xiaoer_public.api.entity.CommunityFetchSubHouses

class CommunityAdapter(fragmentActivity: FragmentActivity, private val tabTitles: List<String>, private var data :CommunityFetchSubHouses,private val saleCount:String,private val rentCount:String,private val subId:String) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = SparseArray<Fragment>()

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            // Both pages read from the same data object, each taking its own list.
            0 -> fragment = CommunitySecondHouseFragment.newInstance(data.saleHouses,saleCount,subId)
            1 -> fragment = CommunityRentingHouseFragment.newInstance(data.rentHouses,rentCount,subId)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
        // A page that is created again replaces the earlier entry stored for its position.
        fragments.put(position, fragment)
        return fragment
    }
}
