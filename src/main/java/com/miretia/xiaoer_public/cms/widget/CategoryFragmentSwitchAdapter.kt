/*
 * Feeds a FragmentStatePagerAdapter with one CmsHomeCategorySwitchFragment per tab entry, built
 * from that entry's category code, sub-layout, action link and waterfall card type.
 */
package com.miretia.xiaoer_public.cms.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.miretia.xiaoer_public.api.entity.TabBlockDataContent
import com.miretia.xiaoer_public.cms.CmsHomeCategorySwitchFragment

import java.util.Locale

class CategoryFragmentSwitchAdapter(fragmentManager: FragmentManager, private val tabDataList: List<TabBlockDataContent>) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return tabDataList.size
    }

    override fun getItem(position: Int): Fragment {
        val content = tabDataList[position]
        // A null categoryCode becomes an empty string; otherwise it is lowercased with the default
        // locale, so "ABC" arrives as "abc".
        return CmsHomeCategorySwitchFragment.newInstance(
            content.categoryCode?.lowercase(Locale.getDefault()) ?: "",
            content.subLayout,
            content.actionLink,
            content.waterfallCardType
        )
    }
}
