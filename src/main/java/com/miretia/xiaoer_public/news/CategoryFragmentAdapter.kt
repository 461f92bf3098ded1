/*
 * Supplies a ViewPager2 with one NewsCategoryFragment per entry of ids, pairing each id with the
 * newtyps value at the same index and a shared keyword.
 */
package com.miretia.xiaoer_public.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class CategoryFragmentAdapter(
        activity: FragmentActivity,
        private val ids: List<String>,
        private val newtyps: List<Int>,

        private val keyword:String=""
) : FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return ids.size
    }

    /**
     * newtyps must be at least as long as ids, because positions run over ids.size.
     */
    override fun createFragment(position: Int): Fragment {
        return NewsCategoryFragment.newInstance(ids[position],newtyps[position], keyword)
    }
}
