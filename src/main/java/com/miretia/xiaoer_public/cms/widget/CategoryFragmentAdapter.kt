/*
 * Pages a ViewPager2 through category ids, creating one CmsHomeCategoryFragment per id, so the
 * page count equals the id list's size.
 */
package com.miretia.xiaoer_public.cms.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.miretia.xiaoer_public.cms.CmsHomeCategoryFragment

class CategoryFragmentAdapter(activity: FragmentActivity, private val ids: List<String>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return ids.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes ids directly.
        return CmsHomeCategoryFragment.newInstance(ids[position])
    }
}
